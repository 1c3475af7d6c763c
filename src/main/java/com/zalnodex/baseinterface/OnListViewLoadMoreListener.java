/*
 * Callback that receives the ArticleListModel items once a load-more call finishes.
 */
package com.zalnodex.baseinterface;

import com.zalnodex.network.model.motherlode.article.ArticleListModel;

import java.util.ArrayList;

public interface OnListViewLoadMoreListener {
	void onFinishLoadMoreItem(ArrayList<ArticleListModel> articleListModels);
}
