/*
 * Hands out GetTabsByColumn objects: create() always returns the shared INSTANCE factory, but
 * get() and newInstance() build a fresh object on every call.
 */
package com.zalnodex.sunflower.feature.prototype20298825.collection.column;

import dagger.internal.Factory;

public final class GetTabsByColumn_Factory implements Factory<GetTabsByColumn> {
  public static final GetTabsByColumn_Factory INSTANCE = new GetTabsByColumn_Factory();

  @Override
  public GetTabsByColumn get() {
    return newInstance();
  }

  public static GetTabsByColumn_Factory create() {
    return INSTANCE;
  }

  public static GetTabsByColumn newInstance() {
    return new GetTabsByColumn();
  }
}
