/*
 * Holds the views of the sms_login_email_input layout (a root LinearLayout, three EditText fields,
 * two RelativeLayout containers and two ImageViews) together with the bound
 * OmoSmsEmailInputViewModel. Instances come from the static inflate and bind factories, which go
 * through DataBindingUtil. A subclass locates the views, passes them to the constructor and
 * implements setViewModel. Because the fields are final, the view references stay fixed for the
 * life of the binding.
 */
package omo.redsteedstudios.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import omo.redsteedstudios.sdk.R;
import omo.redsteedstudios.sdk.internal.OmoSmsEmailInputViewModel;

public abstract class SmsLoginEmailInputBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout emailInputRoot;

  @NonNull
  public final EditText etEmailText;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPasswordAgain;

  @NonNull
  public final RelativeLayout etPasswordAgainText;

  @NonNull
  public final RelativeLayout etPasswordText;

  @NonNull
  public final ImageView ivComfirmPw;

  @NonNull
  public final ImageView pwShowIcon;

  /**
   * Set only through the subclass's setViewModel and null until then, which getViewModel returns
   * as is.
   */
  @Bindable
  public OmoSmsEmailInputViewModel mViewModel;

  /**
   * The subclass passes each view it found in the inflated layout and they are stored unchanged;
   * _localFieldCount tells the base class how many observables to track.
   */
  public SmsLoginEmailInputBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout emailInputRoot, EditText etEmailText, EditText etPassword,
      EditText etPasswordAgain, RelativeLayout etPasswordAgainText,
      RelativeLayout etPasswordText, ImageView ivComfirmPw, ImageView pwShowIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailInputRoot = emailInputRoot;
    this.etEmailText = etEmailText;
    this.etPassword = etPassword;
    this.etPasswordAgain = etPasswordAgain;
    this.etPasswordAgainText = etPasswordAgainText;
    this.etPasswordText = etPasswordText;
    this.ivComfirmPw = ivComfirmPw;
    this.pwShowIcon = pwShowIcon;
  }

  public abstract void setViewModel(@Nullable OmoSmsEmailInputViewModel viewModel);

  @Nullable
  public OmoSmsEmailInputViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SmsLoginEmailInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component use DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SmsLoginEmailInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return DataBindingUtil.<SmsLoginEmailInputBinding>inflate(inflater, R.layout.sms_login_email_input, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static SmsLoginEmailInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SmsLoginEmailInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent, the root view comes back unattached and without parent layout parameters.
    return DataBindingUtil.<SmsLoginEmailInputBinding>inflate(inflater, R.layout.sms_login_email_input, null, false, bindingComponent);
  }

  public static SmsLoginEmailInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static SmsLoginEmailInputBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view that is already inflated instead of inflating a new one.
    return (SmsLoginEmailInputBinding)bind(bindingComponent, view, R.layout.sms_login_email_input);
  }
}
