/*
 * Binds a payment history title view model into the title row holder. getBinderList returns a new
 * list containing only the inner ItemBinder supplied at construction. That binder names
 * PaymentHistoryTitleItemViewHolder as its holder type and on bind passes the model to the
 * holder's data binding. Its prepare and unbind bodies are empty.
 */
package omo.redsteedstudios.sdk.internal.payment_history_adapter_system;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import omo.redsteedstudios.sdk.internal.GraywaterAdapter;
import omo.redsteedstudios.sdk.internal.OmoPaymentHistoryTitleItemViewModel;

public class PaymentHistoryTitleItemBinder implements GraywaterAdapter.ItemBinder<OmoPaymentHistoryTitleItemViewModel, PaymentHistoryTitleItemViewHolder> {
    /**
     * The same inner binder instance is returned for every title row, because the adapter creates
     * this object once.
     */
    private final ItemBinder itemBinder;

    PaymentHistoryTitleItemBinder(@NonNull final ItemBinder itemBinder) {
        this.itemBinder = itemBinder;
    }

    @NonNull
    public List<GraywaterAdapter.Binder<? super OmoPaymentHistoryTitleItemViewModel, ? extends PaymentHistoryTitleItemViewHolder>> getBinderList(@NonNull OmoPaymentHistoryTitleItemViewModel model, final int position) {
        // A new anonymous ArrayList subclass is built per call through double-brace
        // initialisation, and it captures this outer binder. Position and model do not change the
        // contents, so the pipeline always has exactly one entry.
        return new ArrayList<GraywaterAdapter.Binder<? super OmoPaymentHistoryTitleItemViewModel, ? extends PaymentHistoryTitleItemViewHolder>>() {{
            this.add(PaymentHistoryTitleItemBinder.this.itemBinder);
        }};
    }

    public static class ItemBinder implements GraywaterAdapter.Binder<OmoPaymentHistoryTitleItemViewModel, PaymentHistoryTitleItemViewHolder> {
        public ItemBinder() {
        }

        @NonNull
        public Class<PaymentHistoryTitleItemViewHolder> getViewHolderType() {
            // This must match the class the title creator was registered under in the adapter, so
            // that the two registrations line up.
            return PaymentHistoryTitleItemViewHolder.class;
        }

        public void prepare(@NonNull OmoPaymentHistoryTitleItemViewModel model, List<GraywaterAdapter.Binder<? super OmoPaymentHistoryTitleItemViewModel, ? extends PaymentHistoryTitleItemViewHolder>> pipeline, int position) {
        }

        public void bind(@NonNull OmoPaymentHistoryTitleItemViewModel model, @NonNull PaymentHistoryTitleItemViewHolder holder, @NonNull List<GraywaterAdapter.Binder<? super OmoPaymentHistoryTitleItemViewModel, ? extends PaymentHistoryTitleItemViewHolder>> pipeline, int position, @NonNull GraywaterAdapter.ActionListener<OmoPaymentHistoryTitleItemViewModel, PaymentHistoryTitleItemViewHolder> actionListener) {
            // Setting the view model is the whole bind step. Unbind leaves the model attached, so
            // a recycled title holder shows the old model until its next bind.
            holder.itemBinding.setViewModel(model);
        }

        public void unbind(@NonNull PaymentHistoryTitleItemViewHolder holder) {
        }
    }
}
