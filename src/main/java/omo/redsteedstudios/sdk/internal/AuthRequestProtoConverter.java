/*
 * Builds the protobuf request messages for account, email and token sign-in, profile, CDN token
 * and social-account calls from the SDK's request models. Each public converter is stateless and
 * builds a new message through the generated builder. Email registration, email login and token
 * login choose which fields to send by reading AccountManager settings when they are called. Token
 * login and the SNS-first registration path add campaign data through getUtmDataForRegister. The
 * link and update social requests share getSnsProvider and convertFacebookPages.
 */
package omo.redsteedstudios.sdk.internal;

import app.activity.network.AccountManager;

import java.util.ArrayList;
import java.util.List;

import omo.redsteedstudios.sdk.request_model.OmoCdnTokenRequestModel;

/**
 * Static helpers that turn internal request models into protobuf request messages. Several
 * converters read app-wide settings from AccountManager, so the same model can produce different
 * messages depending on the current settings.
 */
public final class AuthRequestProtoConverter {

    /**
     * Sends only the email. Generated protobuf string setters reject null, so a model with a null
     * email makes this throw NullPointerException instead of producing a message.
     */
    public static AccountProtos.ForgetPasswordRequest forgetPasswordRequestProtoConverter(
            ForgetPasswordRequestModelInternal forgetPasswordRequestModel) {
        return AccountProtos.ForgetPasswordRequest.newBuilder()
                .setEmail(forgetPasswordRequestModel.getEmail()).build();
    }

    /**
     * Copies the registration model field by field, mapping getSurname to the last-name field.
     * Gender is matched by its numeric value, so the model's gender values must equal the proto
     * Gender numbers. For an unknown number, forNumber returns null and setGender then throws.
     */
    public static AccountProtos.AccountFinalizeRequest accountFinalizeRequestProtoConverter(
            RegistrationRequestModelInternal registrationRequestModel) {
        return AccountProtos.AccountFinalizeRequest.newBuilder()
                .setDisplayName(registrationRequestModel.getDisplayName())
                .setEmail(registrationRequestModel.getEmail())
                .setIsAdvAccepted(registrationRequestModel.isAdsAccepted())
                .setIsTncAccepted(registrationRequestModel.isTncAccepted())
                .setBirthday(registrationRequestModel.getBirthday())
                .setGender(AccountProtos.Gender.forNumber(
                        registrationRequestModel.getGender().getValue()))
                .setFirstName(registrationRequestModel.getFirstName())
                .setLastName(registrationRequestModel.getSurname())
                .setPhone(registrationRequestModel.getPhone())
                .setAgeGroupId(registrationRequestModel.getAgeGroup())
                .build();
    }

    public static EmailAuthProtos.VerificationEmailRequest verificationEmailRequestProtoConverter(
            VerificationEmailRequestModelInternal verificationEmailRequestModel) {

        return EmailAuthProtos.VerificationEmailRequest.newBuilder()
                .setEmail(verificationEmailRequestModel.getEmail())
                .build();
    }

    /**
     * Reads the five campaign values from the GtmLogger singleton each time it is called. The
     * attached campaign data is therefore whatever GtmLogger holds at conversion time, not at the
     * moment the model was filled in.
     */
    private static UtmProtos.utmProto getUtmDataForRegister() {
        return UtmProtos.utmProto.newBuilder()
                .setCampaign(GtmLogger.getInstance().getCampaignName())
                .setSource(GtmLogger.getInstance().getCampaignSource())
                .setMedium(GtmLogger.getInstance().getCampaignMedium())
                .setContent(GtmLogger.getInstance().getCampaignContent())
                .setTerm(GtmLogger.getInstance().getCampaignTerm())
                .build();
    }

