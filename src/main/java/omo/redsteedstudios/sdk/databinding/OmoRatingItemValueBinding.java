/*
 * Declares the typed binding for the rating value row, exposing its arrow ImageView, its RatingBar
 * and a bindable view model. The inflate overloads call DataBindingUtil.inflate with the
 * omo_rating_item_value layout, and the default component is used when none is given. The bind
 * overloads wrap a view that is already inflated. The concrete subclass implements setViewModel;
 * getViewModel returns the field directly.
 */
package omo.redsteedstudios.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import omo.redsteedstudios.sdk.R;
import omo.redsteedstudios.sdk.internal.RatingItemValueViewModel;

public abstract class OmoRatingItemValueBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ratingArrow;

  @NonNull
  public final RatingBar ratingBar;

  /**
   * Set by the subclass setter; this class never writes it.
   */
  @Bindable
  public RatingItemValueViewModel mViewModel;

  /**
   * Both views are found by the subclass during layout mapping and handed in; this constructor
   * only keeps the references.
   */
  public OmoRatingItemValueBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView ratingArrow, RatingBar ratingBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ratingArrow = ratingArrow;
    this.ratingBar = ratingBar;
  }

  public abstract void setViewModel(@Nullable RatingItemValueViewModel viewModel);

  @Nullable
  public RatingItemValueViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static OmoRatingItemValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OmoRatingItemValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OmoRatingItemValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is given, so the returned root is detached and the caller must add it to a
    // container.
    return (OmoRatingItemValueBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.omo_rating_item_value, null, false, bindingComponent);
  }

  @NonNull
  public static OmoRatingItemValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true, the inflated row is added to root, but the return value is still the
    // binding.
    return (OmoRatingItemValueBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.omo_rating_item_value, root, attachToRoot, bindingComponent);
  }

  public static OmoRatingItemValueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static OmoRatingItemValueBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The cast assumes the view was inflated from omo_rating_item_value.
    return (OmoRatingItemValueBinding)bind(bindingComponent, view, R.layout.omo_rating_item_value);
  }
}
