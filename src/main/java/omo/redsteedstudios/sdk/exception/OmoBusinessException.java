package omo.redsteedstudios.sdk.exception;

/**
 * Thrown when business expectations are not met for a request.
 */
public class OmoBusinessException extends OmoStatusException {

    /**
     * The body and status code are passed through unchanged to OmoStatusException.
     */
    @SuppressWarnings({"unused", "squid:RedundantThrowsDeclarationCheck"})
    public OmoBusinessException(String body, int code) {
        super(body, code);
    }
}
