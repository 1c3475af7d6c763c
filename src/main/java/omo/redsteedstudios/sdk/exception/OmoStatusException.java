/*
 * Carries the failed response's body as the exception message and its status code, which getStatus
 * reads back.
 */
package omo.redsteedstudios.sdk.exception;

/**
 * Thrown when a request fails with a status code.
 */
public class OmoStatusException extends OmoException {

    private final int status;

    public OmoStatusException(String body, int code) {
        super(body);
        this.status = code;
    }

    public int getStatus() {
        return status;
    }
}
