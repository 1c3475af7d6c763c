/*
 * Declares the views and the two bindable view models of the registration layout, and leaves the
 * setters to a concrete subclass that schedules the rebinding. Callers get an instance through
 * inflate or bind, each of which resolves R.layout.omo_activity_registration through
 * DataBindingUtil, using the default component when none is passed. The constructor stores each
 * view reference from the mapped layout and registers the included icon toolbar as a contained
 * binding so it is rebound together with this one.
 */
package omo.redsteedstudios.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import omo.redsteedstudios.sdk.R;
import omo.redsteedstudios.sdk.internal.OmoRegistrationViewModel;
import omo.redsteedstudios.sdk.internal.OmoToolbarWithIconViewModel;

/**
 * View fields are public and final so screen code can reach each view directly; only the two
 * view-model fields change after construction, through the subclass setters.
 */
public abstract class OmoActivityRegistrationBinding extends ViewDataBinding {
    @NonNull
    public final Button btnUpdate;
    @NonNull
    public final AppCompatCheckBox checkAds;
    @NonNull
    public final AppCompatCheckBox checkTnc;
    @NonNull
    public final RelativeLayout containerAds;
    @NonNull
    public final LinearLayout containerDob;
    @NonNull
    public final LinearLayout containerName;
    @NonNull
    public final RelativeLayout containerTnc;
    @NonNull
    public final TextView edtDay;
    @NonNull
    public final EditText edtDisplayName;
    @NonNull
    public final EditText edtEmail;
    @NonNull
    public final EditText edtFirstName;
    @NonNull
    public final TextView edtMonth;
    @NonNull
    public final EditText edtPassword;
    @NonNull
    public final EditText edtPasswordAgain;
    @NonNull
    public final EditText edtSurname;
    @NonNull
    public final TextView edtYear;
    @NonNull
    public final AppCompatRadioButton radioFemale;
    @NonNull
    public final RadioGroup radioGroupGender;
    @NonNull
    public final AppCompatRadioButton radioMale;
    @NonNull
    public final TextView reminder;
    @NonNull
    public final FrameLayout toolbarContainer;
    @NonNull
    public final OmoToolbarWithIconBinding toolbarLayout;
    @NonNull
    public final TextView tvDob;
    @NonNull
    public final TextView tvGender;
    @NonNull
    public final TextView tvRequired;
    @NonNull
    public final TextView tvTnc;
    @Bindable
    public OmoToolbarWithIconViewModel mToolbarViewModel;
    @Bindable
    public OmoRegistrationViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable objects the concrete binding watches and goes
     * straight to ViewDataBinding, which uses it to size its observer slots; the views arrive in
     * the order the subclass unpacks them from the mapped array.
     */
    public OmoActivityRegistrationBinding(DataBindingComponent _bindingComponent, View _root,
        int _localFieldCount, Button btnUpdate, AppCompatCheckBox checkAds,
        AppCompatCheckBox checkTnc, RelativeLayout containerAds, LinearLayout containerDob,
        LinearLayout containerName, RelativeLayout containerTnc, TextView edtDay,
        EditText edtDisplayName, EditText edtEmail, EditText edtFirstName, TextView edtMonth,
        EditText edtPassword, EditText edtPasswordAgain, EditText edtSurname, TextView edtYear,
        AppCompatRadioButton radioFemale, RadioGroup radioGroupGender,
        AppCompatRadioButton radioMale, TextView reminder, FrameLayout toolbarContainer,
        OmoToolbarWithIconBinding toolbarLayout, TextView tvDob, TextView tvGender,
        TextView tvRequired, TextView tvTnc) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnUpdate = btnUpdate;
        this.checkAds = checkAds;
        this.checkTnc = checkTnc;
        this.containerAds = containerAds;
        this.containerDob = containerDob;
        this.containerName = containerName;
        this.containerTnc = containerTnc;
        this.edtDay = edtDay;
        this.edtDisplayName = edtDisplayName;
        this.edtEmail = edtEmail;
        this.edtFirstName = edtFirstName;
        this.edtMonth = edtMonth;
        this.edtPassword = edtPassword;
        this.edtPasswordAgain = edtPasswordAgain;
        this.edtSurname = edtSurname;
        this.edtYear = edtYear;
        this.radioFemale = radioFemale;
        this.radioGroupGender = radioGroupGender;
        this.radioMale = radioMale;
        this.reminder = reminder;
        this.toolbarContainer = toolbarContainer;
        this.toolbarLayout = toolbarLayout;
        // Registering the toolbar as contained ties its rebind scheduling to this binding instead
        // of letting it run on its own.
        setContainedBinding(this.toolbarLayout);
        this.tvDob = tvDob;
        this.tvGender = tvGender;
        this.tvRequired = tvRequired;
        this.tvTnc = tvTnc;
    }

    /**
     * Abstract so the concrete binding can record a dirty bit and request a rebind when the model
     * changes; the getter returns the last value set, possibly null.
     */
    public abstract void setToolbarViewModel(@Nullable OmoToolbarWithIconViewModel toolbarViewModel);

    @Nullable
    public OmoToolbarWithIconViewModel getToolbarViewModel() {
        return mToolbarViewModel;
    }

    /**
     * Same contract as setToolbarViewModel, for the screen's view model; getViewModel returns the
     * last value set, possibly null.
     */
    public abstract void setViewModel(@Nullable OmoRegistrationViewModel viewModel);

    @Nullable
    public OmoRegistrationViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates with the default DataBindingComponent; attachToRoot has its LayoutInflater meaning,
     * so with false the root only supplies layout parameters.
     */
    @NonNull
    public static OmoActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OmoActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent component) {
        return DataBindingUtil.<OmoActivityRegistrationBinding>inflate(inflater, R.layout.omo_activity_registration, root, attachToRoot, component);
    }
    /**
     * Variant with no parent: the layout is inflated unattached, as with root null and
     * attachToRoot false.
     */
    @NonNull
    public static OmoActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OmoActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent component) {
        return DataBindingUtil.<OmoActivityRegistrationBinding>inflate(inflater, R.layout.omo_activity_registration, null, false, component);
    }
    /**
     * Binds a view already inflated from R.layout.omo_activity_registration; the default component
     * is used unless one is passed.
     */
    public static OmoActivityRegistrationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static OmoActivityRegistrationBinding bind(@NonNull View view,
        @Nullable DataBindingComponent component) {
        return (OmoActivityRegistrationBinding)bind(component, view, R.layout.omo_activity_registration);
    }
}
