/*
 * Hands out GetBreakingNews objects: create() always returns the shared INSTANCE factory, but
 * get() and newInstance() build a fresh object on every call.
 */
package com.zalnodex.sunflower.feature.prototype20298825.applestation;

import dagger.internal.Factory;

public final class GetBreakingNews_Factory implements Factory<GetBreakingNews> {
  public static final GetBreakingNews_Factory INSTANCE = new GetBreakingNews_Factory();

  @Override
  public GetBreakingNews get() {
    return newInstance();
  }

  public static GetBreakingNews_Factory create() {
    return INSTANCE;
  }

  public static GetBreakingNews newInstance() {
    return new GetBreakingNews();
  }
}
