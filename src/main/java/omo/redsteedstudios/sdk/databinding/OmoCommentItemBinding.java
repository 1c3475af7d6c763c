/*
 * Declares the typed binding for the omo_comment_item layout, exposing its views as final fields
 * together with the current OmoCommentItemViewModel. The reaction area is a nested
 * OmoCommentReactionLayoutBinding rather than a plain view. The constructor registers that nested
 * binding so its rebind requests are forwarded through this one. As with the other bindings here,
 * the static inflate and bind overloads hand the layout id to the Android data binding library,
 * fill in the default DataBindingComponent when none is passed, and cast the result. setViewModel
 * is left to a concrete subclass.
 */
package omo.redsteedstudios.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import omo.redsteedstudios.sdk.R;
import omo.redsteedstudios.sdk.internal.AspectImageView;
import omo.redsteedstudios.sdk.internal.OmoCommentItemViewModel;
import omo.redsteedstudios.sdk.internal.SquareImageView;

public abstract class OmoCommentItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout imageHolder;

  @NonNull
  public final LinearLayout imageMultiple;

  @NonNull
  public final SquareImageView imageMultiple1;

  @NonNull
  public final SquareImageView imageMultiple2;

  @NonNull
  public final SquareImageView imageMultiple3;

  @NonNull
  public final SquareImageView imageMultiple4;

  @NonNull
  public final RelativeLayout imageMultiple5;

  @NonNull
  public final SquareImageView imageMultiple5Photo;

  @NonNull
  public final AspectImageView imageSingle;

  @NonNull
  public final ImageView imgProfile;

  /**
   * There are two separate RecyclerViews, one for rating keys and one for rating values; each
   * needs its own adapter and layout manager before it shows any items.
   */
  @NonNull
  public final RecyclerView ratingRecyclerViewKey;

  @NonNull
  public final RecyclerView ratingRecyclerViewValue;

  /**
   * This is the binding of the included reaction layout, not a view; its views are reached through
   * its own fields, such as reactionLayout.tvUpvote, which is a separate field from this class's
   * tvUpvote.
   */
  @NonNull
  public final OmoCommentReactionLayoutBinding reactionLayout;

  @NonNull
  public final RecyclerView replyRecyclerView;

  @NonNull
  public final TextView tvCommentMoreButton;

  @NonNull
  public final TextView tvCommentText;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDownvote;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvUpvote;

  @Bindable
  public OmoCommentItemViewModel mViewModel;

  public OmoCommentItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout imageHolder, LinearLayout imageMultiple, SquareImageView imageMultiple1,
      SquareImageView imageMultiple2, SquareImageView imageMultiple3,
      SquareImageView imageMultiple4, RelativeLayout imageMultiple5,
      SquareImageView imageMultiple5Photo, AspectImageView imageSingle, ImageView imgProfile,
      RecyclerView ratingRecyclerViewKey, RecyclerView ratingRecyclerViewValue,
      OmoCommentReactionLayoutBinding reactionLayout, RecyclerView replyRecyclerView,
      TextView tvCommentMoreButton, TextView tvCommentText, TextView tvDate, TextView tvDelete,
      TextView tvDownvote, TextView tvName, TextView tvReply, TextView tvShare, TextView tvUpvote) {
    // _localFieldCount fixes how many observed objects the concrete subclass can register.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageHolder = imageHolder;
    this.imageMultiple = imageMultiple;
    this.imageMultiple1 = imageMultiple1;
    this.imageMultiple2 = imageMultiple2;
    this.imageMultiple3 = imageMultiple3;
    this.imageMultiple4 = imageMultiple4;
    this.imageMultiple5 = imageMultiple5;
    this.imageMultiple5Photo = imageMultiple5Photo;
    this.imageSingle = imageSingle;
    this.imgProfile = imgProfile;
    this.ratingRecyclerViewKey = ratingRecyclerViewKey;
    this.ratingRecyclerViewValue = ratingRecyclerViewValue;
    this.reactionLayout = reactionLayout;
    // Links the included binding to this one, so its rebind requests are forwarded here instead of
    // being scheduled on their own.
    setContainedBinding(this.reactionLayout);;
    this.replyRecyclerView = replyRecyclerView;
    this.tvCommentMoreButton = tvCommentMoreButton;
    this.tvCommentText = tvCommentText;
    this.tvDate = tvDate;
    this.tvDelete = tvDelete;
    this.tvDownvote = tvDownvote;
    this.tvName = tvName;
    this.tvReply = tvReply;
    this.tvShare = tvShare;
    this.tvUpvote = tvUpvote;
  }

  public abstract void setViewModel(@Nullable OmoCommentItemViewModel viewModel);

  @Nullable
  public OmoCommentItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static OmoCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OmoCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // A root with attachToRoot false gives the item layout params from the parent without adding
    // the view to it.
    return (OmoCommentItemBinding) DataBindingUtil.inflate(inflater, R.layout.omo_comment_item, root, attachToRoot, component);
  }

  @NonNull
  public static OmoCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OmoCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent, the item root gets no layout params from a container.
    return (OmoCommentItemBinding) DataBindingUtil.inflate(inflater, R.layout.omo_comment_item, null, false, component);
  }

  public static OmoCommentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static OmoCommentItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Wraps a view already inflated from omo_comment_item instead of inflating one.
    return (OmoCommentItemBinding)bind(component, view, R.layout.omo_comment_item);
  }
}
