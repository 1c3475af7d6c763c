/*
 * Concrete binding for the hash-tag row, whose whole layout is a single TextView. Because no child
 * has an id, the mapped array has one slot, and that root is passed to the base as tvHashTag.
 * There are no variables and no observed fields, so binding does nothing and text goes straight
 * onto tvHashTag.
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

public class OmoHashTagItemBindingImpl extends OmoHashTagItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id map is needed, since the root is the only view.
        sViewsWithIds = null;
    }

    public OmoHashTagItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, which holds the root text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private OmoHashTagItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        // The root is tvHashTag itself, so the tag cleared here is the root's.
        this.tvHashTag.setTag(null);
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
