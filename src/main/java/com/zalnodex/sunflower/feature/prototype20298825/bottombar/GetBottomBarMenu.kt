/*
 * A use case that builds the list of bottom bar menu items. The list depends on a global setting:
 * the English version gets one item and any other version gets five. The list is emitted once,
 * wrapped in Either, and an error along the way becomes a Left value instead of an error signal.
 */
package com.zalnodex.sunflower.feature.prototype20298825.bottombar

import android.graphics.Bitmap
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.zalnodex.R
import com.zalnodex.manager.SettingManager
import com.zalnodex.sunflower.common.exception.Failure
import com.zalnodex.sunflower.common.functional.Either
import com.zalnodex.sunflower.common.interactor.UseCase
import io.reactivex.Observable
import javax.inject.Inject

class GetBottomBarMenu @Inject constructor() : UseCase<Either<Failure, List<GetBottomBarMenu.Item>>, GetBottomBarMenu.Params>() {

    private fun createBottomBarMenu(icon: Bitmap? = null): List<Item> {

        // SettingManager's singleton is read on every build, so the list matches the setting at
        // the moment of subscription.
        return if (SettingManager.getInstance().isEngVersion) {
            listOf(
                Item("english", "English",
                    iconRes = R.drawable.ic_menu_apple,
                    iconResSelected = R.drawable.ic_menu_apple_on)
            )
        } else {
            listOf(
                Item("popular", "熱門",
                    iconRes = R.drawable.ic_menu_apple,
                    iconResSelected = R.drawable.ic_menu_apple_on),
                Item("news", "新聞",
                    iconRes = R.drawable.ic_menu_news,
                    iconResSelected = R.drawable.ic_menu_news_on),
                Item("collections", "專題專欄",
                    iconRes = R.drawable.ic_menu_topic,
                    iconResSelected = R.drawable.ic_menu_topic_on),
                Item("search", "搜尋",
                    iconRes = R.drawable.ic_menu_search,
                    iconResSelected = R.drawable.ic_menu_search_on),
                Item("member", "會員",
                    iconRes = R.drawable.ic_menu_member,
                    iconResSelected = R.drawable.ic_menu_member_on)
            )
        }
    }

    /**
     * The stream emits exactly one Right holding the list and then completes.
     */
    override fun buildUseCaseObservable(params: Params) = Observable.create<Either<Failure, List<Item>>> {
        it.onNext(Either.Right(createBottomBarMenu(params.icon)))
        it.onComplete()
    }.onErrorReturn {
        Either.Left(Failure.ThrowableError(it))
    }

    data class Params(
        val icon: Bitmap? = null
    )

    /**
     * label is the item's key. The title can be given as text or as a string resource, and each
     * icon, plain or selected, can be given as a bitmap or as a drawable resource. Every field
     * except label is optional.
     */
    data class Item(
        val label: String,
        val title: String? = null,
        @StringRes val titleRes: Int? = null,
        val icon: Bitmap? = null,
        @DrawableRes val iconRes: Int? = null,
        val iconSelected: Bitmap? = null,
        @DrawableRes val iconResSelected: Int? = null
    )
}
