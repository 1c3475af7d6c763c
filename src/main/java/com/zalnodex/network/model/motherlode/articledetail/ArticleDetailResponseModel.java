/*
 * Response wrapper whose single content value is one article's detail.
 */
package com.zalnodex.network.model.motherlode.articledetail;

import com.zalnodex.network.model.motherlode.base.BaseResponseModel;

public class ArticleDetailResponseModel extends BaseResponseModel<ArticleDetailModel> {
}
