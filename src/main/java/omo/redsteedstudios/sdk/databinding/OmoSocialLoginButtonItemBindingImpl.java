/*
 * Binds a social login button, a frame holding a circular image, to a
 * SocialLoginButtonItemViewModel. The view model's icon is drawn through
 * BindingUtil.setCircleIcon, and a tap on the image calls onItemClicked. Setter and icon changes
 * mark bits in mDirtyFlags, and executeBindings applies them.
 */
package omo.redsteedstudios.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mikhaellopez.circularimageview.CircularImageView;

import omo.redsteedstudios.sdk.BR;
import omo.redsteedstudios.sdk.generated.callback.OnClickListener;
import omo.redsteedstudios.sdk.internal.BindingUtil;
import omo.redsteedstudios.sdk.internal.SocialLoginButtonItemViewModel;

public class OmoSocialLoginButtonItemBindingImpl extends OmoSocialLoginButtonItemBinding
        implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no views found by id alone; both views are found
        // through binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final FrameLayout mboundView0;
    // listeners
    @Nullable
    public final View.OnClickListener mImageClickCallback;

    /**
     * Bits: 0x1 view model, 0x2 icon, 0x4 full rebind. The constructor's invalidateAll replaces
     * the starting -1 with 0x4.
     */
    public long mDirtyFlags = -1L;
    public OmoSocialLoginButtonItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 entries are 0 the FrameLayout root and 1 the CircularImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private OmoSocialLoginButtonItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, index 0, which holds the view model.
        super(bindingComponent, root, 1
            , (CircularImageView) bindings[1]
            );
        this.image.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mImageClickCallback = new OnClickListener(this, 1);
        // The full-rebind bit makes the first pass attach the image click listener and draw the
        // icon.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes both the 0x7 and the 0x4 checks, so a full rebind runs every step.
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
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id is refused with false.
        if (BR.viewModel == variableId) {
            setViewModel((SocialLoginButtonItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SocialLoginButtonItemViewModel ViewModel) {
        // Watches the new view model in slot 0 so that its icon changes reach onChangeViewModel.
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
        // BR._all marks the whole model and BR.icon marks only the icon; any other property
        // returns false and causes no redraw.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.icon) {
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
        // Takes the bits and clears them under the lock, so changes made during this pass are kept
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        SocialLoginButtonItemViewModel viewModel = mViewModel;
        // viewModelIcon
        int viewModelIcon = 0;

        // 0x7 covers all three bits, so any marked change reads the icon again. With a null view
        // model the icon stays 0.
        if ((dirtyFlags & 0x7L) != 0 && viewModel != null) {
                // read viewModel.icon
                viewModelIcon = viewModel.getIcon();
        }
        // Only a full rebind attaches the listener, which reads mViewModel when tapped.
        if ((dirtyFlags & 0x4L) != 0) {
            this.image.setOnClickListener(mImageClickCallback);
        }
        // Example: an icon change sets 0x2, which passes 0x7 but not 0x4, so the image is redrawn
        // and the listener is left as it is.
        if ((dirtyFlags & 0x7L) != 0) {
            BindingUtil.setCircleIcon(this.image, viewModelIcon);
        }
    }
    // callback impl
    // viewModel.onItemClicked()
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        SocialLoginButtonItemViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // There is just one callback id, so sourceId is not checked; a tap with no view model
        // attached does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onItemClicked();
        }
    }
}
