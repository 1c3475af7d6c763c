/*
 * Binding base for the show-more-replies layout. It exposes no view fields, only the @Bindable
 * OmoShowMoreReplyViewModel. Its inflate and bind overloads fall back to DataBindingUtil's default
 * component and always load the omo_show_more_reply layout.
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
import omo.redsteedstudios.sdk.internal.OmoShowMoreReplyViewModel;

/**
 * Abstract because setViewModel is implemented by OmoShowMoreReplyBindingImpl.
 */
public abstract class OmoShowMoreReplyBinding extends ViewDataBinding {

    /**
     * The subclass reads this when it binds the button and when it handles a click.
     */
    @Bindable
    public OmoShowMoreReplyViewModel mViewModel;

    /**
     * Takes no views, because the layout's views are held only by the subclass.
     */
    public OmoShowMoreReplyBinding(DataBindingComponent _bindingComponent, View _root,
        int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Null is allowed. The subclass then hides the button and ignores clicks.
     */
    public abstract void setViewModel(@Nullable OmoShowMoreReplyViewModel viewModel);

    @Nullable
    public OmoShowMoreReplyViewModel getViewModel() {
        // Null until a view model is set.
        return mViewModel;
    }

    @NonNull
    public static OmoShowMoreReplyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OmoShowMoreReplyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OmoShowMoreReplyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent _bindingComponent) {
        // Returns a detached root that the caller must add to a parent.
        return (OmoShowMoreReplyBinding)DataBindingUtil.inflate(inflater, R.layout.omo_show_more_reply, null, false, _bindingComponent);
    }

    @NonNull
    public static OmoShowMoreReplyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent _bindingComponent) {
        // Each inflate overload ends here or in the call above.
        return (OmoShowMoreReplyBinding)DataBindingUtil.inflate(inflater, R.layout.omo_show_more_reply, root, attachToRoot, _bindingComponent);
    }

    public static OmoShowMoreReplyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static OmoShowMoreReplyBinding bind(@NonNull View view,
        @Nullable DataBindingComponent _bindingComponent) {
        // The view must belong to the omo_show_more_reply layout.
        return (OmoShowMoreReplyBinding)bind(_bindingComponent, view, R.layout.omo_show_more_reply);
    }
}
