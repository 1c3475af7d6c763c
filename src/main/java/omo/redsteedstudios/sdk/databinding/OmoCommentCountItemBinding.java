/*
 * Declares the binding type for the omo_comment_count_item layout. It holds the bindable view
 * model reference and leaves setViewModel to an implementation. Its static inflate and bind entry
 * points all end in DataBindingUtil with this layout's resource id, using the default binding
 * component unless one is passed.
 */
package omo.redsteedstudios.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import omo.redsteedstudios.sdk.R;
import omo.redsteedstudios.sdk.internal.OmoCommentCountItemViewModel;

public abstract class OmoCommentCountItemBinding extends ViewDataBinding {
    @Bindable
    public OmoCommentCountItemViewModel mViewModel;

    public OmoCommentCountItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable OmoCommentCountItemViewModel viewModel);

    @Nullable
    public OmoCommentCountItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static OmoCommentCountItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component, so both paths share one
        // inflate call.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OmoCommentCountItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OmoCommentCountItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent component) {
        // With no parent and attachToRoot false, the root gets no parent layout params and the
        // caller must add it to a view group.
        return (OmoCommentCountItemBinding) DataBindingUtil.inflate(inflater, R.layout.omo_comment_count_item, null,
            false, component);
    }

    @NonNull
    public static OmoCommentCountItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (OmoCommentCountItemBinding) DataBindingUtil.inflate(inflater, R.layout.omo_comment_count_item, root,
            attachToRoot, component);
    }

    public static OmoCommentCountItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static OmoCommentCountItemBinding bind(@NonNull View view,
        @Nullable DataBindingComponent component) {
        // For a view already inflated from this layout; the cast assumes the view came from that
        // layout.
        return (OmoCommentCountItemBinding)bind(component, view, R.layout.omo_comment_count_item);
    }
}
