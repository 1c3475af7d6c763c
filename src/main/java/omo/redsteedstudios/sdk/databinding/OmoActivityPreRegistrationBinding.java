/*
 * Abstract binding for the pre-registration screen, holding its update button, social title text
 * and two included child bindings (social login buttons and default toolbar), plus an
 * OmoPreRegistrationViewModel variable. setViewModel is left to a subclass. The static inflate and
 * bind methods all resolve to the omo_activity_pre_registration layout, and the overloads without
 * a component fall back to DataBindingUtil's default component.
 */
package omo.redsteedstudios.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import omo.redsteedstudios.sdk.R;
import omo.redsteedstudios.sdk.internal.OmoPreRegistrationViewModel;

public abstract class OmoActivityPreRegistrationBinding extends ViewDataBinding {

    @Bindable
    public OmoPreRegistrationViewModel mViewModel;

    @NonNull
    public final Button btnUpdate;

    @NonNull
    public final OmoSocialLoginButtonsBinding socialLoginButtons;

    @NonNull
    public final OmoToolbarDefaultBinding toolbarLayout;

    @NonNull
    public final TextView tvSocialTitle;

    public OmoActivityPreRegistrationBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            Button btnUpdate,
            OmoSocialLoginButtonsBinding socialLoginButtons,
            OmoToolbarDefaultBinding toolbarLayout,
            TextView tvSocialTitle) {
        // _localFieldCount sizes the base class's table of observable slots.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnUpdate = btnUpdate;
        this.socialLoginButtons = socialLoginButtons;
        // Each included binding is registered as contained by this parent.
        setContainedBinding(this.socialLoginButtons);
        this.toolbarLayout = toolbarLayout;
        setContainedBinding(this.toolbarLayout);
        this.tvSocialTitle = tvSocialTitle;
    }

    public abstract void setViewModel(@Nullable OmoPreRegistrationViewModel viewModel);

    @Nullable
    public OmoPreRegistrationViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static OmoActivityPreRegistrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OmoActivityPreRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload and the one it calls inflate with a null parent and attachToRoot false, so
        // the view comes back detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OmoActivityPreRegistrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return (OmoActivityPreRegistrationBinding)DataBindingUtil.inflate(inflater, R.layout.omo_activity_pre_registration, null, false, component);
    }

    @NonNull
    public static OmoActivityPreRegistrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (OmoActivityPreRegistrationBinding)DataBindingUtil.inflate(inflater, R.layout.omo_activity_pre_registration, root, attachToRoot, component);
    }

    public static OmoActivityPreRegistrationBinding bind(@NonNull View view) {
        // Binds to a view that already exists, which must be the root of this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static OmoActivityPreRegistrationBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (OmoActivityPreRegistrationBinding)bind(component, view, R.layout.omo_activity_pre_registration);
    }
}
