/*
 * Base type for the category item layout. It holds the bound OmoCategoryItemViewModel and offers
 * static inflate and bind factories that go through DataBindingUtil with
 * R.layout.omo_view_category_item. A subclass supplies setViewModel and the binding logic. The
 * layout exposes no view fields, so callers reach the item through getRoot or the view model.
 */
package omo.redsteedstudios.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import omo.redsteedstudios.sdk.R;
import omo.redsteedstudios.sdk.internal.OmoCategoryItemViewModel;

public abstract class OmoViewCategoryItemBinding extends ViewDataBinding {
  @Bindable
  public OmoCategoryItemViewModel mViewModel;

  public OmoViewCategoryItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable OmoCategoryItemViewModel viewModel);

  @Nullable
  public OmoCategoryItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static OmoViewCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component use DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OmoViewCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<OmoViewCategoryItemBinding>inflate(inflater, R.layout.omo_view_category_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static OmoViewCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OmoViewCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates detached, with no parent and attachToRoot false, so the caller must add the
    // returned root view itself.
    return DataBindingUtil.<OmoViewCategoryItemBinding>inflate(inflater, R.layout.omo_view_category_item, null, false, bindingComponent);
  }

  public static OmoViewCategoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static OmoViewCategoryItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (OmoViewCategoryItemBinding)bind(bindingComponent, view, R.layout.omo_view_category_item);
  }
}
