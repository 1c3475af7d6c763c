/*
 * Base model for list entries: mutable display and routing fields, plus an optional ad tag whose
 * presence alone marks the entry as an ad.
 */
package com.zalnodex.sunflower.feature.prototype20298825.component.actionlist

import com.zalnodex.network.model.motherlode.adtag.AdTagModels.AdTag

abstract class ActionItem {
    var actionType: String = ""
    var actionPath: String = ""
    var displayName: String = ""
    var displayImage: String = ""
    var api: String = ""
    var adTag: AdTag? = null
    val isAd: Boolean
        get() {
            return adTag != null
        }
}
