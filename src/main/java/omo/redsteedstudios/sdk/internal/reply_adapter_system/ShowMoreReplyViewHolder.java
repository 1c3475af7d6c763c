/*
 * Holds the data binding for the show-more row and provides the creator that inflates that row for
 * the adapter.
 */
package omo.redsteedstudios.sdk.internal.reply_adapter_system;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.activity.network.adapter.BaseViewHolder;

import omo.redsteedstudios.sdk.R;
import omo.redsteedstudios.sdk.databinding.OmoShowMoreReplyBinding;
import omo.redsteedstudios.sdk.internal.GraywaterAdapter;

public class ShowMoreReplyViewHolder extends BaseViewHolder {

   public final OmoShowMoreReplyBinding binding;

   public ShowMoreReplyViewHolder(OmoShowMoreReplyBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
   }

   public static class ShowMoreReplyViewHolderCreator implements GraywaterAdapter.ViewHolderCreator {

      public RecyclerView.ViewHolder create(ViewGroup parent) {
         // Inflated with attachToRoot false, since RecyclerView attaches each row itself; the
         // parent only supplies layout parameters.
         return new ShowMoreReplyViewHolder(
               DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                                                                 R.layout.omo_show_more_reply,
                                                                 parent,
                                                                 false));
      }

      public int getViewType() {
         // The show-more layout id serves as the view type, keeping it apart from the reply row's
         // type in the same adapter.
         return R.layout.omo_show_more_reply;
      }
   }
}
