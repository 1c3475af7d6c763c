/*
 * Binds one day of a multi-day weather forecast list. The constructor looks up the weekday, date,
 * icon and temperature-range views. onBindViewHolder fills each view and shows "-" for any empty
 * field. getLayoutResourceId names the layout these view ids come from.
 */
package com.zalnodex.adapter.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalnodex.R;
import com.zalnodex.baseinterface.BaseHolderInterface;
import com.zalnodex.network.model.weather.WeatherModel;
import com.zalnodex.utils.exts.model.WeatherDataModelUtils;

public class WeatherForecastHolder extends BaseViewHolder implements BaseHolderInterface<WeatherModel.ContentBean.NineDayForecastsBean> {

    public TextView week;
    public TextView date;
    public ImageView icon;
    public TextView lowestHighest;

    public WeatherForecastHolder(View view) {
        super(view);
        week = (TextView) findViewById(R.id.weather_item_week);
        date = (TextView) findViewById(R.id.weather_item_date);
        icon = (ImageView) findViewById(R.id.weather_item_icon);
        lowestHighest = (TextView) findViewById(R.id.weather_item_lowest_highest);

    }

    @Override
    public void onBindViewHolder(WeatherModel.ContentBean.NineDayForecastsBean item) {
        week.setText(TextUtils.isEmpty(item.weekday) ? "-" : item.weekday);
        date.setText(TextUtils.isEmpty(item.date) ? "-" : item.date);
        // Each end falls back to "-" independently; for example, minT "18" with an empty maxT
        // gives "18°--°".
        String temp = String.format("%s°-%s°", TextUtils.isEmpty(item.minT) ? "-" : item.minT, TextUtils.isEmpty(item.maxT) ? "-" : item.maxT);
        lowestHighest.setText(temp);
        // The icon code is mapped to a drawable resource by WeatherDataModelUtils.
        icon.setImageResource(WeatherDataModelUtils.getWeatherIcon(item.icon));
    }

    public static int getLayoutResourceId() {
        return R.layout.list_item_weather_detail;
    }

}
