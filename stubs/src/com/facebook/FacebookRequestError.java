// Stand-in for the Facebook SDK core: the error of a Graph request.
package com.facebook;

public final class FacebookRequestError {
    private final String errorMessage;

    /**
     * Message only; the Facebook SDK's error also carries codes and a type.
     */
    public FacebookRequestError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    @Override
    public String toString() {
        return errorMessage;
    }
}
