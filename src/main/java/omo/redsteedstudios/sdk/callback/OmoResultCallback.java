package omo.redsteedstudios.sdk.callback;

import omo.redsteedstudios.sdk.exception.OmoException;

/**
 * Exactly one of the two methods is called per request; errors always come wrapped in
 * OmoException.
 */
public interface OmoResultCallback<T> {

    /**
     * @param object The object(data) returned from the Server.
     */
    void onSuccess(T object);

    /**
     * @param exception The exception occured.
     */
    void onError(OmoException exception);
}
