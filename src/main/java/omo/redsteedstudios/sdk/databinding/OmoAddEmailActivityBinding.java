/*
 * Declares the binding for the add-email layout: view references for the confirm button, input
 * container, hint and title, the included center-view toolbar binding, and two bindable view-model
 * slots. Subclasses implement the setters. The static inflate and bind overloads all resolve
 * layout omo_add_email_activity through DataBindingUtil, and use the default binding component
 * when none is passed.
 */
package omo.redsteedstudios.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import omo.redsteedstudios.sdk.R;
import omo.redsteedstudios.sdk.internal.OmoAddEmailViewModel;
import omo.redsteedstudios.sdk.internal.OmoCenterViewToolbarViewModel;

public abstract class OmoAddEmailActivityBinding extends ViewDataBinding {
    @NonNull
    public final Button confirmBtn;
    @NonNull
    public final LinearLayout emailInputRoot;
    @NonNull
    public final TextView inputHint;
    @NonNull
    public final TextView title;
    @NonNull
    public final OmoToolbarWithCenterViewBinding toolbarLayout;
    /**
     * In the Impl class, the setters assign these fields together with the dirty flags and a
     * rebind request; the getters simply return them.
     */
    @Bindable
    public OmoCenterViewToolbarViewModel mToolbarViewModel;
    @Bindable
    public OmoAddEmailViewModel mViewModel;

    /**
     * _localFieldCount is passed to the superclass as the number of observable objects the
     * concrete binding may register.
     */
    public OmoAddEmailActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, Button confirmBtn, LinearLayout emailInputRoot, TextView inputHint, TextView title, OmoToolbarWithCenterViewBinding toolbarLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmBtn = confirmBtn;
        this.emailInputRoot = emailInputRoot;
        this.inputHint = inputHint;
        this.title = title;
        this.toolbarLayout = toolbarLayout;
        // Marks the toolbar binding as contained in this one, so its rebind requests are routed
        // through this binding.
        setContainedBinding(this.toolbarLayout);
    }

    public abstract void setToolbarViewModel(@Nullable OmoCenterViewToolbarViewModel toolbarViewModel);

    
    public @Nullable OmoCenterViewToolbarViewModel getToolbarViewModel() {
        return mToolbarViewModel;
    }

    public abstract void setViewModel(@Nullable OmoAddEmailViewModel viewModel);

    
    public @Nullable OmoAddEmailViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates with an optional parent; attachToRoot decides whether the new view is added to that
     * parent.
     */
    @NonNull
    public static OmoAddEmailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OmoAddEmailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (OmoAddEmailActivityBinding)DataBindingUtil.<OmoAddEmailActivityBinding>inflate(inflater, R.layout.omo_add_email_activity, root, attachToRoot, bindingComponent);
    }
    /**
     * These overloads inflate with no parent and never attach, so the caller must add the root
     * view itself.
     */
    @NonNull
    public static OmoAddEmailActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OmoAddEmailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (OmoAddEmailActivityBinding)DataBindingUtil.<OmoAddEmailActivityBinding>inflate(inflater, R.layout.omo_add_email_activity, null, false, bindingComponent);
    }
    /**
     * Binds an already-inflated view; it is cast to this type, so the view must be the root of
     * omo_add_email_activity.
     */
    public static OmoAddEmailActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static OmoAddEmailActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (OmoAddEmailActivityBinding)bind(bindingComponent, view, R.layout.omo_add_email_activity);
    }
}
