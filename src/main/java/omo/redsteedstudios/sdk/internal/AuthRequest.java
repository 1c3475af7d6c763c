/*
 * Declares the Retrofit HTTP calls for the SDK's account, login, registration, token, upload
 * credential, social link and playback session endpoints. Every method takes the full endpoint
 * address through @Url instead of a fixed path, so the caller picks the target on each call. Each
 * method returns an unexecuted Call, which runs only when execute() or enqueue() is invoked.
 * Request and response types are the *Protos classes, so the Retrofit instance that builds this
 * interface needs a converter that can write and read them. An Authorization parameter is sent
 * unchanged as that header, and Retrofit leaves the header out when it is null.
 */
package omo.redsteedstudios.sdk.internal;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Url;

/******************************************************************************
 * Descriptor  : Retrofit interfaces that define API integration
 ******************************************************************************/
public interface AuthRequest {
    @GET
    Call<TNCProtos.TNCResponse> tncUrls(@Url String url);

    /**
     * Same shape as tncUrls: a GET with the address alone and no token.
     */
    @GET
    Call<AppProtos.AppSettingsResponse> appSettings(@Url String url);

    /**
     * Unlike the two GETs above, this needs the caller's token as well as a TNCAcceptRequest body.
     */
    @POST
    Call<UtilityProtos.EmptyResponse> acceptTnc(@Url String url,
                                       @Header("Authorization") String token,
                                       @Body TNCProtos.TNCAcceptRequest body);
    /**
     * Sends a TokenLoginRequest with no Authorization header and answers with an AccountResponse.
     */
    @POST
    Call<AccountProtos.AccountResponse> snsTokenLogin(@Url String url,
                                                      @Body TokenAuthProtos.TokenLoginRequest body);
    /**
     * finalizeSnsRegistration and finalizeRegister take the same request and return the same
     * response type; only the URL the caller passes tells them apart on the wire.
     */
    @POST
    Call<AccountProtos.AccountFinalizeResponse> finalizeSnsRegistration(@Url String url,
                                               @Header("Authorization") String token,
                                              @Body AccountProtos.AccountFinalizeRequest body);
//********************************* Email Auth service ********************************
    @POST
    Call<EmailAuthProtos.EmailLoginResponse> emailLogin(@Url String url,
                                  @Body EmailAuthProtos.EmailLoginRequest body);

    /**
     * Like emailLogin, this sends only a body and no token.
     */
    @POST
    Call<EmailAuthProtos.EmailRegisterResponse> emailRegistration(@Url String url,
                                                                  @Body EmailAuthProtos.EmailRegisterRequest body);

    @POST
    Call<EmailAuthProtos.LogoutResponse> logout(@Url String url,
                                               @Header("Authorization") String token,
                                               @Body EmailAuthProtos.LogoutRequest body);
    /**
     * Same request and response types as finalizeSnsRegistration, sent with the token.
     */
    @POST
    Call<AccountProtos.AccountFinalizeResponse> finalizeRegister(@Url String url,
                                    @Header("Authorization") String token,
                                    @Body AccountProtos.AccountFinalizeRequest body);
    /**
     * Sent without an Authorization header.
     */
    @POST
    Call<UtilityProtos.EmptyResponse> forgetPassword(@Url String url,
                                                     @Body AccountProtos.ForgetPasswordRequest body);

    /**
     * Overloaded with the next method: Java picks the version by argument count, and the two
     * requests differ only in whether an Authorization header is added.
     */
    @POST
    Call<UtilityProtos.EmptyResponse> resendEmailVerification(@Url String url,
                                                             @Body EmailAuthProtos.VerificationEmailRequest body);
    /**
     * Variant that also sends the caller's token with the same VerificationEmailRequest body.
     */
    @POST
    Call<UtilityProtos.EmptyResponse> resendEmailVerification(@Url String url,
                                                              @Header("Authorization") String token,
                                                              @Body EmailAuthProtos.VerificationEmailRequest body);
    //********************************* FOR CODE AUTHENTICATION ********************************
    @POST
    Call<CodeAuthProtos.AuthCodeLoginResponse> authCodeAutoLogin(@Url String url,
                                                                 @Body CodeAuthProtos.AuthCodeLoginRequest body);
    /**
     * Needs a token, whereas authCodeAutoLogin above sends only a body.
     */
    @POST
    Call<CodeAuthProtos.AuthCodeAutoLoginResponse> getAutoLoginCode(@Url String url,
                                     @Header("Authorization") String token,
                                     @Body CodeAuthProtos.AuthCodeAutoLoginRequest body);
    //********************************* FOR PHONE AUTHENTICATION ********************************
    @POST
    Call<PhoneAuthProtos.PhoneRegisterResponse> phoneRegistration(@Url String url,
                                                                 @Body PhoneAuthProtos.PhoneRegisterRequest body);
    /**
     * Like the other phone register and login calls, this sends no token; each verify call has its
     * own request type, separate from the call it follows.
     */
    @POST
    Call<PhoneAuthProtos.PhoneRegisterVerifyResponse> phoneRegistrationVerify(@Url String url,
                                                    @Body PhoneAuthProtos.PhoneRegisterVerifyRequest body);
    /**
     * Sends a PhoneLoginRequest with no Authorization header.
     */
    @POST
    Call<PhoneAuthProtos.PhoneLoginResponse> phoneLogin(@Url String url,
                                                         @Body PhoneAuthProtos.PhoneLoginRequest body);
    /**
     * Verify step for phoneLogin, again without a token.
     */
    @POST
    Call<PhoneAuthProtos.PhoneLoginVerifyResponse> phoneLoginVerify(@Url String url,
                                                                    @Body PhoneAuthProtos.PhoneLoginVerifyRequest body);

