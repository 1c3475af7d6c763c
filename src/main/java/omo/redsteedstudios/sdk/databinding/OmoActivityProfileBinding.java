/*
 * Declares typed references to every view on the profile screen, including an included
 * toolbar-with-icon binding, and two bindable view-model fields whose setters are left to a
 * concrete subclass. The static inflate and bind factories all go through DataBindingUtil with the
 * omo_activity_profile layout. The overloads without a component pass DataBindingUtil's default
 * component. The cast on each result assumes that the layout is registered to produce a subclass
 * of this type.
 */
package omo.redsteedstudios.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import omo.redsteedstudios.sdk.R;
import omo.redsteedstudios.sdk.internal.OmoProfileViewModel;
import omo.redsteedstudios.sdk.internal.OmoToolbarWithIconViewModel;

public abstract class OmoActivityProfileBinding extends ViewDataBinding {

    /**
     * Protected-style backing fields for the getters below; the subclass's setters assign them and
     * trigger rebinding.
     */
    @Bindable
    public OmoToolbarWithIconViewModel mToolbarViewModel;
    @Bindable
    public OmoProfileViewModel mViewModel;
    @NonNull
    public final LinearLayout birthdayGenderContainer;
    @NonNull
    public final RelativeLayout changePasswordContainer;
    @NonNull
    public final ImageView ivChangePassword;
    @NonNull
    public final ImageView ivLinkage;
    @NonNull
    public final ImageView ivLogout;
    @NonNull
    public final ImageView ivUpdate;
    @NonNull
    public final LinearLayout profileLowerPart;
    @NonNull
    public final LinearLayout profileUpperPart;
    @NonNull
    public final OmoToolbarWithIconBinding toolbarLayout;
    @NonNull
    public final TextView tvBirthday;
    @NonNull
    public final TextView tvChangePassword;
    @NonNull
    public final TextView tvDisplayName;
    @NonNull
    public final TextView tvEmail;
    @NonNull
    public final TextView tvGender;
    @NonNull
    public final TextView tvLinkage;
    @NonNull
    public final TextView tvLogout;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPhoneNumber;
    @NonNull
    public final TextView tvUnsubscribeText;
    @NonNull
    public final TextView tvUpdate;

    /**
     * Receives the views already located by the subclass's mapping of the layout; _localFieldCount
     * is passed straight to ViewDataBinding so it can size its table of observed fields.
     */
    public OmoActivityProfileBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LinearLayout birthdayGenderContainer
        , RelativeLayout changePasswordContainer
        , ImageView ivChangePassword
        , ImageView ivLinkage
        , ImageView ivLogout
        , ImageView ivUpdate
        , LinearLayout profileLowerPart
        , LinearLayout profileUpperPart
        , OmoToolbarWithIconBinding toolbarLayout
        , TextView tvBirthday
        , TextView tvChangePassword
        , TextView tvDisplayName
        , TextView tvEmail
        , TextView tvGender
        , TextView tvLinkage
        , TextView tvLogout
        , TextView tvName
        , TextView tvPhoneNumber
        , TextView tvUnsubscribeText
        , TextView tvUpdate
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.birthdayGenderContainer = birthdayGenderContainer;
        this.changePasswordContainer = changePasswordContainer;
        this.ivChangePassword = ivChangePassword;
        this.ivLinkage = ivLinkage;
        this.ivLogout = ivLogout;
        this.ivUpdate = ivUpdate;
        this.profileLowerPart = profileLowerPart;
        this.profileUpperPart = profileUpperPart;
        this.toolbarLayout = toolbarLayout;
        // Registers the included toolbar binding as a child, so its views and bindings are managed
        // through this parent binding.
        setContainedBinding(this.toolbarLayout);
        this.tvBirthday = tvBirthday;
        this.tvChangePassword = tvChangePassword;
        this.tvDisplayName = tvDisplayName;
        this.tvEmail = tvEmail;
        this.tvGender = tvGender;
        this.tvLinkage = tvLinkage;
        this.tvLogout = tvLogout;
        this.tvName = tvName;
        this.tvPhoneNumber = tvPhoneNumber;
        this.tvUnsubscribeText = tvUnsubscribeText;
        this.tvUpdate = tvUpdate;
    }

    /**
     * Implemented by the generated subclass, which stores the value in mToolbarViewModel and
     * schedules a rebind; passing null is allowed.
     */
    public abstract void setToolbarViewModel(@Nullable OmoToolbarWithIconViewModel toolbarViewModel);

    @Nullable
    public OmoToolbarWithIconViewModel getToolbarViewModel() {
        return mToolbarViewModel;
    }

    public abstract void setViewModel(@Nullable OmoProfileViewModel viewModel);

    @Nullable
    public OmoProfileViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static OmoActivityProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload using the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OmoActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OmoActivityProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates without a parent and without attaching, so the caller must add
        // binding.getRoot() to a view hierarchy itself.
        return (OmoActivityProfileBinding)DataBindingUtil.inflate(inflater, R.layout.omo_activity_profile, null, false, component);
    }

    @NonNull
    public static OmoActivityProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (OmoActivityProfileBinding)DataBindingUtil.inflate(inflater, R.layout.omo_activity_profile, root, attachToRoot, component);
    }

    /**
     * Binds an already inflated view using the default component.
     */
    public static OmoActivityProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static OmoActivityProfileBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The protected ViewDataBinding.bind resolves the binding class registered for
        // omo_activity_profile and creates it around the given view.
        return (OmoActivityProfileBinding)bind(component, view, R.layout.omo_activity_profile);
    }
}
