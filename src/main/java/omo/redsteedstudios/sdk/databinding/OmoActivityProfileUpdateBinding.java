/*
 * Declares the abstract binding for the profile update layout. It holds final references to that
 * layout's button, check box, edit text, radio controls, text views and included toolbar binding,
 * plus the two bindable view models. The static inflate and bind helpers create or attach a
 * binding for R.layout.omo_activity_profile_update. The two setters are abstract, so a concrete
 * subclass decides how a new model is observed and rebound.
 */
package omo.redsteedstudios.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import omo.redsteedstudios.sdk.R;
import omo.redsteedstudios.sdk.internal.OmoProfileUpdateViewModel;
import omo.redsteedstudios.sdk.internal.OmoToolbarWithIconViewModel;

public abstract class OmoActivityProfileUpdateBinding extends ViewDataBinding {

  /**
   * Model for the included toolbar; it is read back by getToolbarViewModel, and the subclass's
   * setToolbarViewModel assigns it.
   */
  @Bindable
  public OmoToolbarWithIconViewModel mToolbarViewModel;

  /**
   * Screen view model; getViewModel returns it and the subclass's setViewModel assigns it.
   */
  @Bindable
  public OmoProfileUpdateViewModel mViewModel;

  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final AppCompatCheckBox cbAdv;

  @NonNull
  public final EditText etDisplayName;

  @NonNull
  public final TextView llBirthdayContainer;

  @NonNull
  public final AppCompatRadioButton radioFemale;

  @NonNull
  public final RadioGroup radioGroupGender;

  @NonNull
  public final AppCompatRadioButton radioMale;

  @NonNull
  public final OmoToolbarWithIconBinding toolbarLayout;

  @NonNull
  public final TextView tvBirthdayText;

  @NonNull
  public final TextView tvDisplayNameText;

  @NonNull
  public final TextView tvEditText;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvEmailText;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvName2Text;

  @NonNull
  public final TextView tvNameText;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneText;

  /**
   * Receives views the subclass has already located; _localFieldCount is passed on to
   * ViewDataBinding as the number of observable fields the subclass tracks.
   */
  public OmoActivityProfileUpdateBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btnUpdate, AppCompatCheckBox cbAdv, EditText etDisplayName,
      TextView llBirthdayContainer, AppCompatRadioButton radioFemale, RadioGroup radioGroupGender,
      AppCompatRadioButton radioMale, OmoToolbarWithIconBinding toolbarLayout,
      TextView tvBirthdayText, TextView tvDisplayNameText, TextView tvEditText, TextView tvEmail,
      TextView tvEmailText, TextView tvGender, TextView tvName, TextView tvName2,
      TextView tvName2Text, TextView tvNameText, TextView tvPhone, TextView tvPhoneText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUpdate = btnUpdate;
    this.cbAdv = cbAdv;
    this.etDisplayName = etDisplayName;
    this.llBirthdayContainer = llBirthdayContainer;
    this.radioFemale = radioFemale;
    this.radioGroupGender = radioGroupGender;
    this.radioMale = radioMale;
    this.toolbarLayout = toolbarLayout;
    // Registers the toolbar include as a child binding so it is handled as part of this one.
    setContainedBinding(this.toolbarLayout);
    this.tvBirthdayText = tvBirthdayText;
    this.tvDisplayNameText = tvDisplayNameText;
    this.tvEditText = tvEditText;
    this.tvEmail = tvEmail;
    this.tvEmailText = tvEmailText;
    this.tvGender = tvGender;
    this.tvName = tvName;
    this.tvName2 = tvName2;
    this.tvName2Text = tvName2Text;
    this.tvNameText = tvNameText;
    this.tvPhone = tvPhone;
    this.tvPhoneText = tvPhoneText;
  }

  /**
   * Abstract so the generated subclass can register the model and mark its views dirty.
   */
  public abstract void setToolbarViewModel(@Nullable OmoToolbarWithIconViewModel toolbarViewModel);

  @Nullable
  public OmoToolbarWithIconViewModel getToolbarViewModel() {
    return mToolbarViewModel;
  }

  public abstract void setViewModel(@Nullable OmoProfileUpdateViewModel viewModel);

  @Nullable
  public OmoProfileUpdateViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static OmoActivityProfileUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Without an explicit DataBindingComponent, the default component is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OmoActivityProfileUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // DataBindingUtil.inflate builds the binding class tied to this layout; the cast relies on
    // that class extending this one.
    return (OmoActivityProfileUpdateBinding) DataBindingUtil.inflate(inflater, R.layout.omo_activity_profile_update, root, attachToRoot, component);
  }

  @NonNull
  public static OmoActivityProfileUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OmoActivityProfileUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return (OmoActivityProfileUpdateBinding) DataBindingUtil.inflate(inflater, R.layout.omo_activity_profile_update, null, false, component);
  }

  /**
   * Attaches to a view already inflated from this layout instead of inflating a new one.
   */
  public static OmoActivityProfileUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static OmoActivityProfileUpdateBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The layout id lets ViewDataBinding pick the binding class matching this layout.
    return (OmoActivityProfileUpdateBinding)bind(component, view, R.layout.omo_activity_profile_update);
  }
}
