/*
 * Holds the views of the profile linkage layout, the included default toolbar binding and a
 * bindable view model slot, and offers static factories that inflate the layout or bind an
 * existing view to it. Each factory that takes no component uses DataBindingUtil's default
 * component. Inflating ends in the four-argument inflate and binding ends in ViewDataBinding's
 * bind with the layout id. A subclass supplies setViewModel and the work that refreshes the views.
 */
package omo.redsteedstudios.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import omo.redsteedstudios.sdk.R;
import omo.redsteedstudios.sdk.internal.OmoProfileLinkageViewModel;

/**
 * Subclasses pass every view to the constructor and implement setViewModel.
 */
public abstract class OmoActivityProfileLinkageBinding extends ViewDataBinding {
    @NonNull
    public final Button buttonSave;
    @NonNull
    public final ImageView ivFacebook;
    @NonNull
    public final ImageView ivTwitter;
    @NonNull
    public final LinearLayout layoutLinkageLower;
    @NonNull
    public final LinearLayout layoutLinkageUpper;
    @NonNull
    public final RecyclerView rvLinkage;
    /**
     * Binding of the included default toolbar; it is registered as a contained binding in the
     * constructor.
     */
    @NonNull
    public final OmoToolbarDefaultBinding toolbarLayout;
    @NonNull
    public final TextView tvFacebook;
    @NonNull
    public final TextView tvFacebookName;
    @NonNull
    public final TextView tvShareTo;
    @NonNull
    public final TextView tvTwitter;
    @NonNull
    public final TextView tvTwitterName;
    @NonNull
    public final TextView tvUnlink;
    @Bindable
    public OmoProfileLinkageViewModel mViewModel;

    /**
     * Only stores the given views and passes _localFieldCount to ViewDataBinding; it does not look
     * anything up itself.
     */
    public OmoActivityProfileLinkageBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        Button buttonSave, ImageView ivFacebook, ImageView ivTwitter, LinearLayout layoutLinkageLower,
        LinearLayout layoutLinkageUpper, RecyclerView rvLinkage, OmoToolbarDefaultBinding toolbarLayout,
        TextView tvFacebook, TextView tvFacebookName, TextView tvShareTo, TextView tvTwitter,
        TextView tvTwitterName, TextView tvUnlink) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonSave = buttonSave;
        this.ivFacebook = ivFacebook;
        this.ivTwitter = ivTwitter;
        this.layoutLinkageLower = layoutLinkageLower;
        this.layoutLinkageUpper = layoutLinkageUpper;
        this.rvLinkage = rvLinkage;
        this.toolbarLayout = toolbarLayout;
        // Registers the included toolbar binding as contained in this binding, as ViewDataBinding
        // expects for included layouts.
        setContainedBinding(this.toolbarLayout);
        this.tvFacebook = tvFacebook;
        this.tvFacebookName = tvFacebookName;
        this.tvShareTo = tvShareTo;
        this.tvTwitter = tvTwitter;
        this.tvTwitterName = tvTwitterName;
        this.tvUnlink = tvUnlink;
    }

    /**
     * Left to subclasses, which store the model in mViewModel and schedule the refresh.
     */
    public abstract void setViewModel(@Nullable OmoProfileLinkageViewModel viewModel);

    @Nullable
    public OmoProfileLinkageViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default component and delegates to the four-argument inflate.
     */
    @NonNull
    public static OmoActivityProfileLinkageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and no attaching, using the default component.
     */
    @NonNull
    public static OmoActivityProfileLinkageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OmoActivityProfileLinkageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent component) {
        // With a null root and attachToRoot false, the inflated view is created detached, and no
        // parent's layout parameters are applied.
        return DataBindingUtil.<OmoActivityProfileLinkageBinding>inflate(inflater, R.layout.omo_activity_profile_linkage, null, false, component);
    }
    @NonNull
    public static OmoActivityProfileLinkageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // Every inflate overload ends here; DataBindingUtil inflates the linkage layout and
        // returns its binding.
        return DataBindingUtil.<OmoActivityProfileLinkageBinding>inflate(inflater, R.layout.omo_activity_profile_linkage, root, attachToRoot, component);
    }
    /**
     * Binds an already inflated view using the default component.
     */
    public static OmoActivityProfileLinkageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static OmoActivityProfileLinkageBinding bind(@NonNull View view,
        @Nullable DataBindingComponent component) {
        // ViewDataBinding's bind is given the linkage layout id, and its result is cast to this
        // type.
        return (OmoActivityProfileLinkageBinding)bind(component, view, R.layout.omo_activity_profile_linkage);
    }
}
