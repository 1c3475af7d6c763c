/*
 * Author record holding an id, display name, image string and byline.
 */
package com.zalnodex.sunflower.feature.prototype20298825.collection.column.special

data class AuthorItem(
    val _id: String,
    val displayName: String,
    val displayImage: String,
    val byline: String
)
