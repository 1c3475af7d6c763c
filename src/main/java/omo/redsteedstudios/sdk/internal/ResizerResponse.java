/*
 * Gson data holder for a resizer reply: SerializedName binds each JSON key to a field, giving an
 * error message, the time spent, a list of result items and the original item. Every field starts
 * null, so keys missing from the JSON leave their field null.
 */
package omo.redsteedstudios.sdk.internal;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.List;

class ResizerResponse {
    @SerializedName("errorMessage")
    private String errorMessage = null;

    /**
     * BigDecimal keeps the JSON number without floating-point rounding.
     */
    @SerializedName("timeSpent")
    private BigDecimal timeSpent = null;

    /**
     * Stays null, not empty, when the JSON has no results key.
     */
    @SerializedName("results")
    private List<ResizerResponseResultsItem> results = null;

    @SerializedName("original")
    private ResizerResponseResultsItem original = null;

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public BigDecimal getTimeSpent() {
        return timeSpent;
    }

    public void setTimeSpent(BigDecimal timeSpent) {
        this.timeSpent = timeSpent;
    }

    public List<ResizerResponseResultsItem> getResults() {
        return results;
    }

    public void setResults(List<ResizerResponseResultsItem> results) {
        this.results = results;
    }

    public ResizerResponseResultsItem getOriginal() {
        return original;
    }

    public void setOriginal(ResizerResponseResultsItem original) {
        this.original = original;
    }
}
