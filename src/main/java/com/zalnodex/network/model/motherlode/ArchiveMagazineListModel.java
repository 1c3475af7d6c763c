/*
 * Binds BaseResponseModel to ArchiveMagazineModel and declares nothing else.
 */
package com.zalnodex.network.model.motherlode;

import com.zalnodex.network.model.motherlode.base.BaseResponseModel;

public class ArchiveMagazineListModel extends BaseResponseModel<ArchiveMagazineModel> {
}
