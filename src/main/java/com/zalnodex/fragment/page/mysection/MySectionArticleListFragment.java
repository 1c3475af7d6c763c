/*
 * Loads the article list for one My Section tab, either from bundled fake JSON or from the
 * customize-type ArticleList API.
 */
package com.zalnodex.fragment.page.mysection;

import android.text.TextUtils;

import com.zalnodex.activity.SplashScreenActivity;
import com.zalnodex.fragment.page.listing.ArticleListFragment;

public class MySectionArticleListFragment extends ArticleListFragment {

    @Override
    public boolean isShowActionbarBackArrow() {
        return false;
    }

    @Override
    public void updateDataByNetwork() {
        // An empty category falls back to "10101", giving the path
        // "ArticleList?Type=CUSTOMIZE&MLCatId=10101".
        if (TextUtils.isEmpty(mlCatId)) {
            mlCatId = "10101";
        }
        if (SplashScreenActivity.FAKE_DATA_LISTING) {
            requestFakeData("articlelist.json");
        } else {
            requestAPIPathWithoutVersion(new StringBuilder("ArticleList?Type=CUSTOMIZE&MLCatId=").append(mlCatId).toString());
        }
    }

}
