/*
 * Inflates the unsubscribe-reason row layout through data binding and keeps the generated binding
 * on the holder, so a binder can later set the view model on it. The creator reports the layout
 * resource ID as its view type.
 */
package omo.redsteedstudios.sdk.internal.unsub_reason_adapter_system;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import omo.redsteedstudios.sdk.R;
import omo.redsteedstudios.sdk.databinding.OmoUnsubReasonItemBinding;
import omo.redsteedstudios.sdk.internal.GraywaterAdapter;

public class UnSubReasonItemViewHolder extends RecyclerView.ViewHolder {
    /**
     * Kept public so the binder can call setViewModel on it directly.
     */
    public final OmoUnsubReasonItemBinding itemBinding;

    public UnSubReasonItemViewHolder(OmoUnsubReasonItemBinding itemBinding) {
        super(itemBinding.getRoot());
        this.itemBinding = itemBinding;
    }

    public static class ItemViewHolderCreator implements GraywaterAdapter.ViewHolderCreator {

        @Override
        public RecyclerView.ViewHolder create(ViewGroup parent) {
            // Passes the parent so the root's layout params are resolved from it, but with
            // attachToParent false, because RecyclerView attaches item views itself.
            OmoUnsubReasonItemBinding itemViewBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.omo_unsub_reason_item, parent, false);
            return new UnSubReasonItemViewHolder(itemViewBinding);
        }

        @Override
        public int getViewType() {
            // Reuses the layout ID as the view type, so it is distinct from other layouts without
            // a separate constant.
            return R.layout.omo_unsub_reason_item;
        }
    }
}
