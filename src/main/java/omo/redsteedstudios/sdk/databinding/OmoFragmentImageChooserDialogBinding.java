/*
 * Declares the abstract binding for the image chooser dialog layout. It holds the four child views
 * that the layout references and the view-model field that a subclass fills in through
 * setViewModel. The static inflate and bind overloads all resolve
 * R.layout.omo_fragment_image_chooser_dialog through DataBindingUtil and cast the result to this
 * type. Overloads without a DataBindingComponent use the default component.
 */
package omo.redsteedstudios.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import omo.redsteedstudios.sdk.R;
import omo.redsteedstudios.sdk.internal.OmoImageChooserDialogViewModel;

public abstract class OmoFragmentImageChooserDialogBinding extends ViewDataBinding {
    @NonNull
    public final TextView dialogTitle;
    @NonNull
    public final ImageView galleryIcon;
    @NonNull
    public final ImageView photoIcon;
    @NonNull
    public final TextView tvPhoto;

    /**
     * Written by the subclass's setViewModel and returned by getViewModel. It is null until a view
     * model is set.
     */
    @Bindable
    public OmoImageChooserDialogViewModel mViewModel;

    /**
     * The concrete subclass passes views taken from its mapped bindings array, in the order
     * dialogTitle, galleryIcon, photoIcon, tvPhoto.
     */
    public OmoFragmentImageChooserDialogBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , TextView dialogTitle
            , ImageView galleryIcon
            , ImageView photoIcon
            , TextView tvPhoto
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogTitle = dialogTitle;
        this.galleryIcon = galleryIcon;
        this.photoIcon = photoIcon;
        this.tvPhoto = tvPhoto;
    }
    public abstract void setViewModel(@Nullable OmoImageChooserDialogViewModel viewModel);

    @Nullable
    public OmoImageChooserDialogViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the returned view is not
     * added to it.
     */
    @NonNull
    public static OmoFragmentImageChooserDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OmoFragmentImageChooserDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (OmoFragmentImageChooserDialogBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.omo_fragment_image_chooser_dialog, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static OmoFragmentImageChooserDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent, so the layout's root parameters are not applied.
     */
    @NonNull
    public static OmoFragmentImageChooserDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (OmoFragmentImageChooserDialogBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.omo_fragment_image_chooser_dialog, null, false, bindingComponent);
    }
    public static OmoFragmentImageChooserDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view that is already inflated from this layout instead of inflating a new one.
     */
    public static OmoFragmentImageChooserDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (OmoFragmentImageChooserDialogBinding)bind(bindingComponent, view, R.layout.omo_fragment_image_chooser_dialog);
    }
}
