/*
 * Binds the loading dialog's layout, which has a LinearLayout root and one text view with the id
 * tv_loading. The constructor maps the inflated tree into a two-slot array, with slot 0 for the
 * root and slot 1 for the text view, and passes the text view to the base binding. A view model
 * can be set through setVariable or setViewModel, but nothing reads it. No change bits are
 * tracked, executeBindings is empty and no rebind is requested, so the views keep what the layout
 * gives them.
 */
package omo.redsteedstudios.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import omo.redsteedstudios.sdk.BR;
import omo.redsteedstudios.sdk.R;

public class OmoFragmentLoadingDialogBindingImpl extends OmoFragmentLoadingDialogBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 of the mapped array is the view with id tv_loading. Slot 0 is always the root.
        sViewsWithIds.put(R.id.tv_loading, 1);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public OmoFragmentLoadingDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the slot count: the root plus the one view found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private OmoFragmentLoadingDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable field is registered, as no expression watches the model.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any other variable id is refused with false. A value of the wrong class throws
        // ClassCastException here.
        if (BR.viewModel == variableId) {
            setViewModel((omo.redsteedstudios.sdk.internal.OmoLoadingDialogViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable omo.redsteedstudios.sdk.internal.OmoLoadingDialogViewModel ViewModel) {
        // Only stores the model. It marks nothing dirty and requests no rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
