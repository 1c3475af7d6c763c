/*
 * Supplies a single binder for each age-group row; that binder writes an age-range label and
 * forwards taps to a selection listener. getBinderList wraps the one shared OmoAgeGroupBinder in a
 * new list on each call, and prepare and unbind do nothing.
 */
package omo.redsteedstudios.sdk.internal.age_group_adapter_system;

import android.view.View;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import omo.redsteedstudios.sdk.internal.AgeGroupProtos.AgeGroupProto;
import omo.redsteedstudios.sdk.internal.GraywaterAdapter;

public class OmoAgeGroupItemBinder implements GraywaterAdapter.ItemBinder<AgeGroupProto, OmoAgeGroupItemViewHolder> {

    public OmoAgeGroupBinder binder;

    public OmoAgeGroupItemBinder(OmoAgeGroupBinder binder) {
        this.binder = binder;
    }

    @NonNull
    @Override
    public List<GraywaterAdapter.Binder<? super AgeGroupProto, ? extends OmoAgeGroupItemViewHolder>>
    getBinderList(@NonNull AgeGroupProto model, int position) {
        // Builds a fresh list on every call, but it always holds the same binder instance, so all
        // rows share one listener.
        return new ArrayList<GraywaterAdapter.Binder<? super AgeGroupProto, ? extends OmoAgeGroupItemViewHolder>>() {{
            add(binder);
        }};
    }

    public static class OmoAgeGroupBinder
            implements GraywaterAdapter.Binder<AgeGroupProto, OmoAgeGroupItemViewHolder> {

        public final SelectorListener listener;

        public interface SelectorListener {
            void onItemSelected(AgeGroupProto ageGroupProto);
        }

        public OmoAgeGroupBinder(final SelectorListener listener) {
            this.listener = listener;
        }

        @NonNull
        @Override
        public Class<OmoAgeGroupItemViewHolder> getViewHolderType() {
            return OmoAgeGroupItemViewHolder.class;
        }

        @Override
        public void bind(@NonNull AgeGroupProto model,
                         @NonNull OmoAgeGroupItemViewHolder holder,
                         @NonNull List<GraywaterAdapter.Binder<? super AgeGroupProto, ? extends OmoAgeGroupItemViewHolder>> binderList,
                         int position, @NonNull GraywaterAdapter.ActionListener<AgeGroupProto, OmoAgeGroupItemViewHolder> listener) {
            String ageText;
            // A zero bound is treated as open: min 0 with max 18 gives "< 18", and min 65 with max
            // 0 gives "> 65". Any other pair becomes "min - max", so 18 and 30 gives "18 - 30",
            // and two zero bounds give "0 - 0".
            if (model.getMinAge() == 0 && model.getMaxAge() != 0) {
                ageText = "< " + model.getMaxAge();
            } else if (model.getMinAge() != 0 && model.getMaxAge() == 0) {
                ageText =  "> " + model.getMinAge();
            } else {
                ageText =  model.getMinAge() + " - " + model.getMaxAge();
            }
            holder.binding.ageGroup.setText(ageText);
            // The click listener is replaced on every bind, so a recycled row reports the model it
            // now shows rather than the one it showed before.
            holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Uses the binder's own listener field, not the bind parameter of the same
                    // name, which is the adapter's action listener.
                    OmoAgeGroupBinder.this.listener.onItemSelected(model);
                }
            });
        }

        @Override
        public void prepare(@NonNull AgeGroupProto model,
                            List<GraywaterAdapter.Binder<? super AgeGroupProto, ? extends OmoAgeGroupItemViewHolder>> items,
                            int position) {

        }

        @Override
        public void unbind(@NonNull OmoAgeGroupItemViewHolder holder) {

        }
    }
}
