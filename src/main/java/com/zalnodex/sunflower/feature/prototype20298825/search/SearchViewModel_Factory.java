/*
 * Builds SearchViewModel objects from providers of a Navigator, a GetSearchArticleList search
 * source and a GTMLogger, and resolves them on each get call.
 */
package com.zalnodex.sunflower.feature.prototype20298825.search;

import com.zalnodex.sunflower.feature.article.GetSearchArticleList;
import com.zalnodex.sunflower.feature.logging.GTMLogger;
import com.zalnodex.sunflower.feature.prototype20298825.Navigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
     public final Provider<Navigator> navigatorProvider;

     /**
      * Despite its name, this field holds the GetSearchArticleList provider, not a GetArticleList
      * one. The same name is reused for the matching parameters of create and newInstance.
      */
     public final Provider<GetSearchArticleList> getArticleListProvider;

     public final Provider<GTMLogger> gtmLoggerProvider;

     public SearchViewModel_Factory(Provider<Navigator> navigatorProvider,
         Provider<GetSearchArticleList> getArticleListProvider,
         Provider<GTMLogger> gtmLoggerProvider) {
       this.navigatorProvider = navigatorProvider;
       this.getArticleListProvider = getArticleListProvider;
       this.gtmLoggerProvider = gtmLoggerProvider;
     }

     @Override
     public SearchViewModel get() {
       // Providers are queried in the order navigator, search list, logger, and every call returns
       // a new view model.
       return newInstance(navigatorProvider.get(), getArticleListProvider.get(), gtmLoggerProvider.get());
     }

     public static SearchViewModel_Factory create(Provider<Navigator> navigatorProvider,
         Provider<GetSearchArticleList> getArticleListProvider,
         Provider<GTMLogger> gtmLoggerProvider) {
       return new SearchViewModel_Factory(navigatorProvider, getArticleListProvider, gtmLoggerProvider);
     }

     public static SearchViewModel newInstance(Navigator navigator,
         GetSearchArticleList getArticleList, GTMLogger gtmLogger) {
       return new SearchViewModel(navigator, getArticleList, gtmLogger);
     }
   }
