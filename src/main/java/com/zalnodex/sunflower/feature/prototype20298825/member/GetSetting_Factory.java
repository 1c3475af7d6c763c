/*
 * Produces a new GetSetting on every get() call, and because no dependencies are needed, one
 * static factory instance serves all callers through create().
 */
package com.zalnodex.sunflower.feature.prototype20298825.member;

import dagger.internal.Factory;

public final class GetSetting_Factory implements Factory<GetSetting> {
  public static final GetSetting_Factory INSTANCE = new GetSetting_Factory();

  @Override
  public GetSetting get() {
    return newInstance();
  }

  public static GetSetting_Factory create() {
    return INSTANCE;
  }

  public static GetSetting newInstance() {
    return new GetSetting();
  }
}
