/*
 * Click handler for the weather popup's own view; it dismisses the popup held on the consumer's
 * activity.
 */
package app.activityevents;

import android.view.View;

public class PopupDismissListener implements View.OnClickListener {
    public final WeatherPopupConsumer consumer;

    public PopupDismissListener(WeatherPopupConsumer owner) {
        this.consumer = owner;
    }

    @Override
    public void onClick(View v) {
        consumer.activity.popupWindow.dismiss();
    }
}
