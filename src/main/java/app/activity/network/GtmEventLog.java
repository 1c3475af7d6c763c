/*
 * Holds five strings describing one tracked event: tracking items, categories, action, label and
 * screen name. The fields are public and can be changed after construction; toString prints each
 * in single quotes, showing a null field as null.
 */
package app.activity.network;

public class GtmEventLog {

    public String trackingItems;

    public String categories;

    public String action;

    public String label;

    public String screenName;

    public GtmEventLog(String trackingItems, String categories, String action, String label, String screenName) {
        this.trackingItems = trackingItems;
        this.categories = categories;
        this.action = action;
        this.label = label;
        this.screenName = screenName;
    }

    @Override public String toString() {
        return "GtmEventLog{" +
                "trackingItems='" + trackingItems + '\'' +
                ", categories='" + categories + '\'' +
                ", action='" + action + '\'' +
                ", label='" + label + '\'' +
                ", screenName='" + screenName + '\'' +
                '}';
    }
}
