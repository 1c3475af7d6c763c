/*
 * Keeps one shared settings model, set through setSettings. Exposes meter information, payment and
 * subscription flags, and a default phone zone code chosen from the selected language.
 */
package omo.redsteedstudios.sdk.internal;

import java.util.List;

import app.activity.network.OmoLanguageManager;

public class OMOAppSettings {
    public static OMOAppSettings instance;

    /**
     * Creates the shared instance lazily on first call; the method is synchronized so concurrent
     * first calls still produce one instance.
     */
    public static synchronized OMOAppSettings getInstance() {
        if (instance == null) instance = new OMOAppSettings();
        return instance;
    }

    public SettingsModel settings;

    public void setSettings(SettingsModel settings) {
        this.settings = settings;
    }

    /**
     * Unlike isPaymentSystemOn, this getter and the ones below expect setSettings to have stored a
     * non-null model first.
     */
    public List<OmoMeterInformation> getMeterInformationList() {
        return settings.meterInformationList;
    }

    public boolean isPaymentSystemOn() {
        return settings != null && settings.paymentSystemOn;
    }

    public boolean isSubscriptionEnabled() {
        return settings.subscriptionSettings.getIsSubscriptionOn();
    }

    /**
     * Picks the default phone zone code for the selected language. ENGLISH and TAIWAN have their
     * own entries; CHINESE, SIMPLIFIED_CHINESE and any other language fall back to the ZhHk entry.
     */
    public PhoneZoneCodeProtos.PhoneZoneCodeProto getPhoneZoneCode() {
        switch (OmoLanguageManager.getInstance().getSelectedLanguage()) {
            case ENGLISH:
                return settings.defaultZoneCodes.getEn();
            case CHINESE:
                return settings.defaultZoneCodes.getZhHk();
            case SIMPLIFIED_CHINESE:
                return settings.defaultZoneCodes.getZhHk();
            case TAIWAN:
                return settings.defaultZoneCodes.getZhTw();
            default:
                return settings.defaultZoneCodes.getZhHk();
        }
    }

}
