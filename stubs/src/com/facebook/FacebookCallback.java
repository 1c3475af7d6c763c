// Stand-in for the Facebook SDK core: result of a Facebook dialog or login.
package com.facebook;

public interface FacebookCallback<RESULT> {
    void onSuccess(RESULT result);

    void onCancel();

    void onError(FacebookException error);
}
