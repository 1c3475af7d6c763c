/*
 * Typed entry point for the hash-tag row layout, exposing its one text view as tvHashTag. All
 * inflate and bind overloads end in DataBindingUtil or ViewDataBinding.bind with
 * R.layout.omo_hash_tag_item. The shorter overloads only add the default binding component, and
 * the overloads without a parent pass a null root with attachToRoot false.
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

public abstract class OmoHashTagItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvHashTag;

  /**
   * tvHashTag is final, so the subclass must find it before calling this constructor.
   */
  public OmoHashTagItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView tvHashTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHashTag = tvHashTag;
  }

  @NonNull
  public static OmoHashTagItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OmoHashTagItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<OmoHashTagItemBinding>inflate(inflater, R.layout.omo_hash_tag_item, root, attachToRoot, component);
  }

  @NonNull
  public static OmoHashTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OmoHashTagItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    // Without a parent, the root's layout attributes produce no LayoutParams until the row is
    // added to a parent.
    return DataBindingUtil.<OmoHashTagItemBinding>inflate(inflater, R.layout.omo_hash_tag_item, null, false, component);
  }

  public static OmoHashTagItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static OmoHashTagItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast relies on the view having been inflated from omo_hash_tag_item.
    return (OmoHashTagItemBinding)bind(component, view, R.layout.omo_hash_tag_item);
  }
}
