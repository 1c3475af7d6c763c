/*
 * Converts protocol-buffer responses from the auth and settings services into the SDK's model
 * objects, and one SDK request model into its proto request. Every method is static and keeps no
 * state; each builds a fresh model through a builder, copying fields and turning repeated fields
 * into new ArrayLists in input order. Converters nest: settings conversion calls the list helpers,
 * account conversion runs each profile through the own-profile converter, which decodes the access
 * token's JWT expiry, and share tokens pass through the provider and Facebook page helpers. The
 * methods that decode a JWT declare jose4j's exceptions, and so does any caller above them.
 */
package omo.redsteedstudios.sdk.internal;

import android.graphics.Color;
import android.text.TextUtils;

import app.activity.network.InputFieldModel;

import java.util.ArrayList;
import java.util.List;

import omo.redsteedstudios.sdk.R;
import omo.redsteedstudios.sdk.internal.AccountProtos.AccountProto;
import omo.redsteedstudios.sdk.internal.AccountProtos.socialProvider;
import omo.redsteedstudios.sdk.internal.AppProtos.AppSettingsResponse.GoogleAnalyticsAppProto;
import omo.redsteedstudios.sdk.internal.AppProtos.AppSettingsResponse.MeterInformationProto;
import omo.redsteedstudios.sdk.internal.AppProtos.AppSettingsResponse.SettingsProto;
import omo.redsteedstudios.sdk.internal.AppProtos.AppSettingsResponse.SnsProvidersProto;
import omo.redsteedstudios.sdk.internal.AwsCredentialProtos.UploadTokenCredentialsProto;
import omo.redsteedstudios.sdk.internal.CodeAuthProtos.AuthCodeAutoLoginResponse;
import omo.redsteedstudios.sdk.internal.ProfileProtos.ProfileProto;
import omo.redsteedstudios.sdk.internal.SnsLinkProtos.AccountShareToken;
import omo.redsteedstudios.sdk.internal.SnsLinkProtos.FacebookPage;
import omo.redsteedstudios.sdk.internal.SnsLinkProtos.SNSProvider;
import omo.redsteedstudios.sdk.internal.TokenAuthProtos.IsUserEntitledRequest;
import omo.redsteedstudios.sdk.internal.UtmProtos.utmProto;
import omo.redsteedstudios.sdk.request_model.OmoGender;
import omo.redsteedstudios.sdk.response_model.AccountModel;
import omo.redsteedstudios.sdk.response_model.OMOUtmParameters;
import omo.redsteedstudios.sdk.response_model.ProfileModel;
import omo.redsteedstudios.sdk.response_model.TokenModel;

import org.jose4j.jwt.MalformedClaimException;
import org.jose4j.jwt.consumer.InvalidJwtException;

final class AuthResponseProtoConverter {

    /**
     * Flattens the nested web identity credentials (token and role ARN) into the same builder as
     * the bucket, identity id and the two regions; each value is copied unchanged.
     */
    public static CognitoCredentialsResponseModelInternal cognitoCredentialsResponseConverter(UploadTokenCredentialsProto protoResponse) {
        return new CognitoCredentialsResponseModelInternal.Builder()
                .bucket(protoResponse.getBucket())
                .identityId(protoResponse.getIdentityId())
                .token(protoResponse.getWebIdentityCredentials().getWebIdentityToken())
                .roleArn(protoResponse.getWebIdentityCredentials().getRoleArn())
                .s3Region(protoResponse.getS3Region())
                .cognitoRegion(protoResponse.getCognitoRegion())
                .build();
    }

