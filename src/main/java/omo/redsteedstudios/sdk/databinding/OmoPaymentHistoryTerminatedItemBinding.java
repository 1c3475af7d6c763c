/*
 * Fills a row for a terminated payment from an OmoPaymentHistoryTerminatedItemViewModel. The title
 * gets a string looked up through the model's LocationManager, and a second TextView gets the
 * expired date text, shown or hidden by isDisplayExpirationDate. The model is observed in slot 0,
 * and onFieldChange, setViewModel and invalidateAll OR bits into mDirtyFlags. executeBindings
 * takes and clears the flags under the lock and refreshes only the views whose mask bits are set.
 * No single property bit reaches the title, so only a whole-model change or an invalidation
 * refreshes it.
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
import omo.redsteedstudios.sdk.internal.OmoPaymentHistoryTerminatedItemViewModel;

public class OmoPaymentHistoryTerminatedItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final TextView title;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    private OmoPaymentHistoryTerminatedItemViewModel mViewModel;
    /**
     * Bits: 1 comes from field 0 or setViewModel, 2 from field 37, 4 from field 26 and 8 from
     * invalidateAll. The initial -1 marks everything pending until the constructor narrows it to
     * 8.
     */
    private long mDirtyFlags = -1L;

    public OmoPaymentHistoryTerminatedItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Three slots, per the casts below: 0 is the root layout, 1 the title, 2 the expired date
        // text.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.title = (TextView) bindings[1];
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 is in every mask executeBindings tests, so it alone refreshes all views.
            this.mDirtyFlags = 8L;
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
        // Only variable id 119 is handled; other ids return false.
        if (119 == variableId) {
            setViewModel((OmoPaymentHistoryTerminatedItemViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((OmoPaymentHistoryTerminatedItemViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(OmoPaymentHistoryTerminatedItemViewModel ViewModel, int fieldId) {
        // Field 0 sets bit 1, which is in every mask. Ids 37 and 26 set bits 2 and 4, for the date
        // text and its visibility. Any other id returns false with no flag change.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        } else if (fieldId == 37) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        } else if (fieldId == 26) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        String localViewModelExpiredDateText;
        int roleExpDateDisplayInt;
        String viewModelLocationManagerGetStringByResource;
        long dirtyFlags = 0L;
        synchronized (this) {
            // Taken and cleared together under the lock, so bits set by a notification during the
            // pass survive for the next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        OmoPaymentHistoryTerminatedItemViewModel viewModel = this.mViewModel;
        localViewModelExpiredDateText = null;
        roleExpDateDisplayInt = 0;
        LocationManager viewModelLocationManager = null;
        viewModelLocationManagerGetStringByResource = null;
        boolean viewModelIsDisplayExpirationDate = false;
        // 15 (8|4|2|1) is the union of the masks below: 11 (8|2|1) selects the date text, 13
        // (8|4|1) its visibility, 9 (8|1) the title. Example: a field 37 notification sets bit 2;
        // 2 & 11 is nonzero but 2 & 13 and 2 & 9 are zero, so only getExpiredDateText runs.
        if ((dirtyFlags & 15L) != 0) {
            if ((dirtyFlags & 11L) != 0) {
                if (viewModel != null) {
                    localViewModelExpiredDateText = viewModel.getExpiredDateText();
                }
            }
            if ((dirtyFlags & 13L) != 0) {
                if (viewModel != null) {
                    viewModelIsDisplayExpirationDate = viewModel.isDisplayExpirationDate();
                }
                if ((dirtyFlags & 13L) != 0) {
                    if (viewModelIsDisplayExpirationDate) {
                        dirtyFlags |= 32L;
                    } else {
                        dirtyFlags |= 16L;
                    }
                }
                // A hidden date uses GONE, so it takes no space. With no view model the flag stays
                // false and the date is hidden.
                roleExpDateDisplayInt = viewModelIsDisplayExpirationDate ? View.VISIBLE : View.GONE;
               }
            // The title needs both a view model and its LocationManager; if either is null, the
            // title is set to null text.
            if ((dirtyFlags & 9L) != 0) {
                if (viewModel != null) {
                    viewModelLocationManager = viewModel.getLocationManager();
                }
                if (viewModelLocationManager != null) {
                    viewModelLocationManagerGetStringByResource = viewModelLocationManager.getStringByResource(R.string.payment_history_terminated);
                }
            }
        }

        if ((dirtyFlags & 11L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, localViewModelExpiredDateText);
        }
        if ((dirtyFlags & 13L) != 0) {
            this.mboundView2.setVisibility(roleExpDateDisplayInt);
        }

        if ((dirtyFlags & 9L) != 0) {
            TextViewBindingAdapter.setText(this.title, viewModelLocationManagerGetStringByResource);
        }
    }

    @Nullable
    public OmoPaymentHistoryTerminatedItemViewModel getViewModel() {
        return this.mViewModel;
    }

    /**
     * Registers the new model in slot 0, replacing any earlier registration, and sets bit 1 so all
     * three views refresh on the scheduled rebind.
     */
    public void setViewModel(@Nullable OmoPaymentHistoryTerminatedItemViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }

    @NonNull
    public static OmoPaymentHistoryTerminatedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OmoPaymentHistoryTerminatedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (OmoPaymentHistoryTerminatedItemBinding) DataBindingUtil.<OmoPaymentHistoryTerminatedItemBinding>inflate(inflater, com.zalnodex.R.layout.omo_payment_history_terminated_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static OmoPaymentHistoryTerminatedItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OmoPaymentHistoryTerminatedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then passes through bind so the tag check applies.
        return bind(inflater.inflate(com.zalnodex.R.layout.omo_payment_history_terminated_item, null, false), bindingComponent);
    }

    @NonNull
    public static OmoPaymentHistoryTerminatedItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OmoPaymentHistoryTerminatedItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A missing or different tag throws a RuntimeException instead of mapping views from
        // another layout.
        if (!"layout/omo_payment_history_terminated_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OmoPaymentHistoryTerminatedItemBinding(bindingComponent, view);
    }
}
