/*
 * Supplies GetTabsByEnglishNews, which needs no dependencies, through one shared factory object.
 */
package com.zalnodex.sunflower.feature.prototype20298825.englishnews;

import dagger.internal.Factory;

public final class GetTabsByEnglishNews_Factory implements Factory<GetTabsByEnglishNews> {
  public static final GetTabsByEnglishNews_Factory INSTANCE = new GetTabsByEnglishNews_Factory();

  @Override
  public GetTabsByEnglishNews get() {
    return newInstance();
  }

  public static GetTabsByEnglishNews_Factory create() {
    // Always returns the same static instance, since the factory holds no state.
    return INSTANCE;
  }

  public static GetTabsByEnglishNews newInstance() {
    return new GetTabsByEnglishNews();
  }
}
