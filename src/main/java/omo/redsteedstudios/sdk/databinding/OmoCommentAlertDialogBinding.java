/*
 * Declares the binding for the comment alert dialog layout: the two separator views, left and
 * right buttons held as text views, the message and title views, and one bindable view model. It
 * has no included layouts. The static inflate and bind overloads resolve layout
 * omo_comment_alert_dialog through DataBindingUtil, with the default binding component as the
 * fallback.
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
import omo.redsteedstudios.sdk.internal.OmoCommentAlertDialogViewModel;

public abstract class OmoCommentAlertDialogBinding extends ViewDataBinding {
    @NonNull
    public final View horizontalSeparator;
    @NonNull
    public final TextView leftBtn;
    @NonNull
    public final TextView rightBtn;
    @NonNull
    public final TextView tvMsg;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View verticalSeprator;
    /**
     * Assigned by the concrete subclass's setViewModel; getViewModel returns it, or null before
     * any is set.
     */
    @Bindable
    public OmoCommentAlertDialogViewModel mViewModel;

    /**
     * Unlike the add-email binding, there is no contained binding to register here, so the
     * constructor only stores the view references.
     */
    public OmoCommentAlertDialogBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, View horizontalSeparator, TextView leftBtn, TextView rightBtn, TextView tvMsg, TextView tvTitle, View verticalSeprator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.horizontalSeparator = horizontalSeparator;
        this.leftBtn = leftBtn;
        this.rightBtn = rightBtn;
        this.tvMsg = tvMsg;
        this.tvTitle = tvTitle;
        this.verticalSeprator = verticalSeprator;
    }

    /**
     * Concrete subclasses implement this to store the model and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable OmoCommentAlertDialogViewModel viewModel);

    
    public @Nullable OmoCommentAlertDialogViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static OmoCommentAlertDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * When attachToRoot is true, the inflated dialog view is added to root; root may be null only
     * when not attaching.
     */
    @NonNull
    public static OmoCommentAlertDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (OmoCommentAlertDialogBinding)DataBindingUtil.<OmoCommentAlertDialogBinding>inflate(inflater, R.layout.omo_comment_alert_dialog, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static OmoCommentAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and never attaches, leaving placement to the dialog code.
     */
    @NonNull
    public static OmoCommentAlertDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (OmoCommentAlertDialogBinding)DataBindingUtil.<OmoCommentAlertDialogBinding>inflate(inflater, R.layout.omo_comment_alert_dialog, null, false, bindingComponent);
    }
    public static OmoCommentAlertDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast assumes the view is the root of omo_comment_alert_dialog.
     */
    public static OmoCommentAlertDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (OmoCommentAlertDialogBinding)bind(bindingComponent, view, R.layout.omo_comment_alert_dialog);
    }
}
