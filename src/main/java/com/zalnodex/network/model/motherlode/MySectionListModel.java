/*
 * Binds BaseResponseListModel to MySectionModel and declares nothing else.
 */
package com.zalnodex.network.model.motherlode;

import com.zalnodex.network.model.motherlode.base.BaseResponseListModel;

public class MySectionListModel extends BaseResponseListModel<MySectionModel> {

}
