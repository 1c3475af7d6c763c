/*
 * Maps a share response into an OmoAccountShareToken for Twitter, taking the user name from the
 * active profile's display name and the secret and token from the response. An active profile must
 * exist when apply runs.
 */
package app.activity.network;

import io.reactivex.functions.Function;

import omo.redsteedstudios.sdk.internal.OmoAccountShareToken;
import omo.redsteedstudios.sdk.internal.ShareResponseModel;
import omo.redsteedstudios.sdk.internal.TwitterShareManager;

public class TwitterShareTokenMapper implements Function<ShareResponseModel, OmoAccountShareToken> {

    public TwitterShareTokenMapper(TwitterShareManager manager) {}

    @Override public OmoAccountShareToken apply(ShareResponseModel shareResponseModel) throws Exception {
        return new OmoAccountShareToken.Builder()
                .userName(AccountManager.getInstance().getActiveProfile().getDisplayName())
                .provider(OmoAccountShareToken.SNSProviders.TWITTER)
                .twitterSecret(shareResponseModel.getSecret())
                .shareToken(shareResponseModel.getToken())
                .build();
    }
}
