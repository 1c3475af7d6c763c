/*
 * Runs critic REST calls on the authenticated Retrofit client and converts the protobuf replies
 * into SDK models. Each method wraps a synchronous Retrofit execute() in Single.fromCallable, so
 * nothing is sent until subscription, and the call runs on the subscriber's scheduler. Each
 * response goes to handleResponseError, and then its proto error goes to handleProtoError before
 * the result is converted. That error is read from the error body when the HTTP status is
 * unsuccessful and from the body otherwise. Create, delete and update send the account's access
 * token as a bearer header; listing does not.
 */
package omo.redsteedstudios.sdk.internal;

import app.activity.network.AccountManager;
import app.activity.network.AuthUrls;
import app.activity.network.BaseRepository;
import app.activity.network.RetrofitProvider;
import io.reactivex.Single;

import java.util.concurrent.Callable;

import omo.redsteedstudios.sdk.publish_model.CreateCriticRequestModel;
import omo.redsteedstudios.sdk.publish_model.CriticInteractionRequestModel;
import omo.redsteedstudios.sdk.publish_model.CriticListRequestModel;
import omo.redsteedstudios.sdk.publish_model.CriticModel;
import omo.redsteedstudios.sdk.publish_model.UpdateCriticRequestModel;

import retrofit2.Response;

class CriticsApi extends BaseRepository{

    /**
     * Declared volatile so the double-checked locking in getInstance publishes a fully constructed
     * instance to other threads.
     */
    private static volatile CriticsApi instance;
    private final ActivityRestInterface request;

    /**
     * Private, so getInstance is the only path, and the Retrofit interface is created once from
     * the authenticated Retrofit.
     */
    private CriticsApi() {
        this.request = RetrofitProvider.getAuthRetrofit().create(ActivityRestInterface.class);
    }

    /**
     * The second null check inside the lock stops two threads that both saw null from each
     * creating an instance.
     */
    public static CriticsApi getInstance() {
        if (instance == null) {
            synchronized (CriticsApi.class) {
                if (instance == null) {
                    instance = new CriticsApi();
                }
            }
        }
        return instance;
    }

    /**
     * Each subscription executes the request again, and retryWhen with RetryWhenHandler(2) decides
     * whether a failed run is resubscribed.
     */
    public Single<CriticModel> createCritic(final CreateCriticRequestModel createCriticRequestModel) {
        return Single.fromCallable(new Callable<CriticModel>() {
            @Override
            public CriticModel call() throws Exception {
                // The POI selects the URL, and the request model is converted to a
                // NewCriticRequest proto.
                Response<CriticProtos.NewCriticResponse> response =
                        request.createCritic(ActivityUrlConstants.getCreateCriticUrl(createCriticRequestModel.getPoi())
                                , AuthUrls.toBearerToken(AccountManager.getInstance().getAccessToken()), CriticConverter.newCriticRequestConverter(createCriticRequestModel)).execute();
                handleResponseError(response);
                // An unsuccessful response carries its proto in the error body, which is parsed as
                // the same response type to extract the error.
                if (!response.isSuccessful() && response.errorBody() != null) {
                    UtilityProtos.Error errorProto = CriticProtos.NewCriticResponse.parseFrom(response.errorBody().bytes()).getError();
                    handleProtoError(errorProto);
                } else {
                    handleProtoError(response.body().getError());
                }
                return CriticConverter.criticModelConverter(response.body().getResult());
            }
        }).retryWhen(new RetryWhenHandler(2));
    }

    public Single<String> deleteCritic(final CriticInteractionRequestModel criticInteractionRequestModel) {
        return Single.fromCallable(new Callable<String>() {
            @Override
            public String call() throws Exception {
                Response<CriticProtos.CriticDestroyResponse> response = request.deleteCritic(ActivityUrlConstants.getDestroyCriticUrl(criticInteractionRequestModel.getPoi(),
                        criticInteractionRequestModel.getCriticId()),
                        AuthUrls.toBearerToken(AccountManager.getInstance().getAccessToken())).execute();
                handleResponseError(response);
                if (!response.isSuccessful() && response.errorBody() != null) {
                    UtilityProtos.Error errorProto = CriticProtos.CriticDestroyResponse.parseFrom(response.errorBody().bytes()).getError();
                    handleProtoError(errorProto);
                } else {
                    handleProtoError(response.body().getError());
                }
                // Returns the critic id from the request model, not from the response.
                return criticInteractionRequestModel.getCriticId();
            }
        }).retryWhen(new RetryWhenHandler(2));
    }

    public Single<CriticStreamModel> criticList(final CriticListRequestModel criticListRequestModel) {
        return Single.fromCallable(new Callable<CriticStreamModel>() {
            @Override
            public CriticStreamModel call() throws Exception {
                // Sent without a bearer token; the limit from criticListRequestConverter goes as a
                // parameter map.
                Response<CriticStreamProtos.CriticStreamResponse> response = request.criticList(ActivityUrlConstants.getCriticStreamUrl(criticListRequestModel.getPoi()),
                        CriticConverter.criticListRequestConverter(criticListRequestModel)).execute();
                handleResponseError(response);
                if (!response.isSuccessful() && response.errorBody() != null) {
                    UtilityProtos.Error errorProto = CriticStreamProtos.CriticStreamResponse.parseFrom(response.errorBody().bytes()).getError();
                    handleProtoError(errorProto);
                } else {
                    handleProtoError(response.body().getError());
                }
                return CriticConverter.criticStreamModelConverter(response.body().getResult());
            }
        }).retryWhen(new RetryWhenHandler(2));
    }

    public Single<CriticModel> updateCritic(final UpdateCriticRequestModel updateCriticRequestModel) {
        return Single.fromCallable(new Callable<CriticModel>() {
            @Override
            public CriticModel call() throws Exception {
                // The update URL needs both the POI and the critic id, and the body is a
                // CriticUpdateRequest.
                Response<CriticProtos.CriticUpdateResponse> response = request.createCritic(ActivityUrlConstants.getUpdateCriticUrl(updateCriticRequestModel.getPoi(),
                        updateCriticRequestModel.getCriticId())
                        , AuthUrls.toBearerToken(AccountManager.getInstance().getAccessToken()), CriticConverter.criticUpdateRequestConverter(updateCriticRequestModel)).execute();
                handleResponseError(response);
                if (!response.isSuccessful() && response.errorBody() != null) {
                    UtilityProtos.Error errorProto = CriticProtos.CriticUpdateResponse.parseFrom(response.errorBody().bytes()).getError();
                    handleProtoError(errorProto);
                } else {
                    handleProtoError(response.body().getError());
                }
                return CriticConverter.criticModelConverter(response.body().getResult());
            }
        }).retryWhen(new RetryWhenHandler(2));
    }

}
