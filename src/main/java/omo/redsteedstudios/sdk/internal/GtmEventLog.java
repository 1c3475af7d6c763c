/*
 * Holds one analytics event's fields, all set in the constructor with no setters;
 * GoogleAnalyticsLogManager.logEvent reads only categories, action and label.
 */
package omo.redsteedstudios.sdk.internal;

class GtmEventLog {

    private String screenName;
    private String trackingItems;
    private String categories;
    private String action;
    private String label;

    /**
     * Parameter order differs from the field order: screenName comes last, after label.
     */
    public GtmEventLog(String trackingItems, String categories, String action, String label, String screenName) {
        this.trackingItems = trackingItems;
        this.categories = categories;
        this.action = action;
        this.label = label;
        this.screenName = screenName;
    }

    public String getScreenName() {
        return screenName;
    }

    public String getTrackingItems() {
        return trackingItems;
    }

    public String getCategories() {
        return categories;
    }

    public String getAction() {
        return action;
    }

    public String getLabel() {
        return label;
    }

    /**
     * Lists the fields for log output in constructor order, with each value in single quotes.
     */
    @Override
    public String toString() {
        return "GtmEventLog{" +
                "trackingItems='" + trackingItems + '\'' +
                ", categories='" + categories + '\'' +
                ", action='" + action + '\'' +
                ", label='" + label + '\'' +
                ", screenName='" + screenName + '\'' +
                '}';
    }
}
