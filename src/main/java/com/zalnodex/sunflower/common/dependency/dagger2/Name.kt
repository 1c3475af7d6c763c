/*
 * String constants kept in one object: pairs for Retrofit, article repositories and contexts, plus
 * entries for a nav controller and a root view.
 */
package com.zalnodex.sunflower.common.dependency.dagger2

object Name {
    const val RETROFIT_ARC = "RetrofitArc"

    const val RETROFIT_IAP = "RetrofitIAP"

    const val ARTICLE_REPOSITORY_ARC = "ArticleRepositoryArc"

    const val ARTICLE_REPOSITORY_CACHE = "ArticleRepositoryCache"

    const val CONTEXT_ACTIVITY = "ContextActivity"

    const val CONTEXT_APP = "ContextApp"

    const val ACTIVITY_NAV_CONTROLLER = "ActivityNavController"

    const val VIEW_ROOT = "ViewRoot"
}
