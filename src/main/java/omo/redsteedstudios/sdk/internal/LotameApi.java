/*
 * Sends tracking parameters to a fixed endpoint as one POST. The parameters are encoded as path
 * segments, and the call runs through a tracking Retrofit client held by a lazily created
 * singleton.
 */
package omo.redsteedstudios.sdk.internal;

import android.util.Log;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.Callable;

import app.activity.network.BaseRepository;
import app.activity.network.RetrofitProvider;
import app.activity.network.OmoSdk;

import omo.redsteedstudios.sdk.exception.OmoException;

import retrofit2.Response;

public class LotameApi extends BaseRepository {
  public static LotameApi instance;
  public LotameRequest lotameRequest;
  public static final String URL = "https://bcp.crwdcntrl.net/5";

  /**
   * Fails fast with a RuntimeException until the SDK is initialized, then creates the shared
   * instance once; synchronized stops two threads from both creating it.
   */
  public static synchronized LotameApi getInstance() {
    if (!OmoSdk.initialized) {
      throw new RuntimeException("You must call OmoMainModule.init method first, otherwise you won't be able to use sdk's methods.");
    }
    if (instance == null) {
      instance = new LotameApi();
    }
    return instance;
  }

  public LotameApi() {
    lotameRequest = RetrofitProvider.getTrackingRetrofit().create(LotameRequest.class);
  }

  /**
   * Nothing is sent until subscription. The request runs on the IO scheduler and completion is
   * delivered on the main thread. A non-2xx reply becomes an OmoException carrying the HTTP
   * message, and a successful body is discarded.
   */
  public Completable sendLog(final List<LotameParam> logParamList) {
    return Completable.fromCallable(new Callable() {
      @Override
      public Object call() throws Exception {
        String url = buildUrl(URL, logParamList);
        Response<String> response = lotameRequest.sendLog(url).execute();
        if (!response.isSuccessful()) {
          throw new OmoException(response.message());
        }
        return response.body();
      }
    }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
  }

  /**
   * Appends each parameter as "/key=value" in list order with no encoding. For example, params a=1
   * and b=2 turn base "X" into "X/a=1/b=2"; an empty list returns the base unchanged. The result
   * is logged at debug level.
   */
  public final String buildUrl(String base, List<LotameParam> params) {
    StringBuilder builder = new StringBuilder(base);
    for (LotameParam param : params) {
      builder.append("/").append(param.getKey()).append("=").append(param.getValue());
    }
    String url = builder.toString();
    Log.d("LotameApi", "getUrl: " + url);
    return url;
  }
}
