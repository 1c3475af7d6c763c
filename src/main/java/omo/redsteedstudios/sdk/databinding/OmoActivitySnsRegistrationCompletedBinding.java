/*
 * Declares the binding for the registration-completed screen. It holds the update button, the
 * included default toolbar's binding and an observable view model, and offers static helpers that
 * inflate or bind the omo_activity_sns_registration_completed layout. Subclasses supply
 * setViewModel and perform the view updates.
 */
package omo.redsteedstudios.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import omo.redsteedstudios.sdk.R;
import omo.redsteedstudios.sdk.internal.OmoSnsRegistrationCompletedViewModel;

public abstract class OmoActivitySnsRegistrationCompletedBinding extends ViewDataBinding {
    /**
     * Returned by getViewModel; the subclass's setViewModel stores into it.
     */
    @Bindable
    public OmoSnsRegistrationCompletedViewModel mViewModel;
    @NonNull
    public final Button btnUpdate;
    @NonNull
    public final OmoToolbarDefaultBinding toolbarLayout;

    /**
     * _localFieldCount sets how many observed objects the subclass can register.
     */
    public OmoActivitySnsRegistrationCompletedBinding(DataBindingComponent _bindingComponent, View _root,
        int _localFieldCount, Button btnUpdate, OmoToolbarDefaultBinding toolbarLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnUpdate = btnUpdate;
        this.toolbarLayout = toolbarLayout;
        // Links the included toolbar binding to this one as its container.
        setContainedBinding(this.toolbarLayout);
    }
    public abstract void setViewModel(@Nullable OmoSnsRegistrationCompletedViewModel viewModel);
    @Nullable
    public OmoSnsRegistrationCompletedViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static OmoActivitySnsRegistrationCompletedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Each overload without a component falls back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OmoActivitySnsRegistrationCompletedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OmoActivitySnsRegistrationCompletedBinding inflate(@NonNull LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent component) {
        // Inflates with no parent and without attaching, so the returned root has no parent.
        return (OmoActivitySnsRegistrationCompletedBinding)androidx.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.omo_activity_sns_registration_completed, null, false, component);
    }
    @NonNull
    public static OmoActivitySnsRegistrationCompletedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent component) {
        return (OmoActivitySnsRegistrationCompletedBinding)androidx.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.omo_activity_sns_registration_completed, root, attachToRoot, component);
    }
    public static OmoActivitySnsRegistrationCompletedBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static OmoActivitySnsRegistrationCompletedBinding bind(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent component) {
        // Binds a view that was already inflated from this layout, instead of inflating a new one.
        return (OmoActivitySnsRegistrationCompletedBinding)bind(component, view, R.layout.omo_activity_sns_registration_completed);
    }
}
