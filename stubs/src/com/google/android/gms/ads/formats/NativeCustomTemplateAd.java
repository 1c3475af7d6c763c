// Stand-in for the Google Mobile Ads SDK: a native ad of a custom template.
package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.VideoController;

import java.util.List;

public interface NativeCustomTemplateAd {
    interface OnCustomTemplateAdLoadedListener {
        void onCustomTemplateAdLoaded(NativeCustomTemplateAd ad);
    }

    interface OnCustomClickListener {
        void onCustomClick(NativeCustomTemplateAd ad, String assetName);
    }

    List<String> getAvailableAssetNames();

    CharSequence getText(String assetName);

    VideoController getVideoController();

    MediaView getVideoMediaView();

    void performClick(String assetName);

    void recordImpression();

    void destroy();
}
