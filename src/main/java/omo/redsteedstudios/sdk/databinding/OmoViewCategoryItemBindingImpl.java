/*
 * Binds a single TextView category item to an OmoCategoryItemViewModel, pushing the view model's
 * text, selection state and click handler to the root TextView. setViewModel and the view model's
 * property notifications, observed in local slot 0, set bits in mDirtyFlags, and executeBindings
 * re-reads only what those bits cover. Clicks go through the nested OnClickListenerImpl; one
 * instance is cached per binding and pointed at the current view model on each listener refresh.
 * Selection swaps both the text color and the background drawable.
 */
package omo.redsteedstudios.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import omo.redsteedstudios.sdk.BR;
import omo.redsteedstudios.sdk.R;

public class OmoViewCategoryItemBindingImpl extends OmoViewCategoryItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The only bound view is the root, found by tag, so no id lookup is needed.
        sViewsWithIds = null;
    }
    // cached click listener, reused across rebinds
    public OnClickListenerImpl mViewModelOnItemClickOmoSdkInternalOmoCategoryItemViewModelAndroidViewViewOnClickListener;
    // bit mask of bindings that still have to be re-evaluated
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.TextView mboundView0;

    public OmoViewCategoryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One binding slot: the layout's root TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private OmoViewCategoryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 matches every mask in executeBindings, so text, color, background and
                // listener are all rewritten.
                mDirtyFlags = 0x8L;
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
        // Only the viewModel variable is accepted; other ids return false, and a value of another
        // type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((omo.redsteedstudios.sdk.internal.OmoCategoryItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable omo.redsteedstudios.sdk.internal.OmoCategoryItemViewModel ViewModel) {
        // Moves the slot-0 property listener from the old view model to the new one.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 is in every mask, so a new view model refreshes the text, the selection styling
            // and the click listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                omo.redsteedstudios.sdk.internal.OmoCategoryItemViewModel viewModel = (omo.redsteedstudios.sdk.internal.OmoCategoryItemViewModel) object;
                return onChangeViewModel(fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModel(int fieldId) {
        // A notification for all properties sets the same bit as a new view model.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.text) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.isSelected) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Unknown ids return false, so no rebind is scheduled.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change during this pass sets fresh bits for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelText = null;
        android.graphics.drawable.Drawable viewModelIsSelectedJavaLangObjectNullViewModelIsSelectedMboundView0AndroidDrawableCategoryBackgroundMboundView0AndroidRColorTitleTextColor = null;
        int viewModelIsSelectedMboundView0AndroidColorScreenBackgroundColorMboundView0AndroidRColorTitleTextColor = 0;
        boolean viewModelIsSelected = false;
        omo.redsteedstudios.sdk.internal.OmoCategoryItemViewModel viewModel = mViewModel;
        omo.redsteedstudios.sdk.databinding.OmoViewCategoryItemBindingImpl.OnClickListenerImpl viewModelOnItemClick = null;

        // 0xf is the union of all bits; with none set nothing is read.
        if ((dirtyFlags & 0xfL) != 0) {



                // 0xb covers text, the whole view model and full invalidation; with a null view
                // model the text stays null.
                if ((dirtyFlags & 0xbL) != 0 && viewModel != null) {
                    // read viewModel.text
                    viewModelText = viewModel.getText();
                }
                // 0x9 refreshes the listener only on a new view model or full invalidation,
                // because the listener holds the view model, not its properties; with a null view
                // model the local stays null.
                if ((dirtyFlags & 0x9L) != 0 && viewModel != null) {
                    // read viewModel::onItemClick
                    viewModelOnItemClick = (((mViewModelOnItemClickOmoSdkInternalOmoCategoryItemViewModelAndroidViewViewOnClickListener == null) ? (mViewModelOnItemClickOmoSdkInternalOmoCategoryItemViewModelAndroidViewViewOnClickListener = new omo.redsteedstudios.sdk.databinding.OmoViewCategoryItemBindingImpl.OnClickListenerImpl()) : (mViewModelOnItemClickOmoSdkInternalOmoCategoryItemViewModelAndroidViewViewOnClickListener)).setValue(viewModel));
                }
            // 0xd covers isSelected, the whole view model and full invalidation. Example: selected
            // gives the category_background drawable and screenBackgroundColor text; not selected,
            // including a null view model, gives no background and titleTextColor text.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSelected
                        viewModelIsSelected = viewModel.getIsSelected();
                    }
                    if((dirtyFlags & 0xdL) != 0) {
                        if(viewModelIsSelected) {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x40L;
                        }
                    }


                    // read viewModel.isSelected ? @drawable/category_background : null
                    viewModelIsSelectedJavaLangObjectNullViewModelIsSelectedMboundView0AndroidDrawableCategoryBackgroundMboundView0AndroidRColorTitleTextColor = ((viewModelIsSelected) ? (androidx.databinding.ViewDataBinding.getDrawableFromResource(mboundView0, R.drawable.category_background)) : (null));
                    // read viewModel.isSelected ? @color/screenBackgroundColor : @color/titleTextColor
                    viewModelIsSelectedMboundView0AndroidColorScreenBackgroundColorMboundView0AndroidRColorTitleTextColor = ((viewModelIsSelected) ? (androidx.databinding.ViewDataBinding.getColorFromResource(mboundView0, R.color.screenBackgroundColor)) : (androidx.databinding.ViewDataBinding.getColorFromResource(mboundView0, R.color.titleTextColor)));
                }
        }
        // With a null view model the argument is null, which removes any earlier click handler.
        if ((dirtyFlags & 0x9L) != 0) {

            this.mboundView0.setOnClickListener(viewModelOnItemClick);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, viewModelText);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Color and background are written together because both derive from the same
            // isSelected read.
            this.mboundView0.setTextColor(viewModelIsSelectedMboundView0AndroidColorScreenBackgroundColorMboundView0AndroidRColorTitleTextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, viewModelIsSelectedJavaLangObjectNullViewModelIsSelectedMboundView0AndroidDrawableCategoryBackgroundMboundView0AndroidRColorTitleTextColor);
        }
    }
    /**
     * Forwards clicks to value.onItemClick; the binding reuses one instance and swaps its target
     * through setValue.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public omo.redsteedstudios.sdk.internal.OmoCategoryItemViewModel value;
        public OnClickListenerImpl setValue(omo.redsteedstudios.sdk.internal.OmoCategoryItemViewModel value) {
            this.value = value;
            // Returning null for a null value lets the caller pass the result straight to
            // setOnClickListener and so clear the handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // value is the view model from the last setValue call; the binding attaches this
            // instance only after a non-null setValue.
            this.value.onItemClick(view); 
        }
    }
}
