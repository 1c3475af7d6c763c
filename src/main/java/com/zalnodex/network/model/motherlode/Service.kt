/*
 * Groups the iap and arcArticleDetail switches; both are required, non-null constructor arguments.
 */
package com.zalnodex.network.model.motherlode

data class Service(
    val iap: Iap,
    val arcArticleDetail: UseArcArticle,
)
