// Stand-in for the Google Mobile Ads SDK: app events sent by a creative.
package com.google.android.gms.ads.doubleclick;

public interface AppEventListener {
    void onAppEvent(String name, String info);
}
