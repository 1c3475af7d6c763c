/*
 * A single audience entry, holding its id and abbr strings.
 */
package com.zalnodex.network.model.lotame

data class AudienceModel(
    var id: String,
    var abbr: String
)
