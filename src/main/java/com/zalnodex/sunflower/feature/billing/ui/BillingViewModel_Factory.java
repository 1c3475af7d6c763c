/*
 * Builds BillingViewModel instances for Dagger by holding one javax.inject Provider per dependency
 * and calling all nine only when get() runs. The constructor and the static create method only
 * store the providers, so nothing is resolved when the factory is wired. Each get() asks every
 * provider for a value, in the constructor's parameter order, and hands the results to
 * newInstance. newInstance then calls the BillingViewModel constructor with the same nine
 * arguments in the same order.
 */
package com.zalnodex.sunflower.feature.billing.ui;

import com.zalnodex.sunflower.feature.billing.usecase.GetBillingClient;
import com.zalnodex.sunflower.feature.billing.usecase.planlist.GetPlanList;
import com.zalnodex.sunflower.feature.billing.usecase.productlist.AcknowledgePurchaseList;
import com.zalnodex.sunflower.feature.billing.usecase.productlist.GetPurchasedList;
import com.zalnodex.sunflower.feature.billing.usecase.productlist.ListenProductPurchaseStatus;
import com.zalnodex.sunflower.feature.billing.usecase.subscribe.PostRestore;
import com.zalnodex.sunflower.feature.billing.usecase.subscribe.PostSubscribe;
import com.zalnodex.sunflower.feature.logging.GTMLogger;
import com.zalnodex.sunflower.feature.omo.GetUserEntitlementStatus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BillingViewModel_Factory implements Factory<BillingViewModel> {
  public final Provider<GetBillingClient> getBillingClientProvider;

  /**
   * Supplies the ListenProductPurchaseStatus that newInstance passes as the second constructor
   * argument.
   */
  public final Provider<ListenProductPurchaseStatus> getLatestPurchasedProductProvider;

  public final Provider<GetPlanList> getPlanListProvider;

  public final Provider<PostSubscribe> postSubscribeProvider;

  public final Provider<PostRestore> postRestoreProvider;

  public final Provider<AcknowledgePurchaseList> acknowledgePurchaseListProvider;

  public final Provider<GetPurchasedList> getPurchasedListProvider;

  public final Provider<GetUserEntitlementStatus> getUserEntitlementStatusProvider;

  public final Provider<GTMLogger> gtmLoggerProvider;

  /**
   * Stores the providers without calling or checking them, so a null provider surfaces only later,
   * as a NullPointerException inside get().
   */
  public BillingViewModel_Factory(Provider<GetBillingClient> getBillingClientProvider,
      Provider<ListenProductPurchaseStatus> getLatestPurchasedProductProvider,
      Provider<GetPlanList> getPlanListProvider, Provider<PostSubscribe> postSubscribeProvider,
      Provider<PostRestore> postRestoreProvider,
      Provider<AcknowledgePurchaseList> acknowledgePurchaseListProvider,
      Provider<GetPurchasedList> getPurchasedListProvider,
      Provider<GetUserEntitlementStatus> getUserEntitlementStatusProvider,
      Provider<GTMLogger> gtmLoggerProvider) {
    this.getBillingClientProvider = getBillingClientProvider;
    this.getLatestPurchasedProductProvider = getLatestPurchasedProductProvider;
    this.getPlanListProvider = getPlanListProvider;
    this.postSubscribeProvider = postSubscribeProvider;
    this.postRestoreProvider = postRestoreProvider;
    this.acknowledgePurchaseListProvider = acknowledgePurchaseListProvider;
    this.getPurchasedListProvider = getPurchasedListProvider;
    this.getUserEntitlementStatusProvider = getUserEntitlementStatusProvider;
    this.gtmLoggerProvider = gtmLoggerProvider;
  }

  /**
   * Returns a new BillingViewModel on every call, because get() keeps no instance of its own.
   * Whether the dependencies are fresh or shared depends on what each provider returns. Providers
   * are called left to right, so a failure in the PostSubscribe provider, for example, happens
   * after the first three providers have already been called.
   */
  @Override
  public BillingViewModel get() {
    return newInstance(getBillingClientProvider.get(), getLatestPurchasedProductProvider.get(), getPlanListProvider.get(), postSubscribeProvider.get(), postRestoreProvider.get(), acknowledgePurchaseListProvider.get(), getPurchasedListProvider.get(), getUserEntitlementStatusProvider.get(), gtmLoggerProvider.get());
  }

  /**
   * Static alternative to the constructor, with the same parameters and the same effect.
   */
  public static BillingViewModel_Factory create(
      Provider<GetBillingClient> getBillingClientProvider,
      Provider<ListenProductPurchaseStatus> getLatestPurchasedProductProvider,
      Provider<GetPlanList> getPlanListProvider, Provider<PostSubscribe> postSubscribeProvider,
      Provider<PostRestore> postRestoreProvider,
      Provider<AcknowledgePurchaseList> acknowledgePurchaseListProvider,
      Provider<GetPurchasedList> getPurchasedListProvider,
      Provider<GetUserEntitlementStatus> getUserEntitlementStatusProvider,
      Provider<GTMLogger> gtmLoggerProvider) {
    return new BillingViewModel_Factory(getBillingClientProvider, getLatestPurchasedProductProvider, getPlanListProvider, postSubscribeProvider, postRestoreProvider, acknowledgePurchaseListProvider, getPurchasedListProvider, getUserEntitlementStatusProvider, gtmLoggerProvider);
  }

  /**
   * Builds a view model directly from ready dependencies, without any provider. Every parameter
   * has a distinct type, so passing the arguments out of order fails to compile instead of wiring
   * the wrong object.
   */
  public static BillingViewModel newInstance(GetBillingClient getBillingClient,
      ListenProductPurchaseStatus getLatestPurchasedProduct, GetPlanList getPlanList,
      PostSubscribe postSubscribe, PostRestore postRestore,
      AcknowledgePurchaseList acknowledgePurchaseList, GetPurchasedList getPurchasedList,
      GetUserEntitlementStatus getUserEntitlementStatus, GTMLogger gtmLogger) {
    return new BillingViewModel(getBillingClient, getLatestPurchasedProduct, getPlanList, postSubscribe, postRestore, acknowledgePurchaseList, getPurchasedList, getUserEntitlementStatus, gtmLogger);
  }
}
