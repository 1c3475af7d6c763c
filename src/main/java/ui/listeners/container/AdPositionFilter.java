/*
 * Filters ad tags to those that fit the current list: a tag passes only when Utils.isHKML() is
 * true and its 1-based position is no greater than the item count.
 */
package ui.listeners.container;

import com.zalnodex.fragment.base.BaseArticleListFragment;
import com.zalnodex.network.model.motherlode.adtag.AdTagModels;
import com.zalnodex.utils.Utils;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Predicate;

import java.util.ArrayList;

public class AdPositionFilter implements Predicate<AdTagModels.AdTag> {
    public final ArrayList items;

    public AdPositionFilter(BaseArticleListFragment fragment, ArrayList items) {
        this.items = items;
    }

    @Override
    public boolean test(@NonNull AdTagModels.AdTag adTag) throws Exception {
        // A non-numeric position makes parseInt throw NumberFormatException. The test signature
        // allows this to propagate as an error.
        int position = Integer.parseInt(adTag.getPosition());
        // The position counts from 1; tag "5" passes with 5 or more items.
        if (!Utils.isHKML() || position - 1 >= this.items.size()) {
            return false;
        }
        return true;
    }
}
