/*
 * Creates MemberSectionRepositoryImpl instances backed by a Retrofit client obtained from a
 * provider.
 */
package com.zalnodex.sunflower.feature.prototype20298825.member;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MemberSectionRepositoryImpl_Factory implements Factory<MemberSectionRepositoryImpl> {
  public final Provider<Retrofit> retrofitProvider;

  public MemberSectionRepositoryImpl_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MemberSectionRepositoryImpl get() {
    // Builds a new repository on each call, and whether the Retrofit object is shared depends on
    // the provider's binding, not on this factory.
    return newInstance(retrofitProvider.get());
  }

  public static MemberSectionRepositoryImpl_Factory create(
      Provider<Retrofit> retrofitProvider) {
    return new MemberSectionRepositoryImpl_Factory(retrofitProvider);
  }

  public static MemberSectionRepositoryImpl newInstance(Retrofit retrofit) {
    return new MemberSectionRepositoryImpl(retrofit);
  }
}
