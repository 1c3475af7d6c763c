/*
 * Forces a fixed sub-menu id into the fragment arguments before the inherited article pager setup
 * runs, but only for US readers.
 */
package com.zalnodex.sunflower.feature.prototype20298825.news.realtime

import android.os.Bundle
import android.view.View
import com.zalnodex.manager.GeoManager
import com.zalnodex.manager.SettingManager
import com.zalnodex.sunflower.feature.prototype20298825.news.article.ArticlePagerFragment

class NewsPagerFragmentWithGeoAware : ArticlePagerFragment() {
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // A null geo item gives a null country code, which counts as not US, so the setting alone
        // then decides.
        if (!SettingManager.getInstance().isSelectedNewsUS() &&
            GeoManager.getInstance().latestGeoDbItem?.CC != "US"
        ) {
            super.onViewCreated(view, savedInstanceState)
            return
        }

        // US readers get the US article list
        arguments?.putString("arg_sub_menu_id", "10118")

        super.onViewCreated(view, savedInstanceState)
    }
}
