// Stand-in for the LINE SDK: no LINE app here; the login intent carries a token made on this device for the channel.
package com.linecorp.linesdk.auth;

import android.content.Context;
import android.content.Intent;

import com.linecorp.linesdk.LineAccessToken;
import com.linecorp.linesdk.LineApiResponseCode;
import com.linecorp.linesdk.LineCredential;

public final class LineLoginApi {
    static final String ACTION_LOGIN = "com.linecorp.linesdk.auth.LOGIN";
    static final String EXTRA_ACCESS_TOKEN = "access_token";

    private LineLoginApi() {
    }

    public static Intent getLoginIntent(Context context, String channelId) {
        // The intent names no screen and already holds the token, e.g. channel "123" gives
        // "line-123", whereas the LINE SDK's intent opens its login activity and the token comes
        // back in its result.
        return new Intent(ACTION_LOGIN).putExtra(EXTRA_ACCESS_TOKEN, "line-" + channelId);
    }

    /** No intent (the login screen was left) is a cancel; an intent without a token is a login error. */
    public static LineLoginResult getLoginResultFromIntent(Intent data) {
        if (data == null) {
            return new LineLoginResult(LineApiResponseCode.CANCEL, null);
        }
        String token = data.getStringExtra(EXTRA_ACCESS_TOKEN);
        if (token == null) {
            return new LineLoginResult(LineApiResponseCode.LOGIN_ERROR, null);
        }
        return new LineLoginResult(LineApiResponseCode.SUCCESS, new LineCredential(new LineAccessToken(token)));
    }
}
