/*
 * Connects the comment view model's adapter to the layout's RecyclerView. The public constructor
 * maps two views and passes the recycler to the superclass, and the private one stores the root
 * and marks everything dirty. setViewModel and adapter-change callbacks set bits in mDirtyFlags.
 * executeBindings clears the bits and, when any of them was set, reads the adapter from the model
 * and hands it to BindingUtil.setUpAdapter.
 */
package omo.redsteedstudios.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import omo.redsteedstudios.sdk.BR;
import omo.redsteedstudios.sdk.internal.BindingUtil;
import omo.redsteedstudios.sdk.internal.OmoCommentViewModel;
import omo.redsteedstudios.sdk.internal.comment_adapter_system.CommentAdapter;

public class OmoFragmentCommentBindingImpl extends OmoFragmentCommentBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = null;
  /**
   * Bit 0x1 means the model changed, 0x2 means its adapter changed and 0x4 requests a full rebind;
   * all three lead to the same single adapter update.
   */
  public long mDirtyFlags = -1L;
  // views
  @NonNull
  public final RelativeLayout mboundView0;

  public OmoFragmentCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Index 0 is the root RelativeLayout and index 1 is the RecyclerView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  // the bound views must be mapped before the superclass constructor receives them
  private OmoFragmentCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 1: slot 0 is the observed view model, used by updateRegistration and
    // onFieldChange.
    super(bindingComponent, root, 1
      , (RecyclerView) bindings[1]
      );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.recyclerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces pending bits with 0x4, which passes the 0x7 test in executeBindings and forces
      // the adapter to be set.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((OmoCommentViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable OmoCommentViewModel ViewModel) {
    // Moves the change registration to the new model so that its adapter notifications reach
    // onChangeViewModel.
    updateRegistration(0, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel(fieldId);
    }
    return false;
  }

  public final boolean onChangeViewModel(int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == BR.adapter) {
      // An adapter change on the bound model schedules a rebind that sets the new adapter on the
      // recycler view.
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock keeps any bit set during the pass for a later pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    OmoCommentViewModel viewModel = mViewModel;
    CommentAdapter viewModelAdapter = null;

    if ((dirtyFlags & 0x7L) != 0) {
        if (viewModel != null) {
            viewModelAdapter = viewModel.getAdapter();
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {
        // With no model, or a model with no adapter, null is passed on to
        // BindingUtil.setUpAdapter.
        BindingUtil.setUpAdapter(this.recyclerView, viewModelAdapter);
    }
  }
}
