/*
 * Declares the binding for the comment fragment layout: it exposes the layout's RecyclerView,
 * keeps the bound comment view model in a bindable field, and leaves setViewModel to a concrete
 * subclass. Factories that take no component pass DataBindingUtil's default component to the
 * overload that does take one. That overload inflates or binds omo_fragment_comment through
 * DataBindingUtil and casts the result to this type.
 */
package omo.redsteedstudios.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import omo.redsteedstudios.sdk.R;
import omo.redsteedstudios.sdk.internal.OmoCommentViewModel;

public abstract class OmoFragmentCommentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  public OmoCommentViewModel mViewModel;

  public OmoFragmentCommentBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable OmoCommentViewModel viewModel);

  @Nullable
  public OmoCommentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static OmoFragmentCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OmoFragmentCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // The cast works because DataBindingUtil returns the binding class that belongs to the given
    // layout resource.
    return (OmoFragmentCommentBinding) DataBindingUtil.inflate(inflater, R.layout.omo_fragment_comment, root, attachToRoot, component);
  }

  @NonNull
  public static OmoFragmentCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OmoFragmentCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent and attachToRoot false, the caller must attach the returned binding's root
    // view itself.
    return (OmoFragmentCommentBinding) DataBindingUtil.inflate(inflater, R.layout.omo_fragment_comment, null, false, component);
  }

  public static OmoFragmentCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static OmoFragmentCommentBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must be the root of omo_fragment_comment so that the recycler view can be found in
    // it.
    return (OmoFragmentCommentBinding)bind(component, view, R.layout.omo_fragment_comment);
  }
}
