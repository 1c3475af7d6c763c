/*
 * Response wrapper whose payload, through BaseResponseModel, is an AdTagModels.
 */
package com.zalnodex.network.model.motherlode.adtag;

import com.zalnodex.network.model.motherlode.base.BaseResponseModel;

public class AdTagResponseModel extends BaseResponseModel<AdTagModels> {
}
