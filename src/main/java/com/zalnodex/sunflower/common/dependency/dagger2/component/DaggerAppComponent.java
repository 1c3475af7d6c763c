/*
 * Wires the app's object graph in three nested levels: an app-wide component made through Builder,
 * an ActivityComponentImpl made by plusActivityComponent, and a Prototype20298825ComponentImpl
 * made from that by plusPrototype20298825Component. At each level, initialize assigns Provider
 * fields in dependency order, and inner levels read outer fields directly through
 * DaggerAppComponent.this and ActivityComponentImpl.this. A provider wrapped in DoubleCheck hands
 * out one cached object per component instance. That makes the Retrofit, billing, logger and
 * setting objects shared app-wide, and the article repositories, Activity and activity
 * NavController shared per activity component. The public methods either return a ViewModelFactory
 * over an uncached view-model provider or inject a fragment with objects built on that call.
 */
package com.zalnodex.sunflower.common.dependency.dagger2.component;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;

import com.android.billingclient.api.BillingClient;
import com.zalnodex.fragment.base.BaseArticleListFragment;
import com.zalnodex.fragment.base.BaseArticleListFragment_MembersInjector;
import com.zalnodex.fragment.page.detail.ArticleDetailFragment;
import com.zalnodex.fragment.page.detail.ArticleDetailFragment_MembersInjector;
import com.zalnodex.manager.SettingManager;
import com.zalnodex.sunflower.common.dependency.dagger2.ViewModelFactory;
import com.zalnodex.sunflower.common.dependency.dagger2.ViewModelFactory_Factory;
import com.zalnodex.sunflower.common.dependency.dagger2.module.ActivityModule;
import com.zalnodex.sunflower.common.dependency.dagger2.module.ActivityModule_ProvideActivityFactory;
import com.zalnodex.sunflower.common.dependency.dagger2.module.ActivityModule_ProvideNavControllerFactory;
import com.zalnodex.sunflower.common.dependency.dagger2.module.AppModule;
import com.zalnodex.sunflower.common.dependency.dagger2.module.AppModule_ProvideContextFactory;
import com.zalnodex.sunflower.common.dependency.dagger2.module.AppModule_ProvideGTMLoggerFactory;
import com.zalnodex.sunflower.common.dependency.dagger2.module.AppModule_ProvideSettingManagerFactory;
import com.zalnodex.sunflower.common.dependency.dagger2.module.ArticleModule;
import com.zalnodex.sunflower.common.dependency.dagger2.module.ArticleModule_ProvideArticleRepositoryArcFactory;
import com.zalnodex.sunflower.common.dependency.dagger2.module.ArticleModule_ProvideArticleRepositoryCacheFactory;
import com.zalnodex.sunflower.common.dependency.dagger2.module.BillingModule;
import com.zalnodex.sunflower.common.dependency.dagger2.module.BillingModule_ProvideBillingClientBuilderFactory;
import com.zalnodex.sunflower.common.dependency.dagger2.module.BillingModule_ProvideBillingRepositoryFactory;
import com.zalnodex.sunflower.common.dependency.dagger2.module.BillingModule_ProvideGoogleFactory;
import com.zalnodex.sunflower.common.dependency.dagger2.module.BillingModule_ProvideServerFactory;
import com.zalnodex.sunflower.common.dependency.dagger2.module.CacheModule;
import com.zalnodex.sunflower.common.dependency.dagger2.module.Prototype20298825Module;
import com.zalnodex.sunflower.common.dependency.dagger2.module.Prototype20298825Module_ProvideFragmentManagerFactory;
import com.zalnodex.sunflower.common.dependency.dagger2.module.Prototype20298825Module_ProvideNavControllerFactory;
import com.zalnodex.sunflower.common.dependency.dagger2.module.RetrofitModule;
import com.zalnodex.sunflower.common.dependency.dagger2.module.RetrofitModule_ProvideGsonConverterFactoryFactory;
import com.zalnodex.sunflower.common.dependency.dagger2.module.RetrofitModule_ProvideRetrofitForArcFactory;
import com.zalnodex.sunflower.common.dependency.dagger2.module.RetrofitModule_ProvideRetrofitForIAPFactory;
import com.zalnodex.sunflower.common.dependency.dagger2.module.RetrofitModule_ProvideRxJava2CallAdapterFactoryFactory;
import com.zalnodex.sunflower.common.dependency.dagger2.module.RetrofitModule_ProvideRxJava2CallAdapterFactoryWithSchedulerFactory;
import com.zalnodex.sunflower.feature.ActivityNavigator;
import com.zalnodex.sunflower.feature.ActivityNavigator_Factory;
import com.zalnodex.sunflower.feature.article.ArticleRepository;
import com.zalnodex.sunflower.feature.article.GetArticle;
import com.zalnodex.sunflower.feature.article.GetArticleList;
import com.zalnodex.sunflower.feature.article.GetArticleList_Factory;
import com.zalnodex.sunflower.feature.article.GetArticle_Factory;
import com.zalnodex.sunflower.feature.article.GetSearchArticleList;
import com.zalnodex.sunflower.feature.article.GetSearchArticleList_Factory;
import com.zalnodex.sunflower.feature.article.repository.Arc;
import com.zalnodex.sunflower.feature.article.repository.Arc_Factory;
import com.zalnodex.sunflower.feature.article.repository.Cache;
import com.zalnodex.sunflower.feature.article.repository.Cache_Factory;
import com.zalnodex.sunflower.feature.articledetail.ArticleDetailPagerViewModel;
import com.zalnodex.sunflower.feature.articledetail.ArticleDetailPagerViewModel_Factory;
import com.zalnodex.sunflower.feature.articledetail.ArticleDetailViewModel;
import com.zalnodex.sunflower.feature.articledetail.ArticleDetailViewModel_Factory;
import com.zalnodex.sunflower.feature.articlelist.ArticleListViewModel;
import com.zalnodex.sunflower.feature.articlelist.ArticleListViewModel_Factory;
import com.zalnodex.sunflower.feature.articlelist.author.AuthorArticleListViewModel;
import com.zalnodex.sunflower.feature.articlelist.author.AuthorArticleListViewModel_Factory;
import com.zalnodex.sunflower.feature.articlelist.special.SideMenu32702ArticleListViewModel;
import com.zalnodex.sunflower.feature.articlelist.special.SideMenu32702ArticleListViewModel_Factory;
import com.zalnodex.sunflower.feature.billing.BillingRepository;
import com.zalnodex.sunflower.feature.billing.GoogleRepository;
import com.zalnodex.sunflower.feature.billing.ServerRepository;
import com.zalnodex.sunflower.feature.billing.repository.Server;
import com.zalnodex.sunflower.feature.billing.repository.Server_Factory;
import com.zalnodex.sunflower.feature.billing.ui.BillingViewModel;
import com.zalnodex.sunflower.feature.billing.ui.BillingViewModel_Factory;
import com.zalnodex.sunflower.feature.billing.usecase.GetBillingClient;
import com.zalnodex.sunflower.feature.billing.usecase.GetBillingClient_Factory;
import com.zalnodex.sunflower.feature.billing.usecase.planlist.GetPlanList;
import com.zalnodex.sunflower.feature.billing.usecase.planlist.GetPlanListResponse;
import com.zalnodex.sunflower.feature.billing.usecase.planlist.GetPlanListResponse_Factory;
import com.zalnodex.sunflower.feature.billing.usecase.planlist.GetPlanList_Factory;
import com.zalnodex.sunflower.feature.billing.usecase.productlist.AcknowledgePurchaseList;
import com.zalnodex.sunflower.feature.billing.usecase.productlist.AcknowledgePurchaseList_Factory;
import com.zalnodex.sunflower.feature.billing.usecase.productlist.CombinePlanListResponseWithSkuDetail;
import com.zalnodex.sunflower.feature.billing.usecase.productlist.CombinePlanListResponseWithSkuDetail_Factory;
import com.zalnodex.sunflower.feature.billing.usecase.productlist.GetPurchasedList;
import com.zalnodex.sunflower.feature.billing.usecase.productlist.GetPurchasedList_Factory;
import com.zalnodex.sunflower.feature.billing.usecase.productlist.GetSkuDetailList;
import com.zalnodex.sunflower.feature.billing.usecase.productlist.GetSkuDetailList_Factory;
import com.zalnodex.sunflower.feature.billing.usecase.productlist.ListenProductPurchaseStatus;
import com.zalnodex.sunflower.feature.billing.usecase.productlist.ListenProductPurchaseStatus_Factory;
import com.zalnodex.sunflower.feature.billing.usecase.subscribe.PostRestore;
import com.zalnodex.sunflower.feature.billing.usecase.subscribe.PostRestore_Factory;
import com.zalnodex.sunflower.feature.billing.usecase.subscribe.PostSubscribe;
import com.zalnodex.sunflower.feature.billing.usecase.subscribe.PostSubscribe_Factory;
import com.zalnodex.sunflower.feature.bookmark.BookmarkViewModel;
import com.zalnodex.sunflower.feature.bookmark.BookmarkViewModel_Factory;
import com.zalnodex.sunflower.feature.contentblocker.GetUserViewLevel;
import com.zalnodex.sunflower.feature.contentblocker.GetUserViewLevel_Factory;
import com.zalnodex.sunflower.feature.logging.GTMLogger;
import com.zalnodex.sunflower.feature.messagecenter.GetMcMessages;
import com.zalnodex.sunflower.feature.messagecenter.GetMcMessages_Factory;
import com.zalnodex.sunflower.feature.messagecenter.MessageCenterRepository_Factory;
import com.zalnodex.sunflower.feature.messagecenter.MessageCenterViewModel;
import com.zalnodex.sunflower.feature.messagecenter.MessageCenterViewModel_Factory;
import com.zalnodex.sunflower.feature.omo.GetAuthCode;
import com.zalnodex.sunflower.feature.omo.GetAuthCode_Factory;
import com.zalnodex.sunflower.feature.omo.GetOmoToken_Factory;
import com.zalnodex.sunflower.feature.omo.GetUserEntitlementStatus;
import com.zalnodex.sunflower.feature.omo.GetUserEntitlementStatus_Factory;
import com.zalnodex.sunflower.feature.prototype20298825.GetImage_Factory;
import com.zalnodex.sunflower.feature.prototype20298825.Navigator;
import com.zalnodex.sunflower.feature.prototype20298825.Navigator_Factory;
import com.zalnodex.sunflower.feature.prototype20298825.PrototypeViewModel;
import com.zalnodex.sunflower.feature.prototype20298825.PrototypeViewModel_Factory;
import com.zalnodex.sunflower.feature.prototype20298825.ShouldShowTutorial;
import com.zalnodex.sunflower.feature.prototype20298825.ShouldShowTutorial_Factory;
import com.zalnodex.sunflower.feature.prototype20298825.applestation.AppleStationArticleListViewModel;
import com.zalnodex.sunflower.feature.prototype20298825.applestation.AppleStationArticleListViewModel_Factory;
import com.zalnodex.sunflower.feature.prototype20298825.applestation.GetBreakingNews_Factory;
import com.zalnodex.sunflower.feature.prototype20298825.applestation.GetYourPrivilege_Factory;
import com.zalnodex.sunflower.feature.prototype20298825.bottombar.GetBottomBarMenu_Factory;
import com.zalnodex.sunflower.feature.prototype20298825.collection.column.ColumnNewsPagerViewModel;
import com.zalnodex.sunflower.feature.prototype20298825.collection.column.ColumnNewsPagerViewModel_Factory;
import com.zalnodex.sunflower.feature.prototype20298825.collection.column.GetTabsByColumn_Factory;
import com.zalnodex.sunflower.feature.prototype20298825.collection.column.author.AuthorRepositoryImpl;
import com.zalnodex.sunflower.feature.prototype20298825.collection.column.author.AuthorRepositoryImpl_Factory;
import com.zalnodex.sunflower.feature.prototype20298825.collection.column.author.AuthorViewModel;
import com.zalnodex.sunflower.feature.prototype20298825.collection.column.author.AuthorViewModel_Factory;
import com.zalnodex.sunflower.feature.prototype20298825.collection.column.author.GetAuthors;
import com.zalnodex.sunflower.feature.prototype20298825.collection.column.author.GetAuthors_Factory;
import com.zalnodex.sunflower.feature.prototype20298825.collection.column.special.GetSpecials;
import com.zalnodex.sunflower.feature.prototype20298825.collection.column.special.GetSpecials_Factory;
import com.zalnodex.sunflower.feature.prototype20298825.collection.column.special.SideMenu10013ViewModel;
import com.zalnodex.sunflower.feature.prototype20298825.collection.column.special.SideMenu10013ViewModel_Factory;
import com.zalnodex.sunflower.feature.prototype20298825.collection.column.special.SpecialRepositoryImpl;
import com.zalnodex.sunflower.feature.prototype20298825.collection.column.special.SpecialRepositoryImpl_Factory;
import com.zalnodex.sunflower.feature.prototype20298825.collection.topic.GetTabsByTopics;
import com.zalnodex.sunflower.feature.prototype20298825.collection.topic.GetTabsByTopics_Factory;
import com.zalnodex.sunflower.feature.prototype20298825.collection.topic.TopicPagerViewModel;
import com.zalnodex.sunflower.feature.prototype20298825.collection.topic.TopicPagerViewModel_Factory;
import com.zalnodex.sunflower.feature.prototype20298825.collection.topic.TopicRepositoryImpl;
import com.zalnodex.sunflower.feature.prototype20298825.collection.topic.TopicRepositoryImpl_Factory;
import com.zalnodex.sunflower.feature.prototype20298825.component.newslist.NewsViewModel;
import com.zalnodex.sunflower.feature.prototype20298825.component.newslist.NewsViewModel_Factory;
import com.zalnodex.sunflower.feature.prototype20298825.component.newspager.GetTabs_Factory;
import com.zalnodex.sunflower.feature.prototype20298825.component.newspager.NewsPagerViewModel;
import com.zalnodex.sunflower.feature.prototype20298825.component.newspager.NewsPagerViewModel_Factory;
import com.zalnodex.sunflower.feature.prototype20298825.englishnews.EnglishNewsPagerViewModel;
import com.zalnodex.sunflower.feature.prototype20298825.englishnews.EnglishNewsPagerViewModel_Factory;
import com.zalnodex.sunflower.feature.prototype20298825.member.GetMemberSections;
import com.zalnodex.sunflower.feature.prototype20298825.member.GetMemberSections_Factory;
import com.zalnodex.sunflower.feature.prototype20298825.member.GetMember_Factory;
import com.zalnodex.sunflower.feature.prototype20298825.member.GetSetting_Factory;
import com.zalnodex.sunflower.feature.prototype20298825.member.MemberLogin;
import com.zalnodex.sunflower.feature.prototype20298825.member.MemberLogin_Factory;
import com.zalnodex.sunflower.feature.prototype20298825.member.MemberSectionRepositoryImpl;
import com.zalnodex.sunflower.feature.prototype20298825.member.MemberSectionRepositoryImpl_Factory;
import com.zalnodex.sunflower.feature.prototype20298825.member.MemberViewModel;
import com.zalnodex.sunflower.feature.prototype20298825.member.MemberViewModel_Factory;
import com.zalnodex.sunflower.feature.prototype20298825.news.article.ArticlePagerViewModel;
import com.zalnodex.sunflower.feature.prototype20298825.news.article.ArticlePagerViewModel_Factory;
import com.zalnodex.sunflower.feature.prototype20298825.news.video.VideoContainerViewModel;
import com.zalnodex.sunflower.feature.prototype20298825.news.video.VideoContainerViewModel_Factory;
import com.zalnodex.sunflower.feature.prototype20298825.news.video.VideoListViewModel;
import com.zalnodex.sunflower.feature.prototype20298825.news.video.VideoListViewModel_Factory;
import com.zalnodex.sunflower.feature.prototype20298825.popular.PopularArticleListViewModel;
import com.zalnodex.sunflower.feature.prototype20298825.popular.PopularArticleListViewModel_Factory;
import com.zalnodex.sunflower.feature.prototype20298825.setting.ClearAllCache;
import com.zalnodex.sunflower.feature.prototype20298825.setting.ClearAllCache_Factory;
import com.zalnodex.sunflower.feature.prototype20298825.setting.GetAdvertisingInquiry;
import com.zalnodex.sunflower.feature.prototype20298825.setting.GetAdvertisingInquiry_Factory;
import com.zalnodex.sunflower.feature.prototype20298825.setting.GetApplicationVersion;
import com.zalnodex.sunflower.feature.prototype20298825.setting.GetApplicationVersion_Factory;
import com.zalnodex.sunflower.feature.prototype20298825.setting.SettingViewModel;
import com.zalnodex.sunflower.feature.prototype20298825.setting.SettingViewModel_Factory;
import com.zalnodex.sunflower.feature.prototype20298825.setting.ShowNewsUS_Factory;
import com.zalnodex.sunflower.feature.prototype20298825.tutorial.GetTutorials;
import com.zalnodex.sunflower.feature.prototype20298825.tutorial.GetTutorials_Factory;
import com.zalnodex.sunflower.feature.prototype20298825.tutorial.TutorialViewModel;
import com.zalnodex.sunflower.feature.prototype20298825.tutorial.TutorialViewModel_Factory;
import com.zalnodex.sunflower.feature.search.SearchViewModel;
import com.zalnodex.sunflower.feature.search.SearchViewModel_Factory;
import com.zalnodex.sunflower.feature.video.GetArticleListWithArticleListTransferManager;
import com.zalnodex.sunflower.feature.video.GetArticleListWithArticleListTransferManager_Factory;
import com.zalnodex.sunflower.feature.video.VideoDetailViewModel;
import com.zalnodex.sunflower.feature.video.VideoDetailViewModel_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Root component, reachable only through builder() because its constructor is private; every
 * provider field here except serverProvider is wrapped in DoubleCheck, so each of those yields one
 * object for the life of this instance.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * One Gson converter for the whole app, read by both the Arc Retrofit and the IAP Retrofit
   * providers below.
   */
  public Provider<GsonConverterFactory> provideGsonConverterFactoryProvider;

  /**
   * Plain call adapter, read only by the Arc Retrofit; the IAP Retrofit takes
   * provideRxJava2CallAdapterFactoryWithSchedulerProvider instead.
   */
  public Provider<RxJava2CallAdapterFactory> provideRxJava2CallAdapterFactoryProvider;

  /**
   * The Arc Retrofit, shared by the Arc article repository in every activity component and by the
   * member section, special, topic and author repositories of the prototype component.
   */
  public Provider<Retrofit> provideRetrofitForArcProvider;

  /**
   * One logger object reached from all three component levels; most view models and both
   * navigators receive this same provider.
   */
  public Provider<GTMLogger> provideGTMLoggerProvider;

  /**
   * Context from AppModule, feeding the billing client builder, Server and the Cache article
   * repository.
   */
  public Provider<Context> provideContextProvider;

  /**
   * Built from the cached Context; its only reader is provideBillingRepositoryProvider.
   */
  public Provider<BillingClient.Builder> provideBillingClientBuilderProvider;

  /**
   * One BillingRepository read by GetBillingClient, ListenProductPurchaseStatus and
   * AcknowledgePurchaseList, and also wrapped by provideGoogleProvider.
   */
  public Provider<BillingRepository> provideBillingRepositoryProvider;

  /**
   * Kept apart from provideRxJava2CallAdapterFactoryProvider so the two Retrofit instances can use
   * different call adapters.
   */
  public Provider<RxJava2CallAdapterFactory> provideRxJava2CallAdapterFactoryWithSchedulerProvider;

  /**
   * Retrofit built from the shared Gson converter and the scheduler call adapter; in this class
   * its only reader is Server.
   */
  public Provider<Retrofit> provideRetrofitForIAPProvider;

  /**
   * Not wrapped in DoubleCheck, so nothing here caches what it returns; in the shown code its only
   * reader is provideServerProvider.
   */
  public Provider<Server> serverProvider;

  /**
   * One ServerRepository read by GetPlanListResponse, PostSubscribe and PostRestore.
   */
  public Provider<ServerRepository> provideServerProvider;

  /**
   * GoogleRepository built over the same cached BillingRepository; GetSkuDetailList and
   * GetPurchasedList read it.
   */
  public Provider<GoogleRepository> provideGoogleProvider;

  /**
   * Read only by MemberViewModel in the prototype component.
   */
  public Provider<SettingManager> provideSettingManagerProvider;

  /**
   * Only Builder.build calls this, and it always passes three non-null modules.
   */
  private DaggerAppComponent(
      AppModule appModuleParam,
      RetrofitModule retrofitModuleParam,
      BillingModule billingModuleParam) {
    // Every provider field is assigned before build returns the component, so subcomponents
    // created later never see a null field here.
    initialize(appModuleParam, retrofitModuleParam, billingModuleParam);
  }

  /**
   * Callers must set appModule on the returned Builder before calling build; the other modules are
   * optional.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order below matters because each create call captures the provider objects it is given. A
   * provider passed as an argument must already be assigned, or the factory would keep null and
   * fail on its first get. That is why Gson and the plain adapter precede the Arc Retrofit,
   * Context precedes the billing client builder, and serverProvider precedes
   * provideServerProvider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(
      final AppModule appModuleParam,
      final RetrofitModule retrofitModuleParam,
      final BillingModule billingModuleParam) {
    // DoubleCheck.provider defers the build to the first get, then returns that cached object
    // under a double-checked lock, so concurrent first calls still end with one converter.
    this.provideGsonConverterFactoryProvider =
        DoubleCheck.provider(
            RetrofitModule_ProvideGsonConverterFactoryFactory.create(retrofitModuleParam));
    this.provideRxJava2CallAdapterFactoryProvider =
        DoubleCheck.provider(
            RetrofitModule_ProvideRxJava2CallAdapterFactoryFactory.create(retrofitModuleParam));
    // The two providers are passed, not their values, so the Gson converter and call adapter are
    // first built only when this Retrofit is first requested.
    this.provideRetrofitForArcProvider =
        DoubleCheck.provider(
            RetrofitModule_ProvideRetrofitForArcFactory.create(
                retrofitModuleParam,
                provideGsonConverterFactoryProvider,
                provideRxJava2CallAdapterFactoryProvider));
    // The logger and Context depend only on AppModule, which is why build refuses to run without
    // it.
    this.provideGTMLoggerProvider =
        DoubleCheck.provider(AppModule_ProvideGTMLoggerFactory.create(appModuleParam));
    this.provideContextProvider =
        DoubleCheck.provider(AppModule_ProvideContextFactory.create(appModuleParam));
    // First link of the billing chain: Context to BillingClient.Builder to BillingRepository to
    // GoogleRepository, each cached once.
    this.provideBillingClientBuilderProvider =
        DoubleCheck.provider(
            BillingModule_ProvideBillingClientBuilderFactory.create(
                billingModuleParam, provideContextProvider));
    this.provideBillingRepositoryProvider =
        DoubleCheck.provider(
            BillingModule_ProvideBillingRepositoryFactory.create(
                billingModuleParam, provideBillingClientBuilderProvider));
    // Depends on no other provider, so its position only has to come before the IAP Retrofit that
    // captures it.
    this.provideRxJava2CallAdapterFactoryWithSchedulerProvider =
        DoubleCheck.provider(
            RetrofitModule_ProvideRxJava2CallAdapterFactoryWithSchedulerFactory.create(
                retrofitModuleParam));
    // Shares the one Gson converter with the Arc Retrofit but pairs it with the scheduler call
    // adapter.
    this.provideRetrofitForIAPProvider =
        DoubleCheck.provider(
            RetrofitModule_ProvideRetrofitForIAPFactory.create(
                retrofitModuleParam,
                provideGsonConverterFactoryProvider,
                provideRxJava2CallAdapterFactoryWithSchedulerProvider));
    // Server gets the cached Context and IAP Retrofit.
    this.serverProvider = Server_Factory.create(provideContextProvider, provideRetrofitForIAPProvider);
    // The DoubleCheck wrapper gives every reader of ServerRepository the same object even though
    // serverProvider itself is uncached.
    this.provideServerProvider =
        DoubleCheck.provider(
            BillingModule_ProvideServerFactory.create(
                billingModuleParam, serverProvider));
    // Receives the same cached BillingRepository as the activity-level billing use cases, so they
    // all work on one repository object.
    this.provideGoogleProvider =
        DoubleCheck.provider(
            BillingModule_ProvideGoogleFactory.create(
                billingModuleParam, provideBillingRepositoryProvider));
    // No other provider here reads it, so its place at the end carries no ordering constraint.
    this.provideSettingManagerProvider =
        DoubleCheck.provider(
            AppModule_ProvideSettingManagerFactory.create(appModuleParam));
  }

  /**
   * Each call returns a new ActivityComponentImpl with its own DoubleCheck caches. Two activity
   * components therefore never share their Activity, NavController or article repositories, while
   * both read this component's app-wide providers.
   */
  @Override
  public ActivityComponent plusActivityComponent(ActivityModule activityModule) {
    // A null module throws NullPointerException here, before any activity-level provider is
    // created.
    Preconditions.checkNotNull(activityModule);
    return new ActivityComponentImpl(activityModule);
  }

  /**
   * The setters reject null. Fields left unset are handled in build, with only AppModule
   * mandatory.
   */
  public static final class Builder {
    public AppModule appModule;

    public RetrofitModule retrofitModule;

    public BillingModule billingModule;

    private Builder() {}

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder cacheModule(CacheModule cacheModule) {
      // A null argument still throws, even though the module is otherwise dropped and build never
      // receives it.
      Preconditions.checkNotNull(cacheModule);
      return this;
    }

    /**
     * Required by build; calling this again replaces the earlier module.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Optional; when absent, build falls back to a no-argument RetrofitModule.
     */
    public Builder retrofitModule(RetrofitModule retrofitModule) {
      this.retrofitModule = Preconditions.checkNotNull(retrofitModule);
      return this;
    }

    /**
     * Optional; when absent, build falls back to a no-argument BillingModule.
     */
    public Builder billingModule(BillingModule billingModule) {
      this.billingModule = Preconditions.checkNotNull(billingModule);
      return this;
    }

    /**
     * Without appModule, checkBuilderRequirement throws IllegalStateException. The defaults are
     * written back into the Builder's fields, so a second build on the same Builder reuses the
     * same three module objects but still yields a separate component with its own singletons.
     */
    public AppComponent build() {
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      if (retrofitModule == null) {
        this.retrofitModule = new RetrofitModule();
      }
      if (billingModule == null) {
        this.billingModule = new BillingModule();
      }
      return new DaggerAppComponent(appModule, retrofitModule, billingModule);
    }
  }

  /**
   * Inner class, not static, so it reaches the root's providers through DaggerAppComponent.this.
   * Its DoubleCheck providers cache per instance of this class.
   */
  public final class ActivityComponentImpl implements ActivityComponent {
    /**
     * Created here rather than passed in, so callers cannot replace the two ArticleRepository
     * bindings it supplies.
     */
    public final ArticleModule articleModule;

    /**
     * Uncached Arc built over the app-wide Arc Retrofit; it is read only through
     * provideArticleRepositoryArcProvider.
     */
    public Provider<Arc> arcProvider;

    /**
     * The Arc-backed ArticleRepository, one per activity component; GetArticle,
     * GetSearchArticleList, getGetArticle and the Cache repository all read this same object.
     */
    public Provider<ArticleRepository> provideArticleRepositoryArcProvider;

    public Provider<GetArticle> getArticleProvider;

    /**
     * Uncached; ArticleDetailViewModel, VideoDetailViewModel and VideoContainerViewModel read it.
     */
    public Provider<GetUserViewLevel> getUserViewLevelProvider;

    /**
     * The Activity from ActivityModule, cached per activity component; MemberLogin, both
     * navigators and several settings and tutorial use cases read it.
     */
    public Provider<Activity> provideActivityProvider;

    /**
     * Uncached MemberLogin over the cached Activity; the view models and both navigators take this
     * provider.
     */
    public Provider<MemberLogin> memberLoginProvider;

    public Provider<ArticleDetailViewModel> articleDetailViewModelProvider;

    public Provider<Cache> cacheProvider;

    /**
     * The Cache-backed ArticleRepository, which layers Cache over the Context and the Arc
     * repository; every list use case in this component and the nested one reads it.
     */
    public Provider<ArticleRepository> provideArticleRepositoryCacheProvider;

    /**
     * Shared by four view models at this level and by several in the prototype component, all over
     * the Cache-backed repository.
     */
    public Provider<GetArticleList> getArticleListProvider;

    public Provider<ArticleListViewModel> articleListViewModelProvider;

    public Provider<SideMenu32702ArticleListViewModel> sideMenu32702ArticleListViewModelProvider;

    public Provider<AuthorArticleListViewModel> authorArticleListViewModelProvider;

    public Provider<BookmarkViewModel> bookmarkViewModelProvider;

    public Provider<ArticleDetailPagerViewModel> articleDetailPagerViewModelProvider;

    public Provider<GetSearchArticleList> getSearchArticleListProvider;

    public Provider<SearchViewModel> searchViewModelProvider;

    public Provider<GetBillingClient> getBillingClientProvider;

    public Provider<ListenProductPurchaseStatus> listenProductPurchaseStatusProvider;

    public Provider<GetPlanListResponse> getPlanListResponseProvider;

    public Provider<GetSkuDetailList> getSkuDetailListProvider;

    public Provider<CombinePlanListResponseWithSkuDetail> combinePlanListResponseWithSkuDetailProvider;

    public Provider<GetPlanList> getPlanListProvider;

    public Provider<PostSubscribe> postSubscribeProvider;

    public Provider<PostRestore> postRestoreProvider;

    public Provider<AcknowledgePurchaseList> acknowledgePurchaseListProvider;

    public Provider<GetPurchasedList> getPurchasedListProvider;

    public Provider<BillingViewModel> billingViewModelProvider;

    public Provider<GetMcMessages> getMcMessagesProvider;

    public Provider<MessageCenterViewModel> messageCenterViewModelProvider;

    public Provider<GetArticleListWithArticleListTransferManager> getArticleListWithArticleListTransferManagerProvider;

    /**
     * Activity-level NavController from ActivityModule, cached and read only by ActivityNavigator.
     * The prototype component declares its own field with this name, fed by a different module.
     */
    public Provider<NavController> provideNavControllerProvider;

    public Provider<ActivityNavigator> activityNavigatorProvider;

    public Provider<VideoDetailViewModel> videoDetailViewModelProvider;

    /**
     * The constructor assigns articleModule before calling initialize because initialize passes it
     * to both repository factories.
     */
    private ActivityComponentImpl(ActivityModule activityModuleParam) {
      this.articleModule = new ArticleModule();

      initialize(activityModuleParam);
    }

    /**
     * The order mirrors the dependencies. Arc comes before its repository, the Arc repository
     * before Cache and the search use case, and the Activity before MemberLogin. The NavController
     * comes before ActivityNavigator.
     */
    @SuppressWarnings("unchecked")
    private void initialize(ActivityModule activityModuleParam) {
      // Arc reads the root's cached Retrofit, so all activity components share one Retrofit but
      // each gets its own Arc repository.
      this.arcProvider = Arc_Factory.create(DaggerAppComponent.this.provideRetrofitForArcProvider);
      this.provideArticleRepositoryArcProvider =
          DoubleCheck.provider(
              ArticleModule_ProvideArticleRepositoryArcFactory.create(articleModule, arcProvider));
      this.getArticleProvider = GetArticle_Factory.create(provideArticleRepositoryArcProvider);
      // The entitlement-status factory is created inline and kept in no field; other readers
      // create their own.
      this.getUserViewLevelProvider =
          GetUserViewLevel_Factory.create(GetUserEntitlementStatus_Factory.create());
      this.provideActivityProvider =
          DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(activityModuleParam));
      this.memberLoginProvider =
          MemberLogin_Factory.create(
              provideActivityProvider, GetUserEntitlementStatus_Factory.create());
      // Not cached here, so reuse of an ArticleDetailViewModel is left to whoever holds the
      // returned ViewModelFactory's results.
      this.articleDetailViewModelProvider =
          ArticleDetailViewModel_Factory.create(
              getArticleProvider,
              getUserViewLevelProvider,
              memberLoginProvider,
              DaggerAppComponent.this.provideGTMLoggerProvider,
              provideActivityProvider);
      // Cache takes the Arc repository provider, so provideArticleRepositoryArcProvider must
      // already be set; swapping these steps would hand Cache a null provider.
      this.cacheProvider =
          Cache_Factory.create(
              DaggerAppComponent.this.provideContextProvider, provideArticleRepositoryArcProvider);
      this.provideArticleRepositoryCacheProvider =
          DoubleCheck.provider(
              ArticleModule_ProvideArticleRepositoryCacheFactory.create(articleModule, cacheProvider));
      this.getArticleListProvider = GetArticleList_Factory.create(provideArticleRepositoryCacheProvider);
      this.articleListViewModelProvider = ArticleListViewModel_Factory.create(getArticleListProvider);
      // The special, author and bookmark view models take the same GetArticleList provider as
      // ArticleListViewModel, so all four read through the Cache-backed repository.
      this.sideMenu32702ArticleListViewModelProvider =
          SideMenu32702ArticleListViewModel_Factory.create(getArticleListProvider);
      this.authorArticleListViewModelProvider =
          AuthorArticleListViewModel_Factory.create(getArticleListProvider);
      this.bookmarkViewModelProvider = BookmarkViewModel_Factory.create(getArticleListProvider);
      // Needs only the logger.
      this.articleDetailPagerViewModelProvider =
          ArticleDetailPagerViewModel_Factory.create(DaggerAppComponent.this.provideGTMLoggerProvider);
      // Search goes straight to the Arc-backed repository, bypassing Cache, unlike the list use
      // cases.
      this.getSearchArticleListProvider =
          GetSearchArticleList_Factory.create(provideArticleRepositoryArcProvider);
      this.searchViewModelProvider =
          SearchViewModel_Factory.create(
              getSearchArticleListProvider, DaggerAppComponent.this.provideGTMLoggerProvider);
      // The billing use cases start here. GetBillingClient, ListenProductPurchaseStatus and
      // AcknowledgePurchaseList read the app-wide BillingRepository, GetPlanListResponse,
      // PostSubscribe and PostRestore read ServerRepository, and GetSkuDetailList and
      // GetPurchasedList read GoogleRepository.
      this.getBillingClientProvider =
          GetBillingClient_Factory.create(DaggerAppComponent.this.provideBillingRepositoryProvider);
      this.listenProductPurchaseStatusProvider =
          ListenProductPurchaseStatus_Factory.create(
              DaggerAppComponent.this.provideBillingRepositoryProvider);
      this.getPlanListResponseProvider =
          GetPlanListResponse_Factory.create(
              DaggerAppComponent.this.provideServerProvider, GetOmoToken_Factory.create());
      this.getSkuDetailListProvider =
          GetSkuDetailList_Factory.create(DaggerAppComponent.this.provideGoogleProvider);
      this.combinePlanListResponseWithSkuDetailProvider =
          CombinePlanListResponseWithSkuDetail_Factory.create(getSkuDetailListProvider);
      // The plan list joins two sources: GetPlanListResponse over ServerRepository, and
      // CombinePlanListResponseWithSkuDetail, which reads SKU details through GoogleRepository.
      this.getPlanListProvider =
          GetPlanList_Factory.create(
              getPlanListResponseProvider, combinePlanListResponseWithSkuDetailProvider);
      this.postSubscribeProvider =
          PostSubscribe_Factory.create(
              DaggerAppComponent.this.provideServerProvider, GetOmoToken_Factory.create());
      this.postRestoreProvider =
          PostRestore_Factory.create(
              DaggerAppComponent.this.provideServerProvider, GetOmoToken_Factory.create());
      this.acknowledgePurchaseListProvider =
          AcknowledgePurchaseList_Factory.create(DaggerAppComponent.this.provideBillingRepositoryProvider);
      this.getPurchasedListProvider =
          GetPurchasedList_Factory.create(DaggerAppComponent.this.provideGoogleProvider);
      // Nine providers feed BillingViewModel; only the logger and, through the use cases, the
      // three billing repositories are cached, and the use cases themselves are not.
      this.billingViewModelProvider =
          BillingViewModel_Factory.create(
              getBillingClientProvider,
              listenProductPurchaseStatusProvider,
              getPlanListProvider,
              postSubscribeProvider,
              postRestoreProvider,
              acknowledgePurchaseListProvider,
              getPurchasedListProvider,
              GetUserEntitlementStatus_Factory.create(),
              DaggerAppComponent.this.provideGTMLoggerProvider);
      // The message-center repository is created inline; nothing else in this component reads it.
      this.getMcMessagesProvider =
          GetMcMessages_Factory.create(MessageCenterRepository_Factory.create());
      this.messageCenterViewModelProvider =
          MessageCenterViewModel_Factory.create(
              getMcMessagesProvider, DaggerAppComponent.this.provideGTMLoggerProvider);
      // Reads the Cache-backed repository, like GetArticleList.
      this.getArticleListWithArticleListTransferManagerProvider =
          GetArticleListWithArticleListTransferManager_Factory.create(provideArticleRepositoryCacheProvider);
      // Assigned before activityNavigatorProvider because that factory captures this provider
      // object.
      this.provideNavControllerProvider =
          DoubleCheck.provider(ActivityModule_ProvideNavControllerFactory.create(activityModuleParam));
      // ActivityNavigator combines the cached Activity and NavController with an uncached
      // MemberLogin, an inline auth-code factory and the app-wide logger.
      this.activityNavigatorProvider =
          ActivityNavigator_Factory.create(
              provideActivityProvider,
              provideNavControllerProvider,
              memberLoginProvider,
              GetAuthCode_Factory.create(),
              DaggerAppComponent.this.provideGTMLoggerProvider);
      // The navigator provider passed here is uncached, so this component keeps no single
      // ActivityNavigator for it.
      this.videoDetailViewModelProvider =
          VideoDetailViewModel_Factory.create(
              getArticleListWithArticleListTransferManagerProvider,
              activityNavigatorProvider,
              getUserViewLevelProvider,
              DaggerAppComponent.this.provideGTMLoggerProvider,
              memberLoginProvider);
    }

    /**
     * Builds a new GetArticle on each call, bypassing getArticleProvider, yet over the same cached
     * Arc repository.
     */
    private GetArticle getGetArticle() {
      return new GetArticle(provideArticleRepositoryArcProvider.get());
    }

    /**
     * Sets only the getArticle member; no other field of the fragment is touched here.
     */
    private ArticleDetailFragment injectArticleDetailFragment(
        ArticleDetailFragment instance) {
      ArticleDetailFragment_MembersInjector.injectGetArticle(instance, getGetArticle());
      return instance;
    }

    /**
     * Builds a new MemberLogin and GetUserEntitlementStatus on each call, sharing only the cached
     * Activity; the nested component's getNavigator is its caller.
     */
    private MemberLogin getMemberLogin() {
      return new MemberLogin(provideActivityProvider.get(), new GetUserEntitlementStatus());
    }

    /**
     * Injection runs synchronously on the caller's thread; the first call may trigger the Arc
     * Retrofit and repository builds behind their DoubleCheck wrappers.
     */
    @Override
    public void inject(ArticleDetailFragment articleDetailFragment) {
      injectArticleDetailFragment(articleDetailFragment);
    }

    /**
     * The returned ViewModelFactory wraps an uncached provider that combines GetArticle,
     * GetUserViewLevel, MemberLogin, the logger and the Activity.
     */
    @Override
    public ViewModelFactory<ArticleDetailViewModel> articleDetailViewModelFactory() {
      return ViewModelFactory_Factory.newInstance(articleDetailViewModelProvider);
    }

    /**
     * Backed by GetArticleList over the Cache-backed repository.
     */
    @Override
    public ViewModelFactory<ArticleListViewModel> articleListViewModelFactory() {
      return ViewModelFactory_Factory.newInstance(articleListViewModelProvider);
    }

    /**
     * The method name says special while the type is SideMenu32702ArticleListViewModel; it reads
     * the same GetArticleList provider as the plain list.
     */
    @Override
    public ViewModelFactory<SideMenu32702ArticleListViewModel> specialArticleListViewModelFactory() {
      return ViewModelFactory_Factory.newInstance(sideMenu32702ArticleListViewModelProvider);
    }

    /**
     * Same GetArticleList source as the other list factories.
     */
    @Override
    public ViewModelFactory<AuthorArticleListViewModel> authorArticleListViewModelFactory() {
      return ViewModelFactory_Factory.newInstance(authorArticleListViewModelProvider);
    }

    /**
     * Bookmarks read through the same GetArticleList provider and so through Cache.
     */
    @Override
    public ViewModelFactory<BookmarkViewModel> bookmarkViewModelFactory() {
      return ViewModelFactory_Factory.newInstance(bookmarkViewModelProvider);
    }

    /**
     * The pager view model depends only on the app-wide logger.
     */
    @Override
    public ViewModelFactory<ArticleDetailPagerViewModel> articleDetailPagerViewModelFactory() {
      return ViewModelFactory_Factory.newInstance(articleDetailPagerViewModelProvider);
    }

    /**
     * Backed by GetSearchArticleList over the Arc repository plus the logger.
     */
    @Override
    public ViewModelFactory<SearchViewModel> searchViewModelFactory() {
      return ViewModelFactory_Factory.newInstance(searchViewModelProvider);
    }

    /**
     * Returns a factory over the billing view model provider, whose cached parts are the three
     * billing repositories and the logger.
     */
    @Override
    public ViewModelFactory<BillingViewModel> billingViewModelFactory() {
      return ViewModelFactory_Factory.newInstance(billingViewModelProvider);
    }

    /**
     * Backed by GetMcMessages and the logger.
     */
    @Override
    public ViewModelFactory<MessageCenterViewModel> messageCenterViewModelFactory() {
      return ViewModelFactory_Factory.newInstance(messageCenterViewModelProvider);
    }

    /**
     * Backed by the transfer-manager list use case, ActivityNavigator, GetUserViewLevel, the
     * logger and MemberLogin.
     */
    @Override
    public ViewModelFactory<VideoDetailViewModel> videoDetailViewModelFactory() {
      return ViewModelFactory_Factory.newInstance(videoDetailViewModelProvider);
    }

    /**
     * Each call builds a new nested component over the given module, sharing this activity
     * component's cached Activity and repositories.
     */
    @Override
    public Prototype20298825Component plusPrototype20298825Component(
        Prototype20298825Module prototype20298825Module) {
      // A null module throws NullPointerException before the nested component is created.
      Preconditions.checkNotNull(prototype20298825Module);
      return new Prototype20298825ComponentImpl(prototype20298825Module);
    }

    /**
     * None of this level's own providers is wrapped in DoubleCheck, so nothing is cached here; any
     * sharing comes from the activity and root providers it reads.
     */
    public final class Prototype20298825ComponentImpl implements Prototype20298825Component {
      /**
       * Kept as a field because getNavigator calls the module's provide methods directly on every
       * call.
       */
      public final Prototype20298825Module prototype20298825Module;

      /**
       * Uncached, so each get goes back to Prototype20298825Module.
       */
      public Provider<FragmentManager> provideFragmentManagerProvider;

      /**
       * Shadows the activity-level field of the same name; code in this class, including
       * Navigator, gets the NavController from Prototype20298825Module, not from ActivityModule.
       */
      public Provider<NavController> provideNavControllerProvider;

      /**
       * Uncached Navigator provider handed to most view models here.
       */
      public Provider<Navigator> navigatorProvider;

      public Provider<AppleStationArticleListViewModel> appleStationArticleListViewModelProvider;

      public Provider<EnglishNewsPagerViewModel> englishNewsPagerViewModelProvider;

      public Provider<ColumnNewsPagerViewModel> columnNewsPagerViewModelProvider;

      public Provider<MemberSectionRepositoryImpl> memberSectionRepositoryImplProvider;

      public Provider<GetMemberSections> getMemberSectionsProvider;

      public Provider<MemberViewModel> memberViewModelProvider;

      public Provider<NewsPagerViewModel> newsPagerViewModelProvider;

      public Provider<NewsViewModel> newsViewModelProvider;

      public Provider<PopularArticleListViewModel> popularArticleListViewModelProvider;

      public Provider<ShouldShowTutorial> shouldShowTutorialProvider;

      public Provider<PrototypeViewModel> prototypeViewModelProvider;

      public Provider<ClearAllCache> clearAllCacheProvider;

      public Provider<GetApplicationVersion> getApplicationVersionProvider;

      public Provider<GetAdvertisingInquiry> getAdvertisingInquiryProvider;

      public Provider<SettingViewModel> settingViewModelProvider;

      public Provider<SpecialRepositoryImpl> specialRepositoryImplProvider;

      public Provider<GetSpecials> getSpecialsProvider;

      public Provider<SideMenu10013ViewModel> sideMenu10013ViewModelProvider;

      public Provider<TopicRepositoryImpl> topicRepositoryImplProvider;

      public Provider<GetTabsByTopics> getTabsByTopicsProvider;

      public Provider<TopicPagerViewModel> topicPagerViewModelProvider;

      public Provider<GetTutorials> getTutorialsProvider;

      public Provider<TutorialViewModel> tutorialViewModelProvider;

      public Provider<VideoListViewModel> videoListViewModelProvider;

      public Provider<VideoContainerViewModel> videoContainerViewModelProvider;

      /**
       * Fully qualified because the activity component already has an ArticleListViewModel
       * provider of a different type.
       */
      public Provider<com.zalnodex.sunflower.feature.prototype20298825.news.article.ArticleListViewModel> articleListViewModelProvider;

      /**
       * Fully qualified for the same reason, since the activity level has its own SearchViewModel.
       */
      public Provider<com.zalnodex.sunflower.feature.prototype20298825.search.SearchViewModel> searchViewModelProvider;

      public Provider<ArticlePagerViewModel> articlePagerViewModelProvider;

      public Provider<AuthorRepositoryImpl> authorRepositoryImplProvider;

      public Provider<GetAuthors> getAuthorsProvider;

      public Provider<AuthorViewModel> authorViewModelProvider;

      /**
       * The constructor assigns the field before initialize, because initialize reads the field,
       * not its parameter.
       */
      private Prototype20298825ComponentImpl(Prototype20298825Module prototype20298825ModuleParam) {
        this.prototype20298825Module = prototype20298825ModuleParam;

        initialize(prototype20298825ModuleParam);
      }

      /**
       * Reads the field prototype20298825Module rather than the parameter; both hold the same
       * module only because the constructor assigned it first, and reversing those constructor
       * steps would pass null.
       */
      @SuppressWarnings("unchecked")
      private void initialize(final Prototype20298825Module prototype20298825ModuleParam) {
        this.provideFragmentManagerProvider =
            Prototype20298825Module_ProvideFragmentManagerFactory.create(
                prototype20298825Module);
        this.provideNavControllerProvider =
            Prototype20298825Module_ProvideNavControllerFactory.create(
                prototype20298825Module);
        // Navigator mixes levels: the Activity and MemberLogin providers come from the activity
        // component, FragmentManager and NavController from this component, and the logger from
        // the root.
        this.navigatorProvider =
            Navigator_Factory.create(
                ActivityComponentImpl.this.provideActivityProvider,
                provideFragmentManagerProvider,
                provideNavControllerProvider,
                ActivityComponentImpl.this.memberLoginProvider,
                GetAuthCode_Factory.create(),
                DaggerAppComponent.this.provideGTMLoggerProvider);
        // The Apple station list and the popular list receive the same five dependencies:
        // Navigator, GetArticleList, breaking news, privilege and the logger.
        this.appleStationArticleListViewModelProvider =
            AppleStationArticleListViewModel_Factory.create(
                navigatorProvider,
                ActivityComponentImpl.this.getArticleListProvider,
                GetBreakingNews_Factory.create(),
                GetYourPrivilege_Factory.create(),
                DaggerAppComponent.this.provideGTMLoggerProvider);
        // English news tabs come from an inline GetTabs factory; no repository is involved.
        this.englishNewsPagerViewModelProvider =
            EnglishNewsPagerViewModel_Factory.create(
                navigatorProvider,
                GetTabs_Factory.create(),
                DaggerAppComponent.this.provideGTMLoggerProvider);
        // Column tabs likewise come from an inline factory and no repository.
        this.columnNewsPagerViewModelProvider =
            ColumnNewsPagerViewModel_Factory.create(
                navigatorProvider,
                GetTabsByColumn_Factory.create(),
                DaggerAppComponent.this.provideGTMLoggerProvider);
        // Member sections, like specials, topics and authors below, read the root's Arc Retrofit
        // through their own uncached repository.
        this.memberSectionRepositoryImplProvider =
            MemberSectionRepositoryImpl_Factory.create(
                DaggerAppComponent.this.provideRetrofitForArcProvider);
        this.getMemberSectionsProvider =
            GetMemberSections_Factory.create(memberSectionRepositoryImplProvider);
        // The only view model that reads SettingManager; it also reuses the activity-level
        // MemberLogin provider.
        this.memberViewModelProvider =
            MemberViewModel_Factory.create(
                navigatorProvider,
                GetImage_Factory.create(),
                GetMember_Factory.create(),
                getMemberSectionsProvider,
                GetSetting_Factory.create(),
                ActivityComponentImpl.this.memberLoginProvider,
                DaggerAppComponent.this.provideSettingManagerProvider);
        // The news pager gets no Navigator, only tabs and the logger.
        this.newsPagerViewModelProvider =
            NewsPagerViewModel_Factory.create(
                GetTabs_Factory.create(), DaggerAppComponent.this.provideGTMLoggerProvider);
        // Reads the activity-level GetArticleList, so it shares that component's Cache-backed
        // repository.
        this.newsViewModelProvider =
            NewsViewModel_Factory.create(ActivityComponentImpl.this.getArticleListProvider);
        this.popularArticleListViewModelProvider =
            PopularArticleListViewModel_Factory.create(
                navigatorProvider,
                ActivityComponentImpl.this.getArticleListProvider,
                GetBreakingNews_Factory.create(),
                GetYourPrivilege_Factory.create(),
                DaggerAppComponent.this.provideGTMLoggerProvider);
        // The tutorial check is derived from the cached Activity and feeds PrototypeViewModel.
        this.shouldShowTutorialProvider =
            ShouldShowTutorial_Factory.create(ActivityComponentImpl.this.provideActivityProvider);
        this.prototypeViewModelProvider =
            PrototypeViewModel_Factory.create(
                navigatorProvider,
                ActivityComponentImpl.this.provideActivityProvider,
                shouldShowTutorialProvider,
                GetBottomBarMenu_Factory.create());
        // Clearing caches, the app version and the advertising inquiry all take the same cached
        // Activity.
        this.clearAllCacheProvider =
            ClearAllCache_Factory.create(ActivityComponentImpl.this.provideActivityProvider);
        this.getApplicationVersionProvider =
            GetApplicationVersion_Factory.create(ActivityComponentImpl.this.provideActivityProvider);
        this.getAdvertisingInquiryProvider =
            GetAdvertisingInquiry_Factory.create(ActivityComponentImpl.this.provideActivityProvider);
        // SettingViewModel takes the three Activity-based use cases plus an inline ShowNewsUS
        // factory.
        this.settingViewModelProvider =
            SettingViewModel_Factory.create(
                navigatorProvider,
                ShowNewsUS_Factory.create(),
                clearAllCacheProvider,
                getApplicationVersionProvider,
                getAdvertisingInquiryProvider);
        // Specials chain: SpecialRepositoryImpl over the Arc Retrofit, then GetSpecials, then
        // SideMenu10013ViewModel.
        this.specialRepositoryImplProvider =
            SpecialRepositoryImpl_Factory.create(
                DaggerAppComponent.this.provideRetrofitForArcProvider);
        this.getSpecialsProvider =
            GetSpecials_Factory.create(specialRepositoryImplProvider);
        this.sideMenu10013ViewModelProvider =
            SideMenu10013ViewModel_Factory.create(getSpecialsProvider);
        // Topics chain: TopicRepositoryImpl over the Arc Retrofit, then GetTabsByTopics, then
        // TopicPagerViewModel.
        this.topicRepositoryImplProvider =
            TopicRepositoryImpl_Factory.create(DaggerAppComponent.this.provideRetrofitForArcProvider);
        this.getTabsByTopicsProvider = GetTabsByTopics_Factory.create(topicRepositoryImplProvider);
        this.topicPagerViewModelProvider =
            TopicPagerViewModel_Factory.create(
                navigatorProvider,
                getTabsByTopicsProvider,
                DaggerAppComponent.this.provideGTMLoggerProvider);
        // Tutorials are read from the cached Activity.
        this.getTutorialsProvider =
            GetTutorials_Factory.create(ActivityComponentImpl.this.provideActivityProvider);
        this.tutorialViewModelProvider =
            TutorialViewModel_Factory.create(navigatorProvider, getTutorialsProvider);
        // The video list reads the activity-level GetArticleList.
        this.videoListViewModelProvider =
            VideoListViewModel_Factory.create(
                navigatorProvider, ActivityComponentImpl.this.getArticleListProvider);
        // The video container shares GetUserViewLevel and MemberLogin providers with the
        // activity-level video detail view model.
        this.videoContainerViewModelProvider =
            VideoContainerViewModel_Factory.create(
                navigatorProvider,
                ActivityComponentImpl.this.getUserViewLevelProvider,
                DaggerAppComponent.this.provideGTMLoggerProvider,
                ActivityComponentImpl.this.memberLoginProvider);
        this.articleListViewModelProvider =
            com.zalnodex.sunflower.feature.prototype20298825.news.article.ArticleListViewModel_Factory
                .create(navigatorProvider, ActivityComponentImpl.this.getArticleListProvider);
        // Reuses the activity-level search use case, so this search also reads the Arc-backed
        // repository.
        this.searchViewModelProvider =
            com.zalnodex.sunflower.feature.prototype20298825.search.SearchViewModel_Factory
                .create(
                    navigatorProvider,
                    ActivityComponentImpl.this.getSearchArticleListProvider,
                    DaggerAppComponent.this.provideGTMLoggerProvider);
        this.articlePagerViewModelProvider =
            ArticlePagerViewModel_Factory.create(
                navigatorProvider,
                GetTabs_Factory.create(),
                DaggerAppComponent.this.provideGTMLoggerProvider);
        // Authors chain: AuthorRepositoryImpl over the Arc Retrofit, then GetAuthors, then
        // AuthorViewModel.
        this.authorRepositoryImplProvider =
            AuthorRepositoryImpl_Factory.create(DaggerAppComponent.this.provideRetrofitForArcProvider);
        this.getAuthorsProvider =
            GetAuthors_Factory.create(authorRepositoryImplProvider);
        this.authorViewModelProvider = AuthorViewModel_Factory.create(getAuthorsProvider);
      }

      /**
       * Builds a new Navigator on every call instead of reading navigatorProvider, so an injected
       * fragment always gets its own object. That object is built from the cached Activity and
       * logger, the module's fragment manager and NavController, a new MemberLogin and a new
       * GetAuthCode.
       */
      private Navigator getNavigator() {
        return new Navigator(
            ActivityComponentImpl.this.provideActivityProvider.get(),
            Prototype20298825Module_ProvideFragmentManagerFactory.provideFragmentManager(prototype20298825Module),
            Prototype20298825Module_ProvideNavControllerFactory.provideNavController(prototype20298825Module),
            ActivityComponentImpl.this.getMemberLogin(),
            new GetAuthCode(),
            DaggerAppComponent.this.provideGTMLoggerProvider.get());
      }

      /**
       * Only the navigator member is set; each injection calls getNavigator again.
       */
      private BaseArticleListFragment injectBaseArticleListFragment(
          BaseArticleListFragment instance) {
        BaseArticleListFragment_MembersInjector.injectNavigator(instance, getNavigator());
        return instance;
      }

      /**
       * Injection builds the Navigator immediately, so the module's fragment manager and
       * NavController are requested at this moment.
       */
      @Override
      public void inject(BaseArticleListFragment baseArticleListFragment) {
        injectBaseArticleListFragment(baseArticleListFragment);
      }

      /**
       * Backed by Navigator, GetArticleList, breaking news, privilege and the logger.
       */
      @Override
      public ViewModelFactory<AppleStationArticleListViewModel> appleStationArticleListViewModelFactory() {
        return ViewModelFactory_Factory.newInstance(appleStationArticleListViewModelProvider);
      }

      /**
       * Backed by Navigator, GetTabs and the logger.
       */
      @Override
      public ViewModelFactory<EnglishNewsPagerViewModel> englishNewsPagerViewModelFactory() {
        return ViewModelFactory_Factory.newInstance(englishNewsPagerViewModelProvider);
      }

      /**
       * Backed by Navigator, column tabs and the logger.
       */
      @Override
      public ViewModelFactory<ColumnNewsPagerViewModel> columnNewsPagerViewModelFactory() {
        return ViewModelFactory_Factory.newInstance(columnNewsPagerViewModelProvider);
      }

      /**
       * Backed by seven dependencies, including member sections from the Arc Retrofit and
       * SettingManager.
       */
      @Override
      public ViewModelFactory<MemberViewModel> memberViewModelFactory() {
        return ViewModelFactory_Factory.newInstance(memberViewModelProvider);
      }

      /**
       * Backed by GetTabs and the logger, with no Navigator.
       */
      @Override
      public ViewModelFactory<NewsPagerViewModel> newsPagerViewModelFactory() {
        return ViewModelFactory_Factory.newInstance(newsPagerViewModelProvider);
      }

      /**
       * Backed only by the activity-level GetArticleList.
       */
      @Override
      public ViewModelFactory<NewsViewModel> newsViewModelFactory() {
        return ViewModelFactory_Factory.newInstance(newsViewModelProvider);
      }

      /**
       * Same dependency set as the Apple station factory.
       */
      @Override
      public ViewModelFactory<PopularArticleListViewModel> popularArticleListViewModelFactory() {
        return ViewModelFactory_Factory.newInstance(popularArticleListViewModelProvider);
      }

      /**
       * Backed by Navigator, the cached Activity, the tutorial check and the bottom bar menu.
       */
      @Override
      public ViewModelFactory<PrototypeViewModel> prototypeViewModelFactory() {
        return ViewModelFactory_Factory.newInstance(prototypeViewModelProvider);
      }

      /**
       * Backed by Navigator, ShowNewsUS and the three Activity-based settings use cases.
       */
      @Override
      public ViewModelFactory<SettingViewModel> settingViewModelFactory() {
        return ViewModelFactory_Factory.newInstance(settingViewModelProvider);
      }

      /**
       * The name says special while the type is SideMenu10013ViewModel, backed by GetSpecials.
       */
      @Override
      public ViewModelFactory<SideMenu10013ViewModel> specialViewModelFactory() {
        return ViewModelFactory_Factory.newInstance(sideMenu10013ViewModelProvider);
      }

      /**
       * Backed by Navigator, GetTabsByTopics and the logger.
       */
      @Override
      public ViewModelFactory<TopicPagerViewModel> topicPagerViewModelFactory() {
        return ViewModelFactory_Factory.newInstance(topicPagerViewModelProvider);
      }

      /**
       * Backed by Navigator and GetTutorials.
       */
      @Override
      public ViewModelFactory<TutorialViewModel> tutorialViewModelFactory() {
        return ViewModelFactory_Factory.newInstance(tutorialViewModelProvider);
      }

      /**
       * Backed by Navigator and the activity-level GetArticleList.
       */
      @Override
      public ViewModelFactory<VideoListViewModel> videoListViewModelFactory() {
        return ViewModelFactory_Factory.newInstance(videoListViewModelProvider);
      }

      /**
       * Backed by Navigator, GetUserViewLevel, the logger and MemberLogin.
       */
      @Override
      public ViewModelFactory<VideoContainerViewModel> videoContainerViewModelFactory() {
        return ViewModelFactory_Factory.newInstance(videoContainerViewModelProvider);
      }

      /**
       * Returns this level's ArticleListViewModel factory; it overrides a method with the same
       * name as the activity component's one, but for a different type.
       */
      @Override
      public ViewModelFactory<com.zalnodex.sunflower.feature.prototype20298825.news.article.ArticleListViewModel> articleListViewModelFactory() {
        return ViewModelFactory_Factory.newInstance(articleListViewModelProvider);
      }

      /**
       * This level's SearchViewModel factory, built on the Arc-backed search use case plus
       * Navigator and the logger.
       */
      @Override
      public ViewModelFactory<com.zalnodex.sunflower.feature.prototype20298825.search.SearchViewModel> searchViewModelFactory() {
        return ViewModelFactory_Factory.newInstance(searchViewModelProvider);
      }

      /**
       * Backed by Navigator, GetTabs and the logger.
       */
      @Override
      public ViewModelFactory<ArticlePagerViewModel> articlePagerViewModelFactory() {
        return ViewModelFactory_Factory.newInstance(articlePagerViewModelProvider);
      }

      /**
       * Backed by GetAuthors over AuthorRepositoryImpl and the Arc Retrofit.
       */
      @Override
      public ViewModelFactory<AuthorViewModel> authorViewModelFactory() {
        return ViewModelFactory_Factory.newInstance(authorViewModelProvider);
      }
    }
  }
}
