/*
 * Binds the generic action-item loader to AuthorRepositoryImpl so that AuthorViewModel can be
 * injected with it.
 */
package com.zalnodex.sunflower.feature.prototype20298825.collection.column.author

import com.zalnodex.sunflower.feature.prototype20298825.component.actionlist.GetActionItems

import javax.inject.Inject

class GetAuthors @Inject constructor(
        authorRepository: AuthorRepositoryImpl
) : GetActionItems<AuthorItem>(authorRepository)
