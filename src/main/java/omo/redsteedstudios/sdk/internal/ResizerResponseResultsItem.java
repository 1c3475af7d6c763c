package omo.redsteedstudios.sdk.internal;

/**
 * Gson model of one picture in a {@link ResizerResponse}.
 */
class ResizerResponseResultsItem {
}
