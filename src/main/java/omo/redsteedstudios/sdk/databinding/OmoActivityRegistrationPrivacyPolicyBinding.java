/*
 * Holds the default toolbar binding and the WebView of the privacy-policy layout, plus one
 * bindable view model whose setter a concrete subclass supplies. inflate and bind resolve
 * R.layout.omo_activity_registration_privacy_policy through DataBindingUtil, falling back to the
 * default component.
 */
package omo.redsteedstudios.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import omo.redsteedstudios.sdk.R;
import omo.redsteedstudios.sdk.internal.OmoRegistrationPrivacyPolicyViewModel;

public abstract class OmoActivityRegistrationPrivacyPolicyBinding extends ViewDataBinding {
    @NonNull
    public final OmoToolbarDefaultBinding toolbarLayout;
    @NonNull
    public final WebView webView;
    @Bindable
    public OmoRegistrationPrivacyPolicyViewModel mViewModel;

    /**
     * The toolbar is registered as a contained binding so its rebinding runs as part of this one;
     * webView is only stored here.
     */
    public OmoActivityRegistrationPrivacyPolicyBinding(DataBindingComponent _bindingComponent, View _root,
        int _localFieldCount, OmoToolbarDefaultBinding toolbarLayout, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarLayout = toolbarLayout;
        setContainedBinding(this.toolbarLayout);
        this.webView = webView;
    }

    /**
     * Implemented by the concrete binding; getViewModel returns whatever was last set, possibly
     * null.
     */
    public abstract void setViewModel(@Nullable OmoRegistrationPrivacyPolicyViewModel viewModel);

    @Nullable
    public OmoRegistrationPrivacyPolicyViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot false the root only supplies layout parameters; the forms without a root
     * inflate with no parent at all.
     */
    @NonNull
    public static OmoActivityRegistrationPrivacyPolicyBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OmoActivityRegistrationPrivacyPolicyBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent component) {
        return DataBindingUtil.<OmoActivityRegistrationPrivacyPolicyBinding>inflate(inflater, R.layout.omo_activity_registration_privacy_policy, root, attachToRoot, component);
    }
    @NonNull
    public static OmoActivityRegistrationPrivacyPolicyBinding inflate(
        @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OmoActivityRegistrationPrivacyPolicyBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<OmoActivityRegistrationPrivacyPolicyBinding>inflate(inflater, R.layout.omo_activity_registration_privacy_policy, null, false, component);
    }
    /**
     * For a view already inflated from the privacy-policy layout; the default component is used
     * unless one is passed.
     */
    public static OmoActivityRegistrationPrivacyPolicyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static OmoActivityRegistrationPrivacyPolicyBinding bind(@NonNull View view,
        @Nullable DataBindingComponent component) {
        return (OmoActivityRegistrationPrivacyPolicyBinding)bind(component, view, R.layout.omo_activity_registration_privacy_policy);
    }
}
