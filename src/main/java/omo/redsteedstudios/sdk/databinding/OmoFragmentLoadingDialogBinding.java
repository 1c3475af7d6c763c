/*
 * Declares the abstract binding for the loading dialog layout. It holds the single tvLoading text
 * view and the view-model field that a subclass fills in through setViewModel. The static inflate
 * and bind overloads resolve R.layout.omo_fragment_loading_dialog through DataBindingUtil and cast
 * the result to this type. Overloads without a DataBindingComponent use the default component.
 */
package omo.redsteedstudios.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import omo.redsteedstudios.sdk.R;
import omo.redsteedstudios.sdk.internal.OmoLoadingDialogViewModel;

public abstract class OmoFragmentLoadingDialogBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvLoading;

    /**
     * Written by the subclass's setViewModel and returned by getViewModel. It is null until a view
     * model is set.
     */
    @Bindable
    public OmoLoadingDialogViewModel mViewModel;

    /**
     * The local field count tells the base class how many observed objects the subclass will
     * register.
     */
    public OmoFragmentLoadingDialogBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , TextView tvLoading
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvLoading = tvLoading;
    }
    public abstract void setViewModel(@Nullable OmoLoadingDialogViewModel viewModel);

    @Nullable
    public OmoLoadingDialogViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static OmoFragmentLoadingDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot false, root only supplies layout parameters and the returned view is not
     * added to it.
     */
    @NonNull
    public static OmoFragmentLoadingDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (OmoFragmentLoadingDialogBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.omo_fragment_loading_dialog, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static OmoFragmentLoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OmoFragmentLoadingDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (OmoFragmentLoadingDialogBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.omo_fragment_loading_dialog, null, false, bindingComponent);
    }
    public static OmoFragmentLoadingDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view that is already inflated from this layout instead of inflating a new one.
     */
    public static OmoFragmentLoadingDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (OmoFragmentLoadingDialogBinding)bind(bindingComponent, view, R.layout.omo_fragment_loading_dialog);
    }
}
