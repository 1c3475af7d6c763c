package com.zalnodex.logging.provider;

import android.content.Context;

import com.zalnodex.utils.LogUtil;

/**
 * comScore audience measurement of the app. No comScore SDK is joined here: the helper keeps the
 * application context and logs what it would report.
 */
public class ComScoreHelper {

    private static final String TAG = "ComScoreHelper";

    private static ComScoreHelper instance;

    private Context context;

    public static ComScoreHelper getInstance() {
        if (instance == null) {
            synchronized (ComScoreHelper.class) {
                if (instance == null) {
                    instance = new ComScoreHelper();
                }
            }
        }
        return instance;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
        LogUtil.DEBUG(TAG, "init " + this.context.getPackageName());
    }
}
