/*
 * Response model whose payload, through the generic base class, is a single list of
 * BreakingNewsMarqueeModel entries.
 */
package com.zalnodex.retrofit.response;

import com.zalnodex.network.model.motherlode.BreakingNewsMarqueeModel;
import com.zalnodex.network.model.motherlode.base.BaseResponseModel;

import java.util.List;

public class MarqueeResponseModel extends BaseResponseModel<List<BreakingNewsMarqueeModel>> {
}
