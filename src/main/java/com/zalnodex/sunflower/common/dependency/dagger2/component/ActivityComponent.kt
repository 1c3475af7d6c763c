/*
 * Declares the per-activity Dagger subcomponent, built by AppComponent.plusActivityComponent from
 * an ActivityModule wrapping the activity, plus ArticleModule. It injects ArticleDetailFragment,
 * gives out one ViewModelFactory per feature view model, and creates Prototype20298825Component
 * from a Prototype20298825Module. As a subcomponent, its bindings can also draw on everything that
 * AppComponent's modules provide.
 */
package com.zalnodex.sunflower.common.dependency.dagger2.component

import com.zalnodex.fragment.page.detail.ArticleDetailFragment
import com.zalnodex.sunflower.common.dependency.dagger2.ViewModelFactory
import com.zalnodex.sunflower.common.dependency.dagger2.module.ActivityModule
import com.zalnodex.sunflower.common.dependency.dagger2.module.ArticleModule
import com.zalnodex.sunflower.common.dependency.dagger2.module.Prototype20298825Module
import com.zalnodex.sunflower.common.dependency.dagger2.scope.ActivityScope
import com.zalnodex.sunflower.feature.articledetail.ArticleDetailPagerViewModel
import com.zalnodex.sunflower.feature.articledetail.ArticleDetailViewModel
import com.zalnodex.sunflower.feature.articlelist.ArticleListViewModel
import com.zalnodex.sunflower.feature.articlelist.author.AuthorArticleListViewModel
import com.zalnodex.sunflower.feature.articlelist.special.SideMenu32702ArticleListViewModel
import com.zalnodex.sunflower.feature.billing.ui.BillingViewModel
import com.zalnodex.sunflower.feature.bookmark.BookmarkViewModel
import com.zalnodex.sunflower.feature.messagecenter.MessageCenterViewModel
import com.zalnodex.sunflower.feature.search.SearchViewModel
import com.zalnodex.sunflower.feature.video.VideoDetailViewModel

import dagger.Subcomponent

@ActivityScope
@Subcomponent(modules = [
    ActivityModule::class,
    ArticleModule::class
])
/**
 * ViewModelProvider calls a factory's create only when its store has no view model for the key, so
 * each Provider is used once per owner and key.
 */
interface ActivityComponent {

    // Members
    fun inject(fragment: ArticleDetailFragment)

    // View Model Factories
    fun articleListViewModelFactory(): ViewModelFactory<ArticleListViewModel>

    fun articleDetailPagerViewModelFactory(): ViewModelFactory<ArticleDetailPagerViewModel>

    fun articleDetailViewModelFactory(): ViewModelFactory<ArticleDetailViewModel>

    fun videoDetailViewModelFactory(): ViewModelFactory<VideoDetailViewModel>

    fun searchViewModelFactory(): ViewModelFactory<SearchViewModel>

    fun bookmarkViewModelFactory(): ViewModelFactory<BookmarkViewModel>

    fun authorArticleListViewModelFactory(): ViewModelFactory<AuthorArticleListViewModel>

    /**
     * The accessor name differs from the class it builds, SideMenu32702ArticleListViewModel, so
     * search by type when tracing it.
     */
    fun specialArticleListViewModelFactory(): ViewModelFactory<SideMenu32702ArticleListViewModel>

    fun messageCenterViewModelFactory(): ViewModelFactory<MessageCenterViewModel>

    fun billingViewModelFactory(): ViewModelFactory<BillingViewModel>

    // Subcomponents
    fun plusPrototype20298825Component(prototype20298825Module: Prototype20298825Module): Prototype20298825Component
}