    /**
     * Picks one of three message shapes. The checks run in this order, so the registration flow
     * type takes precedence over the reCAPTCHA setting.
     */
    public static EmailAuthProtos.EmailRegisterRequest emailRegisterRequestProtoConverter(
            RegistrationRequestModelInternal registrationRequestModel) {

        // When the flow type is SNS_FIRST, this branch wins even if reCAPTCHA is disabled in
        // settings, so a reCAPTCHA token is always attached here.
        if (AccountManager
                .getInstance()
                .settings
                .getRegistrationFlowType() == SettingsModel.RegistrationFlowType.SNS_FIRST) {
            // The SNS-first shape sends only email, password, consent flags, the EU flag, the
            // reCAPTCHA token and campaign data. Birthday, names, gender and profile name are left
            // unset.
            return EmailAuthProtos.EmailRegisterRequest.newBuilder()
                    .setEmail(registrationRequestModel.getEmail())
                    .setIsTncAccepted(registrationRequestModel.isTncAccepted())
                    .setIsAdvAccepted(registrationRequestModel.isAdsAccepted())
                    .setNotFromEu(registrationRequestModel.isNonFromEU())
                    .setPassword(registrationRequestModel.getPassword())
                    .setReCaptchaToken(UtilityProtos.reCaptchaTokenProto.newBuilder()
                            .setType(UtilityProtos.ReCaptchaType.ANDROID_RECAPTCHA)
                            .setToken(registrationRequestModel.getRecaptchaToken())
                            .build())
                    .setRegisterUtmData(getUtmDataForRegister())
                    .build();
        }

        // This flow is using recaptcha
        if (AccountManager.getInstance().settings.getReCaptchaSettings().getEnabled()) {
            // Reached only for other flow types with reCAPTCHA enabled. It sends the full profile
            // plus the token but no campaign data.
            return EmailAuthProtos.EmailRegisterRequest.newBuilder()
                    .setIsAdvAccepted(registrationRequestModel.isAdsAccepted())
                    .setBirthday(registrationRequestModel.getBirthday())
                    .setEmail(registrationRequestModel.getEmail())
                    .setFirstName(registrationRequestModel.getFirstName())
                    .setLastName(registrationRequestModel.getSurname())
                    .setGender(AccountProtos.Gender
                            .forNumber(registrationRequestModel.getGender().getValue()))
                    .setIsTncAccepted(registrationRequestModel.isTncAccepted())
                    .setIsAdvAccepted(registrationRequestModel.isAdsAccepted())
                    .setNotFromEu(registrationRequestModel.isNonFromEU())
                    .setProfileName(registrationRequestModel.getDisplayName())
                    .setPassword(registrationRequestModel.getPassword())
                    .setReCaptchaToken(UtilityProtos.reCaptchaTokenProto.newBuilder()
                            .setType(UtilityProtos.ReCaptchaType.ANDROID_RECAPTCHA)
                            .setToken(registrationRequestModel.getRecaptchaToken())
                            .build())
                    .build();
        }
        // Fallback for other flow types with reCAPTCHA disabled. It sends the same full profile as
        // the previous branch, with no reCAPTCHA token and no campaign data.
        return EmailAuthProtos.EmailRegisterRequest.newBuilder()
                .setIsAdvAccepted(registrationRequestModel.isAdsAccepted())
                .setBirthday(registrationRequestModel.getBirthday())
                .setEmail(registrationRequestModel.getEmail())
                .setFirstName(registrationRequestModel.getFirstName())
                .setLastName(registrationRequestModel.getSurname())
                .setGender(AccountProtos.Gender
                        .forNumber(registrationRequestModel.getGender().getValue()))
                .setIsTncAccepted(registrationRequestModel.isTncAccepted())
                .setIsAdvAccepted(registrationRequestModel.isAdsAccepted())
                .setNotFromEu(registrationRequestModel.isNonFromEU())
                .setProfileName(registrationRequestModel.getDisplayName())
                .setPassword(registrationRequestModel.getPassword())
                .build();
    }

    /**
     * The client id comes from OmoUtil.getUniqueIdentifier rather than from the model, and the
     * client name comes from OmoUtil.getClient. The reCAPTCHA setting alone decides whether the
     * model's token is sent.
     */
    public static EmailAuthProtos.EmailLoginRequest emailLoginRequestProtoConverter(
            EmailLoginRequestModelInternal emailLoginRequestModel) {

        // Read at call time, so switching the setting changes the next login message without
        // touching the model.
        if (AccountManager.getInstance().settings.getReCaptchaSettings().getEnabled()) {
            return EmailAuthProtos.EmailLoginRequest.newBuilder()
                    .setEmail(emailLoginRequestModel.getEmail())
                    .setPassword(emailLoginRequestModel.getPassword())
                    .setClientId(OmoUtil.getUniqueIdentifier())
                    .setClientName(OmoUtil.getClient())
                    .setReCaptchaToken(
                            UtilityProtos.reCaptchaTokenProto.newBuilder()
                                    .setToken(emailLoginRequestModel.getRecaptchaToken())
                                    .setType(UtilityProtos.ReCaptchaType.ANDROID_RECAPTCHA).build())
                    .build();
        }
        return EmailAuthProtos.EmailLoginRequest.newBuilder()
                .setEmail(emailLoginRequestModel.getEmail())
                .setPassword(emailLoginRequestModel.getPassword())
                .setClientId(OmoUtil.getUniqueIdentifier())
                .setClientName(OmoUtil.getClient())
                .build();
    }

