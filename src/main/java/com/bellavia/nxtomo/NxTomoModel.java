/*
 * Collects device and app details into request headers and sends JSON API calls through
 * AsyncHttpClientHelper, keeping the base URL, version path and user id in static fields shared by
 * all instances. The constructor fills the helper's static header table and resets the version
 * path to "/", so each new instance overwrites both for every caller. callEvent posts to call.json
 * with a caller-supplied handler. fireEvent reloads the stored user id, adds it and the last known
 * location, and sends a GET to event_create.json. setAPI_URL must be called before requests, or
 * the prefix is only "/".
 */
package com.bellavia.nxtomo;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.bellavia.nxtomo.Location.LocationHelper;
import com.bellavia.nxtomo.library.AsyncHttpClientHelper;
import com.bellavia.nxtomo.loopj.android.http.AsyncHttpResponseHandler;
import com.bellavia.nxtomo.loopj.android.http.RequestParams;

import java.util.Locale;

/**
 * Model to communicate
 */
public class NxTomoModel {
    /**
     * Used by the instance methods for system services, preferences and the content resolver.
     */
    protected Context context;
    private final static String LOG_TAG = "NxTomoModel";
    private static String  m_USER_ID    = "";

    public static String getAPI_URL() {
		return m_API_URL;
	}

	public static void setAPI_URL(String strURL) {
		m_API_URL = strURL;
	}

	public static String getUSER_ID() {
		return m_USER_ID;
	}


    /**
     * Writes the current in-memory id under "ngs_userId" in the preferences file named LOG_TAG, in
     * private mode (0); apply commits asynchronously.
     */
    public static void saveUserId(Context c) {
        SharedPreferences prefs  =   c.getSharedPreferences(LOG_TAG, 0);
        SharedPreferences.Editor editor  =      prefs.edit();
        editor.putString("ngs_userId", m_USER_ID);
        editor.apply();
    }
	/**
	 * Changes memory only. Without a following saveUserId, the next fireEvent replaces it with the
	 * stored value.
	 */
	public static void setUSER_ID(String userId) {
		m_USER_ID = userId;
	}

	public static String getAPI_VER() {
		return m_API_VER;
	}

	public static void setAPI_VER(String strVer) {
		m_API_VER = strVer;
	}
	
	/**
	 * Example: with API URL "base" and the "/" version set by the constructor, the prefix is
	 * "base/", so callEvent requests "base/call.json".
	 */
	public static String getFullURLPrefix() {
        return m_API_URL + m_API_VER ;
	}

	private static String  m_API_VER  = "";
	private static String  m_API_URL  = "";

	/** Constructor */
	public NxTomoModel(Context ctx) {
		this.context = ctx;
        String strReq_Osver         = String.valueOf(Build.VERSION.RELEASE);
        String strDeviceName        = "";
        // strDeviceName is empty, so the model string looks like "(Maker) Model".
        String strReq_Manufacturer  = (strDeviceName + "(" + Build.MANUFACTURER + ")") ;
        String strReq_Model         = (strReq_Manufacturer + " " + Build.MODEL);

        String verName              = "";
        String screenSize           = "";
        // If the package lookup fails, verName stays empty and the header is sent as "".
        try {
            PackageInfo pInfo = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0);
            verName = pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e1) {
            e1.printStackTrace();
        }

        // If no window service is available, screenSize stays empty; otherwise it is width first,
        // e.g. "1080x1920".
        if (this.context.getSystemService(Context.WINDOW_SERVICE) != null) {
            DisplayMetrics displaymetrics = new DisplayMetrics();
            ((WindowManager) this.context.getSystemService(Context.WINDOW_SERVICE))
                    .getDefaultDisplay().getMetrics(displaymetrics);
            int height = displaymetrics.heightPixels;
            int width = displaymetrics.widthPixels;
            screenSize = width + "x" + height;
        }
        String strAppName  = "com.zalnodex";

        // Replaces the helper's shared static header table; getUDID and getAndroidId need context,
        // which is set first.
        AsyncHttpClientHelper.headers = new String[][] {
                { "Accept-Language", Locale.getDefault().getLanguage() },
                { "Req_Platform",   "android"},
                { "Req_UDID",       getUDID() },
                { "Req_ANDROID_ID", getAndroidId() },
                { "Req_Appver", 	verName },
                { "Req_App", 	    strAppName },
                { "Req_Osver", 		strReq_Osver },
                { "Req_Model", 		strReq_Model },
                { "Req_Screen_Resolution", screenSize },
                { "Req_Extra", 		"motherlode" }
        };

        // Overrides any version set earlier, every time an instance is built.
        setAPI_VER("/");
	}
    public void callEvent(final RequestParams params, AsyncHttpResponseHandler response) {
        params.put( "udid", getUDID());
        AsyncHttpClientHelper.post(NxTomoModel.getFullURLPrefix() + "call.json", params, response);
    }

    /**
     * Adds udid, user id and location to the caller's params, so the same object is modified.
     */
    public void fireEvent(final RequestParams params) {
        params.put("udid", getUDID());

        // Stored id wins over the in-memory one; if reading fails, the previous value is kept.
        try {
            SharedPreferences prefs  =   context.getSharedPreferences(LOG_TAG, 0);
            m_USER_ID = prefs.getString("ngs_userId", "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // user_id is sent only when an id is known.
        if(!m_USER_ID.isEmpty())
            params.put("user_id", m_USER_ID);


        // Location is optional; lat and long are sent as decimal strings only when a fix exists.
        Location l = LocationHelper.getInstance().getLocationValues();
        if(l!=null){
            params.put("lat", String.valueOf(l.getLatitude()));
            params.put("long", String.valueOf(l.getLongitude()));
        }

        // Uses a fresh default handler, so the caller never sees the response.
        AsyncHttpClientHelper.get(NxTomoModel.getFullURLPrefix() + "event_create.json", params, new AsyncHttpResponseHandler());
    }

    public String getUDID() {
        //get Telephony Device Id, falls back to the Android id
        String deviceID;
        // getDeviceId throws SecurityException without phone-state permission; any exception falls
        // back to the Android ID, but a null return is passed on as is.
        try {
            deviceID = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
        } catch (Exception e) {
            deviceID = getAndroidId();
        }
        return deviceID;
    }

    private String getAndroidId(){
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
