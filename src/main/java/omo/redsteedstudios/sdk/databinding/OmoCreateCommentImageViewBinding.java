/*
 * Gives typed handles to the views of the omo_create_comment_image_view layout, plus static entry
 * points that either inflate that layout or bind a view already inflated from it. Both paths cast
 * the binding the data binding library returns to this type. The five view fields are fixed at
 * construction. The view model lives in a bindable field that a concrete subclass fills through
 * setViewModel. Every overload without a component argument passes the library's default
 * component.
 */
package omo.redsteedstudios.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import omo.redsteedstudios.sdk.internal.OmoCreateCommentImageViewModel;

public abstract class OmoCreateCommentImageViewBinding extends ViewDataBinding {
  @NonNull
  public final EditText commentImageCaption;

  @NonNull
  public final RecyclerView commentImageCategoriesRecyclerView;

  @NonNull
  public final TextView commentImageCategoriesTv;

  @NonNull
  public final AspectImageView commentImagePicture;

  @NonNull
  public final View commentImageSeparator;

  @Bindable
  public OmoCreateCommentImageViewModel mViewModel;

  /**
   * Stores the views the subclass resolved from its bindings array; _localFieldCount tells the
   * base class how many observable slots it must track.
   */
  public OmoCreateCommentImageViewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      EditText commentImageCaption, RecyclerView commentImageCategoriesRecyclerView,
      TextView commentImageCategoriesTv, AspectImageView commentImagePicture, View commentImageSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentImageCaption = commentImageCaption;
    this.commentImageCategoriesRecyclerView = commentImageCategoriesRecyclerView;
    this.commentImageCategoriesTv = commentImageCategoriesTv;
    this.commentImagePicture = commentImagePicture;
    this.commentImageSeparator = commentImageSeparator;
  }

  /**
   * Binds an existing view from this layout using the default component.
   */
  public static OmoCreateCommentImageViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static OmoCreateCommentImageViewBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast holds only for a view inflated from omo_create_comment_image_view, because the
    // layout id picks which concrete binding is built.
    return (OmoCreateCommentImageViewBinding)bind(component, view, R.layout.omo_create_comment_image_view);
  }

  @NonNull
  public static OmoCreateCommentImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component; attachToRoot decides
    // whether the new hierarchy is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OmoCreateCommentImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OmoCreateCommentImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (OmoCreateCommentImageViewBinding)DataBindingUtil.inflate(inflater, R.layout.omo_create_comment_image_view, root, attachToRoot, component);
  }

  @NonNull
  public static OmoCreateCommentImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates detached: with a null parent and attachToRoot false, the caller must add getRoot()
    // to a container itself.
    return (OmoCreateCommentImageViewBinding)DataBindingUtil.inflate(inflater, R.layout.omo_create_comment_image_view, null, false, component);
  }

  /**
   * The concrete subclass must also store the argument in mViewModel, since getViewModel reads
   * only that field.
   */
  public abstract void setViewModel(@Nullable OmoCreateCommentImageViewModel viewModel);

  @Nullable
  public OmoCreateCommentImageViewModel getViewModel() {
    return mViewModel;
  }
}
