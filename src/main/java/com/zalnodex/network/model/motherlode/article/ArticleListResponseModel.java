/*
 * Response wrapper whose content is a list of article list items.
 */
package com.zalnodex.network.model.motherlode.article;

import com.zalnodex.network.model.motherlode.base.BaseResponseListModel;

public class ArticleListResponseModel extends BaseResponseListModel<ArticleListModel> {
}
