/*
 * Declares the binding type for the omo_comment_image layout, holding the OmoCommentImageViewModel
 * that subclasses bind into its views. Every static inflate and bind overload funnels into
 * DataBindingUtil.inflate or ViewDataBinding.bind with that layout id and casts the result to this
 * type. When no component is passed, they use the default DataBindingComponent.
 */
package omo.redsteedstudios.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import omo.redsteedstudios.sdk.R;
import omo.redsteedstudios.sdk.internal.OmoCommentImageViewModel;

public abstract class OmoCommentImageBinding extends ViewDataBinding {

    /**
     * Stored here so getViewModel can return it; storing it and updating observers is left to the
     * subclass's setViewModel.
     */
    @Bindable
    public OmoCommentImageViewModel mViewModel;

    public OmoCommentImageBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Subclasses must register the view model for observation and request a rebind.
     */
    public abstract void setViewModel(@Nullable OmoCommentImageViewModel viewModel);

    @Nullable
    public OmoCommentImageViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default DataBindingComponent; root and attachToRoot behave as in
     * LayoutInflater.inflate.
     */
    @NonNull
    public static OmoCommentImageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OmoCommentImageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (OmoCommentImageBinding)androidx.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.omo_comment_image, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static OmoCommentImageBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with a null parent and attachToRoot false, so the view is returned unattached.
     */
    @NonNull
    public static OmoCommentImageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (OmoCommentImageBinding)androidx.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.omo_comment_image, null, false, bindingComponent);
    }

    public static OmoCommentImageBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Expects a view inflated from omo_comment_image, since that layout id is passed to bind.
     */
    public static OmoCommentImageBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        return (OmoCommentImageBinding)bind(bindingComponent, view, R.layout.omo_comment_image);
    }
}
