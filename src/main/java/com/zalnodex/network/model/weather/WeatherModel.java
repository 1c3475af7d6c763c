/*
 * Mirrors a weather response as a tree of plain beans: a state string plus a content object
 * holding the district, a timestamp, air-quality values, current conditions, a nine-day forecast
 * and a list of warning texts. Every leaf value is kept as a String, so callers parse any numbers
 * themselves. The nested classes are inner (non-static) classes, so each instance is bound to an
 * enclosing instance. Code outside this file must create them as outer.new ContentBean(), and a
 * parent object has to exist before any child can be built.
 */
package com.zalnodex.network.model.weather;

import java.util.List;

public class WeatherModel {

    /**
     * Raw status string from the response; this class gives it no meaning and never compares it.
     */
    public String state;
    public ContentBean content;

    public ContentBean getContent() {
        return content;
    }

    public String getState() {
        return state;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    public void setState(String state) {
        this.state = state;
    }

    /**
     * Inner class, so creating one needs a WeatherModel instance; setContent only stores the
     * reference and does not change which outer instance the bean belongs to.
     */
    public class ContentBean {

        public String currentTimestamp;
        public String district;
        public CurrentEPABean currentEPA;
        public CurrentWeatherBean currentWeather;
        public NineDayForecastInfoBean nineDayForecastInfo;
        /**
         * Null until set. The getter returns this same list object, so changes made through it
         * show up in this bean.
         */
        public List<String> weatherWarning;

        public CurrentEPABean getCurrentEPA() {
            return currentEPA;
        }

        public String getCurrentTimestamp() {
            return currentTimestamp;
        }

        public CurrentWeatherBean getCurrentWeather() {
            return currentWeather;
        }

        public String getDistrict() {
            return district;
        }

        public NineDayForecastInfoBean getNineDayForecastInfo() {
            return nineDayForecastInfo;
        }

        public List<String> getWeatherWarning() {
            return weatherWarning;
        }

        public void setCurrentEPA(CurrentEPABean currentEPA) {
            this.currentEPA = currentEPA;
        }

        public void setCurrentTimestamp(String currentTimestamp) {
            this.currentTimestamp = currentTimestamp;
        }

        public void setCurrentWeather(CurrentWeatherBean currentWeather) {
            this.currentWeather = currentWeather;
        }

        public void setDistrict(String district) {
            this.district = district;
        }

        public void setNineDayForecastInfo(NineDayForecastInfoBean nineDayForecastInfo) {
            this.nineDayForecastInfo = nineDayForecastInfo;
        }

        public void setWeatherWarning(List<String> weatherWarning) {
            this.weatherWarning = weatherWarning;
        }

        /**
         * Air-quality pair of an index value and its level text, both kept as strings exactly as
         * received.
         */
        public class CurrentEPABean {

            public String AQHI;
            public String level;

            public String getAQHI() {
                return AQHI;
            }

            public String getLevel() {
                return level;
            }

            public void setAQHI(String AQHI) {
                this.AQHI = AQHI;
            }

            public void setLevel(String level) {
                this.level = level;
            }
        }

        /**
         * All ten fields are Strings with matching getters and setters; no conversion or
         * validation happens here.
         */
        public class CurrentWeatherBean {

            public String customBackgroundImage;
            public String maxT;
            public String date;
            public String minT;
            public String weatherImage;
            public String rh;
            public String weekday;
            public String uvLevel;
            public String uvIndex;
            public String T;

            public String getCustomBackgroundImage() {
                return customBackgroundImage;
            }

            public void setCustomBackgroundImage(String customBackgroundImage) {
                this.customBackgroundImage = customBackgroundImage;
            }

            public String getMaxT() {
                return maxT;
            }

            public String getDate() {
                return date;
            }

            public String getMinT() {
                return minT;
            }

            public String getWeatherImage() {
                return weatherImage;
            }

            public String getRh() {
                return rh;
            }

            public String getWeekday() {
                return weekday;
            }

            public String getUvLevel() {
                return uvLevel;
            }

            public String getUvIndex() {
                return uvIndex;
            }

            public String getT() {
                return T;
            }

            public void setMaxT(String maxT) {
                this.maxT = maxT;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public void setMinT(String minT) {
                this.minT = minT;
            }

            public void setWeatherImage(String weatherImage) {
                this.weatherImage = weatherImage;
            }

            public void setRh(String rh) {
                this.rh = rh;
            }

            public void setWeekday(String weekday) {
                this.weekday = weekday;
            }

            public void setUvLevel(String uvLevel) {
                this.uvLevel = uvLevel;
            }

            public void setUvIndex(String uvIndex) {
                this.uvIndex = uvIndex;
            }

            public void setT(String T) {
                this.T = T;
            }
        }

        /**
         * Unlike the other beans, this one and NineDayForecastsBean have no accessors, so callers
         * read and write the public fields directly.
         */
        public class NineDayForecastInfoBean {

            public String customBackgroundImage;
            /**
             * One entry per forecast day as delivered; the size and order of the list are whatever
             * the source supplied, and nothing here enforces nine entries.
             */
            public List<NineDayForecastsBean> nineDayForecasts;
        }

        /**
         * Holds one forecast day's values as strings.
         */
        public class NineDayForecastsBean {

            public String icon;
            public String maxT;
            public String minT;
            public String date;
            public String weekday;
        }
    }
}
