/*
 * Fills a single-text row from an OmoPaymentHistoryTitleItemViewModel, using a string resource
 * looked up through the model's LocationManager. The model is observed in slot 0, but
 * onChangeViewModel reacts only to field id 0, so single property notifications never rebind this
 * view. setViewModel and invalidateAll set bits in mDirtyFlags and schedule a rebind.
 * executeBindings takes and clears those bits under the lock before setting the text. bind accepts
 * only a root view carrying this layout's tag.
 */
package omo.redsteedstudios.sdk.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import omo.redsteedstudios.sdk.R;
import omo.redsteedstudios.sdk.internal.LocationManager;
import omo.redsteedstudios.sdk.internal.OmoPaymentHistoryTitleItemViewModel;

public class OmoPaymentHistoryTitleItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    private OmoPaymentHistoryTitleItemViewModel mViewModel;
    /**
     * Bit 1 comes from field 0 or setViewModel, bit 2 from invalidateAll. The initial -1 leaves
     * everything pending until the constructor sets 2.
     */
    private long mDirtyFlags = -1L;

    public OmoPaymentHistoryTitleItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Two slots, per the casts below: 0 is the root layout and 1 the text view.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is in mask 3, so it alone triggers the text update.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 119 is handled; other ids return false and leave the binding unchanged.
        if (119 == variableId) {
            setViewModel((OmoPaymentHistoryTitleItemViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((OmoPaymentHistoryTitleItemViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(OmoPaymentHistoryTitleItemViewModel ViewModel, int fieldId) {
        // Any field id other than 0 returns false and sets no bit, so only whole-model changes
        // refresh the text.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        String viewModelGetStringByResource;
        long dirtyFlags = 0L;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change arriving mid-pass stays pending for
            // the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        OmoPaymentHistoryTitleItemViewModel viewModel = this.mViewModel;
        viewModelGetStringByResource = null;
        // Mask 3 covers bits 1 and 2. Example: setViewModel sets 1, and 1 & 3 is nonzero, so the
        // resource string is fetched and written.
        if ((dirtyFlags & 3L) != 0) {
            LocationManager viewModelLocationManager = null;
            // A null view model or a null LocationManager leaves the string null, so the text view
            // is cleared.
            if (viewModel != null) {
                viewModelLocationManager = viewModel.getLocationManager();
            }
            if (viewModelLocationManager != null) {
                viewModelGetStringByResource = viewModelLocationManager.getStringByResource(R.string.payment_history_past_12_months);
            }

        }

        if ((dirtyFlags & 3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelGetStringByResource);
        }
    }

    @Nullable
    public OmoPaymentHistoryTitleItemViewModel getViewModel() {
        return this.mViewModel;
    }

    /**
     * Registers the new model in slot 0, replacing any earlier one, and sets bit 1 so the text is
     * looked up again on the scheduled rebind.
     */
    public void setViewModel(@Nullable OmoPaymentHistoryTitleItemViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }

    @NonNull
    public static OmoPaymentHistoryTitleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OmoPaymentHistoryTitleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (OmoPaymentHistoryTitleItemBinding) DataBindingUtil.<OmoPaymentHistoryTitleItemBinding>inflate(inflater, com.zalnodex.R.layout.omo_payment_history_title_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static OmoPaymentHistoryTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OmoPaymentHistoryTitleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then passes through bind so the tag check applies.
        return bind(inflater.inflate(com.zalnodex.R.layout.omo_payment_history_title_item, null, false), bindingComponent);
    }

    @NonNull
    public static OmoPaymentHistoryTitleItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OmoPaymentHistoryTitleItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A missing or different tag throws a RuntimeException instead of binding views from
        // another layout.
        if (!"layout/omo_payment_history_title_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OmoPaymentHistoryTitleItemBinding(bindingComponent, view);
    }
}
