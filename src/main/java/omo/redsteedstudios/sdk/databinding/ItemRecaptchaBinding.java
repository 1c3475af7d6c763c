/*
 * Binds the item_recaptcha layout to six view fields and one OmoRecaptchaViewModel variable. The
 * views are fixed at construction. The view model lives in mVm and is written through the abstract
 * setVm, which the concrete subclass implements so that it can schedule a rebind; getVm only reads
 * the field. The inflate overloads all reach DataBindingUtil.inflate with the item_recaptcha id,
 * and bind wraps a view already inflated from it.
 */
package omo.redsteedstudios.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import omo.redsteedstudios.sdk.R;
import omo.redsteedstudios.sdk.internal.OmoRecaptchaViewModel;

public abstract class ItemRecaptchaBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkBox;

  @NonNull
  public final ImageView checkOn;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView textView7;

  /**
   * Assign this through setVm rather than directly, because only setVm marks the binding dirty and
   * notifies observers of vm.
   */
  @Bindable
  public OmoRecaptchaViewModel mVm;

  public ItemRecaptchaBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView checkBox, ImageView checkOn, ImageView imageView2, ProgressBar progressBar,
      ConstraintLayout root, TextView textView7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.checkOn = checkOn;
    this.imageView2 = imageView2;
    this.progressBar = progressBar;
    this.root = root;
    this.textView7 = textView7;
  }

  public abstract void setVm(@Nullable OmoRecaptchaViewModel vm);

  @Nullable
  public OmoRecaptchaViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItemRecaptchaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRecaptchaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ItemRecaptchaBinding) DataBindingUtil.inflate(inflater, R.layout.item_recaptcha, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecaptchaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRecaptchaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent and attachToRoot false leave it to the caller to decide where the returned
    // root goes.
    return (ItemRecaptchaBinding) DataBindingUtil.inflate(inflater, R.layout.item_recaptcha, null, false, component);
  }

  public static ItemRecaptchaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemRecaptchaBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The item_recaptcha id picks the binding type built for the view, and the cast depends on
    // that.
    return (ItemRecaptchaBinding)bind(component, view, R.layout.item_recaptcha);
  }
}
