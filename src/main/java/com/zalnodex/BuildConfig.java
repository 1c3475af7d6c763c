package com.zalnodex;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.zalnodex";
  public static final String BUILD_TYPE = "siging";
  public static final String FLAVOR = "hkmlProduction";
  public static final int VERSION_CODE = 6050;
  public static final String VERSION_NAME = "6.0.5";
  public static final String FLAVOR_APPLICATION_TYPE = "hkml";
  public static final String FLAVOR_ENVIRONMENT_TYPE = "production";
  public static final String FLAVOR_APPLICATION_TYPES_HKML = "hkml";
  public static final String FLAVOR_ENVIRONMENT_TYPES_DEVELOPMENT = "development";
  public static final String FLAVOR_ENVIRONMENT_TYPES_QA = "qa";
  public static final String FLAVOR_ENVIRONMENT_TYPES_PRODUCTION = "production";
  public static final String FLAVOR_ENVIRONMENT_TYPES_UAT = "uat";
  public static final String FLAVOR_ENVIRONMENT_TYPES_SALES = "sales";
}
