/*
 * Caches the latest geo lookup result in memory and hands it back to callers until a time-to-live
 * runs out; after that getGeo falls through to a network request. serviceUpdate takes geoTtlMillis
 * from the startup model and passes the same value to NxLocationManager. getGeo, the
 * target-mapping builders and the region checks all read the shared fields latestGeoItem and
 * lastGeoUpdateTime. saveGeoModel copies a server response into a new GeoDbItem that replaces the
 * cached one.
 */
package com.zalnodex.manager;

import android.content.Context;
import android.location.Location;

import androidx.annotation.Nullable;

import com.zalnodex.databasemodel.GeoDbItem;
import com.zalnodex.logging.provider.PixelTrackerManager;
import com.zalnodex.network.GeoApi;
import com.zalnodex.network.model.geo.GeoModel;
import com.zalnodex.network.model.motherlode.startup.StartUpModel;
import com.zalnodex.retrofit.HttpRequestService;
import com.zalnodex.utils.GtHelper;
import com.zalnodex.utils.KruxUtils;
import com.zalnodex.utils.LogUtil;

import app.startup.GeoLookupFunction;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A singleton manager class provide all Geo location relative functions
 */
public class GeoManager {

    public static final String TAG = "GeoManager";

    public static GeoManager instance = new GeoManager();
    public GeoDbItem latestGeoItem;
    /**
     * Stays at -1 until serviceUpdate parses an interval. While both this and lastGeoUpdateTime
     * are -1, the expiry test in getGeo is true on every call, so the cached item is dropped each
     * time.
     */
    public long geoTtlMillis = -1;
    /**
     * getGeo compares this with the current time, and isGeoUpdatedAfterTimestamp compares it with
     * a caller's timestamp.
     */
    public long lastGeoUpdateTime = -1;

    public static GeoManager getInstance() {
        return instance;
    }

    /**
     * The path argument is not used; the list comes straight from CustomParamManager.
     */
    @Deprecated
    public List<String> getCustomParamsListForVp(String path) {
        return CustomParamManager.getInstance().getCustomParamsListForVp();
    }

    /**
     * Get GeoDbItem
     * 1st Observable : get from memory (from previous request)
     * 2nd Observable : make API call async
     *
     * @param fromService - when true, the item kept in memory is discarded
     */
    public Observable<GeoDbItem> getGeo(@Nullable Location location, boolean fromService) {
        // The location goes to the pixel tracker before the cache decision, even when the cached
        // item ends up being returned.
        PixelTrackerManager.getInstance().setLocation(location);
        // Example: geoTtlMillis is 300000 and the last update was 400000 ms ago; since 400000 >
        // 300000, the cached item is cleared.
        if (fromService || System.currentTimeMillis() - lastGeoUpdateTime > geoTtlMillis) {
            // reset
            latestGeoItem = null;
        }
        // latestGeoItem is read here at call time, not at subscription. concat subscribes to the
        // network source only after the first source completes, and take(1) stops after one item.
        // So a cached item is emitted without the request being subscribed, while an empty cache
        // yields the mapped API response.
        return Observable
            .concat(
                latestGeoItem == null ? Observable.<GeoDbItem>empty() : Observable.just(latestGeoItem),
                HttpRequestService.getMotherLordApiService()
                    .getGeo(new GeoApi(location).getAPIFullPath())
                    .map(new GeoLookupFunction(this))
            )
            .take(1);
    }

    @Deprecated
    public Observable<GeoDbItem> getGeoAsync(@Nullable final Location location) {
        return getGeo(location, false);
    }


    /**
     * Returns latestGeoItem as it stands; the result is null when nothing is cached.
     */
    public GeoDbItem getLatestGeoDbItem() {
        if (latestGeoItem != null) {
            return latestGeoItem;
        }
        return null;
    }

    /**
     * Builds a new map on each call, with one entry for each non-null field of the cached item,
     * keyed by the field's name. When nothing is cached it returns an empty map that callers are
     * free to modify.
     */
    public Map<String, String> getTargetMapping() {
        Map<String, String> targetMap = new HashMap<String, String>();
        if (latestGeoItem != null) {
            if (latestGeoItem.getD() != null) {
                targetMap.put("D", latestGeoItem.getD());
            }
            if (latestGeoItem.getCC() != null) {
                targetMap.put("CC", latestGeoItem.getCC());
            }
            if (latestGeoItem.getS() != null) {
                targetMap.put("S", latestGeoItem.getS());
            }
            if (latestGeoItem.getC() != null) {
                targetMap.put("C", latestGeoItem.getC());
            }
            if (latestGeoItem.getCY() != null) {
                targetMap.put("CY", latestGeoItem.getCY());
            }
            if (latestGeoItem.getZP() != null) {
                targetMap.put("ZP", latestGeoItem.getZP());
            }
            if (latestGeoItem.getDRC() != null) {
                targetMap.put("DRC", latestGeoItem.getDRC());
            }
            if (latestGeoItem.getDSC() != null) {
                targetMap.put("DSC", latestGeoItem.getDSC());
            }
            if (latestGeoItem.getDSH() != null) {
                targetMap.put("DSH", latestGeoItem.getDSH());
            }
            if (latestGeoItem.getAF() != null) {
                targetMap.put("AF", latestGeoItem.getAF());
            }

        }
        return targetMap;
    }

