/*
 * Declares the binding for the terms-and-conditions registration layout, holding the included
 * default toolbar, the WebView and a bindable view model reference. Every static inflate and bind
 * overload ends in a call for R.layout.omo_activity_registration_tnc, and the default component is
 * used when none is given. A concrete subclass supplies setViewModel.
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
import omo.redsteedstudios.sdk.internal.OmoRegistrationTncViewModel;

public abstract class OmoActivityRegistrationTncBinding extends ViewDataBinding {
  @NonNull
  public final OmoToolbarDefaultBinding toolbarLayout;

  @NonNull
  public final WebView webView;

  @Bindable
  public OmoRegistrationTncViewModel mViewModel;

  public OmoActivityRegistrationTncBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      OmoToolbarDefaultBinding toolbarLayout, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarLayout = toolbarLayout;
    // Registering the toolbar as a contained binding makes this binding its container, so rebind
    // requests from the toolbar are routed through it.
    setContainedBinding(this.toolbarLayout);
    this.webView = webView;
  }

  public abstract void setViewModel(@Nullable OmoRegistrationTncViewModel viewModel);

  @Nullable
  public OmoRegistrationTncViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static OmoActivityRegistrationTncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OmoActivityRegistrationTncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When attachToRoot is true the inflated view is added to root; either way the returned
    // binding wraps the layout's own root view.
    return (OmoActivityRegistrationTncBinding) DataBindingUtil.inflate(inflater, R.layout.omo_activity_registration_tnc, root, attachToRoot, component);
  }

  @NonNull
  public static OmoActivityRegistrationTncBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OmoActivityRegistrationTncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and no attachment, so parent layout params are not applied and the
    // caller must add the root view itself.
    return (OmoActivityRegistrationTncBinding) DataBindingUtil.inflate(inflater, R.layout.omo_activity_registration_tnc, null, false, component);
  }

  public static OmoActivityRegistrationTncBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static OmoActivityRegistrationTncBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast assumes the view was inflated from omo_activity_registration_tnc; a binding for any
    // other layout fails the cast.
    return (OmoActivityRegistrationTncBinding)bind(component, view, R.layout.omo_activity_registration_tnc);
  }
}