    /**
     * Unlike email login, the client id here is taken from the model. Campaign data is attached in
     * both branches, so every token login carries the current GtmLogger values.
     */
    public static TokenAuthProtos.TokenLoginRequest tokenLoginRequestProtoConverter(
            TokenLoginRequestModelInternal tokenLoginRequestModel) {

        // Only this check decides whether the model's reCAPTCHA token is wrapped in a reCAPTCHA
        // message. Otherwise the token is dropped.
        if (AccountManager.getInstance().settings.getReCaptchaSettings().getEnabled()) {
            return TokenAuthProtos.TokenLoginRequest.newBuilder()
                    .setAccessToken(tokenLoginRequestModel.getAccessToken())
                    .setClientId(tokenLoginRequestModel.getClientId())
                    .setTokenSecret(tokenLoginRequestModel.getTokenSecret())
                    .setReCaptchaToken(
                            UtilityProtos.reCaptchaTokenProto.newBuilder()
                                    .setToken(tokenLoginRequestModel.getRecaptchaToken())
                                    .setType(UtilityProtos.ReCaptchaType.ANDROID_RECAPTCHA).build())
                    .setClientName(OmoUtil.getClient())
                    .setRegisterUtmData(getUtmDataForRegister())
                    .build();
        }
        return TokenAuthProtos.TokenLoginRequest.newBuilder()
                .setAccessToken(tokenLoginRequestModel.getAccessToken())
                .setClientId(tokenLoginRequestModel.getClientId())
                .setTokenSecret(tokenLoginRequestModel.getTokenSecret())
                .setClientName(OmoUtil.getClient())
                .setRegisterUtmData(getUtmDataForRegister())
                .build();
    }

    /**
     * Takes no model. The client id comes from OmoUtil.getUniqueIdentifier, the same source email
     * login uses, so both messages carry the identifier it returns at call time.
     */
    public static EmailAuthProtos.LogoutRequest logoutRequestProtoConverter() {
        return EmailAuthProtos.LogoutRequest.newBuilder()
                .setClientId(OmoUtil.getUniqueIdentifier()).build();
    }

    /**
     * Pairs the profile id with the refresh token. Both are copied as they are, with no checks.
     */
    public static TokenAuthProtos.NewAccessTokenRequest newAccessTokenRequestProtoConverter(
            NewAccessTokenRequestModelInternal newAccessTokenRequestModel) {
        return TokenAuthProtos.NewAccessTokenRequest.newBuilder()
                .setProfileId(newAccessTokenRequestModel.getProfileId())
                .setRefreshToken(newAccessTokenRequestModel.getRefreshToken()).build();
    }

    /**
     * Unlike the access-token request, this one carries a client id taken from the model instead
     * of a profile id.
     */
    public static TokenAuthProtos.NewRefreshTokenRequest newRefreshTokenRequestProtoConverter(
            NewRefreshTokenRequestModelInternal newRefreshTokenRequestModel) {
        return TokenAuthProtos.NewRefreshTokenRequest.newBuilder()
                .setRefreshToken(newRefreshTokenRequestModel.getRefreshToken())
                .setClientId(newRefreshTokenRequestModel.getClientId()).build();
    }

    /**
     * getTnc supplies the terms-accepted flag. Display name and advertising consent are copied
     * directly.
     */
    public static ProfileProtos.FinalizeProfileRequest finalizeProfileRequestProtoConverter(
            FinalizeProfileRequestModelInternal finalizeProfileRequestModel) {
        return ProfileProtos.FinalizeProfileRequest.newBuilder()
                .setIsTncAccepted(finalizeProfileRequestModel.getTnc())
                .setDisplayName(finalizeProfileRequestModel.getDisplayName())
                .setIsAdvAccepted(finalizeProfileRequestModel.isAdvAccepted()).build();
    }

    /**
     * The platform is matched by numeric value, like gender above. A model platform whose value
     * has no PlatformType number makes forNumber return null and setPlatform throw.
     */
    public static CdnTokenProtos.NewCdnTokenRequest newCdnTokenRequestConverter(
            OmoCdnTokenRequestModel cdnTokenRequestModel) {
        return CdnTokenProtos.NewCdnTokenRequest.newBuilder()
                .setDeviceId(cdnTokenRequestModel.getDeviceId())
                .setPackageName(cdnTokenRequestModel.getPackageName())
                .setPlatform(CdnTokenProtos.PlatformType
                        .forNumber(cdnTokenRequestModel.getPlatform().getValue()))
                .setProductId(cdnTokenRequestModel.getProductId())
                .setPurchaseToken(cdnTokenRequestModel.getPurchaseToken()).build();
    }