    /**
     * Builds the whole SettingsModel in one builder chain and hands the list fields to the
     * converters below. The three colour fields are applied afterwards because they need emptiness
     * checks, parsing and a fallback. An exception from any nested conversion or colour parse ends
     * the call with no model returned.
     */
    public static SettingsModel settingsModelResponseConverter(SettingsProto protoResponse) {
        // The registration flow is mapped by constant name through Enum.valueOf, so every proto
        // flow name must also exist in SettingsModel.RegistrationFlowType, or valueOf throws
        // IllegalArgumentException. The product tag becomes "" when empty or null. The
        // verification validation time is read from the nested phone auth settings.
        SettingsModel.Builder builder = new SettingsModel.Builder()
                .logoUrl(protoResponse.getLogoURL())
                .customerServiceEmail(protoResponse.getCustomerServiceEmail())
                .payVersionTnc(protoResponse.getPayVersionTnc())
                .customerServicePhoneNumber(protoResponse.getCustomerServicePhoneNumber())
                .googlePlaySubscriptionManagement(protoResponse.getGooglePlaySubscriptionManagement())
                .iTunesSubscriptionManagement(protoResponse.getITunesSubscriptionManagement())
                .snsProviderList(snsProviderListConverter(protoResponse.getSnsProvidersList()))
                .googleAnalyticsApps(googleAnalyticsAppListConverter(protoResponse.getGoogleAnalyticsAppsList()))
                .isPaymentSystemOn(protoResponse.getShowSubscriptionPlans())
                .payVersionFaq(protoResponse.getPayVersionFaq())
                .defaultZoneCodes(protoResponse.getDefaultPhoneZoneCodes())
                .inputFieldModels(convertInputField(protoResponse.getInputFieldsList()))
                .bannerModel(getBannerModel(protoResponse))
                .verifyValidationTime(protoResponse.getPhoneAuthSettings().getCodeValidationTime())
                .registrationPrivacyPolicy(protoResponse.getRegistrationPrivacyPolicy())
                .registrationFlowType(SettingsModel.RegistrationFlowType.valueOf(protoResponse.getRegistrationFlow().name()))
                .registrationTnc(protoResponse.getRegistrationTnc())
                .productTag(TextUtils.isEmpty(protoResponse.getGaLoggerProductTag()) ? "" : protoResponse.getGaLoggerProductTag())
                .tagManagerList(protoResponse.getGoogleTagManagersList())
                .setMeterInformationList(convertMeterInformation(protoResponse.getMeterInformationList()))
                .lotamDmpSettings(protoResponse.getLotameDmpList())
                .subscripotionSettings(protoResponse.getSubscriptionSettings())
                .reCaptchaSettings(protoResponse.getReCaptchaSettings())
                .showAgeGroup(protoResponse.getShowAgeGroups())
                .ageGroupList(protoResponse.getAgeGroupsList());
        // Back-button and header colours are set only when the string is non-empty; otherwise the
        // builder keeps its own value. A non-empty string that Color.parseColor cannot read, for
        // example "blue-ish", throws IllegalArgumentException.
        if (!TextUtils.isEmpty(protoResponse.getBackButtonColor()))
            builder.backButtonColor(Color.parseColor(protoResponse.getBackButtonColor()));
        if (!TextUtils.isEmpty(protoResponse.getHeaderColor()))
            builder.headerColor(Color.parseColor(protoResponse.getHeaderColor()));
        // The app colour always gets a value. An empty string falls back to the screenTintColor
        // resource, looked up through the ResourceManager singleton, and anything else is parsed.
        if (protoResponse.getColor().isEmpty())
            builder.appColor(ResourceManager.getInstance().getColorById(R.color.screenTintColor));
        else
            builder.appColor(Color.parseColor(protoResponse.getColor()));
        return builder.build();
    }

    /**
     * Copies type, cooldown and count for each entry, so an empty proto list gives an empty,
     * non-null list.
     */
    private static List<OmoMeterInformation> convertMeterInformation(List<MeterInformationProto> meterInformationList) {
        List<OmoMeterInformation> list = new ArrayList<>();

        for (MeterInformationProto meterInfo : meterInformationList)
            list.add(OmoMeterInformation.newBuilder()
                    .type(meterInfo.getType())
                    .coolDown(meterInfo.getCooldown())
                    .count(meterInfo.getCount())
                    .build());

        return list;
    }

    /**
     * Always returns a new BannerModel, even when the proto's banner fields are empty. The link
     * URL is read one level deeper, from the banner's link message.
     */
    private static SettingsModel.BannerModel getBannerModel(SettingsProto protoResponse) {
        SettingsModel.BannerModel bannerModel = new SettingsModel.BannerModel();
        bannerModel.setImageUrl(protoResponse.getBanner().getImage());
        bannerModel.setWebViewTitle(protoResponse.getBanner().getInAppBrowserTitle());
        bannerModel.setLink(protoResponse.getBanner().getLink().getUrl());
        return bannerModel;

    }

    /**
     * For each input field, the proto name is translated through
     * SettingsModel.InputName.getInputName, and the optional and visible flags are copied as they
     * are. The builder's fields are assigned directly and then passed to the InputFieldModel
     * constructor.
     */
    private static List<InputFieldModel> convertInputField(List<AppProtos.AppSettingsResponse.InputFieldProto> inputFieldsList) {
        List<InputFieldModel> list = new ArrayList<>();

        for (int i = 0; i < inputFieldsList.size(); i++) {
            InputFieldModel.InputFieldModelBuilder field = new InputFieldModel.InputFieldModelBuilder();
            field.name = SettingsModel.InputName.getInputName(inputFieldsList.get(i).getName());
            field.optional = inputFieldsList.get(i).getOptional();
            field.visible = inputFieldsList.get(i).getVisible();
            list.add(new InputFieldModel(field));
        }

        return list;
    }

