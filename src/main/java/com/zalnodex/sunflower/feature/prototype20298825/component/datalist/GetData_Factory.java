/*
 * Produces GetData use cases for any pair of type arguments, backed by a DataRepository whose type
 * argument matches the first of them. The second type parameter appears only in the GetData type
 * and plays no part in choosing the repository. get reads the provider once per call and passes
 * the repository to newInstance.
 */
package com.zalnodex.sunflower.feature.prototype20298825.component.datalist;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetData_Factory<Either, Params> implements Factory<GetData<Either, Params>> {
  public final Provider<DataRepository<Either>> dataRepositoryProvider;

  public GetData_Factory(Provider<DataRepository<Either>> dataRepositoryProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  @Override
  public GetData<Either, Params> get() {
    return newInstance(dataRepositoryProvider.get());
  }

  public static <Either, Params> GetData_Factory<Either, Params> create(
      Provider<DataRepository<Either>> dataRepositoryProvider) {
    return new GetData_Factory<Either, Params>(dataRepositoryProvider);
  }

  public static <Either, Params> GetData<Either, Params> newInstance(
      DataRepository<Either> dataRepository) {
    return new GetData<Either, Params>(dataRepository);
  }
}
