package app.activity.network;

import java.util.List;

import io.reactivex.functions.Function;

import omo.redsteedstudios.sdk.internal.AccountShareTokenUtility;
import omo.redsteedstudios.sdk.internal.ShareResponseModel;

/**
 * Ignores the share response and returns the Facebook pages held by AccountShareTokenUtility, so
 * it should be chained only after the share call has filled them.
 */
public final class FacebookPagesMapper implements Function<ShareResponseModel, List<FacebookPage>> {
    @Override
    public List<FacebookPage> apply(ShareResponseModel shareResponseModel) throws Exception {
        return AccountShareTokenUtility.getFacebookPages();
    }
}
