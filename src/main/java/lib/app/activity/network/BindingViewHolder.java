/*
 * The binding's root becomes the holder's item view, so the binding must be inflated first; the
 * final field keeps it for later bind calls.
 */
package lib.app.activity.network;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder of the SDK's binding adapters: it keeps the binding of the row it holds.
 */
public class BindingViewHolder<V extends ViewDataBinding> extends RecyclerView.ViewHolder {

    public final V binding;

    public BindingViewHolder(V binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
