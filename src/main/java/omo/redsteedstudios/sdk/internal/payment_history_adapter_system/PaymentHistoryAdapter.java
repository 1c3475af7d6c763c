/*
 * Sets up the payment history list by registering three row kinds with the GraywaterAdapter base:
 * a plain item, a title and a terminated item. Each view holder creator is registered under its
 * holder class, and each binder under the view model class it accepts. The holder class a binder
 * reports from getViewHolderType is the same class its creator was registered under, and
 * getModelType supplies the model key.
 */
package omo.redsteedstudios.sdk.internal.payment_history_adapter_system;

import androidx.databinding.BaseObservable;
import androidx.recyclerview.widget.RecyclerView;

import omo.redsteedstudios.sdk.internal.GraywaterAdapter;
import omo.redsteedstudios.sdk.internal.OmoPaymentHistoryItemViewModel;
import omo.redsteedstudios.sdk.internal.OmoPaymentHistoryTerminatedItemViewModel;
import omo.redsteedstudios.sdk.internal.OmoPaymentHistoryTitleItemViewModel;

public class PaymentHistoryAdapter extends GraywaterAdapter<BaseObservable, RecyclerView.ViewHolder, Class<?>> {

    public PaymentHistoryAdapter(){
        //View holder creator registration
        register(new PaymentHistoryItemViewHolder.PaymentHistoryItemViewHolderCreator(),
                PaymentHistoryItemViewHolder.class );
        register(new PaymentHistoryTitleItemViewHolder.PaymentHistoryItemViewHolderCreator(),
                PaymentHistoryTitleItemViewHolder.class );
        register(new PaymentHistoryUnsubItemViewHolder.PaymentHistoryItemViewHolderCreator(),
                PaymentHistoryUnsubItemViewHolder.class );

        //Binder registration
        register(
                OmoPaymentHistoryItemViewModel.class,
                new PaymentHistoryItemBinder( new PaymentHistoryItemBinder.ItemBinder() ),
                null);
        register(
                OmoPaymentHistoryTitleItemViewModel.class,
                new PaymentHistoryTitleItemBinder( new PaymentHistoryTitleItemBinder.ItemBinder() ),
                null);
        register(
                OmoPaymentHistoryTerminatedItemViewModel.class,
                new PaymentHistoryUnsubItemBinder( new PaymentHistoryUnsubItemBinder.ItemBinder() ),
                null);
    }


    /**
     * This returns the exact runtime class, so a model must be an instance of one of the three
     * registered view model classes itself; an instance of a subclass gives a key that was not
     * registered here.
     */
    @Override
    protected Class<?> getModelType( BaseObservable model )
    {
        return model.getClass();
    }

    /**
     * This only delegates to the base implementation, so view types come from whatever the base
     * derives and not from this class.
     */
    @Override public int getItemViewType(int pos)
    {
        return super.getItemViewType(pos);
    }
}
