/*
 * Builds a hex-encoded JSON payload of the device location and two device identifiers, held in one
 * shared GtHelper instance. init must run before getGTValue or getGtInfo: it creates the GtInfo
 * and fills both identifiers. getGtInfo then refreshes the coordinates from NxLocationManager on
 * each call, and toJson serializes whichever fields are non-null. serviceUpdate sets the enabled
 * flag from the startup model, and getKValue hex-encodes a label followed by the current time.
 */
package com.zalnodex.utils;

import android.content.Context;
import android.location.Location;
import android.util.Log;

import com.zalnodex.config.Constants;
import com.zalnodex.logging.provider.NgsLogManager;
import com.zalnodex.manager.NxLocationManager;
import com.zalnodex.network.model.motherlode.startup.StartUpModel;
import com.zalnodex.pixel.tracker.Utils;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class GtHelper {
    public static GtHelper instance;
    public GtInfo gtInfo;

    public boolean enabled;

    /**
     * The first call creates the shared instance and later calls return it, but its gtInfo stays
     * null until init runs.
     */
    public static GtHelper getInstance() {
        if (instance == null) {
            instance = new GtHelper();
        }
        return instance;
    }

    public String getGTValue() {
        String gtInfoJson = null;
        try {
            // If init has not run, gtInfo is null and getGtInfo throws, and the catch below turns
            // that into a null result.
            gtInfoJson = getInstance().getGtInfo().toJson();
            if (Constants.KEEP_LOG) {
                Log.v("GeoManager", "getGtInfo() @ gtInfoJson=" + gtInfoJson);
            }
            gtInfoJson = toHexString(gtInfoJson);
        } catch (Exception e) {
            Log.w("GeoManager", "GtHelper gtInfo encrypt error", e);
            gtInfoJson = null;
        }
        return gtInfoJson;
    }

    public GtInfo getGtInfo() {
        final Location loc = NxLocationManager.getInstance().getLocationValues();

        // When there is no location fix, both coordinates become null, so toJson leaves out lng
        // and lat.
        this.gtInfo.setLon(loc == null ? null : String.valueOf(loc.getLongitude()));
        this.gtInfo.setLat(loc == null ? null : String.valueOf(loc.getLatitude()));
        this.gtInfo.setTimeStamp(Utils.getTimeStamp());
        return this.gtInfo;
    }

    public class GtInfo {

        public String longitude;
        public String latitude;

        public String udidOf1x1;
        public String udidOfNGS;

        public void setLon(String longitude) {
            this.longitude = longitude;
        }

        public void setLat(String latitude) {
            this.latitude = latitude;
        }

        public void setUdidOfNGS(String udidOfNGS) {
            this.udidOfNGS = udidOfNGS;
        }

        public void setUdidOf1x1(String udidOf1x1) {
            this.udidOf1x1 = udidOf1x1;
        }

        public void setTimeStamp(String nowTime) {
        }

        /**
         * Only non-null fields become keys (lng, lat, udid, ngsudid), so when all four are null
         * the result is {}.
         */
        public String toJson() {

            Map<String, String> data = new HashMap<>();
            if (this.longitude != null)
                data.put("lng", this.longitude);
            if (this.latitude != null)
                data.put("lat", this.latitude);

            if (this.udidOf1x1 != null)
                data.put("udid", this.udidOf1x1);

            if (this.udidOfNGS != null)
                data.put("ngsudid", this.udidOfNGS);

            final JSONObject jObj = new JSONObject(data);
            return jObj.toString();
        }
    }

    /*
        Getter & Setter
     */
    public void setGtInfo(GtInfo gtInfo) {
        this.gtInfo = gtInfo;
    }

    public String getKValue() {
        String k;
        try {
            // The text is "ADAILY," followed by the current epoch milliseconds, and any encoding
            // failure yields an empty string.
            String target = "ADAILY," + getTimeStamp();
            k = toHexString(target);
        } catch (Exception e) {
            e.printStackTrace();
            k = "";
        }
        return k;
    }

    public String toHexString(String str) throws Exception {
        byte[] bytes = str.getBytes("UTF-8");
        return toHexString(bytes);
    }

    /**
     * Writes each byte as two lowercase hex digits, which doubles the length: "Hi" (0x48, 0x69)
     * gives "4869". Masking with 0xff maps negative bytes to 0 to 255, so byte -1 prints "ff" and
     * not a sign-extended value. The result is also printed to standard output.
     */
    public String toHexString(byte[] data) throws Exception {
        StringBuilder sb = new StringBuilder(data.length * 2);
        for (byte d : data) {
            sb.append(String.format("%02x", d & 0xff));
        }

        String sha = sb.toString();
        System.out.println("Hex data >> " + sha);
        return sha;
    }

    public String getTimeStamp() {
        Calendar cal = Calendar.getInstance();
        return String.valueOf(cal.getTimeInMillis());
    }

    public void serviceUpdate(StartUpModel model) {
        enabled = true;
        try {
            // parseBoolean treats null, and any text other than "true" in any case, as false. Only
            // a null model, service or gt throws NullPointerException, and that case leaves the
            // flag true.
            enabled = Boolean.parseBoolean(model.service.gt.enable);
        } catch (NullPointerException e) {
            enabled = true;
        }
    }

    public void init(Context context) {
        gtInfo = new GtInfo();
        gtInfo.setUdidOf1x1(Utils.getDeviceID(context));
        gtInfo.setUdidOfNGS(NgsLogManager.getInstance().getUDID());
    }

    public boolean isEnable() {
        return enabled;
    }

}
