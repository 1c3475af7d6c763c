/*
 * Runs as a flatMap step after a Facebook token refresh and turns the refresh response into one
 * share-token Single. A response without an exception is passed on as its token. Otherwise a share
 * login is started on the given activity and the managed pages are mapped. The exception's status
 * then decides whether the token is created or updated.
 */
package app.activity.network;

import android.app.Activity;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import java.util.List;

import omo.redsteedstudios.sdk.internal.AccountShareTokenUtility;
import omo.redsteedstudios.sdk.internal.FacebookTokenRefreshResponse;
import omo.redsteedstudios.sdk.internal.OmoAccountShareToken;
import omo.redsteedstudios.sdk.internal.OmoFacebookPage;

/**
 * After the Facebook token refresh: a refreshed share token is kept as it is. When the account is
 * not linked yet (222) or its token is no longer valid (223), the user signs in to Facebook for
 * sharing, the pages they manage are read, and the share token is added or replaced on the account.
 */
public final class FacebookShareTokenFunction implements Function<FacebookTokenRefreshResponse, SingleSource<OmoAccountShareToken>> {
    public final Activity activity;

    public FacebookShareTokenFunction(Activity activity) {
        this.activity = activity;
    }

    @Override
    public SingleSource<OmoAccountShareToken> apply(FacebookTokenRefreshResponse response) throws Exception {
        // No exception means the refresh worked, so no login is needed.
        if (response.getException() == null) {
            return Single.just(response.getOmoAccountShareToken());
        }
        // The same login and page lookup feeds both branches below.
        Single<List<OmoFacebookPage>> pages = FacebookShareManager.getInstance().loginForShare(activity)
                .flatMap(new FacebookPagesMapper());
        // Only NOT_LINKED_YET_ID leads to creation; every other status, not just the invalid-token
        // one, goes to the update mapper.
        if (response.getException().getStatus() == AccountShareTokenUtility.NOT_LINKED_YET_ID) {
            return pages.flatMap(AccountShareTokenUtility.createFacebookTokenMapper());
        }
        return pages.flatMap(AccountShareTokenUtility.updateFacebookTokenMapper());
    }
}
