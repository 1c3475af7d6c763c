/*
 * Fills one payment history row from an OmoPaymentHistoryItemViewModel. The plan title goes into
 * the title TextView, and the formatted date goes into a second TextView that isDisplayDate shows
 * or hides. The model is observed in slot 0, and its notifications reach onFieldChange, which ORs
 * one bit per field id into mDirtyFlags; setViewModel and invalidateAll set bits the same way.
 * executeBindings then takes and clears the flags under the lock and calls only the getters and
 * view setters whose bits are set. bind accepts only a root view carrying this layout's tag.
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

import com.zalnodex.R;

import omo.redsteedstudios.sdk.internal.OmoPaymentHistoryItemViewModel;

public class OmoPaymentHistoryItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final TextView title;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    private OmoPaymentHistoryItemViewModel mViewModel;
    /**
     * Pending updates as bits: 1 comes from field 0 or setViewModel, 2, 4 and 8 from single
     * properties, and 16 from invalidateAll. The initial -1 sets every bit until the constructor's
     * invalidateAll replaces it with 16.
     */
    private long mDirtyFlags = -1L;

    public OmoPaymentHistoryItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.title = (TextView) bindings[1];
        this.title.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, because bit 16 is in every mask that executeBindings
        // tests.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed, since 16 alone already selects all three view updates:
            // each mask (19, 21, 25) contains it.
            this.mDirtyFlags = 16L;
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
        // Only variable id 119 is handled, cast to the view model type; any other id returns false
        // and changes nothing.
        if (119 == variableId) {
            setViewModel((OmoPaymentHistoryItemViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((OmoPaymentHistoryItemViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(OmoPaymentHistoryItemViewModel ViewModel, int fieldId) {
        // Field id 0 sets bit 1, which is in every mask, so all views refresh. Ids 76, 45 and 25
        // each set one bit, so only the view reading that property refreshes. Other ids return
        // false and leave the flags unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        } else if (fieldId == 76) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        } else if (fieldId == 45) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        } else if (fieldId == 25) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        String viewModelPlanTitle;
        int roleDateDisplayInt;
        String viewModelGetFormattedDate;
        long dirtyFlags = 0L;
        // Copy and clear under the lock, so a notification arriving during this pass sets bits for
        // the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        OmoPaymentHistoryItemViewModel viewModel = this.mViewModel;
        viewModelPlanTitle = null;
        roleDateDisplayInt = 0;
        viewModelGetFormattedDate = null;
        boolean viewModelIsDisplayDate = false;
        // 31 is the union of the masks below: 19 (16|2|1) for the title, 21 (16|4|1) for the date
        // text, 25 (16|8|1) for its visibility. Example: a field 45 notification sets only bit 4,
        // so 4 & 21 is nonzero while 4 & 19 and 4 & 25 are zero, and only the date text is read
        // and written.
        if ((dirtyFlags & 31L) != 0) {
            if ((dirtyFlags & 19L) != 0) {
                // With no view model the values stay null and false, so the title and date are
                // cleared and the date is hidden.
                if (viewModel != null) {
                    viewModelPlanTitle = viewModel.getPlanTitle();
                }
            }
            if ((dirtyFlags & 21L) != 0) {
                if (viewModel != null) {
                    viewModelGetFormattedDate = viewModel.getFormattedDate();
                }
            }

            if ((dirtyFlags & 25L) != 0) {
                if (viewModel != null) {
                    viewModelIsDisplayDate = viewModel.isDisplayDate();
                }
                if ((dirtyFlags & 25L) != 0) {
                    if (viewModelIsDisplayDate) {
                        dirtyFlags |= 64L;
                    } else {
                        dirtyFlags |= 32L;
                    }
                }
                // GONE rather than INVISIBLE, so a hidden date takes no space in the row.
                roleDateDisplayInt = viewModelIsDisplayDate ? View.VISIBLE : View.GONE;
            }
        }

        if ((dirtyFlags & 21L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelGetFormattedDate);
        }
        if ((dirtyFlags & 25L) != 0) {
            this.mboundView2.setVisibility(roleDateDisplayInt);
        }
        if ((dirtyFlags & 19L) != 0) {
            TextViewBindingAdapter.setText(this.title, viewModelPlanTitle);
        }
    }

    @Nullable
    public OmoPaymentHistoryItemViewModel getViewModel() {
        return this.mViewModel;
    }

    /**
     * Registers the new model in slot 0, replacing any earlier registration, then sets bit 1 so
     * every view refreshes and schedules a rebind. The views change only when executeBindings
     * runs.
     */
    public void setViewModel(@Nullable OmoPaymentHistoryItemViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }

    @NonNull
    public static OmoPaymentHistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OmoPaymentHistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (OmoPaymentHistoryItemBinding) DataBindingUtil.<OmoPaymentHistoryItemBinding>inflate(inflater, R.layout.omo_payment_history_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static OmoPaymentHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OmoPaymentHistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the tag check still applies.
        return bind(inflater.inflate(R.layout.omo_payment_history_item, null, false), bindingComponent);
    }

    @NonNull
    public static OmoPaymentHistoryItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OmoPaymentHistoryItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A missing or different tag means the view is not this layout, so a RuntimeException is
        // thrown rather than binding the wrong views.
        if (!"layout/omo_payment_history_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OmoPaymentHistoryItemBinding(bindingComponent, view);
    }
}
