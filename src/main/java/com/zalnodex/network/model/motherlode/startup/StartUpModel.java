/*
 * Maps the startup configuration returned by the API: server paths, versions, colour themes, cache
 * times, per-service switches, geographic mapping, welcome images, video qualities, schedules,
 * shortcut bar and campaign entries. It is a set of plain nested classes with public fields filled
 * by deserialization. Only a few of these classes add getters that substitute defaults for empty
 * values. MenuCampaignsBean is the one type annotated for Parceler and travels between components
 * through its wrapper class, while Country, Region and Dma implement Serializable.
 */
package com.zalnodex.network.model.motherlode.startup;

import android.text.TextUtils;

import androidx.annotation.DrawableRes;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcel;

public class StartUpModel {

    public Archive archive;
    public ServerPath serverPath;
    public Version version;
    public LastUpdateDate lastUpdateDate;
    public Theme theme;
    public ApiCacheTime apiCacheTime;
    public Service service;
    public ActionScheme actionScheme;
    public List<Country> geoMapping;
    public LandingLogo landingLogo;
    public List<WelcomeImage> welcomeImages;
    public List<VideoQuality> videoQuality;
    public List<onAirSchedule> onAirSchedule;
    public List<MenuShortcutBarBean> menuShortcutBar;
    public List<MenuCampaignsBean> menuCampaigns;
    public List<ActionLiveSchedule> actionliveSchedule;
    public ArrayList<BrandWheel> brandWheel;
    public OsVersionInfo osVersionInfo;

    /**
     * Only welcomeImages, geoMapping and brandWheel start as empty lists; every other field,
     * including the remaining lists, stays null until set.
     */
    public StartUpModel() {
        this.welcomeImages = new ArrayList<>();
        this.geoMapping = new ArrayList<>();
        this.brandWheel = new ArrayList<>();
    }

    public static class LandingLogo {

        public String path;
        public String updateDate;
    }

    public static class Archive {

        public String startFromDay;
    }

    public static class ServerPath {

        public String ngsMemberShipUrl;
        public String tncSimplified;
        public String tncTraditional;
        public String apiUrl;
        public String imgUrl;
        public String adEmail;
        public String adContact;
        public String adServiceHours;
        public String reportUrl;
        public String reportPhone;
        public String regionContact;
        public String weather;
        public String trafficCameras;
        public String tncUrl;
        public String ngsTncUrl;
        public String memberNews;
        public String marqueeList;
        public String internalLogUrl;
        public String ngsLogUrl;
        public String newsCatListAPIPath;
        public UsContactInfo usContactInfo;
    }

    /**
     * Each list starts empty, so a theme with no entries for a group can still be iterated.
     */
    public static class Theme {
        public List<ColorTheme> menu = new ArrayList<>();
        public List<ColorTheme> brand = new ArrayList<>();
        public List<ColorTheme> category = new ArrayList<>();
    }

    public static class ColorTheme {

        public String id;
        public String bgColor;
        public String textColor;
        public String menuId;
        public String brandId;
        public String splashBgColor;

        /**
         * An empty or null id is reported as "default".
         */
        public String getId(){
            return !TextUtils.isEmpty(id) ? id : "default";
        }

        /**
         * Null or empty colours become an empty string, never null.
         */
        public String getBgColor(){
            return !TextUtils.isEmpty(bgColor) ? bgColor : "";
        }

        public String getTextColor() {
            return !TextUtils.isEmpty(textColor) ? textColor : "";
        }

        public String getSplashBgColor() {
            // Unlike the other getters, this one returns the raw field and may return null.
            return splashBgColor;
        }

        public String getBrandId() {
            // A missing brand id falls back to "1".
            return !TextUtils.isEmpty(brandId) ? brandId : "1";
        }
    }

    public static class ApiCacheTime {

        public String startup;
        /**
         * Cache times are kept as strings; no unit or parsing is applied here.
         */
        public String breakingNews;
    }

    /**
     * Most switches are carried as strings named enable, not booleans, and are not interpreted
     * here. ToggleTWADButton is the exception, with a boolean enable.
     */
    public static class Service {

        public UGC ugc;
        public Geo geo;
        public PixelEvent pixelEvent;
        public Firebase firebase;
        public Comscore comscore;
        public PixelVideo pixelVideo;
        public Fabric fabric;
        public Gt gt;
        public Krux krux;
        public Ga ga;
        public Lotame lotame;
        public OMO omo;
        public Pixel pixel;
        public UserSegment userSegment;
        public Arc Arc;
        public Prebid prebid;
        public Crm crm;
        public Parsely parsely;
        public ToggleTWADButton toggleTWADButton;
    }