    /**
     * The only phone call here that carries an Authorization header.
     */
    @POST
    Call<PhoneAuthProtos.PhoneEditVerifyResponse> phoneEditVerify(@Url String url,
                                                                   @Header("Authorization") String token,
                                                                   @Body PhoneAuthProtos.PhoneEditVerifyRequest body);

    /**
     * Sent without a token.
     */
    @POST
    Call<PhoneAuthProtos.PhoneVerificationResendResponse> phoneResendVerification(@Url String url,
                                                        @Body PhoneAuthProtos.PhoneVerificationResendRequest body);
    //********************************* Finalize Account register ********************************
    @POST
    Call<ProfileProtos.FinalizeProfileResponse> finalizeProfile(@Url String url,
                                                                @Header("Authorization") String token,
                                              @Body ProfileProtos.FinalizeProfileRequest body);

    //********************************* Get Toke for upload file service ********************************
    @POST
    Call<CdnTokenProtos.NewCdnTokenResponse> newCdnToken(@Url String url,
                                                   @Header("Authorization") String token,
                                                   @Body CdnTokenProtos.NewCdnTokenRequest body);

    /**
     * Overload of newCdnToken with no Authorization header, so the same request body can be sent
     * without credentials.
     */
    @POST
    Call<CdnTokenProtos.NewCdnTokenResponse> newCdnToken(@Url String url,
                                              @Body CdnTokenProtos.NewCdnTokenRequest body);

    /**
     * GET with a token and no body; the response is an UploadTokenCredentialsResponse.
     */
    @GET
    Call<AwsCredentialProtos.UploadTokenCredentialsResponse> cognitoCredentials(@Url String url,
                                                          @Header("Authorization") String token);

    //********************************* Get user info service ********************************
    @POST
    Call<TokenAuthProtos.IsUserEntitledResponse> isUserEntitled(@Url String url,
                                           @Body TokenAuthProtos.IsUserEntitledRequest body,
                                                 @Header("Authorization") String token);
    @POST
    Call<TokenAuthProtos.IsUserEntitledResponse> isUserEntitled(@Url String url,
                                                                @Header("Authorization") String token);
    /**
     * Neither renewRefreshToken nor newAccessToken sends an Authorization header; each takes only
     * the request message.
     */
    @POST
    Call<TokenAuthProtos.RenewRefreshTokenResponse> renewRefreshToken(@Url String url,
                                                   @Body TokenAuthProtos.NewRefreshTokenRequest body);

    /**
     * Sends a NewAccessTokenRequest and returns a NewAccessTokenResponse.
     */
    @POST
    Call<TokenAuthProtos.NewAccessTokenResponse> newAccessToken(@Url String url,
                                               @Body TokenAuthProtos.NewAccessTokenRequest body);
    /**
     * Sent with POST and a request body, with no Authorization header.
     */
    @POST
    Call<PhoneZoneCodeProtos.PhoneZoneCodeListResponse> getPhoneCodesList(@Url String url,
                                                          @Body PhoneZoneCodeProtos.PhoneZoneCodeRequestProto body);
    //********************************* Connect social profile service ********************************
    @POST
    Call<SnsLinkProtos.LinkSnsResponse> linkSnsProfile(@Url String url,
                                                       @Header("Authorization") String token,
                                                       @Body SnsLinkProtos.LinkSnsRequest body);
    /**
     * Needs the token along with an UnlinkSnsRequest, like linkSnsProfile.
     */
    @POST
    Call<SnsLinkProtos.UnlinkSnsResponse> unlinkSnsProfile(@Url String url,
                                          @Header("Authorization") String token,
                                        @Body SnsLinkProtos.UnlinkSnsRequest body);
    /**
     * Same token-plus-body shape as linkSnsProfile and unlinkSnsProfile.
     */
    @POST
    Call<SnsLinkProtos.UpdateSnsResponse> updateSnsProfile(@Url String url,
                                          @Header("Authorization") String token,
                                        @Body SnsLinkProtos.UpdateSnsRequest body);

    // ********************************** PLAYBACK AUTHENTICATION *********************************
    @POST
    Call<SessionProtos.CheckAccessCountResponse> checkAccessCount(@Url String url,
                                                     @Header("Authorization") String token,
                                                     @Body SessionProtos.CheckAccessCountRequest body);

    /**
     * The playback calls come in pairs: an access check and a session check, each with a matching
     * switch-over call below. All four require a token.
     */
    @POST
    Call<SessionProtos.CheckSessionCountResponse> checkSessionCount(@Url String url,
                                                       @Header("Authorization") String token,
                                                       @Body SessionProtos.CheckSessionCountRequest body);
    /**
     * Partner of checkAccessCount and takes a SwitchOverAccessRequest.
     */
    @POST
    Call<SessionProtos.SwitchOverAccessResponse> switchOverAccess(@Url String url,
                                                @Header("Authorization") String token,
                                                @Body SessionProtos.SwitchOverAccessRequest body);
    /**
     * Partner of checkSessionCount and takes a SwitchOverSessionRequest.
     */
    @POST
    Call<SessionProtos.SwitchOverSessionResponse> switchOverSession(@Url String url,
                                                @Header("Authorization") String token,
                                                @Body SessionProtos.SwitchOverSessionRequest body);
}
