/*
 * Declares a nested Dagger subcomponent under ActivityComponent, created through
 * plusPrototype20298825Component with a Prototype20298825Module. It injects
 * BaseArticleListFragment and exposes ViewModelFactory accessors for the feature.prototype20298825
 * screens. As a child of ActivityComponent, its bindings can use whatever ActivityComponent's and
 * AppComponent's modules provide, besides Prototype20298825Module.
 */
package com.zalnodex.sunflower.common.dependency.dagger2.component

import com.zalnodex.fragment.base.BaseArticleListFragment
import com.zalnodex.sunflower.common.dependency.dagger2.ViewModelFactory
import com.zalnodex.sunflower.common.dependency.dagger2.module.Prototype20298825Module
import com.zalnodex.sunflower.common.dependency.dagger2.scope.Prototype20298825Scope
import com.zalnodex.sunflower.feature.prototype20298825.PrototypeViewModel
import com.zalnodex.sunflower.feature.prototype20298825.applestation.AppleStationArticleListViewModel
import com.zalnodex.sunflower.feature.prototype20298825.collection.column.ColumnNewsPagerViewModel
import com.zalnodex.sunflower.feature.prototype20298825.collection.column.author.AuthorViewModel
import com.zalnodex.sunflower.feature.prototype20298825.collection.column.special.SideMenu10013ViewModel
import com.zalnodex.sunflower.feature.prototype20298825.collection.topic.TopicPagerViewModel
import com.zalnodex.sunflower.feature.prototype20298825.component.newslist.NewsViewModel
import com.zalnodex.sunflower.feature.prototype20298825.component.newspager.NewsPagerViewModel
import com.zalnodex.sunflower.feature.prototype20298825.englishnews.EnglishNewsPagerViewModel
import com.zalnodex.sunflower.feature.prototype20298825.member.MemberViewModel
import com.zalnodex.sunflower.feature.prototype20298825.news.article.ArticleListViewModel
import com.zalnodex.sunflower.feature.prototype20298825.news.article.ArticlePagerViewModel
import com.zalnodex.sunflower.feature.prototype20298825.news.video.VideoContainerViewModel
import com.zalnodex.sunflower.feature.prototype20298825.news.video.VideoListViewModel
import com.zalnodex.sunflower.feature.prototype20298825.popular.PopularArticleListViewModel
import com.zalnodex.sunflower.feature.prototype20298825.search.SearchViewModel
import com.zalnodex.sunflower.feature.prototype20298825.setting.SettingViewModel
import com.zalnodex.sunflower.feature.prototype20298825.tutorial.TutorialViewModel

import dagger.Subcomponent

@Prototype20298825Scope
@Subcomponent(modules = [
    Prototype20298825Module::class
])
/**
 * Several view model types here share simple names with ones in ActivityComponent but come from
 * other packages. Check the imports before changing either component.
 */
interface Prototype20298825Component {

    // Members
    fun inject(fragment: BaseArticleListFragment)

    // View Model Factories
    fun tutorialViewModelFactory(): ViewModelFactory<TutorialViewModel>

    fun newsPagerViewModelFactory(): ViewModelFactory<NewsPagerViewModel>

    /**
     * This SearchViewModel is the one in feature.prototype20298825.search, not the one that
     * ActivityComponent's searchViewModelFactory builds.
     */
    fun searchViewModelFactory(): ViewModelFactory<SearchViewModel>

    /**
     * This ArticleListViewModel is from feature.prototype20298825.news.article, separate from
     * ActivityComponent's feature.articlelist type.
     */
    fun articleListViewModelFactory(): ViewModelFactory<ArticleListViewModel>

    fun articlePagerViewModelFactory(): ViewModelFactory<ArticlePagerViewModel>

    fun videoListViewModelFactory(): ViewModelFactory<VideoListViewModel>

    fun videoContainerViewModelFactory(): ViewModelFactory<VideoContainerViewModel>

    fun topicPagerViewModelFactory(): ViewModelFactory<TopicPagerViewModel>

    /**
     * Builds SideMenu10013ViewModel despite the accessor name, so search by type when tracing it.
     */
    fun specialViewModelFactory(): ViewModelFactory<SideMenu10013ViewModel>

    fun columnNewsPagerViewModelFactory(): ViewModelFactory<ColumnNewsPagerViewModel>

    fun authorViewModelFactory(): ViewModelFactory<AuthorViewModel>

    fun memberViewModelFactory(): ViewModelFactory<MemberViewModel>

    fun settingViewModelFactory(): ViewModelFactory<SettingViewModel>

    fun newsViewModelFactory(): ViewModelFactory<NewsViewModel>

    fun englishNewsPagerViewModelFactory(): ViewModelFactory<EnglishNewsPagerViewModel>

    fun prototypeViewModelFactory(): ViewModelFactory<PrototypeViewModel>

    fun popularArticleListViewModelFactory(): ViewModelFactory<PopularArticleListViewModel>

    /**
     * As with every accessor here, the factory returned serves only the single view model type in
     * its type argument.
     */
    fun appleStationArticleListViewModelFactory(): ViewModelFactory<AppleStationArticleListViewModel>
}
