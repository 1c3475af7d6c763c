/*
 * Declares the typed binding for the email-registration layout: final references to its key views
 * and the included centered-view toolbar, plus the two bindable view-model variables. Concrete
 * subclasses receive the views from the base constructor and must supply the two abstract setters.
 * The static inflate and bind methods all resolve through DataBindingUtil to the
 * omo_activity_register_by_email layout; the overloads without a component use the default
 * component.
 */
package omo.redsteedstudios.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Callers hold this abstract type, and DataBindingUtil returns whichever subclass matches the
 * inflated layout.
 */
public abstract class OmoActivityRegisterByEmailBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button btnSnsRegistration;
    @NonNull
    public final android.widget.EditText edtEmail;
    @NonNull
    public final android.widget.EditText edtPassword;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout edtPasswordContainer;
    @NonNull
    public final OmoToolbarWithCenterViewBinding toolbarLayout;
    @NonNull
    public final android.widget.TextView tvPasswordTip;
    @NonNull
    public final android.widget.TextView tvTnc;
    @NonNull
    public final android.widget.TextView tvTop;
    /**
     * Set by the subclass setters and returned by the getters below. Both stay null until a setter
     * is called.
     */
    @Bindable
    public omo.redsteedstudios.sdk.internal.OmoCenterViewToolbarViewModel mToolbarViewModel;
    @Bindable
    public omo.redsteedstudios.sdk.internal.OmoSnsRegisterByEmailViewModel mViewModel;

    /**
     * Subclasses pass views already taken from the mapped bindings array; _localFieldCount is the
     * number of observable slots the subclass will register.
     */
    public OmoActivityRegisterByEmailBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnSnsRegistration
        , android.widget.EditText edtEmail
        , android.widget.EditText edtPassword
        , com.google.android.material.textfield.TextInputLayout edtPasswordContainer
        , omo.redsteedstudios.sdk.databinding.OmoToolbarWithCenterViewBinding toolbarLayout
        , android.widget.TextView tvPasswordTip
        , android.widget.TextView tvTnc
        , android.widget.TextView tvTop
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSnsRegistration = btnSnsRegistration;
        this.edtEmail = edtEmail;
        this.edtPassword = edtPassword;
        this.edtPasswordContainer = edtPasswordContainer;
        this.toolbarLayout = toolbarLayout;
        // Registers the included toolbar as a child binding, so it is linked to this binding as
        // its container.
        setContainedBinding(this.toolbarLayout);
        this.tvPasswordTip = tvPasswordTip;
        this.tvTnc = tvTnc;
        this.tvTop = tvTop;
    }
    /**
     * Subclasses implement this to store the value, register it for change events and request a
     * rebind.
     */
    public abstract void setToolbarViewModel(@Nullable omo.redsteedstudios.sdk.internal.OmoCenterViewToolbarViewModel ToolbarViewModel);
    @Nullable
    public omo.redsteedstudios.sdk.internal.OmoCenterViewToolbarViewModel getToolbarViewModel() {
        return mToolbarViewModel;
    }
    public abstract void setViewModel(@Nullable omo.redsteedstudios.sdk.internal.OmoSnsRegisterByEmailViewModel ViewModel);
    @Nullable
    public omo.redsteedstudios.sdk.internal.OmoSnsRegisterByEmailViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static OmoActivityRegisterByEmailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OmoActivityRegisterByEmailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OmoActivityRegisterByEmailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent component) {
        // Inflates without a parent and without attaching, so the caller must add the root view
        // itself.
        return androidx.databinding.DataBindingUtil.<OmoActivityRegisterByEmailBinding>inflate(inflater, omo.redsteedstudios.sdk.R.layout.omo_activity_register_by_email, null, false, component);
    }
    @NonNull
    public static OmoActivityRegisterByEmailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent component) {
        return androidx.databinding.DataBindingUtil.<OmoActivityRegisterByEmailBinding>inflate(inflater, omo.redsteedstudios.sdk.R.layout.omo_activity_register_by_email, root, attachToRoot, component);
    }
    /**
     * Binds to an already inflated view of this layout instead of inflating a new one.
     */
    public static OmoActivityRegisterByEmailBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static OmoActivityRegisterByEmailBinding bind(@NonNull android.view.View view, @Nullable androidx.databinding.DataBindingComponent component) {
        // The cast relies on the layout id resolving to a subclass of this type.
        return (OmoActivityRegisterByEmailBinding)bind(component, view, omo.redsteedstudios.sdk.R.layout.omo_activity_register_by_email);
    }
}
