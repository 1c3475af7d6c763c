/*
 * Builds a GetSpecials around a SpecialRepositoryImpl from the stored Provider. This places
 * GetSpecials between SpecialRepositoryImpl_Factory and SideMenu10013ViewModel_Factory, which
 * takes a Provider of GetSpecials.
 */
package com.zalnodex.sunflower.feature.prototype20298825.collection.column.special;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSpecials_Factory implements Factory<GetSpecials> {
  public final Provider<SpecialRepositoryImpl> specialRepositoryProvider;

  public GetSpecials_Factory(Provider<SpecialRepositoryImpl> specialRepositoryProvider) {
    this.specialRepositoryProvider = specialRepositoryProvider;
  }

  @Override
  public GetSpecials get() {
    // The repository is requested only when get() runs, and each call builds a new GetSpecials
    // around it.
    return newInstance(specialRepositoryProvider.get());
  }

  public static GetSpecials_Factory create(
      Provider<SpecialRepositoryImpl> specialRepositoryProvider) {
    return new GetSpecials_Factory(specialRepositoryProvider);
  }

  public static GetSpecials newInstance(SpecialRepositoryImpl specialRepository) {
    return new GetSpecials(specialRepository);
  }
}
