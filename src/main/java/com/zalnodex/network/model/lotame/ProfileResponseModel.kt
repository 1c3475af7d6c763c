/*
 * Top-level response wrapper that holds a single Profile object.
 */
package com.zalnodex.network.model.lotame

data class ProfileResponseModel(
    var Profile: ProfileModel
)
