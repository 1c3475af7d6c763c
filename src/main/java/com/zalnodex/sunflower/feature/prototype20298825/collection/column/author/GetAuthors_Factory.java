/*
 * Builds a GetAuthors around an AuthorRepositoryImpl from the stored Provider. That makes
 * GetAuthors the link between the author repository and AuthorViewModel_Factory, which takes a
 * Provider of GetAuthors.
 */
package com.zalnodex.sunflower.feature.prototype20298825.collection.column.author;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAuthors_Factory implements Factory<GetAuthors> {
  public final Provider<AuthorRepositoryImpl> authorRepositoryProvider;

  public GetAuthors_Factory(Provider<AuthorRepositoryImpl> authorRepositoryProvider) {
    this.authorRepositoryProvider = authorRepositoryProvider;
  }

  @Override
  public GetAuthors get() {
    // The dependency is typed as the concrete AuthorRepositoryImpl, so the provider passed in must
    // supply that class itself.
    return newInstance(authorRepositoryProvider.get());
  }

  public static GetAuthors_Factory create(Provider<AuthorRepositoryImpl> authorRepositoryProvider) {
    return new GetAuthors_Factory(authorRepositoryProvider);
  }

  public static GetAuthors newInstance(AuthorRepositoryImpl authorRepository) {
    return new GetAuthors(authorRepository);
  }
}
