package omo.redsteedstudios.sdk.internal;

import android.annotation.SuppressLint;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.collection.ArrayMap;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

/**
 * Basic Adapter class for Graywater RecyclerViews
 * <p>
 * <ul>
 * <li>
 * T - Graywater Model
 * </li>
 * <li>
 * VH - RecyclerView.ViewHolder
 * </li>
 * <li>
 * MT - Graywater Model Type
 * </li>
 * </ul>
 */
public abstract class GraywaterAdapter<T, VH extends RecyclerView.ViewHolder, MT>
        extends RecyclerView.Adapter<VH> {

    /**
     * Called by ActionListenerDelegate.onClick with the state stored in its last update call.
     */
    public interface ActionListener<U, V extends RecyclerView.ViewHolder> {
        /**
         * Act on something!
         *
         * @param model          - the model this action applies to
         * @param viewHolder     - the viewHolder this action applies to
         * @param actionView     - the view that this action happened on, such as a button or some
         *                       container
         * @param binderList     - the list of binders that this is applied to
         * @param binderPosition - the binder position that this action came from
         * @param extra          - any extra object you might need
         */
        void act(@NonNull U model, @NonNull V viewHolder, @NonNull View actionView, @NonNull List<Binder<? super U, ? extends V>> binderList, int binderPosition, @Nullable Object extra);
    }

    public interface Binder<U, V extends RecyclerView.ViewHolder> {
        /**
         * Bind this model to this viewHolder. If you wish to handle actions, pass it to this
         * object.
         *
         * @param model          - the model this action applies to
         * @param viewHolder     - the viewHolder this action applies to
         * @param binderList     - the list of binders that this is applied to
         * @param binderPosition - the binder position that this action came from
         * @param actionListener - the actionlistener if this widget takes actions, such as a
         *                       button. Can be null
         */
        void bind(@NonNull U model,
                  @NonNull V viewHolder,
                  @NonNull List<Binder<? super U, ? extends V>> binderList,
                  int binderPosition,
                  @NonNull ActionListener<U, V> actionListener);

        /**
         * The apparent viewholder for this Binder
         *
         * @return the view holder class
         */
        @NonNull
        Class<V> getViewHolderType();

        /**
         * Unbind any data and any other system consuming objects right now so they can GC
         * properly
         *
         * @param viewHolder - the viewHolder being unbound
         */
        void unbind(@NonNull V viewHolder);

        /**
         * Called prior to bind() to allow binders to early populate views/data. This can be
         * called multiple times, implement logic to avoid repeating work and also keep in mind
         * that binding the first time / thread may be on and off page.
         *
         * @param model          - the model this action applies to
         * @param binderList     - the list of binders that this is applied to
         * @param binderPosition - the binder position that this action came from
         */
        void prepare(@NonNull U model, List<Binder<? super U, ? extends V>> binderList, int binderPosition);
    }

    /**
     * An interface which provides view holder creation to help facilitate item binding between
     * models and view holder objects.
     *
     * @param <U> the model item type.
     * @param <V> the view holder item type.
     */
    public interface ItemBinder<U, V extends RecyclerView.ViewHolder> {
        /**
         * Calculates the bind objects that should be applied to an item in the list.  Typically
         * this will map a model's data to a set of provided view holder classes provided by the
         * {@link ViewHolderCreator}.
         *
         * @param model the model being bound.
         * @param position the adapter position of the provided model.
         * @return the list of binders which define view holders used to represent the model.
         */
        @NonNull
        List<Binder<? super U, ? extends V>> getBinderList(@NonNull U model,
                                                           int position);
    }

    public interface ViewHolderCreator {
        RecyclerView.ViewHolder create(ViewGroup parent);

        /**
         * @return personal id for this viewType
         */
        int getViewType();
    }

    /**
     * A click listener meant to be reused. update overwrites every field, so one instance can
     * follow a recycled view holder. onClick needs update to have run first, or actionListener is
     * null.
     */
    public static class ActionListenerDelegate<U, V extends RecyclerView.ViewHolder>
            implements View.OnClickListener {
        public ActionListener<U, V> actionListener;
        public U model;
        public V holder;
        public List<Binder<? super U, ? extends V>> binders;
        public Object obj;

        public int binderIndex;

        @Override
        public void onClick(View v) {
            actionListener.act(model, holder, v, binders, binderIndex, obj);
        }

        public void update(ActionListener<U, V> actionListener,
                           @NonNull U model,
                           @NonNull V holder,
                           @NonNull List<Binder<? super U, ? extends V>> binders,
                           int binderIndex, @Nullable Object extra) {
            this.model = model;
            this.holder = holder;
            this.binders = binders;
            this.binderIndex = binderIndex;
            this.obj = extra;
            this.actionListener = actionListener;
        }
    }

    /**
     * Item-level lists mItems and binders are indexed by item position. itemPositions has one
     * entry per view holder (adapter position), holding that view holder's item index.
     * viewHolderOffsets holds each item's first adapter position. Example: item 0 with 2 binders
     * and item 1 with 3 give itemPositions [0,0,1,1,1] and viewHolderOffsets [0,2].
     */
    @NonNull
    private final List<T> mItems = new ArrayList<>();

    @NonNull
    private final Map<Class<? extends VH>, ViewHolderCreator> viewHolderCreators =
            new ArrayMap<>();

    @NonNull
    private final SparseArray<Class<? extends VH>> viewHolderClasses =
            new SparseArray<>();

    @NonNull
    private final Map<MT, ItemBinder<? extends T, ? extends VH>> mItemBinderMap
            = new ArrayMap<>();

    @NonNull
    private final Map<MT, ActionListener<? extends T, ? extends VH>> actionListeners
            = new ArrayMap<>();

    /**
     * the current active position we are looking/have looked at.
     */
    private int lastBoundPosition = -1;

    private final List<List<Binder<? super T, ? extends VH>>> binders = new ArrayList<>();
    private final List<Integer> itemPositions = new ArrayList<>();
    private final List<Integer> viewHolderOffsets = new ArrayList<>();
    /**
     * Adapter positions whose binder has already had prepare called. Entries are dropped on
     * recycle, on clear, and whenever a position starts showing a different item after add or
     * remove.
     */
    private final Set<Integer> preparedPositions = new HashSet<>();

    /**
     * The number of ViewHolders we prepare/prefetch on before and after active position.
     * <br/>
     * This is a default number based on nothing but helps provides optimization of VH
     * creation.
     *
     * @return int
     */
    public int numViewHoldersToPrepare() {
        // Override to change how many adapter positions ahead, in the scroll direction, get
        // prepared after each bind.
        return 5;
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(VH holder,
                                 final int position) {
        final PositionInfo positionInfo = getPositionInfo(position);
        final Binder<T, VH> part = (Binder<T, VH>)
                positionInfo.getBinder();
        if (part == null) {
            return;
        }

        if (positionInfo.item == null) {
            return;
        }

        //On the first bind, prepare before binding
        if (lastBoundPosition == -1) {
            prepare(position, part, positionInfo.item, positionInfo.binders, positionInfo.binderIndex);
        }

        // The listener is whatever register stored for this model type, and may be null.
        part.bind(positionInfo.item, holder, positionInfo.binders, positionInfo.binderIndex,
                (ActionListener<T, VH>) actionListeners.get(getModelType(positionInfo.item)));
        // The signum gives the scroll direction. Binding 7 after 6 prepares 8 to 12, and binding 6
        // after 7 prepares 5 to 1. Rebinding the same position gives 0, so only that position is
        // retried, and preparedPositions stops repeat work.
        prepare(position, Integer.signum(position - lastBoundPosition));
        lastBoundPosition = position;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent,
                                       int viewType) {
        Class<? extends VH> viewHolderClass =
                getViewHolderClass(viewType);
        // The view type must come from a registered ViewHolderCreator; otherwise the lookup yields
        // null and create throws.
        return (VH) viewHolderCreators.get(viewHolderClass)
                .create(parent);
    }

    @Override
    public void onViewRecycled(VH holder) {
        super.onViewRecycled(holder);
        // A recycled holder may have no adapter position (NO_POSITION, -1). The bounds check below
        // returns early in that case.
        final int position = holder.getAdapterPosition();
        if (!isViewHolderPositionWithinBounds(position)) {
            return;
        }
        final Binder<T, VH> part = (Binder<T, VH>)
                getPositionInfo(position).getBinder();
        if (part == null) {
            return;
        }
        //once it is unbound, we will reprepare it as the state will be reset and may be reused
        // somewhere else
        preparedPositions.remove(position);

        part.unbind(holder);
    }

    /**
     * Clears the adapter
     */
    public void clear() {
        // Registrations are kept and no change is notified. The caller must call
        // notifyDataSetChanged or similar.
        mItems.clear();
        binders.clear();
        itemPositions.clear();
        viewHolderOffsets.clear();
        preparedPositions.clear();
        lastBoundPosition = -1;
    }

    /**
     * Gets the associated binder position for a view holder position based on the relevant item's
     * position
     *
     * @param itemPosition       - the item's position this view holder exists on
     * @param viewHolderPosition - the view holder position
     * @return binder position
     */
    public int getBinderPosition(int itemPosition,
                                 int viewHolderPosition) {
        // Example: with viewHolderOffsets [0,2], adapter position 3 on item 1 is binder 3 - 2 = 1
        // of that item.
        int binderOffset = viewHolderOffsets.get(itemPosition);
        return viewHolderPosition - binderOffset;
    }

    @Nullable
    public List<Binder<? super T, ? extends VH>> getBindersForPosition(int position) {
        return isItemPositionWithinBounds(position) ? binders.get(
                position) : null;
    }

    /**
     * Finds the first ViewHolder for a given item
     *
     * @param itemPosition          - the item position to look on
     * @param associatedViewHolders - the class of the viewholder to look for
     * @return the first viewholder position associated with the viewholder class
     */
    public int getFirstViewHolderPosition(int itemPosition,
                                          @NonNull Class associatedViewHolders) {
        if (!isItemPositionWithinBounds(itemPosition)) {
            return RecyclerView.NO_POSITION;
        }
        int viewHolderOffset = getViewHolderCount(itemPosition);
        final List<Binder<? super T, ? extends VH>> binderList = binders.get(itemPosition);
        for (int position = 0; position < binderList.size(); position++) {
            Binder binder = binderList.get(position);
            // The class must match exactly; a subclass of the requested view holder class does not
            // match.
            if (binder.getViewHolderType().equals(associatedViewHolders)) {
                return viewHolderOffset + position;
            }
        }
        return RecyclerView.NO_POSITION;
    }

    @Override
    public int getItemCount() {
        // Counts view holders, not items. One item takes as many positions as it has binders.
        return itemPositions.size();
    }

    /**
     * Get the item position for a view holder position
     *
     * @param viewHolderPosition - position of view holder
     * @return the position of the item
     */
    public int getItemPosition(final int viewHolderPosition) {
        // Throws IndexOutOfBoundsException when viewHolderPosition is outside 0 to getItemCount()
        // - 1.
        return itemPositions.get(viewHolderPosition);
    }

    @Override
    public int getItemViewType(final int position) {
        final PositionInfo info = getPositionInfo(position);
        final Binder<T, VH> part = (Binder<T, VH>) info.getBinder();
        // A position whose binder index lies outside its binder list reports view type -1.
        return part != null ? viewHolderCreators.get(part.getViewHolderType()).getViewType() : -1;
    }

    public abstract MT getModelType(T model);

    /*
     * Public methods
     * */

    @NonNull
    public List<T> getItems() {
        return mItems;
    }

    /**
     * Gets a set of Binders for this position.
     *
     * @param model    - the model to pass to ItemBinder's getBinderList() method.
     * @param position - the item's position this view holder exists on
     * @return list of binders they represent
     */
    @Nullable
    public List<Binder<? super T, ? extends VH>> getParts(final T model,
                                                          int position) {
        List<Binder<? super T, ? extends VH>> binders = null;
        final ItemBinder<T, VH> binder =
                (ItemBinder<T, VH>) mItemBinderMap.get(getModelType(model));
        if (null != binder) {
            binders = binder.getBinderList(model, position);
            // Every binder's view holder class must already be registered. The check runs before
            // add or updateItem changes any list, so a throw leaves the adapter unchanged.
            for (Binder part : binders) {
                if (!viewHolderCreators.containsKey(part.getViewHolderType())) {
                    throw new IllegalArgumentException("Need to register " + part.getViewHolderType()
                            .getCanonicalName()
                            + " before adding a ItemBinder that uses it.");
                }
            }
        }
        return binders;
    }

    /**
     * get ViewHolderCreator viewTypes' associated ViewHolder class
     */
    public Class<? extends VH> getViewHolderClass(int viewType) {
        return viewHolderClasses.get(viewType);
    }

    /**
     * The total number of ViewHolders that exist before this item's position
     *
     * @param itemPosition - the item to get num view holders for
     * @return count of the num ViewHolders
     */
    @VisibleForTesting
    public int getViewHolderCount(int itemPosition) {
        if (itemPosition < 0 || viewHolderOffsets.isEmpty()) {
            return 0;
        } else {
            // if it is outside our bounds, assume it is a new item and return the numItemsInList
            if (itemPosition >= viewHolderOffsets.size()) {
                return itemPositions.size();
            }
            return viewHolderOffsets.get(itemPosition);
        }
    }

    /**
     * Get a pair that represents the range of viewholders positions for an itemPosition
     *
     * @param itemPosition - the position index of the item
     * @return range contained in a pair or null if itemPosition is outside list range
     */
    @Nullable
    public Pair<Integer, Integer> getViewHolderRange(int itemPosition) {
        if (isItemPositionWithinBounds(itemPosition)) {
            int viewHolderOffset = getViewHolderCount(itemPosition);
            final List<Binder<? super T, ? extends VH>> binderList = binders.get(itemPosition);
            // The pair is (first adapter position, number of view holders), not (start, end).
            return new Pair<>(viewHolderOffset, binderList.size());
        }
        return null;
    }

    /**
     * @return true if item at this position of mItems is valid
     */
    public boolean isItemPositionWithinBounds(int position) {
        return position >= 0 && position < mItems.size();
    }

    /**
     * @return true if position is within the bounds of items. A quick and fast check but may
     * produce incorrect results under certain adapter state conditions
     */
    public boolean isViewHolderPositionWithinBounds(int position) {
        return position >= 0 && position < getItemCount();
    }

    /**
     * Add a single model T to this adapter. Adapter will notify.
     *
     * @param model - the model to add
     */
    public void add(@NonNull T model) {
        add(mItems.size(), model);
    }

    /**
     * Add a single model T to this adapter at the bottom. Specify if the adapter should notify.
     *
     * @param model  - the model to add
     * @param notify - whether to notify the adapter
     */
    public void add(@NonNull T model, boolean notify) {
        add(mItems.size(), model, notify);
    }

    /**
     * Add a single model T to this adapter at a specific item position. Adapter will notify.
     *
     * @param position - the item position to add to
     * @param model    - the model to add
     */
    public void add(int position, @NonNull T model) {
        add(position, model, true);
    }

    /**
     * Add a single model T to this adapter at a specific item position. Specify if the adapter
     * should notify.
     *
     * @param position - the item position to add to
     * @param model  - the model to add
     * @param notify - whether to notify the adapter
     */
    public void add(int position, @NonNull T model, boolean notify) {
        // Read before inserting, so it is the new item's first adapter position.
        int viewHolderOffset = getViewHolderCount(position);
        final List<Binder<? super T, ? extends VH>> binderList = getParts(model, position);
        mItems.add(position, model);
        binders.add(position, binderList);

        if (binderList != null) {
            if (notify) {
                notifyItemRangeInserted(viewHolderOffset, binderList.size());
            }

            List<Integer> insertedViewHolderPositions = new ArrayList<>();
            for (int i = 0; i < binderList.size(); i++) {
                insertedViewHolderPositions.add(position);
            }
            // Example: inserting an item with 2 binders at item 1 of [0,0,1,1,1] gives offset 2.
            // The list becomes [0,0,1,1,1,1,1] before the shift below.
            itemPositions.addAll(viewHolderOffset, insertedViewHolderPositions);
            for (int i = viewHolderOffset; i < viewHolderOffset + binderList.size(); i++) {
                preparedPositions.remove(i);
            }
            for (int i = viewHolderOffset + binderList.size(); i < itemPositions.size(); i++) {
                // Later view holders now belong to an item one index higher, so [0,0,1,1,1,1,1]
                // becomes [0,0,1,1,2,2,2]. Their positions now show other content, so their
                // prepared marks are dropped.
                itemPositions.set(i, itemPositions.get(i) + 1);
                preparedPositions.remove(i);
            }

            viewHolderOffsets.add(position, viewHolderOffset);
            for (int r = position + 1; r < viewHolderOffsets.size(); r++) {
                // Later items move down by the new item's view holder count. Example: [0,2] with 2
                // binders inserted at item 1 becomes [0,2,4].
                viewHolderOffsets.set(r, viewHolderOffsets.get(r) + binderList.size());
            }
        }
    }

    /**
     * Calculates the bind objects that should be applied to an item in the list.  Typically
     * this will map a model's data to a set of provided view holder classes provided by the
     * {@link ViewHolderCreator}.
     * @param modelType the ViewModel class.
     * @param itemBinder the item binder. This will take a model and produce a set of view holder
     *      binders for that model.
     */
    public void register(@NonNull MT modelType,
                         @NonNull ItemBinder<? extends T, ? extends VH> itemBinder,
                         @Nullable ActionListener<? extends T, ? extends VH> actionListener) {
        // Registering the same model type again replaces its ItemBinder and listener. A null
        // listener is stored as given.
        mItemBinderMap.put(modelType, itemBinder);
        actionListeners.put(modelType, actionListener);
    }

    /**
     * update the internal viewholder count and notify the adapter of the changed range
     *
     * @param position - the position index of the item
     * @return true if item updated successfully, false otherwise
     */
    public boolean updateItem(final int position) {
        if (isItemPositionWithinBounds(position)) {
            int viewHolderOffset = getViewHolderCount(position);
            final T model = mItems.get(position);
            final List<Binder<? super T, ? extends VH>> newBinderList = getParts(model, position);
            if (newBinderList == null) {
                return false;
            }
            final int newTypeCount = newBinderList.size();
            final int oldTypeCount = binders.get(position).size();
            binders.set(position, newBinderList);

            int diff = Math.abs(oldTypeCount - newTypeCount);
            // Entries are added or removed at the item's first position. Every entry there belongs
            // to this item, so all of them keep the right item index.
            for (int count = 0; count < diff; count++) {
                if (oldTypeCount < newTypeCount) {
                    itemPositions.add(viewHolderOffset, position);
                } else {
                    itemPositions.remove(viewHolderOffset);
                }
            }
            for (int r = position + 1; r < viewHolderOffsets.size(); r++) {
                // Later items shift by the change in view holder count. Example: going from 3
                // binders to 1 moves every later offset up by 2.
                viewHolderOffsets.set(r, viewHolderOffsets.get(r) + (newTypeCount - oldTypeCount));
            }
            notifyItemRangeChanged(viewHolderOffset, Math.min(oldTypeCount, newTypeCount));
            if (oldTypeCount < newTypeCount) {
                notifyItemRangeInserted(viewHolderOffset + oldTypeCount, diff);
            } else if (oldTypeCount > newTypeCount) {
                notifyItemRangeRemoved(viewHolderOffset + newTypeCount, diff);
            }
            return true;
        }

        return false;
    }

    public static View inflate(ViewGroup parent,
                               @LayoutRes int layoutRes) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false);
    }

    public void register(GraywaterAdapter.ViewHolderCreator creator,
                         final Class<? extends VH> viewHolderType) {
        final GraywaterAdapter.ViewHolderCreator previous =
                viewHolderCreators.put(viewHolderType, creator);
        if (null != previous) {
            viewHolderClasses.delete(previous.getViewType());
        }
        viewHolderClasses.put(creator.getViewType(), viewHolderType);
    }

    /**
     * removes the item from collection and notifies the adapter
     *
     * @param position - position of item
     * @return removed item
     */
    @Nullable
    public T remove(int position) {
        T model = null;
        if (isItemPositionWithinBounds(position)) {
            int viewHolderOffset = getViewHolderCount(position);
            model = mItems.get(position);
            final List<Binder<? super T, ? extends VH>> binderList =
                    binders.get(position);

            mItems.remove(position);
            ListIterator<Integer> iter = itemPositions.listIterator();
            // Removes every view holder entry of the item, wherever it sits.
            while (iter.hasNext()) {
                int pos = iter.next();
                if (pos == position) {
                    iter.remove();
                }
            }
            for (int i = viewHolderOffset; i < itemPositions.size(); i++) {
                // Remaining view holders from the removed block onward belong to items one index
                // lower. Their positions now show other content, so their prepared marks are
                // dropped.
                itemPositions.set(i, itemPositions.get(i) - 1);
                preparedPositions.remove(i);
            }

            viewHolderOffsets.remove(position);
            // Starts at the removed index, because the next item has moved into it.
            for (int r = position; r < viewHolderOffsets.size(); r++) {
                viewHolderOffsets.set(r, viewHolderOffsets.get(r) - binderList.size());
            }
            binders.remove(position);
            if (binderList != null) {
                notifyItemRangeRemoved(viewHolderOffset, binderList.size());
            }
        }
        return model;
    }

    /**
     * Get the item's binder, position and extra info for the view holder's position.
     *
     * @param viewHolderPosition view holder's adapter position.
     * @return a PositionInfo which will have the binders, binder position and the model.
     */
    @VisibleForTesting
    public PositionInfo getPositionInfo(int viewHolderPosition) {
        // Valid only for 0 to getItemCount() - 1. Callers check bounds first where a stale
        // position is possible.
        final int itemPosition = getItemPosition(viewHolderPosition);
        final T model = mItems.get(itemPosition);
        final List<Binder<? super T, ? extends VH>> binders = this.binders.get(itemPosition);
        final int binderPosition = getBinderPosition(itemPosition, viewHolderPosition);
        return new PositionInfo(model, itemPosition, binders, binderPosition);
    }

    /**
     * Prepares the item's binder list for the next preparePosition and all others in the specified
     * direction.
     *
     * @param preparePosition current adapter view holder position.
     * @param upOrDown which direction to prepare.
     */
    public void prepare(int preparePosition, int upOrDown) {
        // upOrDown is expected to be -1, 0 or 1. Indexes outside the adapter are skipped, not
        // clamped.
        for (int i = 1; i <= numViewHoldersToPrepare(); i++) {
            final int index = preparePosition + (i * upOrDown);
            if (!isViewHolderPositionWithinBounds(index)) {
                continue;
            }
            final PositionInfo binderPositionInfo = getPositionInfo(index);
            final Binder<T, VH> part = (Binder<T, VH>) binderPositionInfo.getBinder();
            if (part == null) {
                continue;
            }

            if (binderPositionInfo.item == null) {
                continue;
            }
            prepare(index, part, binderPositionInfo.item, binderPositionInfo.binders,
                    binderPositionInfo.binderIndex);
        }
    }

    /**
     * Prepare a view holder for use in binding.
     *
     * @param position - view holder position
     * @param part - the binder for this view holder
     * @param item - the graywater kit item
     * @param binders - the binder list
     * @param binderIndex - the position of the view holder binder relative to the binder list
     */
    public void prepare(final int position,
                        @NonNull final Binder<T, VH> part,
                        @NonNull final T item,
                        final List<Binder<? super T, ? extends VH>> binders,
                        final int binderIndex) {
        // Each adapter position is prepared at most once until its mark is removed.
        if (!preparedPositions.contains(position)) {
            part.prepare(item, binders, binderIndex);
            preparedPositions.add(position);
        }
    }

    /**
     * Holds the item and its binders for a viewholder position which can then be resolved to a
     * binder with the specified binder position.
     * <p>
     * Several ViewHolders may be associated with a single item.  If so, each viewholder has the
     * same item and the same list of binders.  What differentiates them is their binderIndex.
     */
    @VisibleForTesting
    public final class PositionInfo {
        @Nullable
        final T item;
        @Nullable
        final List<Binder<? super T, ? extends VH>> binders;
        final int binderIndex;

        PositionInfo(@Nullable final T item,
                     int itemPosition,
                     @Nullable final List<Binder<? super T, ? extends VH>> binders,
                     final int binderIndex) {
            this.item = item;
            this.binders = binders;
            this.binderIndex = binderIndex;
        }

        @Nullable
        public Binder<? super T, ? extends VH> getBinder() {
            // Returns null for an out-of-range binder index, which callers treat as nothing to
            // bind or prepare.
            if (binders != null && binderIndex >= 0 && binderIndex < binders.size()) {
                return binders.get(binderIndex);
            }
            return null;
        }
    }
}
