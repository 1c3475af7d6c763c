/*
 * Binds region rows for GraywaterAdapter. The item binder returns a list holding one RegionBinder,
 * which sets the row's view model on its data binding and forwards clicks to a
 * RegionClickListener. The listener is passed in from the adapter's constructor, and the region
 * chooser screen supplies it.
 */
package omo.redsteedstudios.sdk.internal;

import android.view.View;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class OmoRegionItemBinder implements GraywaterAdapter.ItemBinder<OmoRegionItemViewModel, OmoRegionViewHolder> {
    public final RegionBinder regionBinder;

    public OmoRegionItemBinder(RegionBinder regionBinder) {
        this.regionBinder = regionBinder;
    }

    @NonNull @Override public List<GraywaterAdapter.Binder<? super OmoRegionItemViewModel, ? extends OmoRegionViewHolder>> getBinderList(
            @NonNull OmoRegionItemViewModel omoRegionItemViewModel, int i) {
        // Builds a new single-entry list on each call, so every row uses the same RegionBinder.
        return new ArrayList<GraywaterAdapter.Binder<? super OmoRegionItemViewModel, ? extends OmoRegionViewHolder>>() {{
            add(regionBinder);
        }};
    }

    public static class RegionBinder implements GraywaterAdapter.Binder<OmoRegionItemViewModel,
            OmoRegionViewHolder> {

        /**
         * Receives every row click; the chooser activity implements it to return the tapped
         * number.
         */
        public RegionClickListener clickListener;

        public interface RegionClickListener {
            void onClick(OmoRegionItemViewModel vm, OmoRegionViewHolder vh);
        }

        public RegionBinder(RegionClickListener clickListener) {
            this.clickListener = clickListener;
            }

        @NonNull @Override public Class<OmoRegionViewHolder> getViewHolderType() {
            return OmoRegionViewHolder.class;
        }

        @Override public void bind(
                @NonNull final OmoRegionItemViewModel model,
                @NonNull final OmoRegionViewHolder holder,
                @NonNull List<GraywaterAdapter.Binder<? super OmoRegionItemViewModel, ? extends OmoRegionViewHolder>> list,
                int i,
                @NonNull GraywaterAdapter.ActionListener<OmoRegionItemViewModel, OmoRegionViewHolder> actionListener) {

            // Sets the model before attaching the listener and runs executePendingBindings, so a
            // recycled holder shows the new row's data right away.
            holder.omoRegionItemBinding.setViewModel(model);

            // The listener is replaced on each bind, so a recycled holder reports its current
            // model and not an earlier one.
            holder.omoRegionItemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View view) {
                    clickListener.onClick(model, holder);
                }
            });

            holder.omoRegionItemBinding.executePendingBindings();
        }

        /**
         * Nothing to release: the click listener is overwritten on the next bind.
         */
        @Override public void unbind(@NonNull OmoRegionViewHolder omoRegionViewHolder) {

        }

        /**
         * Nothing is prepared ahead of binding.
         */
        @Override
        public void prepare(@NonNull OmoRegionItemViewModel model, List<GraywaterAdapter.Binder<? super OmoRegionItemViewModel, ? extends OmoRegionViewHolder>> list, int currentPosition) {
        }

    }
}
