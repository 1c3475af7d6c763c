/*
 * Holds the arcArticleDetail switch as text; constructing it without a value gives "false".
 */
package com.zalnodex.network.model.motherlode

data class UseArcArticle(
    val enable: String = "false"
)
