/*
 * Builds Google Mobile Ads publisher ad views and, when a debug rule and a user setting both allow
 * it, adds a tappable text overlay to an ad container that opens the SDK debug menu for that
 * view's ad unit. createAdView stores the calling activity's display metrics on the view as a
 * keyed tag, readable later through getTag with the same resource id.
 */
package com.zalnodex.manager.ad;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.zalnodex.R;
import com.zalnodex.manager.SettingManager;
import com.zalnodex.utils.Utils;

public class BaseAdManager {

  /**
   * Create PublisherAdView, tagged with the activity's display metrics.
   *
   * @param context Activity context.
   *
   * @return PublisherAdView carrying the display metrics as a tag.
   */
  public PublisherAdView createAdView(Context context) {
    // The view is built on the application context, so the metrics can only be read here while the
    // caller's context is still an Activity; other contexts get no tag.
    PublisherAdView displayView = new PublisherAdView(context.getApplicationContext());
    if (context instanceof Activity) {
      //store display metrics
      DisplayMetrics metrics = new DisplayMetrics();
      ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(metrics);
      displayView.setTag(R.id.DisplayMetrics, metrics);
    }
    return displayView;
  }


  /**
   * Adds a clickable overlay that opens the DFP debug menu, when allowed.
   */
  public final void trackingDFPDebugMenuMode(final ViewGroup parent, final PublisherAdView displayView, final ViewGroup.LayoutParams layoutParams) {
    // Both checks must pass, otherwise nothing is added.
    if (Utils.isMatchRuleForOpenDFPMenu() && SettingManager.getInstance().isAllowOpenDFPDebugMenu()) {
      final TextView debugView = new TextView(parent.getContext());
      debugView.setText("Click Here \n Open DFP DEBUG Menu.");
      debugView.setGravity(Gravity.CENTER);
      debugView.setTextColor(ContextCompat.getColor(parent.getContext(), R.color.red));
      debugView.setOnClickListener(new View.OnClickListener() {

        @Override
        public void onClick(View view) {
          // The overlay removes itself on the first tap, so each overlay opens the menu at most
          // once.
          parent.removeView(debugView);
          MobileAds.openDebugMenu(parent.getContext(), displayView.getAdUnitId());
        }
      });

      // A RelativeLayout parent gets the overlay appended with the caller's params; other parents
      // get it inserted at index 0, with a full-width, 100dp-high fallback when no params are
      // given.
      if (parent instanceof RelativeLayout) {
        debugView.setTextSize(50);
        debugView.setBackgroundColor(ContextCompat.getColor(parent.getContext(), R.color.transparent99));
        parent.addView(debugView, layoutParams);
      } else {
        debugView.setTextSize(25);
        debugView.setBackgroundColor(ContextCompat.getColor(parent.getContext(), R.color.image_view_background_color));
        parent.addView(debugView, 0, layoutParams == null ? new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Utils.dp2px(100, parent.getContext())) : layoutParams);
      }
    }
  }
}
