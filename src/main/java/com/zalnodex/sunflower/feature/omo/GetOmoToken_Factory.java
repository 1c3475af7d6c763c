/*
 * GetOmoToken needs no inputs, so create() hands out one shared factory. get() and newInstance
 * still make a new GetOmoToken on every call.
 */
package com.zalnodex.sunflower.feature.omo;

import dagger.internal.Factory;

// Dagger factory for GetOmoToken, written by hand in the generated shape.
public final class GetOmoToken_Factory implements Factory<GetOmoToken> {
  public static final GetOmoToken_Factory INSTANCE = new GetOmoToken_Factory();

  @Override
  public GetOmoToken get() {
    return newInstance();
  }

  public static GetOmoToken_Factory create() {
    return INSTANCE;
  }

  public static GetOmoToken newInstance() {
    return new GetOmoToken();
  }
}
