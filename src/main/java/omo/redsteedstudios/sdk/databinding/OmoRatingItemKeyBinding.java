/*
 * Declares the typed binding for the rating key row, holding the row's single TextView and a
 * bindable view model reference. Every inflate overload ends in DataBindingUtil.inflate with the
 * omo_rating_item_key layout, and the overloads without a component pass the default one. The bind
 * overloads attach a binding to a view that is already inflated. The concrete subclass supplies
 * setViewModel and is expected to store the model in mViewModel, because getViewModel only reads
 * that field.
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
import omo.redsteedstudios.sdk.internal.RatingItemKeyViewModel;

public abstract class OmoRatingItemKeyBinding extends ViewDataBinding {
  @NonNull
  public final TextView ratingType;

  /**
   * Written by the subclass setter; reading it through getViewModel never triggers a rebind.
   */
  @Bindable
  public RatingItemKeyViewModel mViewModel;

  /**
   * The view is located by the subclass and passed in; this constructor only stores it.
   */
  public OmoRatingItemKeyBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView ratingType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ratingType = ratingType;
  }

  public abstract void setViewModel(@Nullable RatingItemKeyViewModel viewModel);

  @Nullable
  public RatingItemKeyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static OmoRatingItemKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OmoRatingItemKeyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OmoRatingItemKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent with attachToRoot false returns a binding whose root belongs to no parent, so
    // the caller must add it. The cast holds only while the layout is bound to this class.
    return (OmoRatingItemKeyBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.omo_rating_item_key, null, false, bindingComponent);
  }

  @NonNull
  public static OmoRatingItemKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (OmoRatingItemKeyBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.omo_rating_item_key, root, attachToRoot, bindingComponent);
  }

  public static OmoRatingItemKeyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static OmoRatingItemKeyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The view must come from the omo_rating_item_key layout, or the cast fails.
    return (OmoRatingItemKeyBinding)bind(bindingComponent, view, R.layout.omo_rating_item_key);
  }
}
