/*
 * Abstract data-binding holder for the layout omo_sms_verify_activity, keeping direct references
 * to its button, code entry field, two text views and the included toolbar binding, along with the
 * two bindable view models. The setters are abstract and are implemented by
 * OmoSmsVerifyActivityBindingImpl, which turns stored values into view updates, while the getters
 * only return the last stored value. Every static inflate and bind overload ends in
 * DataBindingUtil with R.layout.omo_sms_verify_activity, using the default binding component when
 * the caller passes none.
 */
package omo.redsteedstudios.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import omo.redsteedstudios.sdk.R;
import omo.redsteedstudios.sdk.internal.OmoCenterViewToolbarViewModel;
import omo.redsteedstudios.sdk.internal.OmoSmsVerifyViewModel;

public abstract class OmoSmsVerifyActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button button2;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @Bindable
  public OmoCenterViewToolbarViewModel mToolbarViewModel;

  @Bindable
  public OmoSmsVerifyViewModel mViewModel;

  @NonNull
  public final OmoToolbarWithCenterViewBinding toolbarLayout;

  public OmoSmsVerifyActivityBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button button2, EditText editText, TextView textView2,
      TextView textView3, OmoToolbarWithCenterViewBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button2 = button2;
    this.editText = editText;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.toolbarLayout = toolbarLayout;
    // Makes this binding the container of the toolbar binding, so rebind requests raised by the
    // included layout are scheduled through this parent.
    setContainedBinding(this.toolbarLayout);
  }

  public abstract void setToolbarViewModel(@Nullable OmoCenterViewToolbarViewModel toolbarViewModel);

  @Nullable
  public OmoCenterViewToolbarViewModel getToolbarViewModel() {
    return mToolbarViewModel;
  }

  public abstract void setViewModel(@Nullable OmoSmsVerifyViewModel viewModel);

  @Nullable
  public OmoSmsVerifyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static OmoSmsVerifyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OmoSmsVerifyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OmoSmsVerifyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passes a null parent and attachToRoot false, so the caller must add the returned root view
    // to a hierarchy itself.
    return DataBindingUtil.<OmoSmsVerifyActivityBinding>inflate(inflater, R.layout.omo_sms_verify_activity, null, false, component);
  }

  @NonNull
  public static OmoSmsVerifyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<OmoSmsVerifyActivityBinding>inflate(inflater, R.layout.omo_sms_verify_activity, root, attachToRoot, component);
  }

  public static OmoSmsVerifyActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static OmoSmsVerifyActivityBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must be the root of omo_sms_verify_activity, and the cast assumes the base bind
    // returns this layout's binding type.
    return (OmoSmsVerifyActivityBinding)bind(component, view, R.layout.omo_sms_verify_activity);
  }
}
