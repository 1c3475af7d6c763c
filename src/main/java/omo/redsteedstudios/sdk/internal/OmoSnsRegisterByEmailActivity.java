/*
 * Hosts OmoSnsRegisterByEmailViewModel. onCreate binds the layout, creates the view model directly
 * and attaches this activity as its view, and onDestroy detaches it. Through BaseView the view
 * model shows loading and errors in dialog fragments and reaches this activity to open the next
 * screen and close this one.
 */
package omo.redsteedstudios.sdk.internal;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.activity.network.BaseView;

import omo.redsteedstudios.sdk.R;
import omo.redsteedstudios.sdk.databinding.OmoActivityRegisterByEmailBinding;

/**
 * Registration by e-mail and password, after which the e-mail check page opens.
 */
public class OmoSnsRegisterByEmailActivity extends AppCompatActivity implements BaseView {

    public OmoActivityRegisterByEmailBinding binding;
    public OmoSnsRegisterByEmailViewModel viewModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.omo_activity_register_by_email);
        viewModel = new OmoSnsRegisterByEmailViewModel();
        // Attached before the binding gets it, so clicks from the layout always find a view.
        viewModel.onAttach(this);
        binding.setViewModel(viewModel);
        binding.setToolbarViewModel(new OmoCenterViewToolbarViewModel());
    }

    @Override
    protected void onDestroy() {
        // Detached before the activity is torn down so the view model stops calling into it.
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
