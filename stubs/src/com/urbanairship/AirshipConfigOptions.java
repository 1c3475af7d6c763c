// Stand-in for Urban Airship config options (only the default notification channel is read).
package com.urbanairship;

public class AirshipConfigOptions {
    public final String notificationChannel;

    private AirshipConfigOptions(Builder builder) {
        notificationChannel = builder.notificationChannel;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private String notificationChannel;

        public Builder setNotificationChannel(String channel) {
            notificationChannel = channel;
            return this;
        }

        public AirshipConfigOptions build() {
            return new AirshipConfigOptions(this);
        }
    }
}
