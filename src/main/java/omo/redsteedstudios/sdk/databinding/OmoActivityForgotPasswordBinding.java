/*
 * Holds the typed views and view model references for the forgot-password layout, plus static
 * factories that inflate or bind it. A concrete subclass implements the two setters and does the
 * actual binding; the getters only return what those setters stored, so they are null until one
 * runs. Every inflate and bind overload uses R.layout.omo_activity_forgot_password, falls back to
 * DataBindingUtil.getDefaultComponent() when no component is given, and casts the result to this
 * type.
 */
package omo.redsteedstudios.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import omo.redsteedstudios.sdk.R;
import omo.redsteedstudios.sdk.internal.OmoForgotPasswordViewModel;
import omo.redsteedstudios.sdk.internal.OmoToolbarWithIconViewModel;

public abstract class OmoActivityForgotPasswordBinding extends ViewDataBinding {
    @NonNull
    public final Button btnResend;

    @NonNull
    public final EditText edtEmail;

    @NonNull
    public final FrameLayout toolbarContainer;

    @NonNull
    public final OmoToolbarWithIconBinding toolbarLayout;

    @NonNull
    public final TextView tvForgotPasswordDesc;

    @Bindable
    public OmoToolbarWithIconViewModel mToolbarViewModel;

    @Bindable
    public OmoForgotPasswordViewModel mViewModel;

    /**
     * _localFieldCount is how many observable fields the subclass tracks. setContainedBinding
     * registers the included toolbar binding as a child of this one.
     */
    public OmoActivityForgotPasswordBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        Button btnResend, EditText edtEmail, FrameLayout toolbarContainer,
        OmoToolbarWithIconBinding toolbarLayout, TextView tvForgotPasswordDesc) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnResend = btnResend;
        this.edtEmail = edtEmail;
        this.toolbarContainer = toolbarContainer;
        this.toolbarLayout = toolbarLayout;
        setContainedBinding(this.toolbarLayout);
        this.tvForgotPasswordDesc = tvForgotPasswordDesc;
    }

    public abstract void setToolbarViewModel(@Nullable OmoToolbarWithIconViewModel toolbarViewModel);

    @Nullable
    public OmoToolbarWithIconViewModel getToolbarViewModel() {
        return mToolbarViewModel;
    }

    public abstract void setViewModel(@Nullable OmoForgotPasswordViewModel viewModel);

    @Nullable
    public OmoForgotPasswordViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * attachToRoot decides whether the inflated view is added to root, which may be null.
     */
    @NonNull
    public static OmoActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OmoActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent component) {
        return (OmoActivityForgotPasswordBinding) DataBindingUtil.inflate(inflater,
                R.layout.omo_activity_forgot_password, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, as the overload below shows.
     */
    @NonNull
    public static OmoActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OmoActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        return (OmoActivityForgotPasswordBinding) DataBindingUtil.inflate(inflater,
                R.layout.omo_activity_forgot_password, null, false, component);
    }

    /**
     * Binds a view already inflated from this layout instead of inflating a new one.
     */
    public static OmoActivityForgotPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static OmoActivityForgotPasswordBinding bind(@NonNull View view,
            @Nullable DataBindingComponent component) {
        return (OmoActivityForgotPasswordBinding)bind(component, view, R.layout.omo_activity_forgot_password);
    }
}
