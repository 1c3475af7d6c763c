/*
 * Supplies the typed entry points for the toolbar layout with an icon. The inflate and bind
 * overloads produce a binding that exposes the layout's centre ImageView, its Toolbar and the
 * RelativeLayout behind it, and holds one view model. Overloads without a component use the
 * default data binding component and delegate to the ones that hand the layout id to
 * DataBindingUtil, casting the result to this type. The view model setter is abstract, so what a
 * change to the model updates on screen is decided by the concrete binding.
 */
package omo.redsteedstudios.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import omo.redsteedstudios.sdk.R;
import omo.redsteedstudios.sdk.internal.OmoToolbarWithIconViewModel;

public abstract class OmoToolbarWithIconBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCenter;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RelativeLayout toolbarBackground;

  /**
   * getViewModel returns this field as it is, and it stays null until a view model is set.
   */
  @Bindable
  public OmoToolbarWithIconViewModel mViewModel;

  /**
   * All three views are stored as final fields, fixed for the life of the binding.
   */
  public OmoToolbarWithIconBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCenter, Toolbar toolbar, RelativeLayout toolbarBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCenter = ivCenter;
    this.toolbar = toolbar;
    this.toolbarBackground = toolbarBackground;
  }

  public abstract void setViewModel(@Nullable OmoToolbarWithIconViewModel viewModel);

  @Nullable
  public OmoToolbarWithIconViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static OmoToolbarWithIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OmoToolbarWithIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast holds only if the layout resource is bound to this class; otherwise it fails with a
    // ClassCastException.
    return (OmoToolbarWithIconBinding) DataBindingUtil.inflate(inflater, R.layout.omo_toolbar_with_icon, root, attachToRoot, component);
  }

  @NonNull
  public static OmoToolbarWithIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OmoToolbarWithIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent and no attachment, so the caller must add the returned root to a hierarchy.
    return (OmoToolbarWithIconBinding) DataBindingUtil.inflate(inflater, R.layout.omo_toolbar_with_icon, null, false, component);
  }

  public static OmoToolbarWithIconBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static OmoToolbarWithIconBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Binds a view already inflated from the icon toolbar layout instead of inflating a new one.
    return (OmoToolbarWithIconBinding)bind(component, view, R.layout.omo_toolbar_with_icon);
  }
}
