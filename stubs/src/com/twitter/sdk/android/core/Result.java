// Stand-in for Twitter Kit: a successful call's data.
package com.twitter.sdk.android.core;

public class Result<T> {
    public final T data;

    /**
     * Holds only data; Twitter Kit's result also carries the HTTP response.
     */
    public Result(T data) {
        this.data = data;
    }
}
