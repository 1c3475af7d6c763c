/*
 * Binds BaseResponseListModel to ArticleListModel as its element type and declares nothing else.
 */
package com.zalnodex.network.model.motherlode;

import com.zalnodex.network.model.motherlode.article.ArticleListModel;
import com.zalnodex.network.model.motherlode.base.BaseResponseListModel;

public class TopicsListModel extends BaseResponseListModel<ArticleListModel> {

}
