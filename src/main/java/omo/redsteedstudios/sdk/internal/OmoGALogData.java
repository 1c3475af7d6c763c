/*
 * Holds the fields of one Google Analytics hit, set one at a time through package-private setters.
 * A screen view uses the page name; an event uses category, action, label and value, and value is
 * 0 when it is never set.
 */
package omo.redsteedstudios.sdk.internal;

/**
 * One Google Analytics hit: a screen name, or an event's category, action, label and value.
 */
class OmoGALogData {
    private String pageName;
    private String category;
    private String action;
    private String label;
    private int value;

    void setPageName(String pageName) {
        this.pageName = pageName;
    }

    void setCategory(String category) {
        this.category = category;
    }

    void setAction(String action) {
        this.action = action;
    }

    void setLabel(String label) {
        this.label = label;
    }

    void setValue(int value) {
        this.value = value;
    }
}
