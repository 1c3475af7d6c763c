/*
 * The server list is read once when the class loads and is split on every comma without trimming,
 * so each entry must be a bare URL.
 */
package com.zalnodex.config;

/**
 * Build-time settings of the app. The news API servers, tried in order by APIManager, come from
 * the system property "zalnodex.server.urls" (comma-separated) when it is set.
 */
public class AppConfig {

    public static final String[] APP_SERVER_URL = System.getProperty("zalnodex.server.urls",
            "http://api.news.example,http://api2.news.example").split(",");
}
