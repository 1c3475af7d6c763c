/*
 * An immutable pair of two values of any type; either may be null, since the constructor checks
 * nothing.
 */
package com.zalnodex.pixel.tracker;

/**
 * One extra name/value pair sent with a tracker hit.
 */
public class CustomEventPair<F, S> {
    public final F first;
    public final S second;

    public CustomEventPair(F first, S second) {
        this.first = first;
        this.second = second;
    }
}
