/*
 * Declares the email-check screen's view fields and its two bindable view models, and gives static
 * inflate and bind entry points for R.layout.omo_activity_email_check. Every inflate overload ends
 * in DataBindingUtil.inflate with that layout, using the default component when none is given, and
 * casts the result. bind attaches to a view hierarchy that already exists. Subclasses implement
 * the two setters; the getters return only what mToolbarViewModel and mViewModel hold.
 */
package omo.redsteedstudios.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import omo.redsteedstudios.sdk.R;
import omo.redsteedstudios.sdk.internal.OmoEmailCheckViewModel;
import omo.redsteedstudios.sdk.internal.OmoToolbarWithIconViewModel;

public abstract class OmoActivityEmailCheckBinding extends ViewDataBinding {
  @NonNull
  public final Button btnContinue;

  @NonNull
  public final Button btnResend;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final View screenSeparator;

  @NonNull
  public final FrameLayout toolbarContainer;

  @NonNull
  public final OmoToolbarWithIconBinding toolbarLayout;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvResenedDesc;

  @Bindable
  public OmoToolbarWithIconViewModel mToolbarViewModel;

  @Bindable
  public OmoEmailCheckViewModel mViewModel;

  /**
   * Receives views that a subclass has already located; _localFieldCount is the number of
   * observable slots that subclass tracks.
   */
  public OmoActivityEmailCheckBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btnContinue, Button btnResend, EditText edtEmail,
      View screenSeparator, FrameLayout toolbarContainer, OmoToolbarWithIconBinding toolbarLayout,
      TextView tvEmail, TextView tvResenedDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.btnResend = btnResend;
    this.edtEmail = edtEmail;
    this.screenSeparator = screenSeparator;
    this.toolbarContainer = toolbarContainer;
    this.toolbarLayout = toolbarLayout;
    // Marks the toolbar as a contained binding, so rebind requests coming from it are routed
    // through this binding.
    setContainedBinding(this.toolbarLayout);
    this.tvEmail = tvEmail;
    this.tvResenedDesc = tvResenedDesc;
  }

  @Nullable
  public OmoToolbarWithIconViewModel getToolbarViewModel() {
    return mToolbarViewModel;
  }

  @Nullable
  public OmoEmailCheckViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setToolbarViewModel(@Nullable OmoToolbarWithIconViewModel viewModel);

  public abstract void setViewModel(@Nullable OmoEmailCheckViewModel viewModel);

  @NonNull
  public static OmoActivityEmailCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OmoActivityEmailCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (OmoActivityEmailCheckBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.omo_activity_email_check, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and without attaching, through the default component.
   */
  @NonNull
  public static OmoActivityEmailCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OmoActivityEmailCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (OmoActivityEmailCheckBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.omo_activity_email_check, null, false, bindingComponent);
  }

  /**
   * Wraps a hierarchy already inflated from this layout instead of inflating a new one, using the
   * default component.
   */
  public static OmoActivityEmailCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static OmoActivityEmailCheckBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (OmoActivityEmailCheckBinding)bind(bindingComponent, view, R.layout.omo_activity_email_check);
  }
}
