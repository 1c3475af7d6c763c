/*
 * Hosts the sharing-link screen. It inflates the layout through data binding, creates a new
 * OmoProfileLinkageViewModel, attaches itself as that view model's BaseView and binds it to the
 * layout. Results of activities started during a link flow are forwarded to the SnsLinkManager
 * singleton. The view model is detached before the activity is torn down.
 */
package omo.redsteedstudios.sdk.internal;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.activity.network.BaseView;

import omo.redsteedstudios.sdk.R;
import omo.redsteedstudios.sdk.databinding.OmoActivityProfileLinkageBinding;

/**
 * Screen that links the account to Facebook or Twitter for sharing comments.
 */
public class OmoProfileLinkageActivity extends AppCompatActivity implements BaseView {

    public OmoActivityProfileLinkageBinding binding;
    public OmoProfileLinkageViewModel viewModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.omo_activity_profile_linkage);
        viewModel = new OmoProfileLinkageViewModel();
        // The view model's click handlers call view.getSupportActivity(), so attaching happens
        // before the binding can deliver any click.
        viewModel.onAttach(this);
        binding.setViewModel(viewModel);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is passed on without checking requestCode, so SnsLinkManager decides which
        // codes belong to its link flows.
        SnsLinkManager.getInstance().handleActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        // Detach comes before super.onDestroy so the view model lets go of this activity while it
        // is still valid.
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
