/*
 * Generic wrapper for API responses that carry a list of items plus count and timing strings.
 * getContent releases the list only when state reports success.
 */
package com.zalnodex.network.model.motherlode.base;

import java.util.ArrayList;

public class BaseResponseListModel<T> {
    public ArrayList<T> content;
    /**
     * Counts and totals arrive as strings and are not parsed here.
     */
    public String carousellCount;
    public String highlightCount;
    public String total;
    public String resTime;
    public String state;

    public String getCarousellCount() {
        return carousellCount;
    }

    public ArrayList<T> getContent() throws APIErrorException {
        // The match against "success" is exact and case-sensitive. Any other state, such as
        // "error", raises APIErrorException carrying that state instead of returning content.
        if (getState().compareTo("success") != 0) {
            throw new APIErrorException(getState());
        }else {
            return content;
        }
    }

    public String getHighlightCount() {
        return highlightCount;
    }

    public String getResTime() {
        return resTime;
    }

    public String getState() {
        return state;
    }

    public String getTotal() {
        return total;
    }

    public void setCarousellCount(String carousellCount) {
        this.carousellCount = carousellCount;
    }

    public void setContent(ArrayList<T> content) {
        this.content = content;
    }

    public void setHighlightCount(String highlightCount) {
        this.highlightCount = highlightCount;
    }

    public void setState(String state) {
        this.state = state;
    }

    @Override
    public String toString() {
        return "BaseResponseModel{" +
                "state='" + state + '\'' +
                ", content=" + content +
                '}';
    }
}
