/*
 * Creates GetTabs objects, which take no dependencies, through Dagger's Factory contract.
 */
package com.zalnodex.sunflower.feature.prototype20298825.component.newspager;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetTabs_Factory implements Factory<GetTabs> {
  // The factory holds no fields, so create returns this single instance instead of allocating new
  // factories.
  public static final GetTabs_Factory INSTANCE = new GetTabs_Factory();

  @Override
  public GetTabs get() {
    return newInstance();
  }

  public static GetTabs_Factory create() {
    return INSTANCE;
  }

  public static GetTabs newInstance() {
    return new GetTabs();
  }
}
