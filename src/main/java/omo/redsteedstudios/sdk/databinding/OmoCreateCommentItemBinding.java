/*
 * Gives typed handles to the views of the omo_create_comment_item layout, plus static entry points
 * that inflate that layout or bind a view already inflated from it. The four view fields are fixed
 * at construction. The view model is held in a bindable field that a concrete subclass assigns in
 * setViewModel. Overloads without a component argument use the library's default component.
 */
package omo.redsteedstudios.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import omo.redsteedstudios.sdk.R;
import omo.redsteedstudios.sdk.internal.OmoCreateCommentItemViewModel;

public abstract class OmoCreateCommentItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout btnAddPhotoContainer;

  /**
   * A Button in the layout; the subclass attaches a click listener to it.
   */
  @NonNull
  public final Button edtCommentText;

  @NonNull
  public final ImageView imgProfile;

  @NonNull
  public final TextView tvAddPhotoTitle;

  @Bindable
  public OmoCreateCommentItemViewModel mViewModel;

  /**
   * Stores the resolved views; _localFieldCount is the number of observable slots the base class
   * tracks.
   */
  public OmoCreateCommentItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout btnAddPhotoContainer, Button edtCommentText, ImageView imgProfile,
      TextView tvAddPhotoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddPhotoContainer = btnAddPhotoContainer;
    this.edtCommentText = edtCommentText;
    this.imgProfile = imgProfile;
    this.tvAddPhotoTitle = tvAddPhotoTitle;
  }

  /**
   * Binds an existing view from this layout with the default component.
   */
  public static OmoCreateCommentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static OmoCreateCommentItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast holds only for a view inflated from omo_create_comment_item.
    return (OmoCreateCommentItemBinding)bind(component, view, R.layout.omo_create_comment_item);
  }

  @NonNull
  public static OmoCreateCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the inflated view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OmoCreateCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OmoCreateCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (OmoCreateCommentItemBinding)DataBindingUtil.inflate(inflater, R.layout.omo_create_comment_item, root, attachToRoot, component);
  }

  @NonNull
  public static OmoCreateCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates without a parent, so the caller must attach getRoot() itself.
    return (OmoCreateCommentItemBinding)DataBindingUtil.inflate(inflater, R.layout.omo_create_comment_item, null, false, component);
  }

  /**
   * The implementation must also store the argument in mViewModel for getViewModel to see it.
   */
  public abstract void setViewModel(@Nullable OmoCreateCommentItemViewModel viewModel);

  @Nullable
  public OmoCreateCommentItemViewModel getViewModel() {
    return mViewModel;
  }
}
