/*
 * Shows a popup below the weather screen's location area each time a Long value arrives. The popup
 * is created lazily once and then reused. Tapping it dismisses it through a click listener.
 */
package app.activityevents;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.zalnodex.R;
import com.zalnodex.activity.WeatherDetailActivity;

import io.reactivex.functions.Consumer;

public class WeatherPopupConsumer implements Consumer<Long> {
    public final WeatherDetailActivity activity;

    public WeatherPopupConsumer(WeatherDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Long aLong) throws Exception {
        // Creating only when null keeps a single popup per activity; later values just show the
        // same popup again.
        if (activity.popupWindow == null) {
            View popupView = activity.getLayoutInflater().inflate(R.layout.view_weather_detail_popup, null);

            activity.popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            popupView.setOnClickListener(new PopupDismissListener(this));
            activity.popupWindow.setOutsideTouchable(true);
        }

        activity.popupWindow.showAsDropDown(activity.locationContainer);
    }
}
