/*
 * Runs after the sub-tab strip is laid out, to centre the selected tab. With no current
 * sub-category yet, it centres the position of selectedMenuId. Otherwise, if isTriggerCurrentPage
 * allows, it centres and highlights the current sub-category's tab.
 */
package nextmedia.listing.listeners;

import android.text.TextUtils;
import android.view.ViewTreeObserver;

import com.zalnodex.fragment.page.listing.ArticleListSubTabFragment;

public class SubTabGlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final ArticleListSubTabFragment fragment;

    public SubTabGlobalLayoutListener(ArticleListSubTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGlobalLayout() {
        if (TextUtils.isEmpty(fragment.currentSubCatId)) {
            fragment.showInCenter(fragment.getSubCatPosition(fragment.selectedMenuId));
        } else if (fragment.isTriggerCurrentPage(fragment.currentSubCatId)) {
            fragment.showInCenter(fragment.getSubCatPosition(fragment.currentSubCatId));
            fragment.subTabAdapter.updateSelectItemView(fragment.getSubCatPosition(fragment.currentSubCatId));
        }
        // The listener removes itself on every path, so it acts only on the first layout pass
        // after it is registered.
        fragment.subTabRecyclerView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
    }
}
