package com.zalnodex.multipuleimage;

/**
 * Background task of the image picker screens, run as an {@link android.os.AsyncTask}.
 */
public abstract class AsyncTask<Params, Progress, Result> extends android.os.AsyncTask<Params, Progress, Result> {
}
