/*
 * Row holder for a terminated payment history entry that wraps the binding generated for
 * omo_payment_history_terminated_item. The nested creator inflates that layout with
 * DataBindingUtil and uses the same layout id as the view type. The terminated-item binder reaches
 * the binding through itemBinding to set its view model.
 */
package omo.redsteedstudios.sdk.internal.payment_history_adapter_system;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import omo.redsteedstudios.sdk.R;
import omo.redsteedstudios.sdk.databinding.OmoPaymentHistoryTerminatedItemBinding;
import omo.redsteedstudios.sdk.internal.GraywaterAdapter;

public class PaymentHistoryUnsubItemViewHolder extends RecyclerView.ViewHolder
{
    /**
     * The binding is stored so each bind can set the view model directly without looking up views
     * again.
     */
    public final OmoPaymentHistoryTerminatedItemBinding itemBinding;
    //holds our view
    public PaymentHistoryUnsubItemViewHolder(OmoPaymentHistoryTerminatedItemBinding binding)
    {
        super( binding.getRoot() );
        this.itemBinding = binding;
    }

    //this class holds the information about how to actually create our view
    public static class PaymentHistoryItemViewHolderCreator implements GraywaterAdapter.ViewHolderCreator
    {

        @Override public RecyclerView.ViewHolder create( ViewGroup parent )
        {
            // attachToParent is false because RecyclerView attaches the returned row itself. The
            // parent is still given so that layout params are resolved against it.
            return new PaymentHistoryUnsubItemViewHolder(
                    DataBindingUtil.inflate(LayoutInflater.from(
                            parent.getContext() ), R.layout.omo_payment_history_terminated_item, parent, false
                    ) );
        }

        @Override public int getViewType()
        {
            // Using the layout resource id as the view type gives this row kind an int distinct
            // from the item and title layouts.
            return R.layout.omo_payment_history_terminated_item;
        }
    }
}
