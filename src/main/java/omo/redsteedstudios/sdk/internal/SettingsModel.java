/*
 * Holds the app settings a client receives, mostly as AppProtos objects and lists, together with
 * the small types the settings screens read. Builder collects every value through chained setters,
 * and build() passes the builder to the private constructor, which copies chosen fields across by
 * reference. BannerModel picks its browser title from the language selected in OmoLanguageManager
 * at call time. InputName turns an input field's string name into a constant through the strings
 * in Constants. Only the five final fields are fixed after build(), and every other field is
 * public and can be reassigned.
 */
package omo.redsteedstudios.sdk.internal;

import androidx.annotation.ColorInt;

import java.util.List;

import app.activity.network.InputFieldModel;
import app.activity.network.OmoLanguageManager;

public class SettingsModel {

    /**
     * These five fields are final and are set only in the constructor, so a built model never
     * changes them, unlike every other field below.
     */
    public final boolean showAgeGroup;
    public final List<AgeGroupProtos.AgeGroupProto> ageGroupList;
    public final boolean registrationFlowEnabled;
    public final boolean snsProvidersEnabled;
    public final String unSubscribeUrl;
    @ColorInt
    public int appColor;
    public String logoUrl;
    /**
     * These lists are the same objects handed to the builder, not copies, so a change made through
     * the builder or by the caller shows up in this model too.
     */
    public List<InputFieldModel> inputFieldModels;
    public List<SnsProviderModel> snsProviderList;
    public List<GoogleAnalyticsAppModel> googleAnalyticsApps;
    public BannerModel bannerModel;

    public List<AppProtos.AppSettingsResponse.GoogleTagManagerProto> tagManagerList;
    public boolean paymentSystemOn;
    public RegistrationFlowType registrationFlowType;

    public String registrationPrivacyPolicy;
    public String registrationTnc;
    public int verifyValidationTime;
    public int backButtonColor;
    public int headerColor;
    public String productTag;
    /** Link to the cookie policy page; the settings answer carries none, so it stays unset. */
    public String cookiePolicyURL;

    public AppProtos.AppSettingsResponse.DefaultPhoneZoneCodesProto defaultZoneCodes;

    public AppProtos.AppSettingsResponse.reCaptchaSettingsProto reCaptchaSettings;

    public List<AppProtos.AppSettingsResponse.LotameDmpProto> lotameDmpSettings;

    public AppProtos.AppSettingsResponse.subscriptionSettingsProto subscriptionSettings;

    public List<OmoMeterInformation> meterInformationList;

    /**
     * Copies builder values one by one, and a builder field that was never set arrives as null, 0
     * or false. Calling build() twice yields two models that share the same list and proto
     * objects.
     */
    private SettingsModel(Builder builder) {
        appColor = builder.appColor;
        logoUrl = builder.logoUrl;
        inputFieldModels = builder.inputFieldModels;
        String customerServiceEmail = builder.customerServiceEmail;
        String customerServicePhoneNumber = builder.customerServicePhoneNumber;
        String googlePlaySubscriptionManagement = builder.googlePlaySubscriptionManagement;
        String iTunesSubscriptionManagement = builder.iTunesSubscriptionManagement;
        snsProviderList = builder.snsProviderList;
        googleAnalyticsApps = builder.googleAnalyticsApps;
        paymentSystemOn = builder.paymentSystemOn;
        registrationFlowType = builder.registrationFlowType;
        registrationPrivacyPolicy = builder.registrationPrivacyPolicy;
        registrationTnc = builder.registrationTnc;
        bannerModel = builder.bannerModel;
        verifyValidationTime = builder.verifyValidationTime;
        backButtonColor = builder.backButtonColor;
        headerColor = builder.headerColor;
        productTag = builder.productTag;
        defaultZoneCodes = builder.defaultZoneCodes;
        tagManagerList = builder.tagManagerList;
        reCaptchaSettings = builder.reCaptchaSettings;
        meterInformationList = builder.meterInformationList;
        lotameDmpSettings = builder.lotameDmpSettings;
        subscriptionSettings = builder.subscriptionSettings;
        showAgeGroup = builder.showAgeGroup;
        ageGroupList = builder.ageGroupList;
        registrationFlowEnabled = builder.registrationFlowEnabled;
        snsProvidersEnabled = builder.snsProvidersEnabled;
        unSubscribeUrl = builder.unSubscribeUrl;
    }

