/*
 * Supplies the binding step for unsubscribe-reason rows. getBinderList hands back a list holding
 * the injected ItemBinder, and that binder's bind pushes the view model into the holder's data
 * binding. prepare and unbind do nothing, so what a row shows depends only on the view model set
 * during bind.
 */
package omo.redsteedstudios.sdk.internal.unsub_reason_adapter_system;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import omo.redsteedstudios.sdk.internal.GraywaterAdapter;
import omo.redsteedstudios.sdk.internal.OmoUnSubReasonItemViewModel;

public class UnSubReasonItemBinder implements GraywaterAdapter.ItemBinder<OmoUnSubReasonItemViewModel, UnSubReasonItemViewHolder> {

    /**
     * One ItemBinder instance is shared across every row and position.
     */
    private final ItemBinder itemBinder;

    UnSubReasonItemBinder(ItemBinder itemBinder) {
        this.itemBinder = itemBinder;
    }

    @NonNull
    @Override
    public List<GraywaterAdapter.Binder<? super OmoUnSubReasonItemViewModel, ? extends UnSubReasonItemViewHolder>> getBinderList(@NonNull OmoUnSubReasonItemViewModel viewModel, int viewHolderPosition) {
        // Builds a new list on every call through an anonymous ArrayList subclass with an instance
        // initializer; the list always holds exactly one entry, the same shared ItemBinder,
        // whatever the view model or position.
        return new ArrayList<GraywaterAdapter.Binder<? super OmoUnSubReasonItemViewModel, ? extends
                UnSubReasonItemViewHolder>>() {
            {
                add(itemBinder);
            }
        };
    }

    public static class ItemBinder implements GraywaterAdapter.Binder<OmoUnSubReasonItemViewModel, UnSubReasonItemViewHolder> {

        @NonNull
        @Override
        public Class<UnSubReasonItemViewHolder> getViewHolderType() {
            return UnSubReasonItemViewHolder.class;
        }

        @Override
        public void bind(@NonNull OmoUnSubReasonItemViewModel viewModel,
                         @NonNull UnSubReasonItemViewHolder itemViewHolder,
                         @NonNull List<GraywaterAdapter.Binder<? super OmoUnSubReasonItemViewModel, ? extends UnSubReasonItemViewHolder>> binderIterator,
                         int viewHolderPosition,
                         @NonNull GraywaterAdapter.ActionListener<OmoUnSubReasonItemViewModel, UnSubReasonItemViewHolder> actionListener){
            // Hands the view model to the generated binding, whose layout expressions then read
            // from it; the action listener and binder list are not used.
            itemViewHolder.itemBinding.setViewModel(viewModel);
        }

        /**
         * Nothing to release, because bind only sets the view model and the next bind overwrites
         * it.
         */
        @Override
        public void unbind(@NonNull UnSubReasonItemViewHolder viewHolder) {
        }

        @Override
        public void prepare(@NonNull OmoUnSubReasonItemViewModel viewModel, List<GraywaterAdapter.Binder<? super OmoUnSubReasonItemViewModel, ? extends UnSubReasonItemViewHolder>> binderIterator, int viewHolderPosition) {
        }
    }
}
