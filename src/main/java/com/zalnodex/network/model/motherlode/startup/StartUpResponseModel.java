/*
 * Response wrapper whose single content value is the startup configuration.
 */
package com.zalnodex.network.model.motherlode.startup;

import com.zalnodex.network.model.motherlode.base.BaseResponseModel;

public class StartUpResponseModel extends BaseResponseModel<StartUpModel> {
}
