/*
 * Binds the item_omo_age_group layout to a typed object that exposes its one TextView, so callers
 * reach it without searching the view tree. Every inflate overload ends in DataBindingUtil.inflate
 * with the same layout id, and the shorter overloads supply the default binding component. The
 * bind overloads wrap a view that was already inflated from that layout. The class is abstract, so
 * the concrete object comes back from DataBindingUtil and is cast here.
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

public abstract class ItemOmoAgeGroupBinding extends ViewDataBinding {
  @NonNull
  public final TextView ageGroup;

  public ItemOmoAgeGroupBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView ageGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ageGroup = ageGroup;
  }

  @NonNull
  public static ItemOmoAgeGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegating with the default component keeps the four-argument overload as the one place that
    // names the layout for this path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemOmoAgeGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ItemOmoAgeGroupBinding) DataBindingUtil.inflate(inflater, R.layout.item_omo_age_group, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOmoAgeGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemOmoAgeGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent and attachToRoot false give a detached root, which the caller must add to a
    // hierarchy itself.
    return (ItemOmoAgeGroupBinding) DataBindingUtil.inflate(inflater, R.layout.item_omo_age_group, null, false, component);
  }

  public static ItemOmoAgeGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemOmoAgeGroupBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The layout id passed here selects which binding is built, so the view should come from
    // item_omo_age_group.
    return (ItemOmoAgeGroupBinding)bind(component, view, R.layout.item_omo_age_group);
  }
}
