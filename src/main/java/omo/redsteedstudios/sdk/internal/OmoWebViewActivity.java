/*
 * Base activity for single web-page screens. onCreate fixes the setup order: it binds the subclass
 * layout, creates and attaches the view model, binds it as BR.viewModel, sets up the optional
 * toolbar and the title, then configures the web view and finally calls loadUrl. The view model
 * stays attached until onDestroy detaches it. BaseView's loading and error calls show SDK dialog
 * fragments over this activity.
 */
package omo.redsteedstudios.sdk.internal;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.activity.network.BasePresenter;
import app.activity.network.BaseView;

import omo.redsteedstudios.sdk.BR;
import omo.redsteedstudios.sdk.R;

/**
 * Base of the SDK screens that show one web page under a toolbar: the subclass names the layout,
 * the view model, the web view and how the address is loaded.
 */
public abstract class OmoWebViewActivity<VM extends BasePresenter, B extends ViewDataBinding> extends AppCompatActivity implements BaseView {

    public B binding;
    public VM viewModel;

    public abstract String getUrl();

    public abstract WebView getWebView();

    public abstract void loadUrl();

    public abstract int getLayoutId();

    public abstract VM onCreateViewModel();

    public abstract String getScreenTitle();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        // The view model is created after the binding exists and is attached before loadUrl, so
        // answers from it reach this view.
        viewModel = onCreateViewModel();
        viewModel.onAttach(this);
        binding.setVariable(BR.viewModel, viewModel);
        Toolbar toolbar = findViewById(R.id.toolbar);
        // The toolbar is optional; layouts without R.id.toolbar keep the theme's own action bar
        // and get no up arrow here.
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        setTitle(getScreenTitle());
        // Setting a plain WebViewClient keeps link taps inside this WebView instead of handing
        // them to an external browser.
        getWebView().setWebViewClient(new WebViewClient());
        getWebView().getSettings().setJavaScriptEnabled(true);
        // Called last, so the client and JavaScript are already set when the first page loads.
        loadUrl();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar's up arrow behaves exactly like the back button.
        onBackPressed();
        return true;
    }

    @Override
    protected void onDestroy() {
        viewModel.onDetach();
        super.onDestroy();
    }

    @Override
    public void showLoading(boolean show) {
        OmoLoadingDialogFragment.show(this, show);
    }

    @Override
    public void showError(String message) {
        OmoErrorDialogFragment.show(this, message);
    }

    @Override
    public AppCompatActivity getSupportActivity() {
        return this;
    }
}
