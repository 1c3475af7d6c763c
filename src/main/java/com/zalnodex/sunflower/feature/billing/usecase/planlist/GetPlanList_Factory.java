/*
 * Supplies GetPlanList instances from two providers, one for GetPlanListResponse and one for
 * CombinePlanListResponseWithSkuDetail. Neither provider is called at construction. get() calls
 * both in that order and passes the results to newInstance, which calls the GetPlanList
 * constructor. When those providers are wired to the factories for those two types, asking for a
 * GetPlanList in turn resolves a ServerRepository, a GetOmoToken and a GetSkuDetailList.
 */
package com.zalnodex.sunflower.feature.billing.usecase.planlist;

import com.zalnodex.sunflower.feature.billing.usecase.productlist.CombinePlanListResponseWithSkuDetail;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPlanList_Factory implements Factory<GetPlanList> {
  public final Provider<GetPlanListResponse> getPlanListResponseProvider;

  public final Provider<CombinePlanListResponseWithSkuDetail> combinePlanListResponseWithSkuDetailProvider;

  public GetPlanList_Factory(Provider<GetPlanListResponse> getPlanListResponseProvider,
      Provider<CombinePlanListResponseWithSkuDetail> combinePlanListResponseWithSkuDetailProvider) {
    this.getPlanListResponseProvider = getPlanListResponseProvider;
    this.combinePlanListResponseWithSkuDetailProvider = combinePlanListResponseWithSkuDetailProvider;
  }

  /**
   * Returns a fresh GetPlanList on each call, since the factory holds no instance.
   */
  @Override
  public GetPlanList get() {
    return newInstance(getPlanListResponseProvider.get(), combinePlanListResponseWithSkuDetailProvider.get());
  }

  public static GetPlanList_Factory create(
      Provider<GetPlanListResponse> getPlanListResponseProvider,
      Provider<CombinePlanListResponseWithSkuDetail> combinePlanListResponseWithSkuDetailProvider) {
    return new GetPlanList_Factory(getPlanListResponseProvider, combinePlanListResponseWithSkuDetailProvider);
  }

  public static GetPlanList newInstance(GetPlanListResponse getPlanListResponse,
      CombinePlanListResponseWithSkuDetail combinePlanListResponseWithSkuDetail) {
    return new GetPlanList(getPlanListResponse, combinePlanListResponseWithSkuDetail);
  }
}
