/*
 * Response wrapper whose content is a list of side menu items.
 */
package com.zalnodex.network.model.motherlode.sidemenu;

import com.zalnodex.network.model.motherlode.base.BaseResponseListModel;

public class SideMenuResponseModel extends BaseResponseListModel<SideMenuModel> {
}
