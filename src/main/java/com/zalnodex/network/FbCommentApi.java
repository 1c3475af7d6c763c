/*
 * Sends a request to a caller-given URL as is, skipping BaseApi's URL building.
 */
package com.zalnodex.network;

/**
 * FB API
 */
public class FbCommentApi extends BaseApi {
    public String url;

    public FbCommentApi(String url) {
        this.url = url;
    }

    @Override
    public String getAPIFullPath() {
        return url;
    }
}
