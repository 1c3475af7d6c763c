/*
 * Declares the binding for the error dialog layout: it exposes eight views, including the header
 * and body containers, a warning image, a title, the message, and re-login and cancel texts, and
 * it keeps the error dialog view model in a bindable field. A concrete subclass passes the views
 * to the constructor and implements setViewModel. Factories that take no component pass
 * DataBindingUtil's default component to the overload that does take one. That overload inflates
 * or binds omo_fragment_error_dialog and casts the result to this type.
 */
package omo.redsteedstudios.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import omo.redsteedstudios.sdk.internal.OmoErrorDialogViewModel;

public abstract class OmoFragmentErrorDialogBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout containerBody;

  @NonNull
  public final RelativeLayout containerHeader;

  @NonNull
  public final RelativeLayout dialogLayout;

  @NonNull
  public final ImageView imgWarning;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvErrorMessage;

  @NonNull
  public final TextView tvReLogin;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  public OmoErrorDialogViewModel mViewModel;

  /**
   * The view parameters are assigned by position, so a subclass must pass them in exactly this
   * order; because each one is typed, a swap between different view types would not compile.
   */
  public OmoFragmentErrorDialogBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout containerBody, RelativeLayout containerHeader,
      RelativeLayout dialogLayout, ImageView imgWarning, TextView tvCancel, TextView tvErrorMessage,
      TextView tvReLogin, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerBody = containerBody;
    this.containerHeader = containerHeader;
    this.dialogLayout = dialogLayout;
    this.imgWarning = imgWarning;
    this.tvCancel = tvCancel;
    this.tvErrorMessage = tvErrorMessage;
    this.tvReLogin = tvReLogin;
    this.tvTitle = tvTitle;
  }

  /**
   * The implementation is expected to store the model, mark the binding dirty and schedule a
   * rebind.
   */
  public abstract void setViewModel(@Nullable OmoErrorDialogViewModel viewModel);

  @Nullable
  public OmoErrorDialogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static OmoFragmentErrorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OmoFragmentErrorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // The cast works because DataBindingUtil returns the binding class that belongs to
    // omo_fragment_error_dialog.
    return (OmoFragmentErrorDialogBinding) DataBindingUtil.inflate(inflater, R.layout.omo_fragment_error_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static OmoFragmentErrorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OmoFragmentErrorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent and attachToRoot false, the caller must attach the returned binding's root
    // view itself.
    return (OmoFragmentErrorDialogBinding) DataBindingUtil.inflate(inflater, R.layout.omo_fragment_error_dialog, null, false, component);
  }

  public static OmoFragmentErrorDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static OmoFragmentErrorDialogBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must be the root of omo_fragment_error_dialog so that the eight views can be found
    // in it.
    return (OmoFragmentErrorDialogBinding)bind(component, view, R.layout.omo_fragment_error_dialog);
  }
}
