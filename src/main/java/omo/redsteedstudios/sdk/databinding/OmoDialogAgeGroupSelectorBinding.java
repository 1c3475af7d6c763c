/*
 * Gives a typed handle to the list view of the omo_dialog_age_group_selector layout, plus static
 * entry points that inflate that layout or bind a view already inflated from it. The view model is
 * held in the bindable mVm field, which a concrete subclass assigns in setVm. Overloads without a
 * component argument use the library's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import omo.redsteedstudios.sdk.R;
import omo.redsteedstudios.sdk.internal.OmoAgeGroupSelectorViewModel;

public abstract class OmoDialogAgeGroupSelectorBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView ageGroupList;

  @Bindable
  public OmoAgeGroupSelectorViewModel mVm;

  /**
   * Stores the resolved list; _localFieldCount is the number of observable slots the base class
   * tracks.
   */
  public OmoDialogAgeGroupSelectorBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView ageGroupList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ageGroupList = ageGroupList;
  }

  /**
   * Binds an existing view from this layout with the default component.
   */
  public static OmoDialogAgeGroupSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static OmoDialogAgeGroupSelectorBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast holds only for a view inflated from omo_dialog_age_group_selector.
    return (OmoDialogAgeGroupSelectorBinding)bind(component, view, R.layout.omo_dialog_age_group_selector);
  }

  @NonNull
  public static OmoDialogAgeGroupSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the inflated view joins
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OmoDialogAgeGroupSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OmoDialogAgeGroupSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (OmoDialogAgeGroupSelectorBinding)DataBindingUtil.inflate(inflater, R.layout.omo_dialog_age_group_selector, root, attachToRoot, component);
  }

  @NonNull
  public static OmoDialogAgeGroupSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates without a parent, so the caller must attach getRoot() itself.
    return (OmoDialogAgeGroupSelectorBinding)DataBindingUtil.inflate(inflater, R.layout.omo_dialog_age_group_selector, null, false, component);
  }

  /**
   * The implementation must also store the argument in mVm for getVm to return it.
   */
  public abstract void setVm(@Nullable OmoAgeGroupSelectorViewModel vm);

  @Nullable
  public OmoAgeGroupSelectorViewModel getVm() {
    return mVm;
  }
}