    /**
     * Carries the existing link's shareTokenId and the timeline-sharing flag, neither of which the
     * link request sends. The provider is set first so the checks below can read it back from the
     * builder.
     */
    public static SnsLinkProtos.UpdateSnsRequest updateSnsRequestProtoConverter(
            OmoAccountShareToken snsAccountEntity) {
        SnsLinkProtos.UpdateSnsRequest.Builder updateSnsRequest =
                SnsLinkProtos.UpdateSnsRequest.newBuilder()
                        .setName(snsAccountEntity.getUserName())
                        .setShareToken(snsAccountEntity.getShareToken())
                        .setShareTokenId(snsAccountEntity.getShareTokenId())
                        .setShareTimeline(snsAccountEntity.isShareOnTimeline())
                        .setProvider(getSnsProvider(snsAccountEntity.getProvider()));
        // Only Twitter links need the extra secret. Other providers leave the field unset.
        if (updateSnsRequest.getProvider() == SnsLinkProtos.SNSProvider.TWITTER) {
            updateSnsRequest.setSecret(snsAccountEntity.getTwitterSecret());
        }
        // Skips a null or empty page list, because convertFacebookPages would throw on null. With
        // no pages, the message has no page entries.
        if (snsAccountEntity.getFacebookPages() != null
                && !snsAccountEntity.getFacebookPages().isEmpty()) {
            updateSnsRequest
                    .addAllPages(convertFacebookPages(snsAccountEntity.getFacebookPages()));
        }
        return updateSnsRequest.build();
    }

    /**
     * Only the share token id is needed to identify which link to remove.
     */
    public static SnsLinkProtos.UnlinkSnsRequest unlinkSnsRequestProtoConverter(
            OmoAccountShareToken snsAccountEntity) {
        return SnsLinkProtos.UnlinkSnsRequest.newBuilder()
                .setShareTokenId(snsAccountEntity.getShareTokenId()).build();
    }

    /**
     * Builds the same provider, name, token, secret and page fields as the update request, but
     * without a share token id or timeline flag.
     */
    public static SnsLinkProtos.LinkSnsRequest linkSnsRequestProtoConverter(
            OmoAccountShareToken snsAccountEntity) {
        SnsLinkProtos.LinkSnsRequest.Builder linkSnsRequest =
                SnsLinkProtos.LinkSnsRequest.newBuilder()
                        .setProvider(getSnsProvider(snsAccountEntity.getProvider()))
                        .setName(snsAccountEntity.getUserName())
                        .setShareToken(snsAccountEntity.getShareToken());
        // Compares the already-converted provider, so NONE and any unmapped provider never get a
        // secret.
        if (linkSnsRequest.getProvider() == SnsLinkProtos.SNSProvider.TWITTER) {
            linkSnsRequest.setSecret(snsAccountEntity.getTwitterSecret());
        }
        // Same guard as in the update request: null or empty lists add no pages.
        if (snsAccountEntity.getFacebookPages() != null
                && !snsAccountEntity.getFacebookPages().isEmpty()) {
            linkSnsRequest
                    .addAllPages(convertFacebookPages(snsAccountEntity.getFacebookPages()));
        }
        return linkSnsRequest.build();
    }

    /**
     * Converts each page into a FacebookPage message and keeps the input order. isSelectedForShare
     * becomes isActive. An empty list gives an empty result, and a null list throws
     * NullPointerException in the loop.
     */
    public static List<SnsLinkProtos.FacebookPage> convertFacebookPages(
            List<OmoFacebookPage> omoFacebookPages) {
        List<SnsLinkProtos.FacebookPage> facebookPages = new ArrayList<>();
        // Each element must be non-null, and its string fields must be non-null for the generated
        // setters to accept them.
        for (OmoFacebookPage facebookPage : omoFacebookPages) {
            facebookPages.add(SnsLinkProtos.FacebookPage.newBuilder()
                    .setPageId(facebookPage.getPageId())
                    .setName(facebookPage.getName())
                    .setAccessToken(facebookPage.getAccessToken())
                    .setIsActive(facebookPage.isSelectedForShare())
                    .build());
        }
        return facebookPages;
    }

    /**
     * Maps the SDK provider enum to the proto enum. NONE, and any value not listed, become
     * UNDEFINED_PROVIDER. Switching on a null provider throws NullPointerException.
     */
    public static SnsLinkProtos.SNSProvider getSnsProvider(OmoAccountShareToken.SNSProviders provider) {
        switch (provider) {
            case TWITTER:
                return SnsLinkProtos.SNSProvider.TWITTER;
            case FACEBOOK:
                return SnsLinkProtos.SNSProvider.FACEBOOK;
            case NONE:
                return SnsLinkProtos.SNSProvider.UNDEFINED_PROVIDER;
            default:
                return SnsLinkProtos.SNSProvider.UNDEFINED_PROVIDER;
        }
    }
}
