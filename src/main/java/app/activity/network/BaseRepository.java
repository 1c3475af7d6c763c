/*
 * Holds the error checks that repositories call in order: handleResponseError first, for a failed
 * reply with no body, then handleProtoError on the protobuf error field.
 */
package app.activity.network;

import omo.redsteedstudios.sdk.exception.OmoBusinessException;
import omo.redsteedstudios.sdk.exception.OmoStatusException;
import omo.redsteedstudios.sdk.internal.UtilityProtos;

import retrofit2.Response;

/**
 * The SDK servers' two kinds of failure: an HTTP status without a protobuf error body, and a
 * protobuf error in the reply.
 */
public class BaseRepository {

    /** A failed reply that carries no error body ends the call; one with a body is left to handleProtoError. */
    public void handleResponseError(Response<?> response) throws OmoStatusException {
        // A successful reply, or a failed one with an error body, passes through without throwing.
        if (!response.isSuccessful() && response.errorBody() == null) {
            throw new OmoStatusException(response.message(), response.code());
        }
    }

    /** Any error other than the empty one ends the call with the server's code and message. */
    public void handleProtoError(UtilityProtos.Error error) throws OmoBusinessException {
        // An error equal to the default instance, with all its fields unset, counts as no error;
        // null is also ignored.
        if (error != null && !UtilityProtos.Error.getDefaultInstance().equals(error)) {
            throw new OmoBusinessException(error.getMessage(), error.getCode());
        }
    }
}
