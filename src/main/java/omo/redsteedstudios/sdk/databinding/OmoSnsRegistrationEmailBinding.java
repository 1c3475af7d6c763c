/*
 * Abstract data-binding holder for the layout omo_sns_registration_email, keeping references to
 * its finalize button, its email field and the included toolbar binding, along with the two
 * bindable view models. The generated subclass implements the two abstract setters and pushes
 * their values into the views, while the getters return the stored fields. Every static inflate
 * and bind overload resolves to DataBindingUtil with R.layout.omo_sns_registration_email,
 * supplying the default binding component when the caller gives none.
 */
package omo.redsteedstudios.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import omo.redsteedstudios.sdk.R;
import omo.redsteedstudios.sdk.internal.OmoCenterViewToolbarViewModel;
import omo.redsteedstudios.sdk.internal.OmoSnsRegistrationEmailViewModel;

public abstract class OmoSnsRegistrationEmailBinding extends ViewDataBinding {
  @NonNull
  public final Button btnFinalize;

  @NonNull
  public final EditText edtEmail;

  @Bindable
  public OmoCenterViewToolbarViewModel mToolbarViewModel;

  @Bindable
  public OmoSnsRegistrationEmailViewModel mViewModel;

  @NonNull
  public final OmoToolbarWithCenterViewBinding toolbarLayout;

  public OmoSnsRegistrationEmailBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btnFinalize, EditText edtEmail,
      OmoToolbarWithCenterViewBinding toolbarLayout) {
    // _localFieldCount is chosen by the subclass and sizes the table of observable sources it may
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFinalize = btnFinalize;
    this.edtEmail = edtEmail;
    this.toolbarLayout = toolbarLayout;
    // Makes this binding the container of the toolbar binding, so the toolbar's rebind requests
    // are scheduled through this binding.
    setContainedBinding(this.toolbarLayout);
  }

  public abstract void setToolbarViewModel(@Nullable OmoCenterViewToolbarViewModel toolbarViewModel);

  @Nullable
  public OmoCenterViewToolbarViewModel getToolbarViewModel() {
    return mToolbarViewModel;
  }

  public abstract void setViewModel(@Nullable OmoSnsRegistrationEmailViewModel viewModel);

  @Nullable
  public OmoSnsRegistrationEmailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static OmoSnsRegistrationEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OmoSnsRegistrationEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OmoSnsRegistrationEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null parent and attachToRoot false, the returned root is not attached, and its layout
    // params are not resolved against a parent.
    return DataBindingUtil.<OmoSnsRegistrationEmailBinding>inflate(inflater, R.layout.omo_sns_registration_email, null, false, component);
  }

  @NonNull
  public static OmoSnsRegistrationEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<OmoSnsRegistrationEmailBinding>inflate(inflater, R.layout.omo_sns_registration_email, root, attachToRoot, component);
  }

  public static OmoSnsRegistrationEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static OmoSnsRegistrationEmailBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Expects the root view of omo_sns_registration_email, and the result of the base bind is cast
    // to this type.
    return (OmoSnsRegistrationEmailBinding)bind(component, view, R.layout.omo_sns_registration_email);
  }
}
