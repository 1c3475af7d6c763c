/*
 * Turns throwables from the SDK's reactive calls into fresh OmoException objects for result
 * callbacks, and into user-facing error strings. parseError hands the result of parseOmoException
 * to a callback. getThrowableError picks a message by exception type, status code or message text,
 * and falls back to localized strings from LocationManager and ResourceManager. errorHandling
 * supplies a stream that fires once after a fixed pause.
 */
package omo.redsteedstudios.sdk.internal;

import androidx.annotation.NonNull;
import android.text.TextUtils;

import io.reactivex.Flowable;

import java.net.UnknownHostException;
import java.util.concurrent.TimeUnit;

import omo.redsteedstudios.sdk.R;
import omo.redsteedstudios.sdk.callback.OMOServerErrorType;
import omo.redsteedstudios.sdk.callback.OmoResultCallback;
import omo.redsteedstudios.sdk.exception.OmoBusinessException;
import omo.redsteedstudios.sdk.exception.OmoException;
import omo.redsteedstudios.sdk.exception.OmoNetworkException;
import omo.redsteedstudios.sdk.exception.OmoStatusException;

final class ErrorUtil {


    /**
     * Pause in milliseconds used by errorHandling's timer.
     */
    public static final int DELAY = 200;

    /**
     * parse error if this is OmoResultCallback
     *
     * @param e  throwable
     * @param cb callback
     */
    public static void parseError(Throwable e, OmoResultCallback cb) {
        // If either the throwable or the callback is null, the callback is not invoked at all, so
        // parseOmoException never receives null from here.
        if (cb != null && e != null) {
            cb.onError(parseOmoException(e));
        }
    }

    /**
     * Builds a new exception of the matching SDK subtype, copying message and status; the first
     * matching instanceof branch wins, and any other throwable, including null, goes through the
     * OmoException(Throwable) constructor.
     */
    @NonNull
    public static OmoException parseOmoException(Throwable e) {
        OmoException ex;
        if (e instanceof OmoNetworkException) {
            OmoNetworkException exception = (OmoNetworkException) e;
            return new OmoNetworkException(exception.getMessage(), exception.getStatus());
        } else if (e instanceof OmoBusinessException) {
            OmoBusinessException exception = (OmoBusinessException) e;
            ex = new OmoBusinessException(exception.getMessage(), exception.getStatus());
        } else if (e instanceof OmoStatusException) {
            OmoStatusException exception = (OmoStatusException) e;
            ex = new OmoStatusException(exception.getMessage(), exception.getStatus());
        } else {
            ex = new OmoException(e);
        }
        return ex;
    }


    /**
     * Picks the first matching rule: verification status codes share one localized message; other
     * status codes are looked up by code in ResourceManager; an UnknownHostException gives the
     * no-connection string; a non-empty raw message is returned as is; everything else, including
     * null, gives the unknown-error string.
     */
    public static String getThrowableError(Throwable e) {

        if (e != null) {
            if (e instanceof OmoStatusException) {
                OmoStatusException exception = (OmoStatusException) e;

                // Both verification status values map to the same string resource, so callers
                // cannot tell them apart by text.
                if (exception.getStatus() == OMOServerErrorType.OMOServerErrorTypeVerificationMissingParams.getValue() || exception.getStatus() == OMOServerErrorType.OMOServerErrorTypeVerificationInvalidAccountId.getValue()) {
                    return LocationManager.getInstance().getStringByResource(R.string.omo_error_status_2401);
                } else {
                    return ResourceManager.getInstance().getErrorByCode(exception.getStatus());
                }
            } else if (e instanceof UnknownHostException) {
                return LocationManager.getInstance().getStringByResource(R.string.no_internet_connection_error);
            } else if (!TextUtils.isEmpty(e.getMessage())) {
                return e.getMessage();
            } else {
                return LocationManager.getInstance().getStringByResource(R.string.unknown_error);
            }
        } else {
            return LocationManager.getInstance().getStringByResource(R.string.unknown_error);
        }

    }


    /**
     * Flowable.timer emits a single 0L after DELAY (200 ms) and completes, so anything chained on
     * it resumes after that pause.
     */
    public static Flowable<?> errorHandling() {
        return Flowable.timer(DELAY, TimeUnit.MILLISECONDS);
    }


}
