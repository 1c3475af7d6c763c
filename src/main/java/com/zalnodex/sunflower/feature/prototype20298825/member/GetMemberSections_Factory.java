/*
 * Creates GetMemberSections use cases, each wrapping a MemberSectionRepositoryImpl taken from the
 * stored provider.
 */
package com.zalnodex.sunflower.feature.prototype20298825.member;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMemberSections_Factory implements Factory<GetMemberSections> {
  public final Provider<MemberSectionRepositoryImpl> repositoryProvider;

  public GetMemberSections_Factory(Provider<MemberSectionRepositoryImpl> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetMemberSections get() {
    // The repository is fetched when get() runs, not at construction, so whatever instance the
    // provider yields at that moment goes into the new use case.
    return newInstance(repositoryProvider.get());
  }

  public static GetMemberSections_Factory create(
      Provider<MemberSectionRepositoryImpl> repositoryProvider) {
    return new GetMemberSections_Factory(repositoryProvider);
  }

  public static GetMemberSections newInstance(MemberSectionRepositoryImpl repository) {
    return new GetMemberSections(repository);
  }
}
