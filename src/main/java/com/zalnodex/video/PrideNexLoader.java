/*
 * Requests ads from a PrideNex AdRequestor and walks the returned list to hand the first playable
 * ad to listeners. requestPrideNexAd sends the Android ID as persistent id and metadata built from
 * category and adTags. The requestor then calls onComplete, which starts nextAd. "spot_standard"
 * ads become the current manager. "inventory" ads only log an impression, and other types are
 * reported unsupported; both are then skipped. Listeners and fields must be set before the
 * request.
 */
package com.zalnodex.video;

import android.content.Context;
import android.provider.Settings;
import android.util.Log;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import se.pridenex.kit.adrequestor.AdRequestor;
import se.pridenex.kit.adrequestor.AdRequestorSettings;
import se.pridenex.kit.adrequestor.ContentMetadata;
import se.pridenex.kit.adrequestor.RequestSettings;
import se.pridenex.kit.model.Ad;

public class PrideNexLoader implements AdRequestor.AdRequestListener, AdRequestor.OnInfoListener, Serializable {
    /**
     * Read when the request is built, so changes after requestPrideNexAd have no effect on it.
     */
    public List<String> adTags = new ArrayList<>();
    public String category;
    /**
     * Set by onComplete; nextAd depends on it being non-null.
     */
    private Iterator<Ad> slot;
    /**
     * Set only by requestPrideNexAd; the loader keeps it across the request.
     */
    private AdRequestor requetor;
    private PrideNexAdManager.PrideNexLoaderEvent prideNexLoaderEvent;
    private PrideNexAdManager.PrideNexPlayerEvent prideNexPlayerEvent;
    PrideNexAdManager manager;

    public void addPrideNexLoaderEvent(PrideNexAdManager.PrideNexLoaderEvent prideNexLoaderEvent) {
        this.prideNexLoaderEvent = prideNexLoaderEvent;
    }

    public void addPrideNexPlayerEvent(PrideNexAdManager.PrideNexPlayerEvent prideNexPlayerEvent) {
        this.prideNexPlayerEvent = prideNexPlayerEvent;
    }

    /**
     * Context is used only to read the Android ID; vpHost goes to the AdRequestor.
     */
    public void requestPrideNexAd(final Context context, String vpHost) {
        AdRequestorSettings settings = new AdRequestorSettings();
        settings.setPersistentId(Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));

        requetor = new AdRequestor(vpHost, settings);
        requetor.setOnInfoListener(this);

        RequestSettings requestSettings = new RequestSettings();
        requestSettings.addInsertionPointType("p");

        requetor.requestAds(getContentMetadataFromCMS(), requestSettings, this);

    }

    /**
     * Recurses past skipped ads and stops at the first spot_standard or the end of the list.
     * Example: for [inventory, other, spot_standard], the first logs an impression, the second
     * triggers the error callback and adTypeNotSupported, and the third triggers the loaded
     * callback.
     */
    private void nextAd() {
        if (slot.hasNext()) {
            Ad ad = slot.next();
            // The player listener is attached before the loader listener is told, so events fired
            // during onPrideNexLoadedAd already reach it.
            manager = new PrideNexAdManager(ad);
            manager.addPlayerEvent(prideNexPlayerEvent);

            if (ad.getType().equals("spot_standard")) {
                if (prideNexLoaderEvent != null) {
                    prideNexLoaderEvent.onPrideNexLoadedAd(manager);
                }
                // The impression is tracked after the listener returns.
                manager.trackSendOnVideoLoaded();
            } else if (ad.getType().equals("inventory")) {
                manager.trackSendOnEventImpression();
                nextAd();
            } else {
                if (prideNexLoaderEvent != null) {
                    prideNexLoaderEvent.onPrideNexLoadingErrorAd(manager);
                }
                manager.trackSendOnReportError();
                // Cleared so getManager never returns an unsupported ad.
                manager = null;
                nextAd();
            }
        } else {
            // The list ran out (or was empty), so the error listener receives null and must handle
            // it.
            manager = null;
            if (prideNexLoaderEvent != null) {
                prideNexLoaderEvent.onPrideNexLoadingErrorAd(manager);
            }
        }
    }

    /**
     * Builds the content metadata for the ad request from the category and the ad tags
     */
    private ContentMetadata getContentMetadataFromCMS() {
        ContentMetadata metadata = new ContentMetadata();
        metadata.setCategory(category);
        // Content form is fixed at "short_form"; only category and tags vary.
        metadata.setContentForm("short_form");
        metadata.addTags(adTags);
        return metadata;
    }

    /**
     * Returns the playable ad from the last completion, or null.
     */
    public PrideNexAdManager getManager() {
        return manager;
    }

    public void setManager(PrideNexAdManager manager) {
        this.manager = manager;
    }

    /*
    Listener callbacks of the ad requestor
     */
    @Override
    public void onInfo(String key, String value) {
        Log.v("PrideNexLoader onInfo", key + ": " + value);
    }

    @Override
    public void onComplete(List<Ad> ads) {
        // Replaces any earlier iterator; no further ads are taken after a spot_standard is
        // delivered.
        slot = ads.iterator();
        nextAd();
    }
}
