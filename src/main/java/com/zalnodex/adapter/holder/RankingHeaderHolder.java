/*
 * Shows a ranking header cell by reusing all of HightlightBigHolder's binding on a different
 * layout. Its bind override only delegates to the parent, so ranking number, padding and highlight
 * rules are the same as the parent's.
 */
package com.zalnodex.adapter.holder;

import android.content.Context;
import android.view.View;

import com.zalnodex.R;
import com.zalnodex.network.model.motherlode.article.ArticleListModel;
import com.zalnodex.network.model.motherlode.sidemenu.SideMenuModel;

public class RankingHeaderHolder extends HightlightBigHolder {

    public RankingHeaderHolder(Context context, View view) {
        super(context, view);
    }

    @Override
    public void onBindViewHolder(ArticleListModel articleListModel, SideMenuModel sideMenuModel) {
        super.onBindViewHolder(articleListModel, sideMenuModel);
    }

    public static int getLayoutResourceId() {
        return R.layout.listcell_ranking_header;
    }

    @Override
    public boolean isShowLargeSizeImage() {
        return true;
    }

}