    public static class UGC {
        public String apiUrl;
        public String tncUrl;

        /**
         * Empty or null becomes an empty string.
         */
        public String getTncUrl(){
            return !TextUtils.isEmpty(tncUrl) ? tncUrl : "";
        }

        public String getApiUrl(){
            // A missing API url falls back to a fixed default address rather than to an empty
            // string, unlike getTncUrl.
            return !TextUtils.isEmpty(apiUrl) ? apiUrl : " http://api.example/ugc";
        }
    }

    public static class JockeyClub {

        public String tncUrl;
        public String androidTarget;
        public String androidInstallPath;
        public String iOSTarget;
        public String iOSInstallPath;
    }

    public static class Gigya {

        public String providers;
    }

    public static class Geo {

        public String enable;
        public String interval;
        public String path;
    }

    public static class PixelEvent {

        public String enable;
        public String path;
    }

    public static class Firebase {

        public String enable;
    }

    public static class Comscore {

        public String enable;
    }

    public static class PixelVideo {

        public String enable;
        public String path;
    }

    public static class Fabric {

        public String enable;
    }

    public static class Gt {

        public String enable;
    }

    public static class Krux {

        public String enable;
    }

    public static class Ga {

        public String enable;
        public String enableSampling;
        public String sampleRate;
    }

    public static class Lotame {

        public String enable;
    }

    public static class OMO {

        public String enable;
    }

    public static class Pixel {

        public String enable;
        public String path;
    }

    public static class UserSegment {

        public String enable;
        public String interval;
        public String path;
    }

    public static class Arc {

        public String enable;
    }

    public static class Prebid {

        public String enable;
    }

    public static class Crm {

        public String enable;
        public String path;
        public String showTime;
        public String version;
    }

    /**
     * Country, Region and Dma all implement Serializable, so a Country together with its Dma and
     * region list can be Java-serialized as a whole.
     */
    public static class Country implements Serializable {

        public String countryName;
        public String countryCode;
        public String supportCn;
        public Dma dma;
        public List<Region> regionList;

        public Country() {
            // The region list starts empty so a country with no regions can be iterated directly.
            this.regionList = new ArrayList<>();
        }
    }

    public static class Region implements Serializable {

        public String name;
        public String code;
        public Dma dma;
    }

    public static class Dma implements Serializable {

        public String CC;
        public String S;
        public String D;

        /**
         * All three codes start as empty strings rather than null.
         */
        public Dma() {
            this.CC = "";
            this.S = "";
            this.D = "";
        }
    }

    public static class WelcomeImage {

        public String path;
        public String updateDate;
        public String validStart;
        public String validEnd;
        public String startShow;
        public String endShow;
    }

    public static class VideoQuality {

        public String name;
        public String quality;
    }

    public static class onAirSchedule {
        public String menuId;
        public String startTime;
        public String endTime;
        public String displayImage;
        public String onairImage;
    }

    @Parcel
    public static class MenuCampaignsBean {
        public String menuId;
        public String campaignId;
        public String campaignType;
        public String url;
    }

    public static class MenuShortcutBarBean {
        public String menuId;
        public String displayName;
        public String displayImage;
        public String displayImageOnAir;
        public String actionType;
        public String actionPath;
        @DrawableRes
        public Integer weatherIcon = null;
        public String weatherTemperature = null;
    }

    public static class ActionLiveSchedule {
        public String menuId;
        public String startTime;
        public String endTime;
        public String displayImage;
    }

    public static class BrandWheel{
        public String action;
        public String displayImage;
    }

    public static class ToggleTWADButton{
        public String path;
        public String displayImage;
        public String displayName;
        /**
         * Unlike the other services' enable strings, this switch is a boolean that defaults to
         * false.
         */
        public boolean enable;
    }

    public static class ActionScheme {
        public JockeyClub jockeyClub;
    }

    public static class UsContactInfo {
        public String email;
        public String fax;
        public String hotline;
    }

    public static class Version {
        public String minVer;
        public String curVer;
        /**
         * These two default to empty strings, while minVer and curVer start as null.
         */
        public String appStoreUrl = "";
        public String currentVer = "";
    }

    /**
     * The version bounds and interval arrive as strings and are not compared or parsed here.
     */
    public static class OsVersionInfo {
        public String enable;
        public String message;
        public String showLessThan;
        public String showGreaterThan;
        public String interval;
    }

    public static class Parsely {
        public String enable;
    }

    public static class LastUpdateDate {
        /**
         * Update markers for startup, side menu and ad tag data are kept as raw strings; nothing
         * here compares them.
         */
        public String startup;
        public String sideMenu;
        public String adTag;
    }
}
