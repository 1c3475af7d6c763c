/*
 * Typed entry point for the full-text dialog layout, exposing its tv_full_text view as tvFullText.
 * All inflate and bind overloads end in DataBindingUtil or ViewDataBinding.bind with
 * R.layout.omo_full_text_dialog. The shorter overloads only fill in the default binding component,
 * and the overloads without a parent pass a null root with attachToRoot false. A subclass hands in
 * the text view from the mapped tree through the constructor.
 */
package omo.redsteedstudios.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import omo.redsteedstudios.sdk.R;

public abstract class OmoFullTextDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvFullText;

  /**
   * _localFieldCount tells the base how many observable fields the subclass may register.
   * tvFullText is final, so it must already be found when this runs.
   */
  public OmoFullTextDialogBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView tvFullText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFullText = tvFullText;
  }

  @NonNull
  public static OmoFullTextDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OmoFullTextDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<OmoFullTextDialogBinding>inflate(inflater, R.layout.omo_full_text_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static OmoFullTextDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OmoFullTextDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    // Without a parent, the root's layout attributes produce no LayoutParams until the view is
    // added to a parent.
    return DataBindingUtil.<OmoFullTextDialogBinding>inflate(inflater, R.layout.omo_full_text_dialog, null, false, component);
  }

  public static OmoFullTextDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static OmoFullTextDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast relies on the view having been inflated from omo_full_text_dialog.
    return (OmoFullTextDialogBinding)bind(component, view, R.layout.omo_full_text_dialog);
  }
}
