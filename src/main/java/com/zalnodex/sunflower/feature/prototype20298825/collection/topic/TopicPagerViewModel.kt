/*
 * The topic-tab variant of ArticlePagerViewModel. It passes the injected navigator,
 * GetTabsByTopics and logger to the base constructor, and exposes that GetTabsByTopics as the
 * overriding getTabs.
 */
package com.zalnodex.sunflower.feature.prototype20298825.collection.topic

import com.zalnodex.sunflower.feature.logging.GTMLogger
import com.zalnodex.sunflower.feature.prototype20298825.Navigator
import com.zalnodex.sunflower.feature.prototype20298825.news.article.ArticlePagerViewModel

import javax.inject.Inject

class TopicPagerViewModel @Inject constructor(
    navigator: Navigator,
    override val getTabs: GetTabsByTopics,
    gtmLogger: GTMLogger
) : ArticlePagerViewModel(navigator, getTabs, gtmLogger)
