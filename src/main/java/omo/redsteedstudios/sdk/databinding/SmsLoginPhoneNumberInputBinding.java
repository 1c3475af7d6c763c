/*
 * Declares the view references and view-model slot of the phone number input layout, plus static
 * helpers that inflate or bind that layout and return it as this type. Subclasses supply
 * setViewModel; getViewModel only returns the stored field.
 */
package omo.redsteedstudios.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import omo.redsteedstudios.sdk.R;
import omo.redsteedstudios.sdk.internal.OmoSmsNumberInputViewModel;

public abstract class SmsLoginPhoneNumberInputBinding extends ViewDataBinding {
  @NonNull
  public final ImageView phoneIcon;

  @NonNull
  public final RelativeLayout phoneNumberInputRoot;

  @NonNull
  public final EditText phoneNumberInputText;

  @NonNull
  public final TextView phonePrefix;

  @NonNull
  public final View textDivider;

  @Bindable
  public OmoSmsNumberInputViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the concrete subclass registers; the view
   * references are final and fixed for the life of the binding.
   */
  public SmsLoginPhoneNumberInputBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView phoneIcon, RelativeLayout phoneNumberInputRoot, EditText phoneNumberInputText,
      TextView phonePrefix, View textDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.phoneIcon = phoneIcon;
    this.phoneNumberInputRoot = phoneNumberInputRoot;
    this.phoneNumberInputText = phoneNumberInputText;
    this.phonePrefix = phonePrefix;
    this.textDivider = textDivider;
  }

  public abstract void setViewModel(@Nullable OmoSmsNumberInputViewModel viewModel);

  @Nullable
  public OmoSmsNumberInputViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the process-wide default DataBindingComponent; attachToRoot decides whether the inflated
   * view is added to root.
   */
  @NonNull
  public static SmsLoginPhoneNumberInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached, with no parent and attachToRoot false, so layout params that depend on a
   * parent are not applied.
   */
  @NonNull
  public static SmsLoginPhoneNumberInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SmsLoginPhoneNumberInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (SmsLoginPhoneNumberInputBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.sms_login_phone_number_input, null, false, bindingComponent);
  }

  /**
   * Every inflate overload ends here or in the detached variant, both naming
   * R.layout.sms_login_phone_number_input and casting the result to this type.
   */
  @NonNull
  public static SmsLoginPhoneNumberInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (SmsLoginPhoneNumberInputBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.sms_login_phone_number_input, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static SmsLoginPhoneNumberInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from this layout, reusing the given component instead of
   * inflating again.
   */
  @NonNull
  public static SmsLoginPhoneNumberInputBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (SmsLoginPhoneNumberInputBinding)bind(bindingComponent, view, R.layout.sms_login_phone_number_input);
  }
}