    /**
     * Produces one SnsProviderModel per proto entry, with its enabled flag and provider value, in
     * the same order.
     */
    public static List<SnsProviderModel> snsProviderListConverter(List<AppProtos.AppSettingsResponse.SnsProvidersProto> list) {
        List<SnsProviderModel> snsProviderModelList = new ArrayList<>();

        for (SnsProvidersProto snsProviderProto : list) {
            snsProviderModelList.add(new SnsProviderModel.Builder()
                    .enabled(snsProviderProto.getEnabled())
                    .provider(snsProviderProto.getProvider()).build());
        }

        return snsProviderModelList;
    }

    /**
     * Produces one GoogleAnalyticsAppModel per entry, pairing each name with its tracker id.
     */
    public static List<GoogleAnalyticsAppModel> googleAnalyticsAppListConverter(List<GoogleAnalyticsAppProto> list) {
        List<GoogleAnalyticsAppModel> googleAnalyticsAppModelList = new ArrayList<>();

        for (GoogleAnalyticsAppProto googleAppProto : list) {
            googleAnalyticsAppModelList.add(new GoogleAnalyticsAppModel.Builder()
                    .name(googleAppProto.getName())
                    .trackerId(googleAppProto.getTrackerId()).build());
        }

        return googleAnalyticsAppModelList;
    }

    /**
     * Each profile goes through ownProfileModelConverter so that its access-token expiry is
     * decoded. That is why this method declares the jose4j exceptions: one unparsable profile
     * token fails the whole account conversion.
     */
    public static AccountModel accountModelConverter(AccountProto protoResponse) throws MalformedClaimException, InvalidJwtException {

        List<ProfileModel> profiles = new ArrayList<ProfileModel>();

        for (ProfileProto profileProto : protoResponse.getProfilesList()) {
            profiles.add(ownProfileModelConverter(profileProto));
        }

        // Gender and account state are converted by wire number through forNumber, so OmoGender
        // and OMOAccountState must use the same numbers as the proto enums.
        AccountModel.Builder accountModel = new AccountModel.Builder()
                .accountId(protoResponse.getAccountId())
                .birthday(protoResponse.getBirthday())
                .isNewlyRegistered(protoResponse.getNewlyRegistered())
                .blockedAt(protoResponse.getBlockedAt())
                .email(protoResponse.getEmail())
                .firstName(protoResponse.getFirstName())
                .advAccepted(protoResponse.getIsAdvAccepted())
                .emailVerified(protoResponse.getIsEmailVerified())
                .tncAccepted(protoResponse.getIsTncAccepted())
                .lastName(protoResponse.getLastName())
                .profiles(profiles)
                .socialProviders(getOmoSocialProviderModels(protoResponse.getSocialProvidersList()))
                .phoneNumber(protoResponse.getPhone())
                .phoneState(protoResponse.getPhoneStatus())
                .createdAt(protoResponse.getCreatedAt())
                .profileCount(protoResponse.getProfilesCount())
                .omoAccountGender(OmoGender.forNumber(protoResponse.getGender().getNumber()))
                .omoAccountState(AccountModel.OMOAccountState.forNumber((protoResponse.getStatus().getNumber())))
                .utmParameters(getUtmParams(protoResponse.getRegisterUtmData()))
                .shareTokens(convertAccountShareTokens(protoResponse.getSnsTokensList()))
                .ageGroupBirthDay(protoResponse.getAgeGroupBirthday())
                .ageGroupID(protoResponse.getAgeGroupId());

        // Only the first role is inspected. ["Subscriber", "x"] gives ["subscriber"] (the
        // comparison ignores case), ["editor"] gives an empty list, and an empty list gives
        // ["free"].
        List<String> roles = new ArrayList<>();
        if (null != protoResponse.getRolesList() && !protoResponse.getRolesList().isEmpty()) {

            if (protoResponse.getRoles(0).equalsIgnoreCase("subscriber"))
                roles.add("subscriber");
        } else {
            roles.add("free");
        }
        accountModel.roles(roles);

        // The refresh token is wrapped only when non-empty, with timestamp 0 because no expiry is
        // decoded for it. An empty token leaves refreshToken unset on the builder.
        if (!TextUtils.isEmpty(protoResponse.getRefreshToken())) {
            accountModel.refreshToken(new TokenModel.Builder()
                    .timestamp(0)
                    .token(protoResponse.getRefreshToken())
                    .build());
        }


        return accountModel.build();
    }

