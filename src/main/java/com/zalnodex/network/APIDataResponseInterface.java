/*
 * Callback pair that receives either a response body string or a Volley error for one request.
 */
package com.zalnodex.network;

import com.android.volley.VolleyError;

public interface APIDataResponseInterface {
	public void onResponse(String rawData);

	public void onErrorResponse(VolleyError error);
}
