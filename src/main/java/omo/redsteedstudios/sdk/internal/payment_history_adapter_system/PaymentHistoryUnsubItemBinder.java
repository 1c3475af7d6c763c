/*
 * Binds the terminated payment history view model into its row holder. Calling getBinderList
 * yields a fresh list whose sole element is the inner ItemBinder passed to the constructor. That
 * binder declares PaymentHistoryUnsubItemViewHolder as its holder type and, on bind, gives the
 * model to the holder's data binding. Its prepare and unbind bodies are empty.
 */
package omo.redsteedstudios.sdk.internal.payment_history_adapter_system;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import omo.redsteedstudios.sdk.internal.GraywaterAdapter;
import omo.redsteedstudios.sdk.internal.OmoPaymentHistoryTerminatedItemViewModel;

public class PaymentHistoryUnsubItemBinder implements GraywaterAdapter.ItemBinder<OmoPaymentHistoryTerminatedItemViewModel, PaymentHistoryUnsubItemViewHolder> {
    /**
     * A single inner binder is shared by all terminated rows, because the adapter constructs this
     * object once.
     */
    private final ItemBinder itemBinder;

    PaymentHistoryUnsubItemBinder(@NonNull final ItemBinder itemBinder) {
        this.itemBinder = itemBinder;
    }

    @NonNull
    public List<GraywaterAdapter.Binder<? super OmoPaymentHistoryTerminatedItemViewModel, ? extends PaymentHistoryUnsubItemViewHolder>> getBinderList(@NonNull OmoPaymentHistoryTerminatedItemViewModel model, final int position) {
        // Double-brace initialisation creates a new anonymous ArrayList subclass per call, and it
        // holds a reference to this outer binder. Because model and position are unused, each
        // terminated row gets the same one-binder pipeline.
        return new ArrayList<GraywaterAdapter.Binder<? super OmoPaymentHistoryTerminatedItemViewModel, ? extends PaymentHistoryUnsubItemViewHolder>>() {{
            this.add(PaymentHistoryUnsubItemBinder.this.itemBinder);
        }};
    }

    public static class ItemBinder implements GraywaterAdapter.Binder<OmoPaymentHistoryTerminatedItemViewModel, PaymentHistoryUnsubItemViewHolder> {
        public ItemBinder() {
        }

        @NonNull
        public Class<PaymentHistoryUnsubItemViewHolder> getViewHolderType() {
            // This returned class matches the key the terminated-row creator was registered under
            // in the adapter.
            return PaymentHistoryUnsubItemViewHolder.class;
        }

        public void prepare(@NonNull OmoPaymentHistoryTerminatedItemViewModel model, List<GraywaterAdapter.Binder<? super OmoPaymentHistoryTerminatedItemViewModel, ? extends PaymentHistoryUnsubItemViewHolder>> pipeline, int position) {
        }

        public void bind(@NonNull OmoPaymentHistoryTerminatedItemViewModel model, @NonNull PaymentHistoryUnsubItemViewHolder holder, @NonNull List<GraywaterAdapter.Binder<? super OmoPaymentHistoryTerminatedItemViewModel, ? extends PaymentHistoryUnsubItemViewHolder>> pipeline, int position, @NonNull GraywaterAdapter.ActionListener<OmoPaymentHistoryTerminatedItemViewModel, PaymentHistoryUnsubItemViewHolder> actionListener) {
            // Bind only assigns the view model. Unbind does not reset it, so a recycled holder
            // still refers to the previous model until the next bind.
            holder.itemBinding.setViewModel(model);
        }

        public void unbind(@NonNull PaymentHistoryUnsubItemViewHolder holder) {
        }
    }
}
