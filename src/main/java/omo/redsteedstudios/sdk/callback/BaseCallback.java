/*
 * An empty marker interface with no methods; OMOAuthActionHandler extends it as a shared callback
 * type.
 */
package omo.redsteedstudios.sdk.callback;

public interface BaseCallback {
}
