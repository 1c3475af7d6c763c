/*
 * Binding base for a list item that shows a single "show more" button driven by an
 * OmoShowMoreCommentsViewModel. It keeps the button as a final field and the view model as a
 * @Bindable field. Its inflate and bind overloads use DataBindingUtil's default component when
 * none is given, and always load the omo_show_more_comments_item layout.
 */
package omo.redsteedstudios.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import omo.redsteedstudios.sdk.R;
import omo.redsteedstudios.sdk.internal.OmoShowMoreCommentsViewModel;

/**
 * Abstract because setViewModel is implemented by OmoShowMoreCommentsItemBindingImpl, which holds
 * the binding logic.
 */
public abstract class OmoShowMoreCommentsItemBinding extends ViewDataBinding {

    /**
     * The button is the only view exposed here. The root RelativeLayout is kept by the subclass.
     */
    @NonNull
    public final Button btnShowMore;

    /**
     * Read by the subclass when it binds the button and when it handles a click.
     */
    @Bindable
    public OmoShowMoreCommentsViewModel mViewModel;

    /**
     * Stores the button that the subclass located in the inflated layout.
     */
    public OmoShowMoreCommentsItemBinding(DataBindingComponent _bindingComponent, View _root,
        int _localFieldCount, Button btnShowMore) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnShowMore = btnShowMore;
    }

    /**
     * Null is allowed. The subclass then hides the button and ignores clicks.
     */
    public abstract void setViewModel(@Nullable OmoShowMoreCommentsViewModel viewModel);

    @Nullable
    public OmoShowMoreCommentsViewModel getViewModel() {
        // Null until a view model is set.
        return mViewModel;
    }

    @NonNull
    public static OmoShowMoreCommentsItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OmoShowMoreCommentsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OmoShowMoreCommentsItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent _bindingComponent) {
        // Returns a detached root, so the caller must add it to a parent.
        return (OmoShowMoreCommentsItemBinding)DataBindingUtil.inflate(inflater, R.layout.omo_show_more_comments_item, null, false, _bindingComponent);
    }

    @NonNull
    public static OmoShowMoreCommentsItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent _bindingComponent) {
        // Each inflate overload ends here or in the call above.
        return (OmoShowMoreCommentsItemBinding)DataBindingUtil.inflate(inflater, R.layout.omo_show_more_comments_item, root, attachToRoot, _bindingComponent);
    }

    public static OmoShowMoreCommentsItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static OmoShowMoreCommentsItemBinding bind(@NonNull View view,
        @Nullable DataBindingComponent _bindingComponent) {
        // The view must belong to the omo_show_more_comments_item layout.
        return (OmoShowMoreCommentsItemBinding)bind(_bindingComponent, view, R.layout.omo_show_more_comments_item);
    }
}
