/*
 * Declares the base binding type for the omo_sms_profile_update layout: final references to its
 * views and to the included toolbar binding, two bindable view model fields, and static factories
 * that inflate the layout or bind an existing view. The constructor only stores the views it is
 * handed and registers the toolbar binding. The two view model setters are abstract, so a subclass
 * decides how each model reaches the views, while the getters simply return the stored fields.
 */
package omo.redsteedstudios.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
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
import omo.redsteedstudios.sdk.internal.OmoSmsProfileUpdateViewModel;
import omo.redsteedstudios.sdk.internal.OmoToolbarWithIconViewModel;

public abstract class OmoSmsProfileUpdateBinding extends ViewDataBinding {

    @NonNull
    public final TextView addEmail;

    @NonNull
    public final TextView addPhone;

    @NonNull
    public final Button ageGroupBtn;

    @NonNull
    public final TextView ageGroupTitle;

    @NonNull
    public final EditText birthdayDay;

    @NonNull
    public final EditText birthdayMonth;

    @NonNull
    public final EditText birthdayYear;

    @NonNull
    public final Button btnUpdate;

    @NonNull
    public final AppCompatCheckBox cbAdv;

    @NonNull
    public final EditText emailInput;

    @NonNull
    public final EditText etDisplayName;

    @NonNull
    public final AppCompatRadioButton radioFemale;

    @NonNull
    public final RadioGroup radioGroupGender;

    @NonNull
    public final AppCompatRadioButton radioMale;

    /**
     * Returned unchanged by getToolbarViewModel; nothing in this class assigns it.
     */
    @Bindable
    public OmoToolbarWithIconViewModel mToolbarViewModel;

    /**
     * Returned unchanged by getViewModel; nothing in this class assigns it.
     */
    @Bindable
    public OmoSmsProfileUpdateViewModel mViewModel;

    /**
     * Binding of the included toolbar layout, registered as a contained binding in the
     * constructor.
     */
    @NonNull
    public final OmoToolbarWithIconBinding toolbarLayout;

    @NonNull
    public final TextView tvBirthdayText;

    @NonNull
    public final TextView tvDisplayNameText;

    @NonNull
    public final TextView tvEditText;

    @NonNull
    public final TextView tvEmail;

    @NonNull
    public final TextView tvEmailText;

    @NonNull
    public final TextView tvGender;

    @NonNull
    public final EditText tvName;

    @NonNull
    public final EditText tvName2;

    @NonNull
    public final TextView tvName2Text;

    @NonNull
    public final TextView tvNameText;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvPhoneText;

    /**
     * Stores each view passed in by the subclass; _localFieldCount, the number of observable
     * fields that subclass tracks, goes on to ViewDataBinding.
     */
    public OmoSmsProfileUpdateBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        TextView addEmail, TextView addPhone, Button ageGroupBtn, TextView ageGroupTitle,
        EditText birthdayDay, EditText birthdayMonth, EditText birthdayYear, Button btnUpdate,
        AppCompatCheckBox cbAdv, EditText emailInput, EditText etDisplayName,
        AppCompatRadioButton radioFemale, RadioGroup radioGroupGender,
        AppCompatRadioButton radioMale, OmoToolbarWithIconBinding toolbarLayout,
        TextView tvBirthdayText, TextView tvDisplayNameText, TextView tvEditText, TextView tvEmail,
        TextView tvEmailText, TextView tvGender, EditText tvName, EditText tvName2,
        TextView tvName2Text, TextView tvNameText, TextView tvPhone, TextView tvPhoneText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addEmail = addEmail;
        this.addPhone = addPhone;
        this.ageGroupBtn = ageGroupBtn;
        this.ageGroupTitle = ageGroupTitle;
        this.birthdayDay = birthdayDay;
        this.birthdayMonth = birthdayMonth;
        this.birthdayYear = birthdayYear;
        this.btnUpdate = btnUpdate;
        this.cbAdv = cbAdv;
        this.emailInput = emailInput;
        this.etDisplayName = etDisplayName;
        this.radioFemale = radioFemale;
        this.radioGroupGender = radioGroupGender;
        this.radioMale = radioMale;
        this.toolbarLayout = toolbarLayout;
        // Links the included toolbar binding to this binding as its container.
        setContainedBinding(this.toolbarLayout);
        this.tvBirthdayText = tvBirthdayText;
        this.tvDisplayNameText = tvDisplayNameText;
        this.tvEditText = tvEditText;
        this.tvEmail = tvEmail;
        this.tvEmailText = tvEmailText;
        this.tvGender = tvGender;
        this.tvName = tvName;
        this.tvName2 = tvName2;
        this.tvName2Text = tvName2Text;
        this.tvNameText = tvNameText;
        this.tvPhone = tvPhone;
        this.tvPhoneText = tvPhoneText;
    }

    /**
     * No body here; each implementation decides how the toolbar model reaches the toolbar views.
     */
    public abstract void setToolbarViewModel(@Nullable OmoToolbarWithIconViewModel toolbarViewModel);

    @Nullable
    public OmoToolbarWithIconViewModel getToolbarViewModel() {
        return mToolbarViewModel;
    }

    public abstract void setViewModel(@Nullable OmoSmsProfileUpdateViewModel viewModel);

    @Nullable
    public OmoSmsProfileUpdateViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static OmoSmsProfileUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OmoSmsProfileUpdateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        // With a null parent and attachToRoot false, the returned root is not attached to any view
        // group. The cast relies on DataBindingUtil returning the binding type registered for this
        // layout.
        return (OmoSmsProfileUpdateBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.omo_sms_profile_update, null, false, component);
    }

    @NonNull
    public static OmoSmsProfileUpdateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToRoot is true and root is non-null, the inflated tree is added to root.
     */
    @NonNull
    public static OmoSmsProfileUpdateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent component) {
        return (OmoSmsProfileUpdateBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.omo_sms_profile_update, root, attachToRoot, component);
    }

    /**
     * Binds a view tree already inflated from omo_sms_profile_update, using the default component.
     */
    public static OmoSmsProfileUpdateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static OmoSmsProfileUpdateBinding bind(@NonNull View view,
            @Nullable DataBindingComponent component) {
        // Passing the layout id lets ViewDataBinding map the existing views into this layout's
        // binding slots.
        return (OmoSmsProfileUpdateBinding)bind(component, view, R.layout.omo_sms_profile_update);
    }
}
