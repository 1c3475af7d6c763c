/*
 * Generic wrapper for API responses with one content value, guarded by the same state check as the
 * list variant.
 */
package com.zalnodex.network.model.motherlode.base;

public class BaseResponseModel<T> {
    public String state;
    public T content;

    public T getContent() throws APIErrorException {
        // Any state other than exactly "success" throws APIErrorException with that state, so
        // content is never returned for a failed call.
        if (getState().compareTo("success") != 0) {
            throw new APIErrorException(getState());
        } else {
            return content;
        }
    }
    public String getState() {
        return state;
    }

    public void setContent(T content) {
        this.content = content;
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
