/*
 * A news pager screen whose only change is to supply ArticlePagerViewModel, created lazily on
 * first access through the component's articlePagerViewModelFactory.
 */
package com.zalnodex.sunflower.feature.prototype20298825.news.article

import androidx.lifecycle.ViewModelProviders

import com.zalnodex.sunflower.common.extension.getDaggerPrototype20298825Component
import com.zalnodex.sunflower.feature.prototype20298825.component.newspager.NewsPagerFragment

open class ArticlePagerFragment : NewsPagerFragment() {
    override val viewModel by lazy {
        ViewModelProviders.of(this, getDaggerPrototype20298825Component(this).articlePagerViewModelFactory())
            .get(ArticlePagerViewModel::class.java)
    }
}
