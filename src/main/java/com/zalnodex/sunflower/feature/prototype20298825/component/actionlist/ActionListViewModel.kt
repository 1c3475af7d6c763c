/*
 * Loads a side menu's action items through the GetActionItems use case and can merge fixed-banner
 * ads into such a list. load stores the menu id and looks up its API path through SideMenuManager.
 * onRefresh empties listItems and reloads with the stored id. transformWithAdLogic fetches the
 * menu's ad tags, keeps the FixedBanner ones, sorts them by position and inserts a placeholder
 * ColumnItem carrying each tag.
 */
package com.zalnodex.sunflower.feature.prototype20298825.component.actionlist

import android.text.TextUtils
import com.zalnodex.manager.SideMenuManager
import com.zalnodex.manager.ad.AdTagManager
import com.zalnodex.network.model.motherlode.adtag.AdTagModels.AdTag
import com.zalnodex.network.model.motherlode.sidemenu.SideMenuModel
import com.zalnodex.sunflower.common.exception.Failure
import com.zalnodex.sunflower.common.extension.parseIntWithDefault
import com.zalnodex.sunflower.feature.prototype20298825.collection.column.special.ColumnItem
import com.zalnodex.sunflower.feature.prototype20298825.component.datalist.ListingViewModel

abstract class ActionListViewModel<T: ActionItem>(getActionItems: GetActionItems<T>) :  ListingViewModel<List<T>, GetActionItems.Params>(getActionItems), ActionItemListener {
    var sideMenuId : String? = null
    /**
     * Orders tags by numeric position ascending; a position that does not parse counts as 0.
     */
    private val fixedBannerAdTagComparator = Comparator<AdTag> { o1, o2 ->
        (o1.position.parseIntWithDefault(0) -o2.position.parseIntWithDefault(0))
    }

    /**
     * Allows an insert before a non-ad entry or at the very end. With 3 items, index 1 passes if
     * items[1] is not an ad, index 3 appends, and index 4 is rejected.
     */
    private fun allowADBannerInsertSpecialItemList(position: Int, items: List<ActionItem>): Boolean {
        return  (position >=0 && position < items.size && !items[position].isAd) || position == items.size
    }

    private fun getActionItems(sideMenuId: String) {
        // If the menu id is unknown, nothing is requested and the list stays as it is.
        val menuItem = SideMenuManager.getInstance().getMenuItem(sideMenuId)
        menuItem?.let {
            val apiPath = it.apiPath
            getData(GetActionItems.Params(apiPath))
        }
    }

    private fun getAdTags(sideMenuModel: SideMenuModel) : List<AdTag>{
        val adTags = AdTagManager.getInstance()
            .getThemeThenSideMenuThenGeneric(
                sideMenuModel.themeId,
                sideMenuModel.menuId
            )
        return adTags
    }


    override fun handleSuccess(items: List<T>) {
    }

    override fun handleFailure(failure: Failure) {
    }

    fun load(sideMenuId: String) {
        this.sideMenuId = sideMenuId
        getActionItems(sideMenuId = sideMenuId)
    }

    fun onRefresh() {
        // The list is emptied first, so the grid shows no stale rows while the reload runs.
        listItems.postValue(mutableListOf())
        if (sideMenuId != null) {
            getActionItems(sideMenuId!!)
        }
    }

    open fun List<ActionItem>.transformWithAdLogic(sideMenuModel: SideMenuModel,
                                  adTagFilter: (AdTag) -> Boolean = { !TextUtils.isEmpty(it.tag) && it.tag.contains("FixedBanner") }
    ): List<ActionItem> {
        val mixedItems = mutableListOf<ActionItem>()
        mixedItems.addAll(this)
        val adTags = getAdTags(sideMenuModel)

        // The default filter keeps tags whose text contains FixedBanner.
        val fixedBannerAds = adTags.filter { adTagFilter(it) }.sortedWith(fixedBannerAdTagComparator)
        for (adTag in fixedBannerAds) {
            // Positions that are empty or contain non-digits are skipped.
            if (!TextUtils.isEmpty(adTag.position) && TextUtils.isDigitsOnly(adTag.position)) {
                // Ad tag positions are 1-based
                val mapPosition = adTag.position.parseIntWithDefault(0) - 1
                // The check runs against the original list, but inserts go into mixedItems.
                // Because tags are sorted ascending, earlier inserts shift later entries, so
                // positions end up as indices in the final mixed list. With items A,B,C and
                // positions 1 and 3, the result is ad,A,ad,B,C.
                if (allowADBannerInsertSpecialItemList(mapPosition, this)){
                    // The placeholder ColumnItem has no authors; only its adTag matters, which
                    // makes isAd true.
                    mixedItems.add(mapPosition, ColumnItem(authors = listOf()).apply { this.adTag = adTag})
                }
            }
        }
        return mixedItems
    }

    override fun onClickActionItem(data: Map<String, Any>?) {
    }
}
