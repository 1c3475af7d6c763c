/*
 * Shows one weather reading: onCreate builds the current-weather row and the forecast list, then
 * subscribes to one weather source chosen by the district setting. Each emitted WeatherModel goes
 * through showWeather, which fills the location label, the current row and the forecast adapter. A
 * separate main-thread timer hands the activity to WeatherPopupConsumer after one second. Both
 * subscriptions live in compositeDisposable, and onDestroy disposes them before dismissing any
 * popup held in popupWindow.
 */
package com.zalnodex.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnodex.R;
import com.zalnodex.activity.base.BaseFragmentActivity;
import com.zalnodex.adapter.WeatherForecastAdapter;
import com.zalnodex.adapter.holder.WeatherViewHolder;
import com.zalnodex.manager.SettingManager;
import com.zalnodex.manager.WeatherRepository;
import com.zalnodex.network.model.motherlode.article.ArticleListModel;
import com.zalnodex.network.model.weather.WeatherModel;
import com.zalnodex.utils.exts.model.WeatherDataModelUtils;

import java.util.concurrent.TimeUnit;

import app.activityevents.ErrorLogConsumer;
import app.activityevents.WeatherPopupConsumer;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * The weather screen of the weather shortcut: the current weather of the reader's district (of
 * Hong Kong while district weather is off), the nine-day forecast, and a hint popup under the
 * location row.
 */
public class WeatherDetailActivity extends BaseFragmentActivity {

    public PopupWindow popupWindow;
    public View locationContainer;
    public TextView location;
    public WeatherViewHolder currentWeather;
    public final WeatherForecastAdapter forecastAdapter = new WeatherForecastAdapter();
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weather_detail);
        locationContainer = findViewById(R.id.weather_location_container);
        location = findViewById(R.id.weather_location);
        ViewGroup current = findViewById(R.id.weather_current_container);
        // Inflated with the container as parent but attachToRoot false, so the container's layout
        // params apply and the view is added explicitly on the next line.
        currentWeather = new WeatherViewHolder(getLayoutInflater().inflate(WeatherViewHolder.getLayoutResourceId(), current, false));
        current.addView(currentWeather.itemView);
        RecyclerView forecast = findViewById(R.id.weather_forecast_list);
        forecast.setLayoutManager(new LinearLayoutManager(this));
        forecast.setAdapter(forecastAdapter);

        // The district request is subscribed on the io scheduler and delivers on the main thread,
        // where showWeather touches views; the Hong Kong observable is used as returned.
        Observable<WeatherModel> weather = SettingManager.getInstance().isDistrictOnOff()
                ? WeatherRepository.INSTANCE.getDirectWeather(false).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                : WeatherRepository.INSTANCE.getHKWeather();
        compositeDisposable.add(weather.subscribe(new Consumer<WeatherModel>() {
            @Override
            public void accept(WeatherModel weatherModel) {
                showWeather(weatherModel);
            }
        }, new ErrorLogConsumer(this)));
        // The timer emits once, on the main thread; errors from it or from the weather stream go
        // to an ErrorLogConsumer instead of being thrown.
        compositeDisposable.add(Observable.timer(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .subscribe(new WeatherPopupConsumer(this), new ErrorLogConsumer(this)));
    }

    public void showWeather(WeatherModel weatherModel) {
        // A model without content changes nothing, so the screen keeps whatever it last showed.
        if (weatherModel.getContent() == null) {
            return;
        }
        // The holder binds an ArticleListModel, so the converted weather is wrapped in an
        // otherwise empty one.
        ArticleListModel item = new ArticleListModel();
        item.weather = WeatherDataModelUtils.converToWeatherModel(weatherModel);
        location.setText(item.weather.districtName);
        currentWeather.onBindViewHolder(item);
        WeatherModel.ContentBean.NineDayForecastInfoBean info = weatherModel.getContent().getNineDayForecastInfo();
        // When the nine-day block is missing, the adapter gets null.
        forecastAdapter.setData(info != null ? info.nineDayForecasts : null);
    }

    @Override
    protected void onDestroy() {
        // Disposing first keeps a late weather result or the popup timer from reaching the views
        // of the finished activity.
        compositeDisposable.dispose();
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        super.onDestroy();
    }
}
