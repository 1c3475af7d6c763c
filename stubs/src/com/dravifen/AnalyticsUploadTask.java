// Stand-in for the DRAVIFEN audit SDK's visit upload (an analytics service, not rebuilt): it sends nothing and keeps the visits stored.
package com.dravifen;

import android.content.Context;
import android.os.AsyncTask;

public class AnalyticsUploadTask extends AsyncTask<String[], Void, Void> {

    public final String accessKey;
    public final String accessSecret;
    public final String measurementAddress;
    public final String key;
    public final String companyId;
    public final Context context;

    public AnalyticsUploadTask(String accessKey, String accessSecret, String measurementAddress, String key, String companyId, Context context) {
        this.accessKey = accessKey;
        this.accessSecret = accessSecret;
        this.measurementAddress = measurementAddress;
        this.key = key;
        this.companyId = companyId;
        this.context = context;
    }

    @Override
    protected Void doInBackground(String[]... params) {
        return null;
    }
}
