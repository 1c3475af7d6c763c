/*
 * Ties the region updater screen layout omo_region_updater to an OmoRegionUpdaterViewModel, and
 * through the included toolbarLayout binding to an OmoCenterViewToolbarViewModel. It holds the
 * views the screen needs, including a button, a phone number EditText, label TextViews, a divider
 * and the toolbar binding, plus the two bound models. The inflate overloads all reach
 * DataBindingUtil.inflate with that layout, filling in the default component when none is given,
 * and bind wraps an existing view. The concrete subclass implements both setters.
 */
package omo.redsteedstudios.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import omo.redsteedstudios.sdk.R;
import omo.redsteedstudios.sdk.internal.OmoCenterViewToolbarViewModel;
import omo.redsteedstudios.sdk.internal.OmoRegionUpdaterViewModel;

public abstract class OmoRegionUpdaterBinding extends ViewDataBinding {
  /**
   * button3, textView4 and textView5 have their texts and colors filled from the view model's
   * style and localized strings, and button3 and textView4 carry click listeners.
   */
  @NonNull
  public final Button button3;

  /**
   * Reaches this class through its view id only; the binding writes nothing to it.
   */
  @NonNull
  public final LinearLayout editText2;

  /**
   * Edits in this field flow back into the view model's phone number, and model changes flow into
   * the field.
   */
  @NonNull
  public final EditText phoneNumberText;

  @NonNull
  public final View textDivider;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  /**
   * Binding of the included toolbar layout, not a plain view. It has its own view model and its
   * own rebind work.
   */
  @NonNull
  public final OmoToolbarWithCenterViewBinding toolbarLayout;

  /**
   * Toolbar model most recently passed to setToolbarViewModel, or null until then.
   */
  @Bindable
  public OmoCenterViewToolbarViewModel mToolbarViewModel;

  /**
   * Screen model most recently passed to setViewModel, or null until then.
   */
  @Bindable
  public OmoRegionUpdaterViewModel mViewModel;

  /**
   * The caller finds every view in the inflated layout and passes it in. The included toolbar
   * arrives as an already created binding.
   */
  public OmoRegionUpdaterBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button button3, LinearLayout editText2, EditText phoneNumberText,
      View textDivider, TextView textView4, TextView textView5,
      OmoToolbarWithCenterViewBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button3 = button3;
    this.editText2 = editText2;
    this.phoneNumberText = phoneNumberText;
    this.textDivider = textDivider;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.toolbarLayout = toolbarLayout;
    // Registers the toolbar binding as contained in this one, so rebinds the toolbar requests go
    // through this binding.
    setContainedBinding(this.toolbarLayout);
  }

  public abstract void setToolbarViewModel(@Nullable OmoCenterViewToolbarViewModel toolbarViewModel);

  @Nullable
  public OmoCenterViewToolbarViewModel getToolbarViewModel() {
    return mToolbarViewModel;
  }

  public abstract void setViewModel(@Nullable OmoRegionUpdaterViewModel viewModel);

  @Nullable
  public OmoRegionUpdaterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static OmoRegionUpdaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OmoRegionUpdaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null root with attachToRoot false leaves the screen unattached, so the caller must add
    // getRoot() itself.
    return DataBindingUtil.<OmoRegionUpdaterBinding>inflate(inflater, R.layout.omo_region_updater, null, false, component);
  }

  @NonNull
  public static OmoRegionUpdaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OmoRegionUpdaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // If attachToRoot is true, the screen is added to root during inflation. Otherwise root only
    // supplies layout parameters.
    return DataBindingUtil.<OmoRegionUpdaterBinding>inflate(inflater, R.layout.omo_region_updater, root, attachToRoot, component);
  }

  public static OmoRegionUpdaterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static OmoRegionUpdaterBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast assumes the view came from omo_region_updater.
    return (OmoRegionUpdaterBinding)bind(component, view, R.layout.omo_region_updater);
  }
}
