/*
 * Shows the terms-and-conditions page in a web view and completes a login once the user accepts.
 * Callers launch it with start or startAutoLogin, passing a login source that onCreate reads back
 * from the intent. Page loading is handed to OmoTncViewModel, which fetches the terms URL and
 * calls loadUrlInWebView. Back presses go through the view model, which signs out before calling
 * goBack, and onAcceptSuccess reports the login for the stored source and the current account,
 * then finishes.
 */
package omo.redsteedstudios.sdk.internal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import app.activity.network.AccountManager;

import omo.redsteedstudios.sdk.R;
import omo.redsteedstudios.sdk.databinding.OmoActivityTncBinding;

public class OmoTncActivity extends OmoWebViewActivity<OmoTncViewModel, OmoActivityTncBinding>
        implements TncContract.View {

    public static final String LOGIN_SOURCE = "LOGIN_SOURCE";

    public OMOLoginResult.OMOLoginSource loginSource;

    @Override
    public String getUrl() {
        return "";
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Cast back to the enum that start puts in; it is null when the activity is launched
        // without this extra, and that null then flows into the login result in onAcceptSuccess.
        loginSource = (OMOLoginResult.OMOLoginSource) getIntent().getSerializableExtra(LOGIN_SOURCE);

        // The two localized parts are joined with nothing between them, so any spacing has to be
        // in the string resources.
        binding.checkBoxTnc.setText(String.format("%s%s", viewModel.getLocationManager().getStringById(R.string.register_tnc_read_check_part_1),
                viewModel.getLocationManager().getStringById(R.string.register_tnc_read_check_part_2)));
    }

    @Override
    public void onBackPressed() {
        // Back is not handled here; the view model signs out and calls goBack only while the
        // account still has to read the terms, otherwise the press is ignored.
        viewModel.onBackClick();
    }

    @Override
    public WebView getWebView() {
        return binding.webView;
    }

    @Override
    public void loadUrl() {
        viewModel.getUrlFromRemote();
    }

    @Override
    public void goBack() {
        // Logout is broadcast before closing so listeners learn the login did not complete;
        // super.onBackPressed is used because this class's own onBackPressed would route back into
        // the view model.
        OMOAuthCallbackManager.getInstance().sendLogoutBroadcast(this);
        super.onBackPressed();
    }

    @Override
    public int getLayoutId() {
        return R.layout.omo_activity_tnc;
    }

    @Override
    public OmoTncViewModel onCreateViewModel() {
        return new OmoTncViewModel();
    }

    @Override
    public String getScreenTitle() {
        return LocationManager.getInstance().getStringById(R.string.tnc_text);
    }

    @Override
    public void onAcceptSuccess() {

        // Wraps the current account in a login result, then reads the source and account back out
        // of it for the notification.
        OMOAuthActionResult result = OMOAuthActionResult.loginFactory(OMOLoginResult.successFactory(loginSource, AccountManager.getInstance().getCurrentAccount()));

        OMOAuthCallbackManager.getInstance().notifyLoginSuccessToActivity(this, result.getOmoLoginResult().getLoginSource(), result.getOmoLoginResult().getAccount());

        finish();
    }

    public static void startAutoLogin(Activity activity) {
        OmoTncActivity.start(activity, OMOLoginResult.OMOLoginSource.AUTO_LOGIN);
    }

    public static void start(Activity activity, OMOLoginResult.OMOLoginSource source) {
        Intent intent = new Intent(activity, OmoTncActivity.class);
        intent.putExtra(LOGIN_SOURCE, source);
        // The launching activity sees request code 1 in onActivityResult.
        activity.startActivityForResult(intent, 1);
    }

    @Override
    public void loadUrlInWebView(String url) {
        getWebView().loadUrl(url);
    }
}
