/*
 * Holds the author image path, name and description for the header.
 */
package com.zalnodex.sunflower.feature.articlelist.author

data class AuthorTopSectionItem(var imagePath: String, var authorName: String, var desciption: String)
