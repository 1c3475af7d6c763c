/*
 * Campaign built from a JSON configuration string: the constructor reads display time, type,
 * layout, title, link and id into the inherited campaign fields, with a default for each missing
 * key. The raw string is kept, so getMenuID and getType parse it again on every call.
 */
package com.calsario.mclib;

import org.json.JSONException;
import org.json.JSONObject;

public class DFPCampaign  extends CouponCampaign{
    public final static String classTag = "DFPCampaign";
    public String JSONString;
    public String type;
    public boolean menuWebURLIsExternal;
    public static long lastCloseButtonTime;
    public static double closeButtonTimeCoolDown;

    public DFPCampaign(String text) {
            JSONString = text;
            JSONObject dictionary = getConfig();
            // displayTimeInSecond becomes ttl, which the scheduler sums as seconds between checks.
            this.ttl = dictionary.optDouble("displayTimeInSecond", 0);
            this.type = dictionary.optString("type", "");
            this.padding = dictionary.optString("padding", "95,0,0,0");
            this.position = dictionary.optString("position", "righttop");
            this.title = dictionary.optString("campaignTitle", "Example App");
            this.link = dictionary.optString("menuWebURL", "http://portal.example/");
            this.menuWebURLIsExternal = dictionary.optBoolean("menuWebURLIsExternal");
            this.tab = getMenuID();
            this.campaignId = dictionary.optString("campaignId", "0");
        }

    /**
     * Invalid JSON is printed and replaced by an empty object, so the constructor then falls back
     * to every default, such as campaignId "0".
     */
    public JSONObject getConfig() {
        try {
            return new JSONObject(JSONString);
        } catch (JSONException e) {
            e.printStackTrace();
            return new JSONObject();
        }
    }

    public String getMenuID() {
        return getConfig().optString("menuID", "");
    }

    public String getType()  {
        return getConfig().optString("type", "");
    }


}
