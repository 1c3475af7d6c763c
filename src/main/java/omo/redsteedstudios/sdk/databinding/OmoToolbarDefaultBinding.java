/*
 * Supplies the typed entry points for the default toolbar layout. The inflate and bind overloads
 * produce a binding that exposes the layout's Toolbar and holds one view model, whose style
 * colours the toolbar. Overloads without a component use the default data binding component and
 * delegate to the ones that pass the layout id to DataBindingUtil. The setter is abstract, so
 * observing the view model and scheduling a rebind are left to the concrete binding.
 */
package omo.redsteedstudios.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import omo.redsteedstudios.sdk.R;
import omo.redsteedstudios.sdk.internal.OmoDefaultToolbarViewModel;

public abstract class OmoToolbarDefaultBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @Bindable
  public OmoDefaultToolbarViewModel mViewModel;

  public OmoToolbarDefaultBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable OmoDefaultToolbarViewModel viewModel);

  @Nullable
  public OmoDefaultToolbarViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static OmoToolbarDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OmoToolbarDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (OmoToolbarDefaultBinding) DataBindingUtil.inflate(inflater, R.layout.omo_toolbar_default, root, attachToRoot, component);
  }

  @NonNull
  public static OmoToolbarDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OmoToolbarDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent and no attachment, so the caller is responsible for placing the returned root
    // view.
    return (OmoToolbarDefaultBinding) DataBindingUtil.inflate(inflater, R.layout.omo_toolbar_default, null, false, component);
  }

  public static OmoToolbarDefaultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static OmoToolbarDefaultBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast assumes the view was inflated from the default toolbar layout bound to this class.
    return (OmoToolbarDefaultBinding)bind(component, view, R.layout.omo_toolbar_default);
  }
}