    /**
     * A null proto yields an OMOUtmParameters with nothing set. Otherwise source, campaign,
     * content, medium and term are copied into the matching campaign fields.
     */
    private static OMOUtmParameters getUtmParams(utmProto utmData) {
        if (null != utmData) {
            return OMOUtmParameters.newBuilder()
                    .campaignSource(utmData.getSource())
                    .campaignName(utmData.getCampaign())
                    .campaignContent(utmData.getContent())
                    .campaignMedium(utmData.getMedium())
                    .campaignTerm(utmData.getTerm())
                    .build();
        } else
            return OMOUtmParameters.newBuilder().build();
    }

    /**
     * Copies provider and provider uid for each linked social account, keeping the order.
     */
    private static List<OMOSocialProviderModel> getOmoSocialProviderModels(List<socialProvider> socialProvidersList) {
        List<OMOSocialProviderModel> list = new ArrayList<>();
        for (socialProvider provider : socialProvidersList)
            list.add(new OMOSocialProviderModel.Builder()
                    .provider(provider.getProvider())
                    .providerUid(provider.getProviderUid()).build());
        return list;
    }

    /**
     * Converts each share token through convertAccountShareToken, keeping the order; an empty list
     * gives an empty list.
     */
    public static List<OmoAccountShareToken> convertAccountShareTokens(List<AccountShareToken> snsTokensProto) {
        List<OmoAccountShareToken> shareList = new ArrayList<>();
        for (AccountShareToken token : snsTokensProto) {
            shareList.add(convertAccountShareToken(token));
        }
        return shareList;
    }

    /**
     * The provider enum is translated by getSnsProvider and the pages by convertFacebookPages. The
     * proto's secret is stored as twitterSecret.
     */
    public static OmoAccountShareToken convertAccountShareToken(AccountShareToken token) {
        return OmoAccountShareToken.newBuilder()
                .userName(token.getName())
                .provider(getSnsProvider(token.getProvider()))
                .shareOnTimeline(token.getShareTimeline())
                .twitterSecret(token.getSecret())
                .shareToken(token.getShareToken())
                .shareTokenId(token.getShareTokenId())
                .facebookPages(convertFacebookPages(token.getPagesList())).build();
    }

    /**
     * Copies access token, active flag, name and page id for each page.
     */
    public static List<OmoFacebookPage> convertFacebookPages(List<FacebookPage> list) {
        List<OmoFacebookPage> pages = new ArrayList<>();

        for (FacebookPage facebookPage : list) {
            pages.add(OmoFacebookPage.newBuilder()
                    .accessToken(facebookPage.getAccessToken())
                    .isActive(facebookPage.getIsActive())
                    .name(facebookPage.getName())
                    .pageId(facebookPage.getPageId())
                    .build());
        }

        return pages;
    }

    /**
     * Starts from profileModelConverter's result, which carries a placeholder access token (""
     * with timestamp 0). The placeholder is replaced only when the proto has a non-empty access
     * token, whose timestamp comes from getJwtExpirationDate. An empty proto token keeps the
     * placeholder.
     */
    public static ProfileModel ownProfileModelConverter(ProfileProto protoResponse) throws MalformedClaimException, InvalidJwtException {
        ProfileModel.Builder model = profileModelConverter(protoResponse).toBuilder();
        if (!TextUtils.isEmpty(protoResponse.getAccessToken())) {
            model.accessToken(new TokenModel.Builder()
                    .token(protoResponse.getAccessToken())
                    .timestamp(getJwtExpirationDate(protoResponse.getAccessToken()))
                    .build());
        }

        return model.build();
    }

    /**
     * Parses no JWT, so it throws none of jose4j's exceptions. It always sets the empty-string,
     * zero-timestamp access token that ownProfileModelConverter may later overwrite.
     */
    public static ProfileModel profileModelConverter(ProfileProto protoResponse) {
        return new ProfileModel.Builder()
                .accountId(protoResponse.getAccountId())
                .appId(protoResponse.getAppId())
                .blockedAt(protoResponse.getBlockedAt())
                .image(protoResponse.getImage())
                .displayName(protoResponse.getDisplayName())
                .canNotComment(protoResponse.getCanNotComment())
                .profileStatus(ProfileModel.OMOProfileState.forNumber(protoResponse.getStatus().getNumber()))
                .accessToken(new TokenModel.Builder().token("").timestamp(0).build())
                .isPublic(protoResponse.getIsPublic())
                .bio(protoResponse.getBio())
                .profileId(protoResponse.getProfileId()).build();
    }

