package com.zalnodex.sunflower.feature.article

import javax.inject.Inject
import javax.inject.Named

/**
 * Article list use case backed by the ARC ArticleRepository instead of the cached one.
 */
class GetSearchArticleList @Inject constructor(@Named("ArticleRepositoryArc") private val arc: ArticleRepository) : GetArticleList(arc)
