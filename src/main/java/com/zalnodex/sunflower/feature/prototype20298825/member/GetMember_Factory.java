/*
 * Hands out a new GetMember on each get() through one stateless factory instance, which create()
 * returns every time.
 */
package com.zalnodex.sunflower.feature.prototype20298825.member;

import dagger.internal.Factory;

public final class GetMember_Factory implements Factory<GetMember> {
  public static final GetMember_Factory INSTANCE = new GetMember_Factory();

  @Override
  public GetMember get() {
    return newInstance();
  }

  public static GetMember_Factory create() {
    return INSTANCE;
  }

  public static GetMember newInstance() {
    return new GetMember();
  }
}
