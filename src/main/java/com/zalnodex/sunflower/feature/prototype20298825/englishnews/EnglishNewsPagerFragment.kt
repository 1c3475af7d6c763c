/*
 * Shows English news in the shared article pager screen by giving it a view model made by the
 * English-news factory from the prototype's Dagger component.
 */
package com.zalnodex.sunflower.feature.prototype20298825.englishnews

import androidx.lifecycle.ViewModelProviders
import com.zalnodex.sunflower.common.extension.getDaggerPrototype20298825Component
import com.zalnodex.sunflower.feature.prototype20298825.news.article.ArticlePagerFragment
import com.zalnodex.sunflower.feature.prototype20298825.news.article.ArticlePagerViewModel

class EnglishNewsPagerFragment: ArticlePagerFragment(){

    /**
     * Built on first access, not when the fragment is constructed; ViewModelProviders then returns
     * the same instance for this fragment while its ViewModelStore lives, such as across
     * configuration changes.
     */
    override val viewModel: ArticlePagerViewModel by lazy {
        val factory = getDaggerPrototype20298825Component(this).englishNewsPagerViewModelFactory()
        ViewModelProviders.of(this, factory).get(ArticlePagerViewModel::class.java)
    }
}
