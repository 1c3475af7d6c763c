package omo.redsteedstudios.sdk.internal;

import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.activity.network.BaseView;

import omo.redsteedstudios.sdk.R;
import omo.redsteedstudios.sdk.databinding.OmoActivitySnsLoginBinding;

/**
 * E-mail and password sign-in reached from the social sign-in choice.
 */
public class OmoSnsLoginActivity extends AppCompatActivity implements BaseView {

    public OmoActivitySnsLoginBinding binding;
    public OmoSnsLoginViewModel viewModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.omo_activity_sns_login);
        viewModel = new OmoSnsLoginViewModel();
        viewModel.onAttach(this);
        binding.setViewModel(viewModel);
        binding.setToolbarViewModel(new OmoCenterViewToolbarViewModel());
    }

    @Override
    protected void onDestroy() {
        viewModel.onDetach();
        super.onDestroy();
    }

    @Override
    public void showLoading(boolean show) {
    }

    @Override
    public void showError(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public AppCompatActivity getSupportActivity() {
        return this;
    }
}
