package omo.redsteedstudios.sdk.internal;

/**
 * Handed to {@link OMOLoggingManager#init} by the host; the manager keeps it and calls nothing on it.
 */
public interface OmoLoggingCallback {
}
