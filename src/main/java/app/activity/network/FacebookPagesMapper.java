/*
 * Chains a share response into a request for the Facebook pages list. The share response value
 * itself is not read and only orders the pages call after it.
 */
package app.activity.network;

import java.util.List;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import omo.redsteedstudios.sdk.internal.AccountShareTokenUtility;
import omo.redsteedstudios.sdk.internal.OmoFacebookPage;
import omo.redsteedstudios.sdk.internal.ShareResponseModel;

public final class FacebookPagesMapper implements Function<ShareResponseModel, Single<List<OmoFacebookPage>>> {
    @Override
    public Single<List<OmoFacebookPage>> apply(ShareResponseModel shareResponseModel) throws Exception {
        return AccountShareTokenUtility.getFacebookPages();
    }
}
