/*
 * Base for the SDK's data-bound fragments. onCreateView inflates the layout from getLayoutID, gets
 * the view model of class getVmClass, and binds it as the layout's viewModel variable.
 * onViewCreated then runs setupUi and registerObservers in that order, and subclasses override
 * either one. By default a non-null message from the view model appears as a long Toast.
 */
package omo.redsteedstudios.sdk.internal;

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
import androidx.lifecycle.ViewModelProviders;

import omo.redsteedstudios.sdk.BR;

/**
 * Base of the SDK pages that bind a lifecycle view model: it inflates the layout, binds the view
 * model as "viewModel", then sets up the page and its observers.
 */
public abstract class OmoFragment<B extends ViewDataBinding, VM extends ParentArchViewModel> extends Fragment {

    public B binding;
    public VM viewModel;

    public abstract int getLayoutID();

    public abstract Class<VM> getVmClass();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutID(), container, false);
        // The view model is scoped to this fragment, so it outlives a configuration change and is
        // the same instance when the view is recreated.
        viewModel = ViewModelProviders.of(this).get(getVmClass());
        // A lifecycle owner lets LiveData bound in the layout update the views.
        binding.setLifecycleOwner(this);
        // The layout must declare a variable named viewModel; if it doesn't, nothing is bound.
        binding.setVariable(BR.viewModel, viewModel);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The page is set up before the observers start, so a message already waiting does not
        // arrive before the page is set up.
        setupUi();
        registerObservers();
    }

    public void setupUi() {
    }

    public void registerObservers() {
        // The view's lifecycle removes this observer when the view is destroyed, so a recreated
        // view never has two.
        viewModel.getMessage().observe(getViewLifecycleOwner(), message -> {
            // Null messages are skipped.
            if (message != null) {
                showError(message.text);
            }
        });
    }

    /**
     * Subclasses may override this to show errors in another way.
     */
    public void showError(String error) {
        Toast.makeText(getContext(), error, Toast.LENGTH_LONG).show();
    }

    public AppCompatActivity getSupportActivity() {
        // The cast throws if the host is not an AppCompatActivity, and the result is null while
        // the fragment is detached.
        return (AppCompatActivity) getActivity();
    }
}
