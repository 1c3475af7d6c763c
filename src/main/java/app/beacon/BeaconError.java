/*
 * Holds an error message; the constructor ignores its owner argument.
 */
package app.beacon;

public final class BeaconError {
    public BeaconError(BeaconClient owner){}

    public String message;
}
