/*
 * Declares the typed binding for the region chooser screen. It holds the region RecyclerView, the
 * search FrameLayout, the search EditText, the nested binding of the included toolbar layout, and
 * two bindable view models. The static inflate and bind helpers route to DataBindingUtil with the
 * omo_region_chooser_activity layout and use the default component when none is given. The
 * subclass implements both setters; the getters return the fields as stored.
 */
package omo.redsteedstudios.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import omo.redsteedstudios.sdk.R;
import omo.redsteedstudios.sdk.internal.OmoCenterViewToolbarViewModel;
import omo.redsteedstudios.sdk.internal.OmoRegionChooserViewModel;

public abstract class OmoRegionChooserActivityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView regionList;

  @NonNull
  public final FrameLayout searchRegion;

  @NonNull
  public final EditText searchSrcText;

  /**
   * This is a child binding, not a view; its views are reached through its own fields.
   */
  @NonNull
  public final OmoToolbarWithCenterViewBinding toolbarLayout;

  /**
   * Written by setToolbarViewModel in the subclass.
   */
  @Bindable
  public OmoCenterViewToolbarViewModel mToolbarViewModel;

  /**
   * Written by setViewModel in the subclass.
   */
  @Bindable
  public OmoRegionChooserViewModel mViewModel;

  /**
   * All four arguments come from the subclass's layout mapping in a fixed order.
   */
  public OmoRegionChooserActivityBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView regionList, FrameLayout searchRegion,
      EditText searchSrcText, OmoToolbarWithCenterViewBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.regionList = regionList;
    this.searchRegion = searchRegion;
    this.searchSrcText = searchSrcText;
    this.toolbarLayout = toolbarLayout;
    // Registers this binding as the container of the toolbar binding, so the toolbar's rebind
    // requests are routed through this binding. This binding then runs the toolbar's work with
    // executeBindingsOn.
    setContainedBinding(this.toolbarLayout);
  }

  public abstract void setToolbarViewModel(
      @Nullable OmoCenterViewToolbarViewModel toolbarViewModel);

  @Nullable
  public OmoCenterViewToolbarViewModel getToolbarViewModel() {
    return mToolbarViewModel;
  }

  public abstract void setViewModel(@Nullable OmoRegionChooserViewModel viewModel);

  @Nullable
  public OmoRegionChooserViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static OmoRegionChooserActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OmoRegionChooserActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OmoRegionChooserActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is given, so the caller must attach the returned root itself.
    return (OmoRegionChooserActivityBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.omo_region_chooser_activity, null, false, bindingComponent);
  }

  @NonNull
  public static OmoRegionChooserActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The return value is the binding even when attachToRoot adds the view to root.
    return (OmoRegionChooserActivityBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.omo_region_chooser_activity, root, attachToRoot, bindingComponent);
  }

  public static OmoRegionChooserActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static OmoRegionChooserActivityBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must come from omo_region_chooser_activity, or the cast fails.
    return (OmoRegionChooserActivityBinding)bind(bindingComponent, view, R.layout.omo_region_chooser_activity);
  }
}
