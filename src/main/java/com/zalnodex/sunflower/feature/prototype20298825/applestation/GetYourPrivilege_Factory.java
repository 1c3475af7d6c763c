/*
 * Hands out GetYourPrivilege objects: create() always returns the one shared INSTANCE factory,
 * while get() and newInstance() construct a new object each call.
 */
package com.zalnodex.sunflower.feature.prototype20298825.applestation;

import dagger.internal.Factory;

public final class GetYourPrivilege_Factory implements Factory<GetYourPrivilege> {
  public static final GetYourPrivilege_Factory INSTANCE = new GetYourPrivilege_Factory();

  @Override
  public GetYourPrivilege get() {
    return newInstance();
  }

  public static GetYourPrivilege_Factory create() {
    return INSTANCE;
  }

  public static GetYourPrivilege newInstance() {
    return new GetYourPrivilege();
  }
}
