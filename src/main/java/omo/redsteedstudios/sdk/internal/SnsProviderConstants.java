/*
 * Provider names that the social login buttons compare, with equalsIgnoreCase, against the entries
 * in the settings and against their own provider.
 */
package omo.redsteedstudios.sdk.internal;

public class SnsProviderConstants {
    public static final String FACEBOOK = "FACEBOOK";
    public static final String GOOGLE = "GOOGLE";
    public static final String LINE = "LINE";
    public static final String TWITTER = "TWITTER";
}
