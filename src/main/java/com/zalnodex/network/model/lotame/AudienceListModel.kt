/*
 * Holds the list of audience entries nested inside a profile.
 */
package com.zalnodex.network.model.lotame

data class AudienceListModel(
    var Audience: ArrayList<AudienceModel>
)
