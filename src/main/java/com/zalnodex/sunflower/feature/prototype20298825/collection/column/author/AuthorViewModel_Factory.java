/*
 * Builds an AuthorViewModel that depends only on a GetAuthors. The GetAuthors is pulled from the
 * stored Provider on each get() call, or is passed directly to newInstance().
 */
package com.zalnodex.sunflower.feature.prototype20298825.collection.column.author;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthorViewModel_Factory implements Factory<AuthorViewModel> {
  public final Provider<GetAuthors> getAuthorsProvider;

  public AuthorViewModel_Factory(Provider<GetAuthors> getAuthorsProvider) {
    this.getAuthorsProvider = getAuthorsProvider;
  }

  @Override
  public AuthorViewModel get() {
    // A new view model is made on every call; whether the GetAuthors inside it is shared depends
    // on the provider.
    return newInstance(getAuthorsProvider.get());
  }

  public static AuthorViewModel_Factory create(Provider<GetAuthors> getAuthorsProvider) {
    return new AuthorViewModel_Factory(getAuthorsProvider);
  }

  public static AuthorViewModel newInstance(GetAuthors getAuthors) {
    return new AuthorViewModel(getAuthors);
  }
}
