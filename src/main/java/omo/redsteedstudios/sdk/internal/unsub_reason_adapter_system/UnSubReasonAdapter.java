/*
 * Sets up the adapter for unsubscribe-reason rows by registering one view-holder creator and one
 * item binder, with the binder keyed by the view model class.
 */
package omo.redsteedstudios.sdk.internal.unsub_reason_adapter_system;

import omo.redsteedstudios.sdk.internal.GraywaterAdapter;
import omo.redsteedstudios.sdk.internal.OmoUnSubReasonItemViewModel;

public class UnSubReasonAdapter extends GraywaterAdapter<OmoUnSubReasonItemViewModel, UnSubReasonItemViewHolder, Class<?>> {

    public UnSubReasonAdapter() {
        register(new UnSubReasonItemViewHolder.ItemViewHolderCreator(), UnSubReasonItemViewHolder.class);
        register(OmoUnSubReasonItemViewModel.class, new UnSubReasonItemBinder(new UnSubReasonItemBinder.ItemBinder()), null);
    }

    /**
     * Returns the view model's runtime class, which is the same kind of key the constructor
     * registers the binder under (OmoUnSubReasonItemViewModel.class).
     */
    @Override
    protected Class<?> getModelType(OmoUnSubReasonItemViewModel cardViewModel) {
        //param is the viewModel not the itemViewHolder type
        return cardViewModel.getClass();
    }
}