    /**
     * Maps the same profile fields as profileModelConverter but never calls accessToken, so the
     * token is left at whatever ProfileModel.Builder holds by default.
     */
    public static ProfileModel commentProfileModelConverter(ProfileProto protoResponse) {
        return new ProfileModel.Builder()
                .accountId(protoResponse.getAccountId())
                .appId(protoResponse.getAppId())
                .blockedAt(protoResponse.getBlockedAt())
                .image(protoResponse.getImage())
                .bio(protoResponse.getBio())
                .isPublic(protoResponse.getIsPublic())
                .displayName(protoResponse.getDisplayName())
                .canNotComment(protoResponse.getCanNotComment())
                .profileStatus(ProfileModel.OMOProfileState.forNumber(protoResponse.getStatus().getNumber()))
                .profileId(protoResponse.getProfileId()).build();
    }

    /**
     * Returns 0 for a null or empty token. Otherwise it parses the token with
     * OmoUtil.parseJwtToken and returns the exp claim's NumericDate value, which jose4j keeps in
     * seconds since the epoch. Parsing and claim errors propagate to the caller.
     */
    public static long getJwtExpirationDate(String token) throws MalformedClaimException, InvalidJwtException {

        long timestamp = 0;

        if (!TextUtils.isEmpty(token)) {
            timestamp = OmoUtil.parseJwtToken(token).getExpirationTime().getValue();
        }

        return timestamp;
    }

    /**
     * Yields one entry per identifier, recording whether that identifier's session limit was
     * exceeded, in response order.
     */
    public static List<SessionLimitStatusModel> sessionLimitStatusesConverter(SessionProtos.CheckSessionCountResponse protoResponse) {
        List<SessionLimitStatusModel> sessionLimitStatuses = new ArrayList<>();

        for (SessionProtos.IdentifierSessionLimitExceeded sessionLimitStatus : protoResponse.getResultList()) {
            sessionLimitStatuses.add(new SessionLimitStatusModel.Builder()
                    .identifier(sessionLimitStatus.getIdentifier())
                    .sessionLimitExceeded(sessionLimitStatus.getSessionLimitExceeded())
                    .build());
        }


        return sessionLimitStatuses;
    }

    /**
     * Starts from NONE and changes it only for FACEBOOK and TWITTER. Any other constant, listed in
     * the switch or not, returns NONE.
     */
    public static OmoAccountShareToken.SNSProviders getSnsProvider(SNSProvider providerProto){
        OmoAccountShareToken.SNSProviders provider = OmoAccountShareToken.SNSProviders.NONE;

        switch (providerProto){
            case FACEBOOK:
                provider = OmoAccountShareToken.SNSProviders.FACEBOOK;
                break;
            case TWITTER:
                provider = OmoAccountShareToken.SNSProviders.TWITTER;
                break;
            case UNDEFINED_PROVIDER:
                provider = OmoAccountShareToken.SNSProviders.NONE;
                break;
        }
        return provider;
    }

    /**
     * Reads the code and auto-login flag from the response's nested result message.
     */
    public static OmoAuthCodeResponse convertAuthCodeResponse(AuthCodeAutoLoginResponse protoResponse) {
        return OmoAuthCodeResponse.newBuilder()
                .code(protoResponse.getResult().getCode())
                .isAutoLogin(protoResponse.getResult().getAutoLogin())
                .build();
    }

    /**
     * Applies the same mapping as convertAuthCodeResponse, for the code-login response.
     */
    public static OmoAuthCodeResponse convertCodeLoginResponse(AuthCodeAutoLoginResponse protoResponse) {
        return OmoAuthCodeResponse.newBuilder()
                .code(protoResponse.getResult().getCode())
                .isAutoLogin(protoResponse.getResult().getAutoLogin())
                .build();
    }

    /**
     * Works in the opposite direction to the rest, copying app id, entitlement and zone code from
     * the SDK request into a proto request. Unlike the others it is package-private.
     */
    static IsUserEntitledRequest convertUserEntitledRequest(OmoUserEntitledRequest entitledRequest) {
        return IsUserEntitledRequest.newBuilder()
                .setAppId(entitledRequest.getAppId())
                .setEntitlement(entitledRequest.getEntitlement())
                .setZoneCode(entitledRequest.getZone_code())
                .build();
    }
}
