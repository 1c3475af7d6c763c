/*
 * Carries a log record's channel kind, chosen from the LogType enum and fixed at construction.
 */
package omo.redsteedstudios.sdk.internal;

public class BaseLoggingData {
    public enum LogType {
        Pixel, GA, GAEvent
    }

    public final LogType logType;

    public LogType getLogType() {
        return logType;
    }

    public BaseLoggingData(LogType logType) {
        this.logType = logType;
    }
}
