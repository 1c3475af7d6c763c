/*
 * Reuses the ArticlePagerFragment screen but supplies a TopicPagerViewModel created by this
 * feature's component factory.
 */
package com.zalnodex.sunflower.feature.prototype20298825.collection.topic

import androidx.lifecycle.ViewModelProviders

import com.zalnodex.sunflower.common.extension.getDaggerPrototype20298825Component
import com.zalnodex.sunflower.feature.prototype20298825.news.article.ArticlePagerFragment

class TopicPagerFragment: ArticlePagerFragment() {

    /**
     * Because the property is lazy, the ViewModel is resolved on first access, and it is scoped to
     * this fragment.
     */
    override val viewModel by lazy {
        ViewModelProviders.of(this, getDaggerPrototype20298825Component().topicPagerViewModelFactory())
            .get(TopicPagerViewModel::class.java)
    }
}
