/*
 * Creates and fetches a media stream for one point of interest through the authenticated Retrofit
 * client, held by a lazily created singleton. Each call builds its URL from a fixed prefix, the
 * SDK app id and the URL-encoded poi, then runs the request synchronously inside a deferred
 * Single. Errors go through the shared response and proto error handlers before the protobuf reply
 * is turned into an OmoMediaListResponse.
 */
package omo.redsteedstudios.sdk.internal;

import app.util.helpers.UtilityHelpers;

import io.reactivex.Single;

import java.net.URLEncoder;
import java.util.concurrent.Callable;

import app.activity.network.BaseRepository;
import app.activity.network.RetrofitProvider;
import app.activity.network.OmoSdk;

import omo.redsteedstudios.sdk.request_model.OmoCreateMediaListRequestModel;
import omo.redsteedstudios.sdk.request_model.OmoMediaListRequestModel;

import retrofit2.Response;

public class MediaApi extends BaseRepository {
  public final ActivityRestInterface restInterface;

  public static MediaApi instance;

  /**
   * Static accessor used from inside the anonymous callables.
   */
  public static ActivityRestInterface getRestInterface(MediaApi api) {
    return api.restInterface;
  }

  /**
   * Throws until the SDK is initialized, then returns a single shared instance.
   */
  public static synchronized MediaApi getInstance() {
    if (!OmoSdk.initialized) {
      throw new RuntimeException("You must call OmoMainModule.init method first, otherwise you won't be able to use sdk's methods.");
    }
    if (instance == null) {
      instance = new MediaApi();
    }
    return instance;
  }

  public MediaApi() {
    restInterface = RetrofitProvider.getAuthRetrofit().create(ActivityRestInterface.class);
  }

  /**
   * Deferred and given no scheduler here, so the network call runs on whatever thread subscribes.
   * URLEncoder form-encodes the poi, so "a b" becomes "a+b" in the path.
   */
  public Single<OmoMediaListResponse> createMedia(OmoCreateMediaListRequestModel requestModel) {
    return Single.fromCallable(new Callable() {
      @Override
      public Object call() throws Exception {
        Response<MediaProtos.MediaListResponse> response = getRestInterface(MediaApi.this).createMedia(UtilityHelpers.newBuilderFromString("https://activity.media-api.example/api/v1/apps/").append(OmoSdk.getInstance().appId).append("/mediaStream/").append(URLEncoder.encode(requestModel.getPoi(), "UTF-8")).toString(), UtilityHelpers.getCurrentIdentifier(), MediaRequestConverter.mediaRequestConverter(requestModel)).execute();
        handleResponseError(response);
        // An unsuccessful reply with an error body is parsed as the same proto type so its
        // embedded error can be raised; otherwise the error field of the normal body is checked.
        if (!response.isSuccessful() && response.errorBody() != null) {
          MediaProtos.MediaListResponse loginResponse = MediaProtos.MediaListResponse.parseFrom(response.errorBody().bytes());
          handleProtoError(loginResponse.getError());
        } else {
          handleProtoError(response.body().getError());
        }
        // The poi comes from the request, because the create reply is converted without one.
        return MediaResponseConverter.mediaListResponseConverter(response.body(), requestModel.getPoi());
      }
    });
  }

  /**
   * Same URL and error handling as createMedia, but a plain fetch; the poi for each item is taken
   * from the reply.
   */
  public Single<OmoMediaListResponse> getMediaList(OmoMediaListRequestModel requestModel) {
    return Single.fromCallable(new Callable() {
      @Override
      public Object call() throws Exception {
        Response<MediaStreamProtos.MediaStreamProtoResponse> response = getRestInterface(MediaApi.this).getMediaList(UtilityHelpers.newBuilderFromString("https://activity.media-api.example/api/v1/apps/").append(OmoSdk.getInstance().appId).append("/mediaStream/").append(URLEncoder.encode(requestModel.getPoi(), "UTF-8")).toString()).execute();
        handleResponseError(response);
        if (!response.isSuccessful() && response.errorBody() != null) {
          MediaStreamProtos.MediaStreamProtoResponse loginResponse = MediaStreamProtos.MediaStreamProtoResponse.parseFrom(response.errorBody().bytes());
          handleProtoError(loginResponse.getError());
        } else {
          handleProtoError(response.body().getError());
        }
        return MediaResponseConverter.mediaListResponseConverter(response.body());
      }
    });
  }
}
