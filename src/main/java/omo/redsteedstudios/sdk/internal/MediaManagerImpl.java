/*
 * Creates media in two stages: it fetches Cognito credentials, sets up the sync client with them
 * and uploads the files, then sends the create request with the model the upload emits. Listing
 * media goes straight to the media API with no extra steps.
 */
package omo.redsteedstudios.sdk.internal;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import omo.redsteedstudios.sdk.request_model.OmoCreateMediaListRequestModel;
import omo.redsteedstudios.sdk.request_model.OmoMediaListRequestModel;

class MediaManagerImpl {
    public static Single<OmoMediaListResponse> createMedia(OmoCreateMediaListRequestModel requestModel) {
        // retryWhen wraps the whole chain, so each retry fetches credentials and uploads again,
        // not just the create call.
        return uploadImages(requestModel)
                .flatMap(new Function<OmoCreateMediaListRequestModel, SingleSource<? extends OmoMediaListResponse>>() {
                    @Override
                    public SingleSource<? extends OmoMediaListResponse> apply(OmoCreateMediaListRequestModel requestModel) throws Exception {
                        // subscribeOn(io) runs the create request on an io thread, and observeOn
                        // delivers its result on the Android main thread.
                        return MediaApi.getInstance().createMedia(requestModel).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
                    }
                }).retryWhen(new RetryWhenHandler(2));
    }

    public static Single<OmoMediaListResponse> getMediaList(OmoMediaListRequestModel requestModel) {
        // No schedulers are set here, unlike createMedia, so threading depends on the Single that
        // MediaApi returns.
        return MediaApi.getInstance().getMediaList(requestModel);
    }

    /**
     * This will get credential info from {@link CognitoApi#cognitoCredential()},
     * initialize the cognito client with it and then upload the media files.
     */
    private static Single<OmoCreateMediaListRequestModel> uploadImages(final OmoCreateMediaListRequestModel requestModel) {
        // doOnSuccess runs before flatMap, so the client is set up and the login added before the
        // upload starts; if setup throws, the Single fails and no upload happens.
        return CognitoApi.getInstance().cognitoCredential()
                .doOnSuccess(new Consumer<CognitoCredentialsResponseModelInternal>() {
                    @Override
                    public void accept(@NonNull CognitoCredentialsResponseModelInternal responseModel) throws Exception {
                        //init cognito when we get data
                        CognitoSyncClientManager.init(ResourceManager.getInstance().getAppContext(), responseModel);
                        CognitoSyncClientManager.addLogin("poc.upload.test.provider", responseModel.getToken());
                    }
                }).flatMap(new Function<CognitoCredentialsResponseModelInternal, SingleSource<? extends OmoCreateMediaListRequestModel>>() {
                    @Override
                    public SingleSource<? extends OmoCreateMediaListRequestModel> apply(CognitoCredentialsResponseModelInternal cognitoCredentialsResponse) throws Exception {
                        // The model this upload emits, not the caller's original, is what
                        // createMedia passes on to the create request.
                        return CognitoApi.getInstance().mediaListUpload(requestModel, cognitoCredentialsResponse);
                    }
                });
    }
}
