/*
 * Retrofit interface that POSTs to a full URL given on each call and returns the body as a String.
 */
package omo.redsteedstudios.sdk.internal;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface LotameRequest {
  @POST
  Call<String> sendLog(@Url String url);
}
