/*
 * Provides dependency-free ShowNewsUS objects through one shared factory.
 */
package com.zalnodex.sunflower.feature.prototype20298825.setting;

import dagger.internal.Factory;

public final class ShowNewsUS_Factory implements Factory<ShowNewsUS> {
  public static final ShowNewsUS_Factory INSTANCE = new ShowNewsUS_Factory();

  @Override
  public ShowNewsUS get() {
    return newInstance();
  }

  public static ShowNewsUS_Factory create() {
    // Hands back the shared INSTANCE rather than allocating a new factory, yet get still makes a
    // new ShowNewsUS on each call.
    return INSTANCE;
  }

  public static ShowNewsUS newInstance() {
    return new ShowNewsUS();
  }
}
