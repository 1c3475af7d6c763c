/*
 * Binds a payment history item view model into its row holder. The outer binder answers
 * getBinderList with a one-element pipeline holding the inner ItemBinder given to its constructor.
 * That inner binder reports PaymentHistoryItemViewHolder as its holder type and, on bind, hands
 * the model to the holder's data binding; prepare and unbind have empty bodies.
 */
package omo.redsteedstudios.sdk.internal.payment_history_adapter_system;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import omo.redsteedstudios.sdk.internal.GraywaterAdapter;
import omo.redsteedstudios.sdk.internal.OmoPaymentHistoryItemViewModel;

public class PaymentHistoryItemBinder implements GraywaterAdapter.ItemBinder<OmoPaymentHistoryItemViewModel, PaymentHistoryItemViewHolder> {
    /**
     * One instance serves every row of this type, because the adapter builds this binder once with
     * a single inner ItemBinder.
     */
    private final ItemBinder itemBinder;

    PaymentHistoryItemBinder(@NonNull final ItemBinder itemBinder) {
        this.itemBinder = itemBinder;
    }

    @NonNull
    public List<GraywaterAdapter.Binder<? super OmoPaymentHistoryItemViewModel, ? extends PaymentHistoryItemViewHolder>> getBinderList(@NonNull OmoPaymentHistoryItemViewModel model, final int position) {
        // Double-brace initialisation builds a fresh anonymous ArrayList subclass on each call,
        // and that subclass keeps a reference to this outer binder. Model and position are
        // ignored, so every row gets the same single-binder pipeline.
        return new ArrayList<GraywaterAdapter.Binder<? super OmoPaymentHistoryItemViewModel, ? extends PaymentHistoryItemViewHolder>>() {{
            this.add(PaymentHistoryItemBinder.this.itemBinder);
        }};
    }

    public static class ItemBinder implements GraywaterAdapter.Binder<OmoPaymentHistoryItemViewModel, PaymentHistoryItemViewHolder> {
        public ItemBinder() {
        }

        @NonNull
        public Class<PaymentHistoryItemViewHolder> getViewHolderType() {
            return PaymentHistoryItemViewHolder.class;
        }

        public void prepare(@NonNull OmoPaymentHistoryItemViewModel model, List<GraywaterAdapter.Binder<? super OmoPaymentHistoryItemViewModel, ? extends PaymentHistoryItemViewHolder>> pipeline, int position) {
        }

        public void bind(@NonNull OmoPaymentHistoryItemViewModel model, @NonNull PaymentHistoryItemViewHolder holder, @NonNull List<GraywaterAdapter.Binder<? super OmoPaymentHistoryItemViewModel, ? extends PaymentHistoryItemViewHolder>> pipeline, int position, @NonNull GraywaterAdapter.ActionListener<OmoPaymentHistoryItemViewModel, PaymentHistoryItemViewHolder> actionListener) {
            // Only the view model is set. Unbind does not clear it, so a recycled holder keeps the
            // previous model until it is bound again.
            holder.itemBinding.setViewModel(model);
        }

        public void unbind(@NonNull PaymentHistoryItemViewHolder holder) {
        }
    }
}
