/*
 * Holds one resizer reply for a media file as Gson reads it from JSON. Each public field is bound
 * to the key in its @SerializedName, and the accessors only read and write those fields. Every
 * field starts as null, so absent keys stay null. The results type is imported from the
 * com.redsteedstudios.omo.aws.model package rather than from this one.
 */
package omo.redsteedstudios.sdk.internal;

import com.google.gson.annotations.SerializedName;
import com.redsteedstudios.omo.aws.model.ResizerMediaResponseResults;

import java.math.BigDecimal;

public class ResizerMediaResponse {
    @SerializedName("errorMessage")
    public String errorMessage = null;

    /**
     * BigDecimal keeps the number as written in the JSON instead of rounding it to a double.
     */
    @SerializedName("timeSpent")
    public BigDecimal timeSpent = null;

    @SerializedName("results")
    public ResizerMediaResponseResults results = null;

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

    public ResizerMediaResponseResults getResults() {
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

    public void setResults(ResizerMediaResponseResults results) {
        this.results = results;
    }

    public void setTimeSpent(BigDecimal timeSpent) {
        this.timeSpent = timeSpent;
    }
}
