/*
 * A checked exception built from a message or wrapping another throwable as its cause.
 */
package omo.redsteedstudios.sdk.internal;

class OmoExceptionInternal extends Exception {
    public OmoExceptionInternal(String errorMsg) {
        super(errorMsg);
    }

    public OmoExceptionInternal(Throwable ex) {
        super(ex);
    }
}
