/*
 * Holds one resizer reply for a profile image as Gson reads it from JSON. Each public field is
 * bound to the key in its @SerializedName, and the getters and setters touch only those fields.
 * Every field starts as null, so a key missing from the reply stays null.
 */
package omo.redsteedstudios.sdk.internal;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class ResizerProfileResponse {
    @SerializedName("errorMessage")
    public String errorMessage = null;

    /**
     * BigDecimal keeps the number as written in the JSON instead of rounding it to a double.
     */
    @SerializedName("timeSpent")
    public BigDecimal timeSpent = null;

    @SerializedName("results")
    public ResizerProfileResponseResults results = null;

    @SerializedName("original")
    public String original = null;

    @SerializedName("key")
    public String key = null;

    public String getErrorMessage() {
        return errorMessage;
    }

    public String getKey() {
        return key;
    }

    public String getOriginal() {
        return original;
    }

    public ResizerProfileResponseResults getResults() {
        return results;
    }

    public BigDecimal getTimeSpent() {
        return timeSpent;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setOriginal(String original) {
        this.original = original;
    }

    public void setResults(ResizerProfileResponseResults results) {
        this.results = results;
    }

    public void setTimeSpent(BigDecimal tiemSpent) {
        this.timeSpent = tiemSpent;
    }
}
