/*
 * Binds one social-register item, a card holding an icon and a title, to a
 * SocialRegisterButtonItemViewModel. Model changes set bits in mDirtyFlags and ask for a rebind.
 * executeBindings then rewrites only the icon, the title or both, according to those bits. The
 * card's click listener is attached on the first pass and calls onItemClick on whatever view model
 * is attached when it fires.
 */
package omo.redsteedstudios.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import omo.redsteedstudios.sdk.BR;
import omo.redsteedstudios.sdk.generated.callback.OnClickListener;
import omo.redsteedstudios.sdk.internal.BindingUtil;
import omo.redsteedstudios.sdk.internal.SocialRegisterButtonItemViewModel;

public class OmoSnsSocialRegisterItemBindingImpl extends OmoSnsSocialRegisterItemBinding
        implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no views found by id alone; all three views come from
        // binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final CardView mboundView0;
    @NonNull
    public final ImageView socialIcon;
    @NonNull
    public final TextView viewItemSocialDisplayName;
    // listeners
    @Nullable
    public final View.OnClickListener mItemClickCallback;

    /**
     * Bits: 0x1 view model, 0x2 icon, 0x4 title, 0x8 full rebind. The constructor's invalidateAll
     * replaces the starting -1 with 0x8.
     */
    public long mDirtyFlags = -1L;
    public OmoSnsSocialRegisterItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 entries are 0 the card root, 1 the icon ImageView, 2 the title TextView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private OmoSnsSocialRegisterItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, index 0, which holds the view model.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.socialIcon = (ImageView) bindings[1];
        this.socialIcon.setTag(null);
        this.viewItemSocialDisplayName = (TextView) bindings[2];
        this.viewItemSocialDisplayName.setTag(null);
        setRootTag(root);
        // listeners
        mItemClickCallback = new OnClickListener(this, 1);
        // Starts with the full-rebind bit so that the first pass attaches the click listener and
        // writes both values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls in all three masks below (0xf, 0xd, 0xb), so a full rebind writes
                // everything.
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
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id is refused with false.
        if (BR.viewModel == variableId) {
            setViewModel((SocialRegisterButtonItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SocialRegisterButtonItemViewModel ViewModel) {
        // Watches the new view model in slot 0; its changes arrive at onChangeViewModel.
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
        // An icon change sets only 0x2 and a title change only 0x4, which lets executeBindings
        // rewrite just one view. Other fields return false.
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
        else if (fieldId == BR.title) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        SocialRegisterButtonItemViewModel viewModel = mViewModel;
        // viewModelIcon
        int viewModelIcon = 0;
        // viewModelTitle
        String viewModelTitle = null;

        // 0xf covers every bit, so the reads below are checked on any change.
        if ((dirtyFlags & 0xfL) != 0) {
                // 0xd is 0x8, 0x4 and 0x1. Example: a title change (0x4) reads and writes the
                // title, while the 0xb icon check fails and the icon is left alone.
                if ((dirtyFlags & 0xdL) != 0 && viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
                // 0xb is 0x8, 0x2 and 0x1, so the icon is read on a full rebind, a new view model
                // or an icon change.
                if ((dirtyFlags & 0xbL) != 0 && viewModel != null) {
                    // read viewModel.icon
                    viewModelIcon = viewModel.getIcon();
                }
        }
        // The click listener is attached only on a full rebind; it looks up mViewModel when
        // tapped.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mItemClickCallback);
        }
        // With no view model the icon resource passed is 0.
        if ((dirtyFlags & 0xbL) != 0) {
            BindingUtil.setImageResource(this.socialIcon, viewModelIcon);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.viewItemSocialDisplayName, viewModelTitle);
        }
    }
    // callback impl
    // viewModel.onItemClick()
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        SocialRegisterButtonItemViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // There is just one callback id, so sourceId is not checked; a tap with no view model
        // attached is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onItemClick();
        }
    }
}
