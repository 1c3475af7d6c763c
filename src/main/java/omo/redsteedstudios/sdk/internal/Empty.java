/*
 * Carries no data; the resizer client returns it from operations that have no response body.
 */
package omo.redsteedstudios.sdk.internal;

public class Empty {

    public Empty() {
    }
}
