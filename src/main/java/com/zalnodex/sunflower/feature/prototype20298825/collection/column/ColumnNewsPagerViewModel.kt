/*
 * Reuses ArticlePagerViewModel unchanged apart from overriding getTabs with an injected
 * GetTabsByColumn; the navigator and logger pass straight to the parent.
 */
package com.zalnodex.sunflower.feature.prototype20298825.collection.column

import com.zalnodex.sunflower.feature.logging.GTMLogger
import com.zalnodex.sunflower.feature.prototype20298825.Navigator
import com.zalnodex.sunflower.feature.prototype20298825.news.article.ArticlePagerViewModel
import javax.inject.Inject

class ColumnNewsPagerViewModel @Inject constructor(
    navigator: Navigator,
    override val getTabs: GetTabsByColumn,
    gtmLogger: GTMLogger
) : ArticlePagerViewModel(navigator, getTabs, gtmLogger)
