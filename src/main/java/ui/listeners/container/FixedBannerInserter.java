/*
 * For each ad tag, inserts a type-2 placeholder item into the shared article list at the tag's
 * position. It then returns the Flowable from FixedBannerAdManager that loads the ad for that
 * placeholder. The list is changed in place, so later items shift up by one index after each
 * insert.
 */
package ui.listeners.container;

import com.zalnodex.fragment.base.BaseArticleListFragment;
import com.zalnodex.manager.ad.FixedBannerAdManager;
import com.zalnodex.network.model.motherlode.adtag.AdTagModels;
import com.zalnodex.network.model.motherlode.article.ArticleListModel;
import com.zalnodex.network.model.motherlode.sidemenu.SideMenuModel;

import io.reactivex.Flowable;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.ArrayList;

public class FixedBannerInserter implements Function<AdTagModels.AdTag, Flowable<ArticleListModel>> {
    public final BaseArticleListFragment fragment;
    public final ArrayList items;
    public final SideMenuModel sideMenu;

    public FixedBannerInserter(BaseArticleListFragment fragment, ArrayList items, SideMenuModel sideMenu) {
        this.fragment = fragment;
        this.items = items;
        this.sideMenu = sideMenu;
    }

    @Override
    public Flowable<ArticleListModel> apply(@NonNull AdTagModels.AdTag adTag) throws Exception {
        // The tag position counts from 1, the list from 0; position "3" becomes index 2, and
        // position "0" is clamped to index 0.
        int position = Math.max(Integer.parseInt(adTag.getPosition()) - 1, 0);
        // The placeholder records its 0-based index as a string, and its type is set to 2, the
        // same type checked below for existing ads.
        ArticleListModel adPlaceHolder = new ArticleListModel();
        adPlaceHolder.setAdAbsolutePosition(position < 0 ? "0" : String.valueOf(position));
        adPlaceHolder.setType(2);
        // Insert the placeholder unless an ad item already sits at this position
        if (((ArticleListModel) this.items.get(position)).getType() != 2) {
            // Example: with five items and tag position "3", the placeholder goes in at index 2
            // and the item that was there moves to index 3.
            this.items.add(position, adPlaceHolder);
        }
        return FixedBannerAdManager.getInstance().insertObservableAdLogic(this.fragment.getActivity(), this.sideMenu, adPlaceHolder, String.valueOf(position), adTag);
    }
}
