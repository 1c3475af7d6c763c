/*
 * Declares the binding for the terms-and-conditions screen. It keeps references to a button, two
 * check boxes, a guideline, a web view and the included default toolbar's binding, along with an
 * observable view model. Static helpers inflate or bind the omo_activity_tnc layout, and
 * subclasses implement setViewModel to push model values into these views.
 */
package omo.redsteedstudios.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import omo.redsteedstudios.sdk.R;
import omo.redsteedstudios.sdk.internal.OmoTncViewModel;

public abstract class OmoActivityTncBinding extends ViewDataBinding {
    @Bindable
    public OmoTncViewModel mViewModel;
    @NonNull
    public final Button button4;
    @NonNull
    public final AppCompatCheckBox checkBox6;
    @NonNull
    public final AppCompatCheckBox checkBoxTnc;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final OmoToolbarDefaultBinding toolbarLayout;
    @NonNull
    public final WebView webView;

    /**
     * Each view arrives already located and is stored. The included toolbar binding is also linked
     * to this one as its container, so it is handled as part of this binding.
     */
    public OmoActivityTncBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            Button button4, AppCompatCheckBox checkBox6, AppCompatCheckBox checkBoxTnc,
            Guideline guideline, OmoToolbarDefaultBinding toolbarLayout, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button4 = button4;
        this.checkBox6 = checkBox6;
        this.checkBoxTnc = checkBoxTnc;
        this.guideline = guideline;
        this.toolbarLayout = toolbarLayout;
        setContainedBinding(this.toolbarLayout);
        this.webView = webView;
    }
    public abstract void setViewModel(@Nullable OmoTncViewModel viewModel);
    @Nullable
    public OmoTncViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static OmoActivityTncBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OmoActivityTncBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OmoActivityTncBinding inflate(@NonNull LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent component) {
        // With no parent, the view is returned unattached.
        return (OmoActivityTncBinding)androidx.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.omo_activity_tnc, null, false, component);
    }
    @NonNull
    public static OmoActivityTncBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent component) {
        // Passes root and attachToRoot straight through; when attachToRoot is true, the inflated
        // layout is added to root.
        return (OmoActivityTncBinding)androidx.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.omo_activity_tnc, root, attachToRoot, component);
    }
    public static OmoActivityTncBinding bind(@NonNull View view) {
        // Binds an existing view of this layout using DataBindingUtil's default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static OmoActivityTncBinding bind(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent component) {
        return (OmoActivityTncBinding)bind(component, view, R.layout.omo_activity_tnc);
    }
}
