/*
 * Fragment base for SDK pages that pairs a data-binding layout with a presenter. Each time the
 * view is created, a new presenter is made, attached and bound, and it is detached when the view
 * is destroyed. Subclasses supply only the layout id and the presenter.
 */
package app.activity.network.common;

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
import androidx.fragment.app.Fragment;

import app.activity.network.BasePresenter;
import app.activity.network.BaseView;

import omo.redsteedstudios.sdk.BR;

/**
 * Base of the SDK pages: inflates the layout, binds the presenter as "viewModel" and attaches it
 * to this page for as long as its view lives.
 */
public abstract class BaseFragment<VM extends BasePresenter, B extends ViewDataBinding> extends Fragment implements BaseView {

    public B binding;
    public VM viewModel;

    public abstract int getLayoutId();

    public abstract VM onCreateViewModel();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        viewModel = onCreateViewModel();
        // Attaching before binding means the layout's first evaluation sees a presenter already
        // wired to this page.
        viewModel.onAttach(this);
        binding.setVariable(BR.viewModel, viewModel);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Detached before the superclass runs, while the view and binding still exist.
        viewModel.onDetach();
        super.onDestroyView();
    }

    /**
     * Loading is ignored unless a subclass overrides this.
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
        // Returns null while the fragment has no host activity.
        return (AppCompatActivity) getActivity();
    }
}
