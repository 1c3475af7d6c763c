/*
 * Hands out GetBottomBarMenu objects: create() always returns the shared INSTANCE factory, but
 * get() and newInstance() build a fresh object on every call.
 */
package com.zalnodex.sunflower.feature.prototype20298825.bottombar;

import dagger.internal.Factory;

public final class GetBottomBarMenu_Factory implements Factory<GetBottomBarMenu> {
  public static final GetBottomBarMenu_Factory INSTANCE = new GetBottomBarMenu_Factory();

  @Override
  public GetBottomBarMenu get() {
    return newInstance();
  }

  public static GetBottomBarMenu_Factory create() {
    return INSTANCE;
  }

  public static GetBottomBarMenu newInstance() {
    return new GetBottomBarMenu();
  }
}
