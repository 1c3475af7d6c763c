package omo.redsteedstudios.sdk;

/**
 * Automatically generated file.
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String APPLICATION_ID = "omo.redsteedstudios.sdk";
  public static final String BUILD_TYPE = "debug";
  public static final String FLAVOR = "prod";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "3.4.2";
  public static final String MEMBERSHIP_URL = "https://membership.service.example";
  public static final String ACTIVITY_URL = "https://activity.service.example";
  public static final String AWS_URL = "https://gateway.service.example/Production";
  public static final String AUTH_URL = "https://auth.service.example";
  public static final String TOKEN_DELAY = "58";
  // Fields from product flavor: prod
  public static final boolean showEmailVerificationScreen = true;

  public static final int DB_SCHEME_VERSION = 3;
}
