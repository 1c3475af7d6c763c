/*
 * Binds the add-email screen to a page view model and a toolbar view model. The page model
 * supplies the style colours and the localized title, hint and button text. The toolbar model is
 * passed straight through to the included toolbar binding. Setters set bits in mDirtyFlags (0x1
 * toolbar model, 0x4 page model, 0x8 full refresh) and request a rebind. executeBindings clears
 * the flags under the lock and updates only the groups whose masks match. A confirm click goes to
 * onConfirmClick.
 */
package omo.redsteedstudios.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import omo.redsteedstudios.sdk.BR;
import omo.redsteedstudios.sdk.R;
import omo.redsteedstudios.sdk.generated.callback.OnClickListener;
import omo.redsteedstudios.sdk.internal.BindingUtil;
import omo.redsteedstudios.sdk.internal.LocationManager;
import omo.redsteedstudios.sdk.internal.MotherlodeStyleImpl;
import omo.redsteedstudios.sdk.internal.OmoAddEmailViewModel;
import omo.redsteedstudios.sdk.internal.OmoCenterViewToolbarViewModel;

public class OmoAddEmailActivityBindingImpl extends OmoAddEmailActivityBinding implements OnClickListener.Listener {

    @Nullable
    public static final  ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final  SparseIntArray sViewsWithIds;
    static {
        // Six slots; the root includes the center-view toolbar at slot 4, and the id-only email
        // input container sits at slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"omo_toolbar_with_center_view"},
            new int[] {4},
            new int[] {R.layout.omo_toolbar_with_center_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.email_input_root, 5);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback1;

    public OmoAddEmailActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private OmoAddEmailActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: 0 for the toolbar view model and 1 as checked in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (Button) bindings[3]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (OmoToolbarWithCenterViewBinding) bindings[4]
            );
        this.confirmBtn.setTag(null);
        this.inputHint.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Sets the full-refresh bit so the first pass attaches the click listener and fills every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Masks 0xc and 0x9 both contain 0x8, so this single bit forces the text, colour,
                // listener and toolbar groups.
                mDirtyFlags = 0x8L;
        }
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.toolbarViewModel == variableId) {
            setToolbarViewModel((OmoCenterViewToolbarViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((OmoAddEmailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setToolbarViewModel(@Nullable OmoCenterViewToolbarViewModel ToolbarViewModel) {
        // Registering the toolbar model as field 0 means its BR._all notification sets 0x1.
        // Example: flags 0x1 give 0x1 & 0xc = 0, so styling is skipped, but 0x1 & 0x9 is nonzero,
        // so the model is passed to the toolbar again.
        updateRegistration(0, ToolbarViewModel);
        this.mToolbarViewModel = ToolbarViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.toolbarViewModel);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable OmoAddEmailViewModel ViewModel) {
        // The page view model is not registered for observation, so a refresh of its views follows
        // only from calling this setter, which sets 0x4.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case 0 is the toolbar view model registered in setToolbarViewModel; only BR._all
        // notifications set a flag.
        switch (localFieldId) {
            case 0 :
                OmoCenterViewToolbarViewModel toolbarViewModelObj = (OmoCenterViewToolbarViewModel) object;
                return onToolbarViewModelFieldChange(fieldId);
            case 1 :
                OmoToolbarWithCenterViewBinding toolbarLayoutObj = (OmoToolbarWithCenterViewBinding) object;
                return onViewModelFieldChange(fieldId);
        }
        return false;
    }
    public final boolean onToolbarViewModelFieldChange(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onViewModelFieldChange(int fieldId) {
        if (fieldId == BR._all) {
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
            dirtyFlags = mDirtyFlags;
            // Swapping the flags out under the lock keeps changes made during this pass for the
            // next one.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelButtonTxt = null;
        OmoCenterViewToolbarViewModel toolbarViewModel = mToolbarViewModel;
        java.lang.String viewModelTitleTxt = null;
        OmoAddEmailViewModel viewModel = mViewModel;
        MotherlodeStyleImpl viewModelStyle = null;
        LocationManager viewModelLocationManager = null;
        java.lang.String viewModelEmailHint = null;
        int viewModelScreenBackgroundColorInt0xff000000BackgroundColor0xFFFFFFFF = 0;
        int viewModelScreenTintColor = 0;

        // 0xc is 0x4 | 0x8, so the style and strings are re-read on a new page model or on a full
        // refresh.
        if ((dirtyFlags & 0xcL) != 0) {

                // read R.string.registration_password_hint
                int viewModelEmailHintResId = R.string.registration_password_hint;
                // read R.string.add_email_ok_button
                int viewModelButtonTxtResId = R.string.add_email_ok_button;
                // read R.string.add_email_screen_title
                int viewModelTitleTxtResId = R.string.add_email_screen_title;

                // Reads the style and locationManager fields directly; if the view model is null,
                // the colours stay 0 and the texts null.
                if (viewModel != null) {
                    // read viewModel.style
                    viewModelStyle = viewModel.style;
                    // read viewModel.locationManager
                    viewModelLocationManager = viewModel.locationManager;
                }


                if (viewModelStyle != null) {
                    // read viewModel.style.screenBackgroundColor
                    viewModelScreenBackgroundColorInt0xff000000BackgroundColor0xFFFFFFFF = viewModelStyle.getScreenBackgroundColor();
                    // read viewModel.style.screenTintColor
                    viewModelScreenTintColor = viewModelStyle.getScreenTintColor();
                }


                if (viewModelLocationManager != null) {
                    // All three texts come from the view model's LocationManager by resource id,
                    // not from the view's Context.
                    viewModelButtonTxt = viewModelLocationManager.getStringByResource(viewModelButtonTxtResId);
                    viewModelTitleTxt = viewModelLocationManager.getStringByResource(viewModelTitleTxtResId);
                    viewModelEmailHint = viewModelLocationManager.getStringByResource(viewModelEmailHintResId);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // The click listener is attached only on a full refresh, not each time the view model
            // changes.
            this.confirmBtn.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            TextViewBindingAdapter.setText(this.confirmBtn, viewModelButtonTxt);
            // The button is filled with the tint colour and its text uses the background colour.
            // The title also takes the tint colour.
            BindingUtil.setButtonBackgroundColor(this.confirmBtn, viewModelScreenTintColor);
            BindingUtil.setTextColor(this.confirmBtn, viewModelScreenBackgroundColorInt0xff000000BackgroundColor0xFFFFFFFF);
            TextViewBindingAdapter.setText(this.inputHint, viewModelEmailHint);
            TextViewBindingAdapter.setText(this.title, viewModelTitleTxt);
            BindingUtil.setTextColor(this.title, viewModelScreenTintColor);
        }
        // 0x9 covers a new toolbar view model and a full refresh.
        if ((dirtyFlags & 0x9L) != 0) {

            this.toolbarLayout.setViewModel(toolbarViewModel);
        }
        // Flushes the included toolbar's own pending bindings after its view model may have been
        // replaced.
        executeBindingsOn(toolbarLayout);
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        OmoAddEmailViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Uses a local copy of mViewModel; the click does nothing while no view model is set.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onConfirmClick();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarViewModel
        flag 1 (0x2L): toolbarLayout
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
