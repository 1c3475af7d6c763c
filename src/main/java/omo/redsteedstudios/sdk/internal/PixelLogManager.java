/*
 * Sends page-view events through a pixel page tracker that is created once per instance for a
 * fixed product, category and subcategory. sendPageView fills the tracker's event with an ads flag
 * and the logging data's extra pairs. When a user is signed in, it copies that user's account and
 * profile ids onto the analytics account. If validation passes, it posts the send to the main
 * thread.
 */
package omo.redsteedstudios.sdk.internal;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.zalnodex.pixel.tracker.CustomEventPair;
import com.zalnodex.pixel.tracker.PixelTracker;
import com.zalnodex.pixel.tracker.PixelTrackerAnalytics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

class PixelLogManager{

    private final String product;

    private PixelTracker pixelTracker;

    public String getProduct() {
        return product;
    }

    PixelLogManager(Context context, String deviceId, String product, String category, String subcategory){
        PixelTrackerAnalytics pixelTrackerAnalytics = PixelTrackerAnalytics.getInstance(context );
        this.product=product;
        pixelTracker = pixelTrackerAnalytics.newPageTracker(
                context,
                deviceId,
                this.product,
                category,
                subcategory,
                true);
    }

    void sendPageView(OmoLoggingData loggingData) {
        // The ads flag is "N" for premium users and "Y" for everyone else.
        pixelTracker.newEventBuilder()
                .setAds(isPremiumUser()?"N":"Y")
                .setCustomEventParis(convertHashMapToCustomEventPairs(loggingData.getExtraData()));
        // Ids are copied only when an active account exists and getAccount returns non-null.
        if(OmoUserManager.hasActiveAccount()&&OmoUserManager.getAccount()!=null) {
            pixelTracker.getPixelTrackerAnalytics().getAccount().setOMOAccountId(OmoUserManager.getAccount().getAccountId());
            pixelTracker.getPixelTrackerAnalytics().getAccount().setOMOProfileId(OmoUserManager.getAccount().getActiveProfileId());
        }
        if(OmoPixelLogConverter.validateLogData(loggingData,pixelTracker)) {
            // Posting to the main looper means the send runs after this method returns, even when
            // it is called on the main thread.
            final Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new Runnable() {
                @Override
                public void run() {
                    pixelTracker.send();
                    handler.removeCallbacks(this);
                }
            });
        }
    }

    /**
     * A null map gives an empty list, and the order of the pairs follows the HashMap's iteration
     * order.
     */
    private ArrayList<CustomEventPair<String, String>> convertHashMapToCustomEventPairs(HashMap<String,String> customData){
        ArrayList<CustomEventPair<String, String>> customEventPairs = new ArrayList<>();
        if(customData != null) {
            for (Map.Entry<String, String> entry : customData.entrySet()) {
                customEventPairs.add(new CustomEventPair<>(entry.getKey(),entry.getValue()));
            }
        }
        return customEventPairs;
    }

    /**
     * Premium means the first role is exactly "subscriber". Roles ["subscriber","admin"] give
     * true, while ["admin","subscriber"] and an empty list give false.
     */
    private boolean isPremiumUser() {
        return OmoUserManager.hasActiveAccount() && OmoUserManager.getAccount() != null &&
                !OmoUserManager.getAccount().getRoles().isEmpty()
                &&OmoUserManager.getAccount().getRoles().get(0).equals("subscriber");
    }
}
