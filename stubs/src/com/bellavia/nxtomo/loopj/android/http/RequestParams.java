// Stand-in for the vendored loopj copy in com.bellavia.nxtomo: the request parameters of the real android-async-http library.
package com.bellavia.nxtomo.loopj.android.http;

public class RequestParams extends com.loopj.android.http.RequestParams {
}
