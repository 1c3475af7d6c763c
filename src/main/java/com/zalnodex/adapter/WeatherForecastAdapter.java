/*
 * Lists nine-day forecast entries, handing row layout and binding to WeatherForecastHolder.
 */
package com.zalnodex.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnodex.adapter.holder.WeatherForecastHolder;
import com.zalnodex.network.model.weather.WeatherModel;

import java.util.List;

public class WeatherForecastAdapter extends RecyclerView.Adapter<WeatherForecastHolder> {
    public List<WeatherModel.ContentBean.NineDayForecastsBean> forecasts;

    @Override
    public int getItemCount() {
        return forecasts == null ? 0 : forecasts.size();
    }

    /**
     * Keeps the given list itself and redraws every row; null shows as an empty list.
     */
    public void setData(List<WeatherModel.ContentBean.NineDayForecastsBean> forecastsEntities) {
        this.forecasts = forecastsEntities;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(WeatherForecastHolder holder, int position) {
        holder.onBindViewHolder(forecasts.get(position));
    }

    @Override
    public WeatherForecastHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // The layout id comes from the holder class, so the holder and its layout resource stay
        // paired in one place.
        return new WeatherForecastHolder(layoutInflater.inflate(WeatherForecastHolder.getLayoutResourceId(), parent, false));
    }
}
