/*
 * Declares the typed binding for the omo_comment_image_watcher layout. It holds the two side image
 * views, the view pager and the current CommentImageWatcherViewModel, and it leaves setViewModel
 * to a concrete subclass. Every static inflate and bind overload passes the layout id to the
 * Android data binding library, substituting the default DataBindingComponent when none is given,
 * and casts the result to this type. A caller gets an instance from one of these overloads and
 * then calls setViewModel so that taps on the images reach the model.
 */
package omo.redsteedstudios.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import omo.redsteedstudios.sdk.R;
import omo.redsteedstudios.sdk.internal.CommentImageWatcherViewModel;

public abstract class OmoCommentImageWatcherBinding extends ViewDataBinding {
  @NonNull
  public final ImageView watcherLeft;

  @NonNull
  public final ImageView watcherRight;

  @NonNull
  public final ViewPager watcherViewpager;

  /**
   * Holds the last model passed to setViewModel and is null until then; the click handling reads
   * it at the moment of each tap rather than capturing it earlier.
   */
  @Bindable
  public CommentImageWatcherViewModel mViewModel;

  public OmoCommentImageWatcherBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView watcherLeft, ImageView watcherRight, ViewPager watcherViewpager) {
    // _localFieldCount sizes the table of observed objects; the concrete binding passes 1, for the
    // view model alone.
    super(_bindingComponent, _root, _localFieldCount);
    this.watcherLeft = watcherLeft;
    this.watcherRight = watcherRight;
    this.watcherViewpager = watcherViewpager;
  }

  public abstract void setViewModel(@Nullable CommentImageWatcherViewModel viewModel);

  @Nullable
  public CommentImageWatcherViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static OmoCommentImageWatcherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OmoCommentImageWatcherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Passing a root with attachToRoot false lets the parent supply layout params without adding
    // the inflated view to it.
    return (OmoCommentImageWatcherBinding) DataBindingUtil.inflate(inflater, R.layout.omo_comment_image_watcher, root, attachToRoot, component);
  }

  @NonNull
  public static OmoCommentImageWatcherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OmoCommentImageWatcherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent and no attach, the root view gets no layout params from a container.
    return (OmoCommentImageWatcherBinding) DataBindingUtil.inflate(inflater, R.layout.omo_comment_image_watcher, null, false, component);
  }

  public static OmoCommentImageWatcherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static OmoCommentImageWatcherBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (OmoCommentImageWatcherBinding)bind(component, view, R.layout.omo_comment_image_watcher);
  }
}
