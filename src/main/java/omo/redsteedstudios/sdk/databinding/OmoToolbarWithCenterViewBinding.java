/*
 * Supplies the typed entry points for the toolbar layout with a centre image. The inflate and bind
 * overloads yield a binding that exposes the ImageView and the Toolbar and holds one view model,
 * which supplies the image URL and the style. Overloads without a component fall back to the
 * default data binding component and delegate to the ones that pass the layout id to
 * DataBindingUtil. The setter is abstract, so observing the model and rebinding are left to the
 * concrete binding.
 */
package omo.redsteedstudios.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import omo.redsteedstudios.sdk.R;
import omo.redsteedstudios.sdk.internal.OmoCenterViewToolbarViewModel;

public abstract class OmoToolbarWithCenterViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCenter;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Setting this field directly skips dirty marking, so neither the image nor the toolbar colour
   * would update.
   */
  @Bindable
  public OmoCenterViewToolbarViewModel mViewModel;

  /**
   * The views arrive from the concrete binding's mapped array, in which the Toolbar is at index 0
   * and the image at index 1.
   */
  public OmoToolbarWithCenterViewBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCenter, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCenter = ivCenter;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable OmoCenterViewToolbarViewModel viewModel);

  @Nullable
  public OmoCenterViewToolbarViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static OmoToolbarWithCenterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OmoToolbarWithCenterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (OmoToolbarWithCenterViewBinding) DataBindingUtil.inflate(inflater, R.layout.omo_toolbar_with_center_view, root, attachToRoot, component);
  }

  @NonNull
  public static OmoToolbarWithCenterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OmoToolbarWithCenterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Returns a detached root, since no parent is given and attachToRoot is false.
    return (OmoToolbarWithCenterViewBinding) DataBindingUtil.inflate(inflater, R.layout.omo_toolbar_with_center_view, null, false, component);
  }

  public static OmoToolbarWithCenterViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static OmoToolbarWithCenterViewBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast holds only for a view whose layout is bound to this class.
    return (OmoToolbarWithCenterViewBinding)bind(component, view, R.layout.omo_toolbar_with_center_view);
  }
}