    /**
     * Starts from a fresh map from getTargetMapping and removes six keys, so at most D, CC, S and
     * AF remain.
     */
    public Map<String, String> getUrbanAirshipTargetMapping() {
        Map<String, String> targetMapping = getTargetMapping();
        targetMapping.remove("C");
        targetMapping.remove("CY");
        targetMapping.remove("ZP");
        targetMapping.remove("DRC");
        targetMapping.remove("DSC");
        targetMapping.remove("DSH");
        return targetMapping;
    }

    /**
     * The comparison is strict, so an update stamped exactly at lastTimeStamp returns false.
     */
    public boolean isGeoUpdatedAfterTimestamp(long lastTimeStamp) {
        return lastGeoUpdateTime > lastTimeStamp;
    }

    public boolean isInCARegion(GeoDbItem geoDbItem) {
        return geoDbItem != null
            && geoDbItem.getCC() != null
            && geoDbItem.getCC().equalsIgnoreCase("CA");
    }

    public boolean isInHKRegion(GeoDbItem geoDbItem) {
        return geoDbItem != null
            && geoDbItem.getCC() != null
            && geoDbItem.getCC().equalsIgnoreCase("HK");
    }

    public boolean isInUSRegion(GeoDbItem geoDbItem) {
        return geoDbItem != null
            && geoDbItem.getCC() != null
            && geoDbItem.getCC().equalsIgnoreCase("US");
    }

    /**
     * Should default to TC region if location/ GEO is not available now
     */
    public boolean isInTraditionalChineseRegion(GeoDbItem geoDbItem) {
        // Unlike the other region checks, a null item or a missing country code returns true, so
        // an unknown location counts as the HK/TW case.
        return geoDbItem == null
            || geoDbItem.getCC() == null
            || geoDbItem.getCC().equalsIgnoreCase("HK")
            || geoDbItem.getCC().equalsIgnoreCase("TW");
    }

    public void saveGeoModel(GeoModel geoModel) {
        // A model with no DFP section leaves the currently cached item in place.
        if (geoModel != null && geoModel.getDFP() != null) {
            GeoModel.DFP dfp = geoModel.getDFP();
            GeoDbItem geoDbItem = new GeoDbItem();
            geoDbItem.setCC(dfp.getCC());
            geoDbItem.setD(dfp.getD());
            geoDbItem.setS(dfp.getS());
            geoDbItem.setC(dfp.getC());
            geoDbItem.setCY(dfp.getCY());
            geoDbItem.setZP(dfp.getZP());
            geoDbItem.setDSH(dfp.getDSH());
            geoDbItem.setDRC(dfp.getDRC());
            geoDbItem.setDSC(dfp.getDSC());
            geoDbItem.setAF(dfp.getAF());
            latestGeoItem = geoDbItem;
        }
    }

    public void serviceUpdate(StartUpModel startUpModel) {
        KruxUtils.getInstance().serviceUpdate(startUpModel);
        GtHelper.getInstance().serviceUpdate(startUpModel);

        try {
            // The interval is in seconds, so "600" becomes 600000 ms. If the service or geo
            // section is missing or the interval is not numeric, an exception is thrown and
            // logged, and both TTLs stay unchanged.
            long geoTtlMillis = Long.parseLong(startUpModel.service.geo.interval) * 1000;

            // The location helper is given the TTL before this field is set, so when parsing
            // succeeds both hold the same value.
            NxLocationManager.getInstance()
                .setTtlMillisecond(geoTtlMillis);
            this.geoTtlMillis = geoTtlMillis;
        } catch (Exception e) {
            LogUtil.ERROR(TAG, "Cannot set ttl");
        }
    }

    /**
     * Triggers a geo update using the last known location
     */
    public Observable<GeoDbItem> updateGeoWithLastLocation(Context context) {
        // Each emitted location calls getGeo with fromService true. That discards the cached item,
        // so every emission leads to a fresh network lookup.
        return LocationRepository.INSTANCE.getLastLocation(context, true)
            .flatMap(new Function<Location, ObservableSource<GeoDbItem>>() {
                @Override
                public ObservableSource<GeoDbItem> apply(Location location)
                    throws Exception {
                    return getGeo(location, true);
                }
            });
    }

}
