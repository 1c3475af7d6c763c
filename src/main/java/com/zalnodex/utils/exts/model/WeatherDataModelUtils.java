/*
 * Maps weather API data into the fields the article list's weather cell reads, and picks drawables
 * for it. converToWeatherModel copies and formats temperature, humidity, UV and AQHI values, looks
 * up the condition icon by resource name, maps each warning string to a fixed icon, and picks a
 * background from the device clock. getWeatherTemperature separately builds a styled temperature
 * string with a smaller decimal part. Every conversion step is guarded on content and its
 * sub-objects, so a model without content still yields a Weather object with only the time-based
 * background set.
 */
package com.zalnodex.utils.exts.model;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;

import androidx.annotation.DrawableRes;

import com.zalnodex.MainApplication;
import com.zalnodex.R;
import com.zalnodex.network.model.motherlode.article.ArticleListModel;
import com.zalnodex.network.model.weather.WeatherModel;

import app.util.helpers.UtilityHelpers;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class WeatherDataModelUtils {

    private static SimpleDateFormat 	SDF_WEATHER_TIME_STAMP = new SimpleDateFormat("yyyy-MM-DD'T'HH:mm:ssZ");
    private static SimpleDateFormat		SDF_OUTPUT = new SimpleDateFormat("HH:mm:ss");
    /**
     * Convert {@link WeatherModel} data to {@link ArticleListModel.Weather}
     * @param weatherModel data input to be convert
     * @return converted data
     */
    public static ArticleListModel.Weather converToWeatherModel(WeatherModel weatherModel) {
        // Fields stay at the Weather defaults when their source is null or empty. The exception is
        // UV and AQHI: when only a level is present, that level is stored on its own, and it may
        // be null.
        ArticleListModel.Weather weather = new ArticleListModel.Weather();

        // The district is only read when the content is present.
        if (weatherModel.getContent() != null && !TextUtils.isEmpty(weatherModel.getContent().getDistrict())) {
            weather.districtName = weatherModel.getContent().getDistrict();
        }
        if (weatherModel.getContent() != null) {
            WeatherModel.ContentBean content = weatherModel.getContent();
            weather.updatedAt = content.getCurrentTimestamp();
            WeatherModel.ContentBean.CurrentWeatherBean currentWeather = content.getCurrentWeather();
            if (currentWeather != null) {
                weather.temperature = currentWeather.getT();
                weather.relativeHumidity = currentWeather.getRh();
                if (!TextUtils.isEmpty(currentWeather.getMaxT())) {
                    // The degree sign is appended only to non-empty values, so an empty max or min
                    // never shows a bare "°".
                    weather.highestTemp = currentWeather.getMaxT() + "°";
                }
                if (!TextUtils.isEmpty(currentWeather.getMinT())) {
                    weather.lowestTemp = currentWeather.getMinT() + "°";
                }
                if (!TextUtils.isEmpty(currentWeather.getUvIndex())) {
                    weather.UV = currentWeather.getUvIndex();
                }
                if (!TextUtils.isEmpty(weather.UV)) {
                    // When an index is present, UV reads as "index (level)", for example "5
                    // (moderate)". Otherwise it falls back to the level alone.
                    weather.UV = weather.UV + " (" + currentWeather.getUvLevel() + ")";
                } else {
                    weather.UV = currentWeather.getUvLevel();
                }
            }
            WeatherModel.ContentBean.CurrentEPABean currentEPA = content.getCurrentEPA();
            if (currentEPA != null) {
                if (!TextUtils.isEmpty(currentEPA.getAQHI())) {
                    weather.AQHI = currentEPA.getAQHI();
                }
                if (!TextUtils.isEmpty(weather.AQHI)) {
                    // AQHI follows the same "value (level)" rule as UV.
                    weather.AQHI = weather.AQHI + " (" + currentEPA.getLevel() + ")";
                } else {
                    weather.AQHI = currentEPA.getLevel();
                }
            }
        }

        if (weatherModel.getContent() != null && weatherModel.getContent().getCurrentWeather() != null) {
            // Only set when the current weather is present, as in the guarded block above.
            weather.weatherIcon = getWeatherIcon(weatherModel.getContent().getCurrentWeather().getWeatherImage());
        }
        if (weatherModel.getContent() != null && weatherModel.getContent().getWeatherWarning() != null) {
            // Each warning string is passed to a string switch, so a null entry throws
            // NullPointerException. A name that is not recognised still adds 0 to the list.
            for (String warning : weatherModel.getContent().getWeatherWarning()) {
                weather.warningIcons.add(getWaringIcon(warning));
            }
        }

        // The background comes from the current time and is set even when content is null.
        weather.weatherBg = getWeatherBackground();

        if (weatherModel.getContent() != null && weatherModel.getContent().getCurrentWeather() != null
                && !TextUtils.isEmpty(weatherModel.getContent().getCurrentWeather().getCustomBackgroundImage())) {
            weather.customBgUrl = weatherModel.getContent().getCurrentWeather().getCustomBackgroundImage();
        }

        return weather;
    }

    /**
     * Get weather warning icon by warning name string. Used in the weather module cell
     * @param warningName   the string return from Weather API
     * @return  {@link DrawableRes} weather warning icon
     */
    public static @DrawableRes int getWaringIcon(String warningName) {
        // The name must match exactly, including case. For example, "typhoon8NE" and "typhoon8ne"
        // are different keys.
        switch (warningName) {
            case "typhoon1":
                return R.drawable.ic_weather_warning_tc1;
            case "typhoon3":
                return R.drawable.ic_weather_warning_tc3;
            case "typhoon8NE":
                return R.drawable.ic_weather_warning_tc8ne;
            case "typhoon8NW":
                return R.drawable.ic_weather_warning_tc8nw;
            case "typhoon8SE":
                return R.drawable.ic_weather_warning_tc8se;
            case "typhoon8SW":
                return R.drawable.ic_weather_warning_tc8sw;
            case "typhoon9":
                return R.drawable.ic_weather_warning_tc9;
            case "typhoon10":
                return R.drawable.ic_weather_warning_tc10;
            case "rainstorm_yellow":
                return R.drawable.ic_weather_warning_raina;
            case "rainstorm_red":
                return R.drawable.ic_weather_warning_rainr;
            case "rainstorm_black":
                return R.drawable.ic_weather_warning_rainb;
            case "thunderstorm":
                return R.drawable.ic_weather_warning_ts;
            case "flooding_north_nt":
                return R.drawable.ic_weather_warning_ntfl;
            case "landslip":
                return R.drawable.ic_weather_warning_landslip;
            case "strong_monsoon":
                return R.drawable.ic_weather_warning_sms;
            case "frost_weather":
                return R.drawable.ic_weather_warning_frost;
            case "fire_danger_red":
                return R.drawable.ic_weather_warning_firer;
            case "fire_danger_yellow":
                return R.drawable.ic_weather_warning_firey;
            case "cold_weather":
                return R.drawable.ic_weather_warning_cold;
            case "very_hot_weather":
                return R.drawable.ic_weather_warning_vhot;
            case "tsunami":
                return R.drawable.ic_weather_warning_tsunami;
        }
        // Any name not listed above maps to 0.
        return 0;
    }

    public static @DrawableRes int getWeatherBackground() {

        Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        // The hour uses the device's default time zone. Hours 6 to 15 use the morning background,
        // 16 and 17 use the sunset background, and 18 through 5 use the night background. For
        // example, 17:59 gives sunset and 18:00 gives night.
        if (hour >= 6 && hour < 16 ) {
            return R.drawable.bg_weather_morning;
        } else if (hour >= 16 && hour < 18 ) {
            return R.drawable.bg_weather_sunset;
        } else {
            return R.drawable.bg_weather_night;
        }
    }

    public static @DrawableRes
    int getWeatherIcon(String weatherImage) {
        // The drawable is found by the name that concatTwoStrings builds from the "ic_weather_pic"
        // prefix and weatherImage, looked up in the application's own package.
        // Resources.getIdentifier returns 0 when no drawable has that name.
        Context context = MainApplication.getInstance();
        return
            context.getResources()
                    .getIdentifier(
                            UtilityHelpers.concatTwoStrings(
                                    "ic_weather_pic",
                                    weatherImage),
                            "drawable",
                            context.getPackageName());
    }

    public static SpannableString getWeatherTemperature(String temperature) {
        String tempText;
        // Adding ".0" when there is no dot gives the span bounds below a dot to index. A null
        // temperature throws here.
        if (!temperature.contains(".")) {
            temperature = UtilityHelpers.concatTwoStrings(temperature, ".0");
        }

        tempText = UtilityHelpers.concatTwoStrings(temperature, "°");
        SpannableString sDash = new SpannableString(tempText);
        RelativeSizeSpan intPart = new RelativeSizeSpan(1f); //relative size of integer part
        RelativeSizeSpan decimalPart = new RelativeSizeSpan(0.6f); //relative size of decimal part

        // The text before the dot stays at full size. From the dot through the degree sign it is
        // drawn at 60%. For example, "23" becomes "23.0°", with "23" at full size and ".0°"
        // smaller.
        sDash.setSpan(intPart, 0, tempText.indexOf("."), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        sDash.setSpan(decimalPart, tempText.indexOf("."), tempText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return sDash;
    }
}
