package omo.redsteedstudios.sdk.exception;

/**
 * Base exception class of the SDK.
 */
public class OmoException extends Exception {

    /**
     * Wraps a plain message when there is no underlying cause.
     */
    public OmoException(String detailMessage) {
        super(detailMessage);
    }

    public OmoException(Throwable cause) {
        super(cause);
    }

}
