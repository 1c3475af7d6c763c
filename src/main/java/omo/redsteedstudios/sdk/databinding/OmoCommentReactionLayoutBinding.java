/*
 * Declares the typed binding for the omo_comment_reaction_layout layout, exposing its root
 * LinearLayout and upvote TextView and holding the current OmoCommentReactionViewModel. The static
 * inflate and bind overloads resolve the layout through the Android data binding library, using
 * the default DataBindingComponent unless one is passed. setViewModel is implemented by the
 * concrete subclass, which also owns the remaining reaction views.
 */
package omo.redsteedstudios.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import omo.redsteedstudios.sdk.R;
import omo.redsteedstudios.sdk.internal.OmoCommentReactionViewModel;

public abstract class OmoCommentReactionLayoutBinding extends ViewDataBinding {
  /**
   * This is the layout's root view, passed in from slot 0 of the subclass's bindings array.
   */
  @NonNull
  public final LinearLayout reactionLayout;

  /**
   * The subclass sets this text from the view model's user reaction, passing null when there is no
   * model.
   */
  @NonNull
  public final TextView tvUpvote;

  /**
   * Null until setViewModel runs; the click callbacks read it at the moment of each tap.
   */
  @Bindable
  public OmoCommentReactionViewModel mViewModel;

  public OmoCommentReactionLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout reactionLayout, TextView tvUpvote) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reactionLayout = reactionLayout;
    this.tvUpvote = tvUpvote;
  }

  public abstract void setViewModel(@Nullable OmoCommentReactionViewModel viewModel);

  @Nullable
  public OmoCommentReactionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static OmoCommentReactionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OmoCommentReactionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // attachToRoot false with a root lets the parent supply layout params without adding the view
    // to it.
    return (OmoCommentReactionLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.omo_comment_reaction_layout, root, attachToRoot, component);
  }

  @NonNull
  public static OmoCommentReactionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OmoCommentReactionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (OmoCommentReactionLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.omo_comment_reaction_layout, null, false, component);
  }

  public static OmoCommentReactionLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static OmoCommentReactionLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Wraps a view already inflated from this layout rather than inflating a new one.
    return (OmoCommentReactionLayoutBinding)bind(component, view, R.layout.omo_comment_reaction_layout);
  }
}
