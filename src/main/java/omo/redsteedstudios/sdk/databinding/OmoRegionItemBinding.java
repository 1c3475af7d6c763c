/*
 * Ties the region row layout omo_region_item to an OmoRegionItemViewModel and exposes the row's
 * two TextViews along with the bound model. Every inflate overload ends in DataBindingUtil.inflate
 * with that layout. Overloads that take no component pass DataBindingUtil's default component, and
 * bind wraps a view that is already inflated. A concrete subclass supplies setViewModel and writes
 * the texts.
 */
package omo.redsteedstudios.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import omo.redsteedstudios.sdk.R;
import omo.redsteedstudios.sdk.internal.OmoRegionItemViewModel;

public abstract class OmoRegionItemBinding extends ViewDataBinding {
  /**
   * Holds the model most recently passed to setViewModel. It is null until then, and getViewModel
   * returns it unchanged.
   */
  @Bindable
  public OmoRegionItemViewModel mViewModel;

  @NonNull
  public final TextView regionName;

  @NonNull
  public final TextView regionNumber;

  /**
   * The views are found by the caller in the inflated layout and stored here as final fields, so
   * they never change for the life of this binding.
   */
  public OmoRegionItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView regionName, TextView regionNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.regionName = regionName;
    this.regionNumber = regionNumber;
  }

  public abstract void setViewModel(@Nullable OmoRegionItemViewModel viewModel);

  @Nullable
  public OmoRegionItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static OmoRegionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OmoRegionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null root with attachToRoot false creates the row without a parent, so the caller must add
    // getRoot() to a container itself.
    return DataBindingUtil.<OmoRegionItemBinding>inflate(inflater, R.layout.omo_region_item, null,
        false, component);
  }

  @NonNull
  public static OmoRegionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OmoRegionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When attachToRoot is true, the row is added to root during inflation. When it is false, root
    // only supplies layout parameters.
    return DataBindingUtil.<OmoRegionItemBinding>inflate(inflater, R.layout.omo_region_item, root, attachToRoot, component);
  }

  public static OmoRegionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static OmoRegionItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast assumes the view was inflated from omo_region_item. bind looks the layout up by
    // that resource id.
    return (OmoRegionItemBinding)bind(component, view, R.layout.omo_region_item);
  }
}