    /**
     * Reads the final showAgeGroup field, so the answer is fixed at build time.
     */
    public boolean isShowAgeGroups() {
        return showAgeGroup;
    }

    public List<InputFieldModel> getInputFieldModels() {
        return inputFieldModels;
    }

    public List<GoogleAnalyticsAppModel> getGoogleAnalyticsApps() {
        return googleAnalyticsApps;
    }

    public String getProductTag() {
        return productTag;
    }

    public AppProtos.AppSettingsResponse.reCaptchaSettingsProto getReCaptchaSettings() {
        return reCaptchaSettings;
    }

    /**
     * Returns the list set through the builder's lotamDmpSettings method.
     */
    public List<AppProtos.AppSettingsResponse.LotameDmpProto> getLotameDmpProtoList() {
        return lotameDmpSettings;
    }

    public RegistrationFlowType getRegistrationFlowType() {
        return registrationFlowType;
    }

    public int getAppColor() {
        return appColor;
    }

    public int getBackButtonColor() {
        return backButtonColor;
    }

    public List<AppProtos.AppSettingsResponse.GoogleTagManagerProto> getTagManagerList() {
        return tagManagerList;
    }

    public int getHeaderColor() {
        return headerColor;
    }

    /**
     * String names of input fields. Being compile-time constants, they can serve as case labels in
     * InputName.getInputName, and each InputName constant carries one of them as its value.
     */
    public static class Constants {
        public static final String AGE_GROUP = "ageGroup";

        public static final String PROMOTION_VALUE = "promotion";
        public static final String DEFAULT_VALUE = "default";
        public static final String BIRTHDAY_VALUE = "birthday";
        public static final String FIRST_NAME_VALUE = "firstName";
        public static final String LAST_NAME_VALUE = "lastName";
        public static final String DISPLAY_NAME_VALUE = "displayName";
        public static final String GENDER_VALUE = "gender";
    }

    /**
     * Mutable holder for a banner's image, its link and the per-language titles for the in-app
     * browser. Every field stays null until its setter runs.
     */
    public static class BannerModel {

        public String imageUrl;
        public String link;
        public AppProtos.AppSettingsResponse.BannerProto.InAppBrowserTitleProto webViewTitle;

        public String getImageUrl() {
            return imageUrl;
        }

        public String getLink() {
            return link;
        }

        /**
         * webViewTitle must be set first, because each branch calls a getter on it. The language
         * is read again on every call, so the title follows a later language switch.
         */
        public String getWebViewTitle() {
            // Chooses the title by the ordinal of the selected language.
            switch (OmoLanguageManager.getInstance().getSelectedLanguage().ordinal()) {
                case 1:
                    return webViewTitle.getEn();
                // Ordinals 2 and 3 both resolve to the ZhHk title. Ordinal 0 and any ordinal above
                // 4 fall through to the English default below.
                case 2:
                case 3:
                    return webViewTitle.getZhHk();
                case 4:
                    return webViewTitle.getZhTw();
                default:
                    return webViewTitle.getEn();
            }
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setWebViewTitle(AppProtos.AppSettingsResponse.BannerProto.InAppBrowserTitleProto webViewTitle) {
            this.webViewTitle = webViewTitle;
        }
    }

    /**
     * Each constant carries its own int value. getValue returns that number rather than the
     * ordinal, so reordering the constants keeps the values, while a new constant needs a number
     * of its own.
     */
    public enum RegistrationFlowType {
        EMAIL_FIRST(0), // email input first.
        SNS_FIRST(1);// SNS login first.

