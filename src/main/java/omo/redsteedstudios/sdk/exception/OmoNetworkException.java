package omo.redsteedstudios.sdk.exception;

/**
 * Thrown when network exceptions occur during a request.
 */
public class OmoNetworkException extends OmoStatusException {
    /**
     * The body and status code are passed through unchanged to OmoStatusException.
     */
    @SuppressWarnings({"unused", "squid:RedundantThrowsDeclarationCheck"})
    public OmoNetworkException(String body, int code) {
        super(body, code);
    }

}
