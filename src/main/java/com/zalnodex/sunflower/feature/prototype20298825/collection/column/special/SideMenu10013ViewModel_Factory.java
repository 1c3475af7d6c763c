/*
 * Builds a SideMenu10013ViewModel whose sole dependency is a GetSpecials. The GetSpecials is read
 * from the stored Provider inside get(), or supplied directly through newInstance().
 */
package com.zalnodex.sunflower.feature.prototype20298825.collection.column.special;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SideMenu10013ViewModel_Factory implements Factory<SideMenu10013ViewModel> {
  public final Provider<GetSpecials> getSpecialsProvider;

  public SideMenu10013ViewModel_Factory(Provider<GetSpecials> getSpecialsProvider) {
    this.getSpecialsProvider = getSpecialsProvider;
  }

  @Override
  public SideMenu10013ViewModel get() {
    // Each call constructs a separate view model; sharing of the GetSpecials instance is up to the
    // provider.
    return newInstance(getSpecialsProvider.get());
  }

  public static SideMenu10013ViewModel_Factory create(Provider<GetSpecials> getSpecialsProvider) {
    return new SideMenu10013ViewModel_Factory(getSpecialsProvider);
  }

  public static SideMenu10013ViewModel newInstance(GetSpecials getSpecials) {
    return new SideMenu10013ViewModel(getSpecials);
  }
}
