/*
 * Profile data: tpid, pid, mapped identifiers and the nested audience list.
 */
package com.zalnodex.network.model.lotame

data class ProfileModel(
    var tpid: String,
    var pid: String,
    var mapped_ids: ArrayList<MappedIdModel>,
    var Audiences: AudienceListModel
)
