/*
 * Binds the weather block of an article list item. The constructor looks up the content container
 * and its views, then creates a HolderInitializer with the holder. onBindViewHolder reads the
 * item's weather. It fills the icon, temperature, district, update time, temperature range and
 * humidity, and rebuilds the row of warning icons. When the item has no weather, only the
 * container is hidden.
 */
package com.zalnodex.adapter.holder;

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
import com.zalnodex.utils.exts.model.WeatherDataModelUtils;

import app.sidemenu.holder.init.HolderInitializer;

import java.text.SimpleDateFormat;
import java.util.Date;

public class WeatherHitViewHolder extends BaseViewHolder implements BaseHolderInterface<ArticleListModel> {

    public ViewGroup container;
    public ImageView icon;
    public TextView temperature;
    public TextView subTemperature;
    public TextView area;
    public TextView updateTime;
    public TextView lowestHighest;
    public ImageView humidityIcon;
    public TextView humidity;
    public LinearLayout warningContainer;

    public WeatherHitViewHolder(View view) {
        super(view);
        container = (ViewGroup) findViewById(R.id.vg_weather_content_container);
        icon = (ImageView) findViewById(R.id.weather_icon);
        temperature = (TextView) findViewById(R.id.weather_temperature);
        subTemperature = (TextView) findViewById(R.id.weather_sub_temperature);
        area = (TextView) findViewById(R.id.weather_area);
        updateTime = (TextView) findViewById(R.id.weather_update_at);
        lowestHighest = (TextView) findViewById(R.id.weather_lowest_highest);
        humidityIcon = (ImageView) findViewById(R.id.icon_weather_humidity);
        humidity = (TextView) findViewById(R.id.weather_humidity);
        warningContainer = (LinearLayout) findViewById(R.id.weather_warning_container);

        // Created after every view field is assigned, so it receives a holder whose fields are
        // already set; the instance is not kept.
        new HolderInitializer(this);
    }

    @Override
    public void onBindViewHolder(ArticleListModel item) {
        ArticleListModel.Weather weatherData = item.getWeather();
        if (weatherData != null) {
            container.setVisibility(View.VISIBLE);
            icon.setImageResource(weatherData.weatherIcon);
            String currentTemperature = weatherData.temperature;
            // The sub-temperature line is hidden on every bind that has weather data.
            subTemperature.setVisibility(View.GONE);
            if (TextUtils.isEmpty(currentTemperature)) {
                temperature.setText("-");
            } else {
                // A non-empty temperature is formatted through WeatherDataModelUtils; an empty one
                // shows "-".
                temperature.setText(WeatherDataModelUtils.getWeatherTemperature(currentTemperature));
            }

            area.setText(TextUtils.isEmpty(weatherData.districtName) ? "-" : weatherData.districtName);

            if (TextUtils.isEmpty(weatherData.updatedAt)) {
                updateTime.setText("-");
            } else {
                // updatedAt is read as epoch milliseconds; an unparsable value leaves 0, so the
                // epoch instant is shown rather than an error.
                long ms = 0;
                try {
                    ms = Long.parseLong(weatherData.updatedAt);
                } catch (NumberFormatException ignored) {
                }
                // Formatted in the device's default time zone, so "3600000" shows "01:00:00" only
                // on a UTC device.
                SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss");
                Date date = new Date(ms);
                updateTime.setText(format.format(date));
            }

            // The range is shown only when both ends are present, for example "12 - 20".
            if (!TextUtils.isEmpty(weatherData.lowestTemp) && !TextUtils.isEmpty(weatherData.highestTemp)) {
                lowestHighest.setVisibility(View.VISIBLE);
                lowestHighest.setText(String.format("%s - %s", weatherData.lowestTemp, weatherData.highestTemp));
            } else {
                lowestHighest.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(weatherData.relativeHumidity)) {
                humidity.setVisibility(View.VISIBLE);
                humidityIcon.setVisibility(View.VISIBLE);
                // "%%" emits a literal percent sign, so "75" becomes "75%".
                humidity.setText(String.format("%s%%", weatherData.relativeHumidity));
            } else {
                humidity.setVisibility(View.GONE);
                humidityIcon.setVisibility(View.GONE);
            }

            // One 28dp square params object is shared by every warning icon and vertically centres
            // each one.
            LinearLayoutCompat.LayoutParams layoutParams = new LinearLayoutCompat.LayoutParams(Utils.dp2px(28, itemView.getContext()), Utils.dp2px(28, itemView.getContext()));
            layoutParams.gravity = Gravity.CENTER_VERTICAL;

            // Cleared on every bind so a recycled holder does not keep the previous item's icons.
            warningContainer.removeAllViews();
            if(weatherData.warningIcons != null){
                for (Integer iconResId : weatherData.warningIcons ){
                    ImageView iconImageView = new ImageView(itemView.getContext());
                    iconImageView.setImageResource(iconResId);
                    iconImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    warningContainer.addView(iconImageView, layoutParams);

                    // Because the row was just cleared, this caps the row at six icons and skips
                    // the rest of the list.
                    if(warningContainer.getChildCount() >= 6){
                        break;
                    }
                }
            }

        } else {
            // Only the container is hidden; its child views keep the values from the last bind.
            container.setVisibility(View.GONE);
        }
    }

    public static int getLayoutResourceId() {
        return R.layout.list_item_weather_hit;
    }

}
