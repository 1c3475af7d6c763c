/*
 * Adapter that lists age-group protos using one view-holder type and one binder. Every model maps
 * to the same type key, so every row uses that binder, and row taps reach the listener passed to
 * the constructor.
 */
package omo.redsteedstudios.sdk.internal.age_group_adapter_system;

import omo.redsteedstudios.sdk.internal.AgeGroupProtos.AgeGroupProto;
import omo.redsteedstudios.sdk.internal.GraywaterAdapter;

public class OmoAgeGroupAdapter extends GraywaterAdapter<AgeGroupProto, OmoAgeGroupItemViewHolder, Class<?>> {

    public OmoAgeGroupAdapter(OmoAgeGroupItemBinder.OmoAgeGroupBinder.SelectorListener listener) {
        register(new OmoAgeGroupItemViewHolder.CommentItemViewHolderCreator(),
                OmoAgeGroupItemViewHolder.class);

        register(AgeGroupProto.class,
                new OmoAgeGroupItemBinder(
                        new OmoAgeGroupItemBinder.OmoAgeGroupBinder(listener)), null);
    }

    @Override
    public Class<?> getModelType(AgeGroupProto model) {
        return AgeGroupProto.class;
    }
}
