/*
 * Binds the image chooser dialog layout to an OmoImageChooserDialogViewModel. The constructor maps
 * seven view slots, creates five click callbacks and marks everything dirty. A new view model, or
 * an all-properties notice from it, sets bit 0x1 and requests a rebind. executeBindings then reads
 * the style colors and four localized strings and writes them all to the views. Each click arrives
 * in _internalCallbackOnClick with its source id: the gallery icon and text lead to
 * onGalleryClick, the photo icon and text lead to onCameraClick, and the cancel text leads to
 * onBackClick.
 */
package omo.redsteedstudios.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import omo.redsteedstudios.sdk.BR;
import omo.redsteedstudios.sdk.R;

/**
 * Implements the OnClickListener.Listener callback so that the five listeners created here route
 * clicks back by source id.
 */
public class OmoFragmentImageChooserDialogBindingImpl extends OmoFragmentImageChooserDialogBinding implements omo.redsteedstudios.sdk.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because every view in this layout is reached through a bound tag, so none needs an
        // id-only slot.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.TextView tvCancel;
    @NonNull
    public final android.widget.TextView tvGallery;
    // click listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback10;
    @Nullable
    public final android.view.View.OnClickListener mCallback11;
    @Nullable
    public final android.view.View.OnClickListener mCallback12;
    @Nullable
    public final android.view.View.OnClickListener mCallback8;
    @Nullable
    public final android.view.View.OnClickListener mCallback9;

    public OmoFragmentImageChooserDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot count 7 covers indices 0 to 6: slot 0 is the root and slots 1 to 6 are the child
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private OmoFragmentImageChooserDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed objects, namely the view model at local field id 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.dialogTitle.setTag(null);
        this.galleryIcon.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // tvCancel and tvGallery are held here rather than in the abstract base, so only this
        // class can reach them.
        this.tvCancel = (android.widget.TextView) bindings[6];
        this.tvCancel.setTag(null);
        this.tvGallery = (android.widget.TextView) bindings[3];
        this.tvGallery.setTag(null);
        this.photoIcon.setTag(null);
        this.tvPhoto.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new omo.redsteedstudios.sdk.generated.callback.OnClickListener(this, 3);
        mCallback11 = new omo.redsteedstudios.sdk.generated.callback.OnClickListener(this, 4);
        mCallback12 = new omo.redsteedstudios.sdk.generated.callback.OnClickListener(this, 5);
        mCallback8 = new omo.redsteedstudios.sdk.generated.callback.OnClickListener(this, 1);
        mCallback9 = new omo.redsteedstudios.sdk.generated.callback.OnClickListener(this, 2);
        // Forces a first full pass, which writes the texts and colors and attaches every listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x2, the first-pass bit. It matches both the 0x3 mask for texts and colors
                // and the 0x2 mask for listeners.
                mDirtyFlags = 0x2L;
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
        // Returns false for any variable id other than BR.viewModel.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((omo.redsteedstudios.sdk.internal.OmoImageChooserDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable omo.redsteedstudios.sdk.internal.OmoImageChooserDialogViewModel ViewModel) {
        // Moves observation of local field 0 to the new view model, so that its notices reach
        // onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 falls inside mask 0x3, so a new view model refreshes every text and color.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                omo.redsteedstudios.sdk.internal.OmoImageChooserDialogViewModel viewModel = (omo.redsteedstudios.sdk.internal.OmoImageChooserDialogViewModel) object;
                return onChangeViewModel(fieldId);
        }
        return false;
    }
    /**
     * Only BR._all is recognized. A notice for a single property returns false and schedules
     * nothing, so style or string changes show only after an all-properties notice or a new view
     * model.
     */
    public final boolean onChangeViewModel(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and reset under the lock, so a change arriving mid-pass is kept
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLocationManagerGetStringByResourceLocaleChooseImageProviderTitle = null;
        java.lang.String viewModelLocationManagerGetStringByResourceLocaleTakePhoto = null;
        int viewModelLocationManagerGetStringByResourceLocaleChooseFromGalleryInt0 = 0;
        int viewModelLocationManagerGetStringByResourceLocaleTakePhotoInt1 = 0;
        int viewModelLocationManagerGetStringByResourceLocaleCancelInt2 = 0;
        omo.redsteedstudios.sdk.internal.OmoImageChooserDialogViewModel viewModel = mViewModel;
        int styleGetScreenBackgroundColor = 0;
        int styleGetScreenTintColor = 0;
        java.lang.String viewModelLocationManagerGetStringByResourceLocaleCancel = null;
        java.lang.String viewModelLocationManagerGetStringByResourceLocaleChooseFromGallery = null;
        omo.redsteedstudios.sdk.internal.LocationManager viewModelLocationManager = null;
        int viewModelLocationManagerGetStringByResourceLocaleChooseImageProviderTitleInt3 = 0;
        omo.redsteedstudios.sdk.internal.MotherlodeStyleImpl style = null;

        // The mask 0x3 matches a new view model (0x1) or the first pass (0x2). Texts and colors
        // are always recomputed together here.
        if ((dirtyFlags & 0x3L) != 0) {


                // read R.string.choose_from_gallery
                viewModelLocationManagerGetStringByResourceLocaleChooseFromGalleryInt0 = R.string.choose_from_gallery;
                // read R.string.take_photo
                viewModelLocationManagerGetStringByResourceLocaleTakePhotoInt1 = R.string.take_photo;
                // read R.string.cancel
                viewModelLocationManagerGetStringByResourceLocaleCancelInt2 = R.string.cancel;
                // read R.string.choose_image_provider_title
                viewModelLocationManagerGetStringByResourceLocaleChooseImageProviderTitleInt3 = R.string.choose_image_provider_title;

                // Registers the view model again on each pass, so observation follows the object
                // that was read into the local variable.
                updateRegistration(0, viewModel);

                if (viewModel != null) {
                    // read viewModel.style
                    style = viewModel.getStyle();
                    // read viewModel.locationManager
                    viewModelLocationManager = viewModel.getLocationManager();
                }


                // Without a style, both the background and tint colors stay 0.
                if (style != null) {
                    // read viewModel.style.getScreenBackgroundColor()
                    styleGetScreenBackgroundColor = style.getScreenBackgroundColor();
                    // read viewModel.style.getScreenTintColor()
                    styleGetScreenTintColor = style.getScreenTintColor();
                }


                // Without a location manager, all four strings stay null and the texts are cleared
                // when written.
                if (viewModelLocationManager != null) {
                    // read viewModel.locationManager.getStringByResource(R.string.cancel)
                    viewModelLocationManagerGetStringByResourceLocaleCancel = viewModelLocationManager.getStringByResource(viewModelLocationManagerGetStringByResourceLocaleCancelInt2);
                    // read viewModel.locationManager.getStringByResource(R.string.choose_from_gallery)
                    viewModelLocationManagerGetStringByResourceLocaleChooseFromGallery = viewModelLocationManager.getStringByResource(viewModelLocationManagerGetStringByResourceLocaleChooseFromGalleryInt0);
                    // read viewModel.locationManager.getStringByResource(R.string.take_photo)
                    viewModelLocationManagerGetStringByResourceLocaleTakePhoto = viewModelLocationManager.getStringByResource(viewModelLocationManagerGetStringByResourceLocaleTakePhotoInt1);
                    // read viewModel.locationManager.getStringByResource(R.string.choose_image_provider_title)
                    viewModelLocationManagerGetStringByResourceLocaleChooseImageProviderTitle = viewModelLocationManager.getStringByResource(viewModelLocationManagerGetStringByResourceLocaleChooseImageProviderTitleInt3);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The same tint color is applied to all three action texts, and the background color
            // is applied to the root layout.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dialogTitle, viewModelLocationManagerGetStringByResourceLocaleChooseImageProviderTitle);
            omo.redsteedstudios.sdk.internal.BindingUtil.setBackgroundColor(this.mboundView0, styleGetScreenBackgroundColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCancel, viewModelLocationManagerGetStringByResourceLocaleCancel);
            omo.redsteedstudios.sdk.internal.BindingUtil.setTextColor(this.tvCancel, styleGetScreenTintColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGallery, viewModelLocationManagerGetStringByResourceLocaleChooseFromGallery);
            omo.redsteedstudios.sdk.internal.BindingUtil.setTextColor(this.tvGallery, styleGetScreenTintColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhoto, viewModelLocationManagerGetStringByResourceLocaleTakePhoto);
            omo.redsteedstudios.sdk.internal.BindingUtil.setTextColor(this.tvPhoto, styleGetScreenTintColor);
        }
        // Only the first-pass bit triggers this branch, because the callbacks are final and need
        // attaching just once.
        if ((dirtyFlags & 0x2L) != 0) {

            this.galleryIcon.setOnClickListener(mCallback8);
            this.photoIcon.setOnClickListener(mCallback10);
            this.tvCancel.setOnClickListener(mCallback12);
            this.tvGallery.setOnClickListener(mCallback9);
            this.tvPhoto.setOnClickListener(mCallback11);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The cases follow the source ids set in the constructor. The icon and the text of each
        // option lead to the same view model call.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                omo.redsteedstudios.sdk.internal.OmoImageChooserDialogViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // A click that arrives while no view model is set is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onGalleryClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                omo.redsteedstudios.sdk.internal.OmoImageChooserDialogViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onGalleryClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                omo.redsteedstudios.sdk.internal.OmoImageChooserDialogViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onCameraClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                omo.redsteedstudios.sdk.internal.OmoImageChooserDialogViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onCameraClick();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                omo.redsteedstudios.sdk.internal.OmoImageChooserDialogViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onBackClick();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
