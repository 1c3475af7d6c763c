/*
 * Maps a registration type name to the logging enum, ignoring case.
 */
package omo.redsteedstudios.sdk.internal;

import android.text.TextUtils;

import omo.redsteedstudios.sdk.internal.logging_enums.OMOLogRegistrationType;

public class RegTypeConverter {
    public static OMOLogRegistrationType convert(String registrationType) {
        OMOLogRegistrationType retRegType = null;
        // Null or empty input returns null rather than DEFAULT; any other unrecognized name, such
        // as "apple", gives DEFAULT.
        if(!TextUtils.isEmpty(registrationType)) {
            switch (registrationType.toUpperCase()) {
                case "EMAIL":
                    retRegType = OMOLogRegistrationType.EMAIL;
                    break;
                case "FACEBOOK":
                    retRegType = OMOLogRegistrationType.FACEBOOK;
                    break;
                case "TWITTER":
                    retRegType = OMOLogRegistrationType.TWITTER;
                    break;
                case "GOOGLE":
                    // The name "GOOGLE" in any case, for example "google", maps to GOOGLE_PLUS.
                    retRegType = OMOLogRegistrationType.GOOGLE_PLUS;
                    break;
                case "LINE":
                    retRegType = OMOLogRegistrationType.LINE;
                    break;
                default:
                    retRegType = OMOLogRegistrationType.DEFAULT;
                    break;
            }
        }
        return retRegType;
    }
}