        public int value;

        RegistrationFlowType(int value) {

            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Names of registration input fields, each bound to its string in Constants. The declaration
     * order differs from the case order in getInputName, which does not matter because lookup goes
     * by string.
     */
    public enum InputName {
        LAST_NAME(Constants.LAST_NAME_VALUE),

        DISPLAY_NAME(Constants.DISPLAY_NAME_VALUE),

        GENDER(Constants.GENDER_VALUE),

        BIRTH_DAY(Constants.BIRTHDAY_VALUE),

        FIRST_NAME(Constants.FIRST_NAME_VALUE),

        PROMOTION(Constants.PROMOTION_VALUE),

        AGE_GROUP(SettingsModel.Constants.AGE_GROUP),

        DEFAULT(Constants.DEFAULT_VALUE);


        public String value;

        InputName(String value) {
            this.value = value;
        }

        /**
         * Matches the string exactly and case-sensitively. For example, "firstName" gives
         * FIRST_NAME, while "FirstName" or any unknown name gives DEFAULT. A null argument throws
         * NullPointerException, as any switch on a String does in Java.
         */
        public static InputName getInputName(String value) {
            switch (value) {
                case Constants.LAST_NAME_VALUE:
                    return LAST_NAME;
                case Constants.FIRST_NAME_VALUE:
                    return FIRST_NAME;
                case Constants.DISPLAY_NAME_VALUE:
                    return DISPLAY_NAME;
                case Constants.GENDER_VALUE:
                    return GENDER;
                case Constants.BIRTHDAY_VALUE:
                    return BIRTH_DAY;
                case Constants.PROMOTION_VALUE:
                    return PROMOTION;
                case Constants.AGE_GROUP:
                    return AGE_GROUP;
                // The explicit "default" label shares DEFAULT's branch with every unmatched
                // string.
                case Constants.DEFAULT_VALUE:
                default:
                    return DEFAULT;
            }
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * Each setter stores one value and returns this so that calls can be chained. Nothing is
     * validated, fields never set keep Java's defaults, and the builder stays usable after
     * build().
     */
    public static final class Builder {

        public int appColor;
        public String logoUrl;
        public List<InputFieldModel> inputFieldModels;
        public String customerServiceEmail;
        public String payVersionTnc;
        public String payVersionFaq;
        public String customerServicePhoneNumber;
        public String googlePlaySubscriptionManagement;
        public String iTunesSubscriptionManagement;
        public List<SnsProviderModel> snsProviderList;
        public List<GoogleAnalyticsAppModel> googleAnalyticsApps;
        public boolean paymentSystemOn;
        public RegistrationFlowType registrationFlowType;
        public String registrationPrivacyPolicy;
        public String registrationTnc;
        public BannerModel bannerModel;
        public List<AppProtos.AppSettingsResponse.GoogleTagManagerProto> tagManagerList;
        public int verifyValidationTime;
        public int backButtonColor;
        public int headerColor;
        public String productTag;
        public AppProtos.AppSettingsResponse.DefaultPhoneZoneCodesProto defaultZoneCodes;

        public List<AppProtos.AppSettingsResponse.LotameDmpProto> lotameDmpSettings;
        public AppProtos.AppSettingsResponse.subscriptionSettingsProto subscriptionSettings;
        public AppProtos.AppSettingsResponse.reCaptchaSettingsProto reCaptchaSettings;
        public boolean showAgeGroup;
        public List<AgeGroupProtos.AgeGroupProto> ageGroupList;
        public boolean registrationFlowEnabled;
        public List<OmoMeterInformation> meterInformationList;
        public boolean snsProvidersEnabled;
        public String unSubscribeUrl;

        public Builder() {
        }

        public Builder ageGroupList(List<AgeGroupProtos.AgeGroupProto> val) {
            ageGroupList = val;
            return this;
        }

        public Builder showAgeGroup(boolean val) {
            showAgeGroup = val;
            return this;
        }

        public Builder appColor(int val) {
            appColor = val;
            return this;
        }

        public Builder backButtonColor(int val) {
            backButtonColor = val;
            return this;
        }

        public Builder bannerModel(BannerModel val) {
            bannerModel = val;
            return this;
        }

        /**
         * Each call constructs a new model from the builder's current values.
         */
        public SettingsModel build() {
            return new SettingsModel(this);
        }

        public Builder payVersionTnc(String val) {
            payVersionTnc = val;
            return this;
        }

        public Builder payVersionFaq(String val) {
            payVersionFaq = val;
            return this;
        }

        public Builder customerServiceEmail(String val) {
            customerServiceEmail = val;
            return this;
        }

        public Builder customerServicePhoneNumber(String val) {
            customerServicePhoneNumber = val;
            return this;
        }

        public Builder defaultZoneCodes(AppProtos.AppSettingsResponse.DefaultPhoneZoneCodesProto val) {
            defaultZoneCodes = val;
            return this;
        }

        public Builder googleAnalyticsApps(List<GoogleAnalyticsAppModel> val) {
            googleAnalyticsApps = val;
            return this;
        }

        public Builder googlePlaySubscriptionManagement(String val) {
            googlePlaySubscriptionManagement = val;
            return this;
        }

        public Builder headerColor(int val) {
            headerColor = val;
            return this;
        }

        public Builder iTunesSubscriptionManagement(String val) {
            iTunesSubscriptionManagement = val;
            return this;
        }

        public Builder inputFieldModels(List<InputFieldModel> val) {
            inputFieldModels = val;
            return this;
        }

        public Builder isPaymentSystemOn(boolean val) {
            paymentSystemOn = val;
            return this;
        }

        public Builder logoUrl(String val) {
            logoUrl = val;
            return this;
        }

        /**
         * Sets the list that the model later returns from getLotameDmpProtoList.
         */
        public Builder lotamDmpSettings(List<AppProtos.AppSettingsResponse.LotameDmpProto> val) {
            lotameDmpSettings = val;
            return this;
        }

        public Builder productTag(String val) {
            productTag = val;
            return this;
        }

        public Builder reCaptchaSettings(AppProtos.AppSettingsResponse.reCaptchaSettingsProto val) {
            reCaptchaSettings = val;
            return this;
        }

        public Builder registrationFlowEnabled(boolean val) {
            registrationFlowEnabled = val;
            return this;
        }

        public Builder registrationFlowType(RegistrationFlowType val) {
            registrationFlowType = val;
            return this;
        }

        public Builder registrationPrivacyPolicy(String val) {
            registrationPrivacyPolicy = val;
            return this;
        }

        public Builder registrationTnc(String val) {
            registrationTnc = val;
            return this;
        }

        /**
         * Feeds meterInformationList, which no getter returns, so callers read the public field.
         */
        public Builder setMeterInformationList(List<OmoMeterInformation> val) {
            meterInformationList = val;
            return this;
        }

        public Builder snsProviderList(List<SnsProviderModel> val) {
            snsProviderList = val;
            return this;
        }

        public Builder snsProvidersEnabled(boolean val) {
            snsProvidersEnabled = val;
            return this;
        }

        /**
         * Fills subscriptionSettings, which the model exposes only as a public field.
         */
        public Builder subscripotionSettings(AppProtos.AppSettingsResponse.subscriptionSettingsProto val) {
            subscriptionSettings = val;
            return this;
        }

        public Builder tagManagerList(List<AppProtos.AppSettingsResponse.GoogleTagManagerProto> val) {
            tagManagerList = val;
            return this;
        }

        public Builder unSubscribeUrl(String val) {
            unSubscribeUrl = val;
            return this;
        }

        public Builder verifyValidationTime(int val) {
            verifyValidationTime = val;
            return this;
        }
    }
}
