/*
 * Holds one resizer reply for a comment image as Gson reads it from JSON. Each public field is
 * bound to the JSON key named in its @SerializedName, and the getters and setters only read and
 * write those same fields. Every field starts as null, so a key missing from the reply stays null,
 * and nothing ties errorMessage, timeSpent and results to one another.
 */
package omo.redsteedstudios.sdk.internal;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class ResizerCommentResponse {
    @SerializedName("errorMessage")
    public String errorMessage = null;

    /**
     * BigDecimal keeps the number as written in the JSON instead of rounding it to a double.
     */
    @SerializedName("timeSpent")
    public BigDecimal timeSpent = null;

    @SerializedName("results")
    public ResizerCommentResponseResults results = null;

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

    public ResizerCommentResponseResults getResults() {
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

    public void setResults(ResizerCommentResponseResults results) {
        this.results = results;
    }

    public void setTimeSpent(BigDecimal timeSpent) {
        this.timeSpent = timeSpent;
    }
}
