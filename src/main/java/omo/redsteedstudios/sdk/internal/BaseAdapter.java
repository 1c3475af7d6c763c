/*
 * Backs a RecyclerView with a list of items and binds each item to a data-binding layout chosen by
 * the subclass through getItemLayoutID(). Each item is exposed to the layout as its viewModel
 * variable. The mutators change the list first and then send the matching RecyclerView
 * notification.
 */
package omo.redsteedstudios.sdk.internal;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import lib.app.activity.network.BindingViewHolder;

import omo.redsteedstudios.sdk.BR;

/******************************************************************************
 * Descriptor  : Base Adapter for Recycler view
 ******************************************************************************/
public abstract class BaseAdapter<T, V extends ViewDataBinding> extends RecyclerView.Adapter<BindingViewHolder<V>> {
    /**
     * Holds the caller's list itself rather than a copy, so outside changes to that list appear in
     * the adapter.
     */
    public List<T> data;

    public BaseAdapter(List<T> data) {
        if (data != null)
            this.data = data;
    }

    public BaseAdapter() {
        this.data = new ArrayList<>();
    }

    public void clear() {
        this.data.clear();
        notifyDataSetChanged();
    }

    /**
     * A null argument keeps the current list but still triggers a full refresh.
     */
    public void setData(List<T> entries) {
        if (entries != null)
            data = entries;
        notifyDataSetChanged();
    }

    public List<T> getData() { return this.data; }
    public int getDataSize() { return this.data.size(); }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public abstract int getItemLayoutID();

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder<V> holder, int position) {
        ViewDataBinding binding = holder.binding;
        // The item layout must declare a variable named viewModel. executePendingBindings applies
        // it at once, so a recycled row does not briefly show the previous item.
        binding.setVariable(BR.viewModel, data.get(position));
        binding.executePendingBindings();
    }

    @NonNull
    @Override
    public BindingViewHolder<V> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return getRecycleBindingVHolder(parent);
    }

    @NonNull
    public BindingViewHolder<V> getRecycleBindingVHolder(@NonNull ViewGroup parent) {
        // attachToParent is false because RecyclerView attaches the row view itself.
        V binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), getItemLayoutID(), parent, false);
        return new BindingViewHolder<>(binding);
    }

    public void addItem(T item) {
        if (item != null) {
            this.data.add(item);
            notifyDataSetChanged();
        }
    }

    public void removeItem(int position) {
        this.data.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * Items are always appended at the end, but the notification uses the given position. Passing
     * the old size keeps them in step: 5 items plus 3 new ones means position 5, count 3.
     */
    public void addData(List<T> entries, int position)
    {
        if (entries != null) {
            this.data.addAll(entries);
            notifyItemRangeInserted(position, entries.size());
        }
    }

    /**
     * removeAll drops every equal element. The notification assumes they formed one block of
     * entries.size() items starting at position.
     */
    public void removeData(List<T> entries, int position)
    {
        if (entries != null) {
            this.data.removeAll(entries);
            notifyItemRangeRemoved(position, entries.size());
        }
    }
}
