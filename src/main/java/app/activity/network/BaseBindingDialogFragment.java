/*
 * Subclasses supply a layout id and a presenter. onCreateView inflates the binding, creates the
 * presenter, attaches this fragment as its view and stores it in the binding's viewModel variable.
 * onDestroyView detaches it again, so the presenter can only reach this view between those two
 * callbacks.
 */
package app.activity.network;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

import omo.redsteedstudios.sdk.BR;

/**
 * Base of the SDK dialogs: inflates the layout, binds the presenter as "viewModel" and attaches it
 * to this dialog for as long as its view lives.
 */
public abstract class BaseBindingDialogFragment<VM extends BasePresenter, B extends ViewDataBinding> extends DialogFragment implements BaseView {

    public B binding;
    public VM viewModel;

    public abstract int getLayoutId();

    public abstract VM onCreateViewModel();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the dialog adds the returned root itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        // A new presenter is created each time the view is created, so nothing is carried over
        // from an earlier one.
        viewModel = onCreateViewModel();
        viewModel.onAttach(this);
        binding.setVariable(BR.viewModel, viewModel);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Pairs with the onAttach in onCreateView.
        viewModel.onDetach();
        super.onDestroyView();
    }

    /**
     * Empty: these dialogs show no loading state unless a subclass overrides this.
     */
    @Override
    public void showLoading(boolean show) {
    }

    @Override
    public void showError(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
    }

    @Override
    public AppCompatActivity getSupportActivity() {
        // Throws ClassCastException if the host is not an AppCompatActivity, and returns null once
        // the fragment is detached.
        return (AppCompatActivity) getActivity();
    }
}
