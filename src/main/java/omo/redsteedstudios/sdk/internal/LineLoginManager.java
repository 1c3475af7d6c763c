package omo.redsteedstudios.sdk.internal;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.linecorp.linesdk.auth.LineLoginApi;
import com.linecorp.linesdk.auth.LineLoginResult;

import app.activity.network.SocialLoginCallbackBase;

/**
 * LineLoginManager is a singleton connecting to the Line app installed on user's phone to exchange user info to this application.
 */
public class LineLoginManager extends SocialLoginCallbackBase {
    /**
     * The caller's onActivityResult must match this request code before passing data to
     * handleLoginResult.
     */
    public static final int REQUEST_CODE = 1500;

    /**
     * Static, so one channel id is shared by every instance.
     */
    private static String channelId;

    private static LineLoginManager instance;

    /**
     * Created lazily without synchronization, so call this from one thread.
     */
    public static LineLoginManager getInstance() {
        if (instance == null) {
            instance = new LineLoginManager();
        }
        return instance;
    }


    public void setChannelId(String id)
    {
        channelId = id;
    }

    /**
     * The method that launch login activity to call the Line App and exchange information between the
     * application and Line mobile application.
     *
     * @param activity The activity for Line Login SDK to launch the Line login Activity flow.
     */

    public void startLogin(final Activity activity) {
        // With no channel id set, nothing is launched and no callback fires.
        if (!TextUtils.isEmpty(channelId)) {
            Intent loginIntent = LineLoginApi.getLoginIntent(activity, channelId);
            activity.startActivityForResult(loginIntent, REQUEST_CODE);
        }
    }

    public void handleLoginResult(Intent data) {
        // Login process result
        LineLoginResult result = LineLoginApi.getLoginResultFromIntent(data);
        // The cases depend on the declaration order of the response code enum. Reordering that
        // enum changes the mapping. Ordinals not listed produce no callback.
        switch (result.getResponseCode().ordinal()) {
            case 1:
                handleFailCallback(5601, "LINE Login Canceled by user!!");
                break;
            case 4:
                handleFailCallback(5602, "Authentication Error");
                break;
            case 3:
                handleFailCallback(5602, "Server Error");
                break;
            case 2:
                handleFailCallback(5602, "Login Error!");
                break;
            case 0:
                // Login successful

                // Line Access Token
                String accessToken = result.getLineCredential().getAccessToken().getAccessToken();
                // Only the access token is passed on; empty strings fill the other arguments.
                handleSuccessCallback(accessToken, "", "", OMOSocialLoginResultInternal.OMOSocialLoginProvider.Line);
                break;
        }
    }
}
