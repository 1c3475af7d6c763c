/*
 * Retrofit interface for account and profile calls whose replies are protobuf messages. Every
 * method takes the full URL as @Url. Each call except getProfileForProfileId also sends an
 * Authorization header with the given token string unchanged. Each method returns an unexecuted
 * Call.
 */
package omo.redsteedstudios.sdk.internal;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface MembershipRequest {
  @GET
  Call<AccountProtos.AccountResponse> getCurrentAccount(@Url String url, @Header("Authorization") String authToken);

  @POST
  Call<AccountProtos.AccountResponse> updateCurrentAccount(@Url String url, @Header("Authorization") String authToken, @Body AccountProtos.UpdateAccountRequest updateAccountRequest);

  @POST
  Call<AccountProtos.AddEmailResponse> addEmail(@Url String url, @Header("Authorization") String authToken, @Body AccountProtos.AddEmailRequest emailRequest);

  @POST
  Call<AccountProtos.AddPhoneResponse> addPhone(@Url String url, @Header("Authorization") String authToken, @Body AccountProtos.AddPhoneRequest phoneRequest);

  @POST
  Call<ProfileProtos.ProfileResponse> createProfile(@Url String url, @Header("Authorization") String authToken, @Body ProfileProtos.CreateProfileRequest createProfileRequest);

  /**
   * The only call here without an Authorization header.
   */
  @GET
  Call<ProfileProtos.ProfileResponse> getProfileForProfileId(@Url String url);

  @GET
  Call<ProfileProtos.ProfileResponse> getCurrentProfile(@Url String url, @Header("Authorization") String authToken);

  @POST
  Call<ProfileProtos.ProfileResponse> updateCurrentProfile(@Url String url, @Header("Authorization") String authToken, @Body ProfileProtos.UpdateProfileRequest updateProfileRequest);
}
