/*
 * Offers two static entry points for media: creating a batch of media and fetching a media list.
 * Both run their network work on the RxJava io scheduler and deliver results on the Android main
 * thread. Each passes the response straight to the caller's callback and hands any failure to
 * ModelConverter.deliverError. Creating first obtains credentials, then chains two network steps,
 * and the whole chain is wrapped in a retry helper.
 */
package omo.redsteedstudios.sdk.internal;

import app.util.helpers.UtilityHelpers;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import app.activity.network.ModelConverter;
import app.activity.network.CommentRepository;
import app.activity.network.CreateMediaFunction;
import app.activity.network.CreateMediaWithCredentialsFunction;
import app.activity.network.CredentialsConsumer;

import omo.redsteedstudios.sdk.callback.OmoResultCallback;
import omo.redsteedstudios.sdk.exception.OmoException;
import omo.redsteedstudios.sdk.request_model.OmoCreateMediaListRequestModel;
import omo.redsteedstudios.sdk.request_model.OmoMediaListRequestModel;

public class OmoMediaManager {

    public static void createMediaList(OmoCreateMediaListRequestModel requestModel,
                                  final OmoResultCallback<OmoMediaListResponse> callback) {
        // Rejects more than ten items before any network work. Ten items pass; eleven make it call
        // onError with an OmoException synchronously on the caller's thread.
        if (requestModel.getMediaList().size() > 10) {
            callback.onError(new OmoException("Max items: 10"));
        } else {
            // Fetches credentials and lets CredentialsConsumer act on them. It then feeds them to
            // the create step for this request and maps that result through CreateMediaFunction.
            // The whole chain is handed to retryWhenSingle with a count of 2.
            UtilityHelpers.retryWhenSingle(2, CommentRepository.getInstance().getCognitoCredentials()
                    .doOnSuccess(new CredentialsConsumer())
                    .flatMap(new CreateMediaWithCredentialsFunction(requestModel))
                    .flatMap(new CreateMediaFunction()))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleObserver<OmoMediaListResponse>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {

                        }

                        @Override
                        public void onSuccess(@NonNull OmoMediaListResponse omoMediaListResponse) {
                            callback.onSuccess(omoMediaListResponse);
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            ModelConverter.deliverError(e, callback);
                        }
                    });
        }
    }


    /**
     * Unlike createMediaList, this sends the request straight to MediaApi with no item limit and
     * no credentials step.
     */
    public static void getMediaList(OmoMediaListRequestModel requestModel, final OmoResultCallback<OmoMediaListResponse> callback){
        MediaApi.getInstance().getMediaList(requestModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<OmoMediaListResponse>() {
                    @Override
                    public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {

                    }

                    @Override
                    public void onSuccess(@NonNull OmoMediaListResponse omoMediaListResponse) {
                        callback.onSuccess(omoMediaListResponse);

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        ModelConverter.deliverError(e, callback);
                    }
                });
    }
}
