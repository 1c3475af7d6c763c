/*
 * Binds the main weather card of an article list. The card has a resource background, which can be
 * replaced by a custom image loaded asynchronously. onBindViewHolder fills the icon, temperature,
 * district, update time, range, humidity, UV and AQHI values and the warning-icon row. Rows with
 * no data are hidden through the hide and show helpers, which call setVisibility only when the
 * state actually changes. boundBgUrl records the current item's background URL so that a late
 * image load from an earlier bind is dropped.
 */
package com.zalnodex.adapter.holder;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.zalnodex.R;
import com.zalnodex.baseinterface.BaseHolderInterface;
import com.zalnodex.network.model.motherlode.article.ArticleListModel;
import com.zalnodex.utils.Utils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.text.SimpleDateFormat;
import java.util.Date;

public class WeatherViewHolder extends BaseViewHolder implements BaseHolderInterface<ArticleListModel> {

    public ViewGroup container;
    public ImageView icon;
    public TextView temperature;
    public TextView area;
    public TextView updateTime;
    public TextView lowestHighest;
    public ImageView humidityIcon;
    public TextView humidity;
    public TextView uv;
    public TextView uvLabel;
    public TextView aqhi;
    public TextView aqhiLabel;
    public LinearLayout warningContainer;
    /**
     * Reassigned on every bind that has weather, including to an empty or null value, so any
     * pending load for an earlier item stops matching.
     */
    private String boundBgUrl;

    public WeatherViewHolder(View view) {
        super(view);
        container = (ViewGroup) findViewById(R.id.vg_weather_content_container);
        icon = (ImageView) findViewById(R.id.weather_icon);
        temperature = (TextView) findViewById(R.id.weather_temperature);
        area = (TextView) findViewById(R.id.weather_area);
        updateTime = (TextView) findViewById(R.id.weather_update_at);
        lowestHighest = (TextView) findViewById(R.id.weather_lowest_highest);
        humidityIcon = (ImageView) findViewById(R.id.icon_weather_humidity);
        humidity = (TextView) findViewById(R.id.weather_humidity);
        uv = (TextView) findViewById(R.id.weather_uv);
        uvLabel = (TextView) findViewById(R.id.weather_uv_tv);
        aqhi = (TextView) findViewById(R.id.weather_aqhi);
        aqhiLabel = (TextView) findViewById(R.id.weather_aqhi_tv);
        warningContainer = (LinearLayout) findViewById(R.id.weather_warning_container);
    }

    /**
     * Leaves a view that is already GONE untouched instead of setting it again.
     */
    public final void hide(View view){
        if(view.getVisibility() == View.GONE){
            return;
        }
        view.setVisibility(View.GONE);
    }

    /**
     * Leaves a view that is already VISIBLE untouched.
     */
    public final void show(View view){
        if(view.getVisibility() == View.VISIBLE){
            return;
        }
        view.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBindViewHolder(ArticleListModel item) {
        ArticleListModel.Weather weatherData = item.getWeather();
        if (weatherData != null) {
            show(container);
            // The resource background is applied first and is replaced only if a custom image
            // later loads for this same URL.
            container.setBackgroundResource(weatherData.weatherBg);
            boundBgUrl = weatherData.customBgUrl;
            // With no custom URL, boundBgUrl is empty, so an earlier load that finishes later
            // fails the equals check and the resource background stays.
            if(!TextUtils.isEmpty(weatherData.customBgUrl)){
                // The load is asynchronous; a late result is applied only if its URL still matches
                // the one of the item currently bound to this holder.
                ImageLoader.getInstance().loadImage(weatherData.customBgUrl, new SimpleImageLoadingListener() {
                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        if (TextUtils.equals(imageUri, boundBgUrl)) {
                            container.setBackground(new BitmapDrawable(container.getResources(), loadedImage));
                        }
                    }
                });
            }

            icon.setImageResource(weatherData.weatherIcon);
            // The temperature is shown as given, with "-" when empty.
            temperature.setText(TextUtils.isEmpty(weatherData.temperature) ? "-" : weatherData.temperature);
            area.setText(TextUtils.isEmpty(weatherData.districtName) ? "-" : weatherData.districtName);

            if (TextUtils.isEmpty(weatherData.updatedAt)) {
                updateTime.setText("-");
            } else {
                // Parsed as epoch milliseconds; an unparsable value leaves 0 and shows the epoch
                // time in the device's time zone.
                long ms = 0;
                try {
                    ms = Long.parseLong(weatherData.updatedAt);
                } catch (NumberFormatException ignored) {
                }
                SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss");
                Date date = new Date(ms);
                updateTime.setText(format.format(date));
            }

            if (!TextUtils.isEmpty(weatherData.lowestTemp) && !TextUtils.isEmpty(weatherData.highestTemp)) {
                show(lowestHighest);
                lowestHighest.setText(String.format("%s - %s", weatherData.lowestTemp, weatherData.highestTemp));
            } else {
                hide(lowestHighest);
            }

            if (!TextUtils.isEmpty(weatherData.relativeHumidity)) {
                humidity.setText(String.format("%s%%", weatherData.relativeHumidity));
                show(humidity);
                show(humidityIcon);
            } else {
                hide(humidity);
                hide(humidityIcon);
            }

            if(!TextUtils.isEmpty(weatherData.UV)){
                // The value goes into the label view, while the uv view beside it is shown or
                // hidden with it.
                uvLabel.setText(weatherData.UV);
                show(uv);
                show(uvLabel);
            } else {
                hide(uv);
                hide(uvLabel);
            }

            if(!TextUtils.isEmpty(weatherData.AQHI)){
                // Same pattern as UV: the value fills aqhiLabel, and both views share one
                // visibility.
                aqhiLabel.setText(weatherData.AQHI);
                show(aqhi);
                show(aqhiLabel);
            } else {
                hide(aqhi);
                hide(aqhiLabel);
            }

            // A null or empty list only hides the row; icons from an earlier bind stay inside it,
            // hidden.
            if(weatherData.warningIcons == null || weatherData.warningIcons.isEmpty()){
                hide(warningContainer);
            }else{
                // Removes the previous item's icons before the new ones are added.
                if(warningContainer.getChildCount() > 0){
                    warningContainer.removeAllViews();
                }
                // One 26dp square params object is shared by every icon, and each icon also gets
                // 1dp of horizontal padding.
                LinearLayoutCompat.LayoutParams layoutParams = new LinearLayoutCompat.LayoutParams(
                        Utils.dp2px(26, itemView.getContext()),
                        Utils.dp2px(26, itemView.getContext()));
                int padding = Utils.dp2px(1, itemView.getContext());

                warningContainer.setGravity(Gravity.START|Gravity.CENTER_VERTICAL);
                for(Integer warningIcon : weatherData.warningIcons){
                    ImageView imageView = new ImageView(itemView.getContext());
                    imageView.setImageResource(warningIcon);
                    imageView.setPadding(padding, 0, padding, 0);
                    warningContainer.addView(imageView, layoutParams);
                    // Since the row was cleared first, at most six icons are shown and the rest of
                    // the list is skipped.
                    if(warningContainer.getChildCount() >= 6){
                        break;
                    }
                }
                show(warningContainer);
            }

        } else {
            // Only the container is hidden; its child views keep their last values.
            hide(container);
        }
    }

    /**
     * The layout inflated for this holder, which must contain every view id looked up in the
     * constructor.
     */
    public static int getLayoutResourceId() {
        return R.layout.list_item_weather;
    }

}
