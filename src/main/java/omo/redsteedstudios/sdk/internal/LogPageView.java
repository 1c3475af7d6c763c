/*
 * Makes a new logging record on every call, carrying only the page key V3_MAIN_EMAIL_LOGIN. Every
 * other builder field keeps its default.
 */
package omo.redsteedstudios.sdk.internal;

import omo.redsteedstudios.sdk.internal.logging_enums.OMOPageLogKey;

/**
 * Builds the page-view logs of the SDK screens.
 */
class LogPageView {

    /**
     * The main sign-in page with its e-mail form.
     */
    static OmoLoggingData buildV3MainEmailLoginPageLog() {
        return new OmoLoggingDataBuilder()
                .omoPageLogKey(OMOPageLogKey.V3_MAIN_EMAIL_LOGIN)
                .build();
    }
}
