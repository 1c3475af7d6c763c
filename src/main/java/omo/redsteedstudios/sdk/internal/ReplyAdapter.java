/*
 * Lists reply items newest first, capped at five rows when items arrive through
 * addItemWithLimitCheck. When an item is first bound, its comment text is measured after layout,
 * and the item's view model records whether the text runs past five lines.
 */
package omo.redsteedstudios.sdk.internal;

import android.view.ViewTreeObserver;

import java.util.List;

import lib.app.activity.network.BindingViewHolder;

import omo.redsteedstudios.sdk.R;
import omo.redsteedstudios.sdk.databinding.OmoReplyItemBinding;

public class ReplyAdapter extends BaseAdapter<OmoReplyItemViewModel, OmoReplyItemBinding> {

    public ReplyAdapter() {

    }

    public ReplyAdapter(List<OmoReplyItemViewModel> OmoReplyItemViewModels) {
        super(OmoReplyItemViewModels);
    }

    /**
     * The new reply goes to index 0 and rows are dropped from the end. With five rows present,
     * adding one gives six, so the row at index 5 is removed and one removal is reported from
     * position 5.
     */
    public void addItemWithLimitCheck(OmoReplyItemViewModel replyItemViewModel) {
        data.add(0, replyItemViewModel);
        notifyItemInserted(0);

        int numOfItemRemoved = 0;
        while (getDataSize() > 5) {
            data.remove(getDataSize() - 1);
            numOfItemRemoved++;
        }

        if (numOfItemRemoved > 0) {
            notifyItemRangeRemoved(5, numOfItemRemoved);
        }
    }

    @Override
    public void clear() {
        for(int i=0; i<data.size(); i++){
            data.get(i).detach();
        }
    }

    @Override
    public int getItemLayoutID() {
        return R.layout.omo_reply_item;
    }

    /**
     * Throws IndexOutOfBoundsException on an empty list, since it reads index -1.
     */
    public OmoReplyItemViewModel getLastItem() {
        return getData().get(getDataSize() - 1);
    }

    @Override
    public void removeItem(int position) {
        data.remove(position);
        notifyItemRemoved(position);
        // The rows that moved up into position and after it are bound again.
        notifyItemRangeChanged(position, getDataSize() - position);
    }

    @Override
    public void onBindViewHolder(final BindingViewHolder<OmoReplyItemBinding> holder, int position) {
        super.onBindViewHolder(holder, position);
        // The check is skipped once an item has been measured, so a rebind does not add another
        // listener.
        if (!data.get(position).isEllipsizeSetup()) {
            final ViewTreeObserver observer = holder.binding.tvCommentText.getViewTreeObserver();
            observer.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    // Layout can still be null on early pre-draw passes, so the listener stays
                    // registered until a layout exists. It returns true every time so drawing goes
                    // on, and a text of 6 lines sets shouldBeVisible to true while 5 lines sets it
                    // to false.
                    if (holder.binding.tvCommentText.getLayout() != null) {
                        int lineCount = holder.binding.tvCommentText.getLayout().getLineCount();
                        holder.binding.getViewModel().setShouldBeVisible(lineCount > 5);
                        holder.binding.tvCommentText.getViewTreeObserver().removeOnPreDrawListener(this);
                        holder.binding.getViewModel().setEllipsizeSetup(true);
                    }
                    return true;
                }
            });
        }
        holder.binding.executePendingBindings();
    }
}
