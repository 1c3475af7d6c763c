/*
 * Typed entry point for the linkage row layout, exposing its page-name text view and a bindable
 * view model. Subclasses implement setViewModel, which is how a new model reaches the views.
 * getViewModel returns the last model set, or null. The inflate and bind overloads resolve the
 * layout through DataBindingUtil, using the default binding component where none is given.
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
import omo.redsteedstudios.sdk.internal.OmoLinkageItemViewModel;

public abstract class OmoLinkageItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvPageName;

  @Bindable
  public OmoLinkageItemViewModel mViewModel;

  /**
   * The subclass states through _localFieldCount how many observable fields it registers, and must
   * pass in the already found page-name view.
   */
  public OmoLinkageItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView tvPageName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPageName = tvPageName;
  }

  public abstract void setViewModel(@Nullable OmoLinkageItemViewModel viewModel);

  @Nullable
  public OmoLinkageItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static OmoLinkageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OmoLinkageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<OmoLinkageItemBinding>inflate(inflater, R.layout.omo_linkage_item, root, attachToRoot, component);
  }

  @NonNull
  public static OmoLinkageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OmoLinkageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<OmoLinkageItemBinding>inflate(inflater, R.layout.omo_linkage_item, null, false, component);
  }

  public static OmoLinkageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static OmoLinkageItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast relies on the view having been inflated from omo_linkage_item.
    return (OmoLinkageItemBinding)bind(component, view, R.layout.omo_linkage_item);
  }
}
