/*
 * Binds a side menu held in an AbstractExpandableDataProvider to an expandable, drag-reorderable
 * RecyclerView, picking one of several group row layouts per item and one child row layout. Every
 * group item is cast to ExampleSectionExpandableDataProvider.ConcreteGroupData to reach its
 * LeftMenuItem, so the provider must hold that type. The selectedMenuItemId string is the shared
 * highlight state. The selection methods and setLeftMenuSelectedItem change it and call
 * notifyDataSetChanged, after which each bind compares it with the row's menu item id to tint the
 * row in the brand color. Drags start on a row's drag handle, stay inside a section or group
 * through the draggable ranges, and each move is forwarded to the provider.
 */
package com.zalnodex.adapter;

import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.h6ah4i.android.widget.advrecyclerview.draggable.ItemDraggableRange;
import com.h6ah4i.android.widget.advrecyclerview.expandable.ExpandableDraggableItemAdapter;
import com.h6ah4i.android.widget.advrecyclerview.expandable.ExpandableItemState;
import com.h6ah4i.android.widget.advrecyclerview.expandable.ExpandableItemViewHolder;
import com.h6ah4i.android.widget.advrecyclerview.expandable.GroupPositionItemDraggableRange;
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractDraggableItemViewHolder;
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemAdapter;
import com.zalnodex.R;
import com.zalnodex.adapter.model.LeftMenuItem;
import com.zalnodex.adapter.model.MenuItem;
import com.zalnodex.baseinterface.LeftSideMenuOnItemClickListener;
import com.zalnodex.customview.TextAwesome;
import com.zalnodex.leftmenu.AbstractExpandableDataProvider;
import com.zalnodex.leftmenu.ExampleSectionExpandableDataProvider;
import com.zalnodex.leftmenu.ExpandableItemIndicator;
import com.zalnodex.manager.BrandManager;
import com.zalnodex.manager.DeepLinkManager;
import com.zalnodex.manager.ImageLoaderManager;
import com.zalnodex.manager.OnAirScheduleHelper;
import com.zalnodex.utils.DrawableUtils;
import com.zalnodex.utils.LiveScheduleHelper;
import com.zalnodex.utils.exts.view.ViewUtils;
import com.nostra13.universalimageloader.core.ImageLoader;

import app.sidemenu.HalfGridClickListener;
import app.sidemenu.FullGridClickListener;
import app.sidemenu.GroupClickListener;

/**
 * Group rows use MyBaseViewHolder subclasses and child rows use MyChildViewHolder. Drag and expand
 * state flags are read from the holders during binding to decide whether to restyle a row and
 * re-attach its click handler.
 */
public class LeftMenuEDSAdapter
        extends AbstractExpandableItemAdapter<LeftMenuEDSAdapter.MyBaseViewHolder, LeftMenuEDSAdapter.MyChildViewHolder>
        implements ExpandableDraggableItemAdapter<LeftMenuEDSAdapter.MyBaseViewHolder, LeftMenuEDSAdapter.MyChildViewHolder> {

    /**
     * Source of all group and child data, read on every count, id and bind call; it can be
     * replaced through setDataProvider.
     */
    public AbstractExpandableDataProvider mProvider;
    /**
     * Optional; a child click calls it only when it is set, and only after the selection has been
     * updated.
     */
    public LeftSideMenuOnItemClickListener itemClickListener;
    /**
     * Menu item id of the highlighted row, compared with TextUtils.equals during binding; it
     * starts as the first group's id.
     */
    public String selectedMenuItemId;

    public LeftMenuEDSAdapter(AbstractExpandableDataProvider dataProvider) {
        mProvider = dataProvider;

        // Guarded so an empty provider does not fail on getGroupItem(0); in that case
        // selectedMenuItemId stays null.
        if (dataProvider.getGroupCount() > 0) {
            LeftMenuItem leftMenuItem = ((ExampleSectionExpandableDataProvider.ConcreteGroupData) mProvider.getGroupItem(0)).getItem();
            selectedMenuItemId = leftMenuItem.getMenuItemId();
        }

        // ExpandableItemAdapter, ExpandableDraggableItemAdapter requires stable ID, and also
        // have to implement the getGroupId()/getChildId() methods appropriately.
        setHasStableIds(true);
    }

    /**
     * Ignores holders that are not child rows; otherwise moves the highlight to the sub item and
     * rebinds all rows so the previous highlight is cleared.
     */
    public final void onChildItemSelected(LeftMenuItem.SubLeftMenuItem subLeftMenuItem, RecyclerView.ViewHolder holder) {
        if (holder instanceof MyChildViewHolder) {
            selectedMenuItemId = subLeftMenuItem.getMenuItemId();
            notifyDataSetChanged();
        }
    }

    /**
     * Category headers (MENU_CAT) return early, so tapping one leaves the current highlight in
     * place.
     */
    public final void onGroupItemSelected(LeftMenuItem leftMainMenuItem, RecyclerView.ViewHolder holder) {
        if (holder instanceof MyGroupViewHolder) {
            if (leftMainMenuItem.getType() == MenuItem.Type.MENU_CAT) {
                return;
            }
            selectedMenuItemId = leftMainMenuItem.getMenuItemId();
            notifyDataSetChanged();
        }
    }

    @Override
    public int getGroupCount() {
        return mProvider.getGroupCount();
    }

    @Override
    public int getChildCount(int groupPosition) {
        return mProvider.getChildCount(groupPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // This method need to return unique value within all group items.
        return mProvider.getGroupItem(groupPosition).getGroupId();
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // This method need to return unique value within the group.
        return mProvider.getChildItem(groupPosition, childPosition).getChildId();
    }

    /**
     * Maps the group's layout flags to the view type numbers that onCreateGroupViewHolder switches
     * on. The checks run in order, so an item with both the half-grid and full-grid flags gets 1;
     * an item that matches none of them gets 0, the plain header layout.
     */
    @Override
    public int getGroupItemViewType(int groupPosition) {
        MenuItem menuItem = ((ExampleSectionExpandableDataProvider.ConcreteGroupData) mProvider.getGroupItem(groupPosition)).getItem();
        if (menuItem.isHalfGridLayout()) {
            return 1;
        }
        if (menuItem.isFullGridLayout()) {
            return 2;
        }
        if (menuItem.isFullIconAndTextLayout()) {
            return 3;
        }
        if (menuItem.isIconAlignLeftLayout()) {
            return 4;
        }
        if (MenuItem.Type.FULL_WIDTH_GRIDICON.equals(menuItem.getType())) {
            return 5;
        }
        return 0;
    }

    /**
     * All children share one layout, so a single type is enough.
     */
    @Override
    public int getChildItemViewType(int groupPosition, int childPosition) {
        return 0;
    }

    @Override
    public MyBaseViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View v;
        switch (viewType) {
            case 1:
                v = inflater.inflate(R.layout.leftmenu_halfgrid_view, parent, false);
                return new MyHalfGridViewHolder(v);
            case 2:
                v = inflater.inflate(R.layout.leftmenu_fullgrid_view, parent, false);
                return new MyFullGridViewHolder(v);
            case 3:
                v = inflater.inflate(R.layout.leftmenu_fullgrid_icon_and_text_view, parent, false);
                return new MyFullIconAndTextViewHolder(v);
            case 4:
                v = inflater.inflate(R.layout.leftmenu_icon_align_left_view, parent, false);
                return new MyIconAlignLeftViewHolder(v);
            // Type 5 (FULL_WIDTH_GRIDICON) reuses the full grid layout and holder, so it binds
            // exactly like type 2.
            case 5:
                v = inflater.inflate(R.layout.leftmenu_fullgrid_view, parent, false);
                return new MyFullGridViewHolder(v);
            default:
                v = inflater.inflate(R.layout.leftmenu_group_header, parent, false);
                return new MyGroupViewHolder(v);
        }

    }

    /**
     * viewType is ignored here because getChildItemViewType always returns 0.
     */
    @Override
    public MyChildViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View v;
        v = inflater.inflate(R.layout.leftmenu_child_draggable, parent, false);
        return new MyChildViewHolder(v);
    }

    /**
     * Branches on the holder's runtime class rather than on viewType, so the holder created for
     * each type decides which block binds it. Recycled holders keep earlier state, which is why
     * each block clears images and text before filling them.
     */
    @Override
    public void onBindGroupViewHolder(MyBaseViewHolder holder, int groupPosition, int viewType) {
        final AbstractExpandableDataProvider.BaseData item = mProvider.getGroupItem(groupPosition);
        LeftMenuItem leftMainMenuItem = ((ExampleSectionExpandableDataProvider.ConcreteGroupData) item).getItem();
        if (holder instanceof MyHalfGridViewHolder) {
            MyHalfGridViewHolder halfGridViewHolder = ((MyHalfGridViewHolder) holder);
            // Item for the second half of the row; it may be null, and then the second slot gets
            // no content or listener.
            LeftMenuItem anotherLeftV2Item = leftMainMenuItem.getHalfGridMenuItem();

            // Clearing both slots first stops a recycled holder from showing another row's icon or
            // title while the new image loads.
            halfGridViewHolder.ivIcon1.setImageBitmap(null);
            halfGridViewHolder.ivIcon2.setImageBitmap(null);

            halfGridViewHolder.tvTitle1.setText("");
            halfGridViewHolder.tvTitle2.setText("");

            // Each slot gets its own listener bound to its own item, so tapping the left or right
            // half reports a different menu item.
            HalfGridClickListener halfGridClickListenerA = new HalfGridClickListener(this, leftMainMenuItem);
            HalfGridClickListener halfGridClickListenerB = new HalfGridClickListener(this, anotherLeftV2Item);


            // Shows the image when a display image is set and otherwise falls back to the title
            // text; the listener goes on whichever view is shown.
            if (!TextUtils.isEmpty(leftMainMenuItem.getSideMenuModel().getDisplayImage())) {
                ImageLoader.getInstance().displayImage(
                        leftMainMenuItem.getSideMenuModel().getDisplayImage(),
                        halfGridViewHolder.ivIcon1,
                        ImageLoaderManager.getInstance().getImageLoaderDisplayOptions());

                halfGridViewHolder.ivIcon1.setVisibility(View.VISIBLE);

                halfGridViewHolder.ivIcon1.setOnClickListener(halfGridClickListenerA);

            } else {
                halfGridViewHolder.tvTitle1.setText(leftMainMenuItem.getTitle());
                halfGridViewHolder.tvTitle1.setVisibility(View.VISIBLE);
                halfGridViewHolder.tvTitle1.setOnClickListener(halfGridClickListenerA);


            }

            // The null check comes first because getSideMenuModel() is called on this item.
            if (anotherLeftV2Item != null && !TextUtils.isEmpty(anotherLeftV2Item.getSideMenuModel().getDisplayImage())) {
                ImageLoader.getInstance().displayImage(
                        anotherLeftV2Item.getSideMenuModel().getDisplayImage(),
                        halfGridViewHolder.ivIcon2,
                        ImageLoaderManager.getInstance().getImageLoaderDisplayOptions());

                halfGridViewHolder.ivIcon2.setVisibility(View.VISIBLE);
                halfGridViewHolder.ivIcon2.setOnClickListener(halfGridClickListenerB);
            } else {
                if (anotherLeftV2Item != null) {
                    halfGridViewHolder.tvTitle2.setText(anotherLeftV2Item.getTitle());
                    halfGridViewHolder.tvTitle2.setVisibility(View.VISIBLE);
                    halfGridViewHolder.tvTitle2.setOnClickListener(halfGridClickListenerB);
                }
            }

            halfGridViewHolder.iv_splitline_top.setVisibility(View.VISIBLE);
            // Only the last group also shows the bottom divider, closing off the list.
            if (groupPosition == mProvider.getGroupCount() - 1) {
                halfGridViewHolder.iv_splitline_bottom.setVisibility(View.VISIBLE);
            }
        } else if (holder instanceof MyFullGridViewHolder) {
            MyFullGridViewHolder leftGridViewHolder = ((MyFullGridViewHolder) holder);


            leftGridViewHolder.ivIcon.setImageBitmap(null);
            leftGridViewHolder.tvTitle.setText("");

            // The whole row is clickable here, unlike the half-grid row, where only the icon or
            // the title takes the click.
            HalfGridClickListener listener = new HalfGridClickListener(this, leftMainMenuItem);
            leftGridViewHolder.itemView.setOnClickListener(listener);

            String scheduleDisplayImg = OnAirScheduleHelper.INSTANCE.getDisplayImage(leftMainMenuItem.getMenuItemId());
            String menuDisplayImg = leftMainMenuItem.getSideMenuModel().getDisplayImage();

            // A schedule image from OnAirScheduleHelper takes priority, and the item's own display
            // image is used only when the schedule returns null. An empty schedule string still
            // wins over the menu image and then leads to the title fallback below.
            String displayImg = scheduleDisplayImg != null ? scheduleDisplayImg : menuDisplayImg;

            if (!TextUtils.isEmpty(displayImg)) {
                // Strings that pass isValidDeeplink are mapped to a bundled drawable through
                // DeepLinkManager; any other string is loaded as a remote image.
                if (DeepLinkManager.getInstance().isValidDeeplink(displayImg)) {
                    leftGridViewHolder.ivIcon.setImageResource(DeepLinkManager.getInstance().getSideMenuImageResourceFromLocalScheme(displayImg));
                } else {
                    ImageLoader.getInstance()
                            .displayImage(displayImg,
                                    leftGridViewHolder.ivIcon,
                                    ImageLoaderManager.getInstance().getImageLoaderDisplayOptions());
                }

                leftGridViewHolder.ivIcon.setVisibility(View.VISIBLE);
            } else {
                leftGridViewHolder.tvTitle.setText(leftMainMenuItem.getTitle());
                leftGridViewHolder.tvTitle.setVisibility(View.VISIBLE);
            }

            // The on-air badge follows the same deeplink-or-URL rule and is hidden when the helper
            // returns null.
            String onAirDisplayImg = OnAirScheduleHelper.INSTANCE.getOnAirImage(leftMainMenuItem.getMenuItemId());
            if (onAirDisplayImg != null) {
                if (DeepLinkManager.getInstance().isValidDeeplink(onAirDisplayImg)) {
                    leftGridViewHolder.ivOnAir.setImageResource(DeepLinkManager.getInstance().getSideMenuImageResourceFromLocalScheme(onAirDisplayImg));
                } else {
                    ImageLoader.getInstance()
                            .displayImage(onAirDisplayImg,
                                    leftGridViewHolder.ivOnAir,
                                    ImageLoaderManager.getInstance().getImageLoaderDisplayOptions());
                }

                leftGridViewHolder.ivOnAir.setVisibility(View.VISIBLE);
            } else {
                leftGridViewHolder.ivOnAir.setVisibility(View.GONE);

            }

            // Full-grid rows hide the dividers, where the other grid layouts show them.
            leftGridViewHolder.iv_splitline_top.setVisibility(View.GONE);
            if (groupPosition == mProvider.getGroupCount() - 1) {
                leftGridViewHolder.iv_splitline_bottom.setVisibility(View.GONE);
            }
        } else if (holder instanceof MyFullGridViewHolder) {
            MyFullGridViewHolder leftGridViewHolder = ((MyFullGridViewHolder) holder);


            leftGridViewHolder.ivIcon.setImageBitmap(null);
            leftGridViewHolder.tvTitle.setText("");

            HalfGridClickListener listener = new HalfGridClickListener(this, leftMainMenuItem);


            if (!TextUtils.isEmpty(leftMainMenuItem.getSideMenuModel().getDisplayImage())) {
                ImageLoader.getInstance()
                        .displayImage(leftMainMenuItem.getSideMenuModel().getDisplayImage(),
                                leftGridViewHolder.ivIcon,
                                ImageLoaderManager.getInstance().getImageLoaderDisplayOptions());

                leftGridViewHolder.ivIcon.setVisibility(View.VISIBLE);
                leftGridViewHolder.ivIcon.setOnClickListener(listener);
            } else {
                leftGridViewHolder.tvTitle.setText(leftMainMenuItem.getTitle());
                leftGridViewHolder.tvTitle.setVisibility(View.VISIBLE);
                leftGridViewHolder.tvTitle.setOnClickListener(listener);
            }

            leftGridViewHolder.iv_splitline_top.setVisibility(View.VISIBLE);
            if (groupPosition == mProvider.getGroupCount() - 1) {
                leftGridViewHolder.iv_splitline_bottom.setVisibility(View.VISIBLE);
            }
        } else if (holder instanceof MyFullIconAndTextViewHolder) {
            MyFullIconAndTextViewHolder leftGridViewHolder = ((MyFullIconAndTextViewHolder) holder);


            leftGridViewHolder.iv_fullgrid_icon.setImageBitmap(null);
            // In this layout the title is always set and the icon is loaded only when a display
            // image exists, so text shows with or without an icon.
            leftGridViewHolder.tv_fullgrid_text.setText(leftMainMenuItem.getTitle());

            if (!TextUtils.isEmpty(leftMainMenuItem.getSideMenuModel().getDisplayImage())) {
                ImageLoader.getInstance()
                        .displayImage(leftMainMenuItem.getSideMenuModel().getDisplayImage(),
                                leftGridViewHolder.iv_fullgrid_icon,
                                ImageLoaderManager.getInstance().getImageLoaderDisplayOptions());
            }

            // Bound to the whole row through itemView, not to the icon alone.
            FullGridClickListener listener = new FullGridClickListener(this, leftMainMenuItem);
            leftGridViewHolder.itemView.setOnClickListener(listener);

            leftGridViewHolder.iv_splitline_top.setVisibility(View.VISIBLE);
            if (groupPosition == mProvider.getGroupCount() - 1) {
                leftGridViewHolder.iv_splitline_bottom.setVisibility(View.VISIBLE);
            }
        } else if (holder instanceof MyIconAlignLeftViewHolder) {
            MyIconAlignLeftViewHolder iconAlignLeftViewHolder = ((MyIconAlignLeftViewHolder) holder);


            // Only the icon is bound; this layout gets no title text.
            iconAlignLeftViewHolder.ivIcon.setImageBitmap(null);

            if (!TextUtils.isEmpty(leftMainMenuItem.getSideMenuModel().getDisplayImage())) {
                ImageLoader.getInstance()
                        .displayImage(leftMainMenuItem.getSideMenuModel().getDisplayImage(),
                                iconAlignLeftViewHolder.ivIcon,
                                ImageLoaderManager.getInstance().getImageLoaderDisplayOptions());
            }

            FullGridClickListener listener = new FullGridClickListener(this, leftMainMenuItem);
            iconAlignLeftViewHolder.itemView.setOnClickListener(listener);

            iconAlignLeftViewHolder.iv_splitline_top.setVisibility(View.VISIBLE);
            if (groupPosition == mProvider.getGroupCount() - 1) {
                iconAlignLeftViewHolder.iv_splitline_bottom.setVisibility(View.VISIBLE);
            }
        } else {
            // Default: the holder is a MyGroupViewHolder created for view type 0.
            final MyGroupViewHolder groupViewHolder = (MyGroupViewHolder) holder;

            // Stored on the holder so code that is handed the holder can read the item back.
            groupViewHolder.setLeftMainMenuItem(leftMainMenuItem);
            groupViewHolder.iv_splitline_top.setVisibility(View.GONE);
            groupViewHolder.iv_splitline_bottom.setVisibility(View.GONE);

            // Expand arrows are hidden for non-category rows. For category rows they are set
            // further down, and only when the state-updated flag is raised.
            if (!MenuItem.Type.MENU_CAT.equals(leftMainMenuItem.getType())) {
                groupViewHolder.iv_less.setVisibility(View.GONE);
                groupViewHolder.iv_more.setVisibility(View.GONE);
            }

            // appearance depends on the position of the type within MenuItem.Type
            switch (leftMainMenuItem.getType().ordinal()) {
                case 0:
                    if (groupPosition == 0) {
                        groupViewHolder.iv_splitline_top.setVisibility(View.GONE);
                        groupViewHolder.iv_splitline_bottom.setVisibility(View.GONE);
                    } else if (groupPosition == mProvider.getGroupCount() - 1) {
                        groupViewHolder.iv_splitline_top.setVisibility(View.GONE);
                        groupViewHolder.iv_splitline_bottom.setVisibility(View.GONE);
                    } else {
                        groupViewHolder.iv_splitline_top.setVisibility(View.GONE);
                    }
                    groupViewHolder.iv_icon.setVisibility(View.GONE);
                    groupViewHolder.mTextView.setTextColor(Color.BLACK);
                    break;
                case 1:
                    groupViewHolder.iv_splitline_top.setVisibility(View.GONE);
                    groupViewHolder.iv_splitline_bottom.setVisibility(View.GONE);
                    groupViewHolder.iv_icon.setVisibility(View.GONE);
                    groupViewHolder.mTextView.setTextColor(Color.BLACK);
                    break;
                case 2:
                    groupViewHolder.iv_splitline_top.setVisibility(View.GONE);
                    groupViewHolder.iv_splitline_bottom.setVisibility(View.GONE);
                    groupViewHolder.iv_icon.setVisibility(View.INVISIBLE);
                    groupViewHolder.mTextView.setTextColor(Color.BLACK);
                    break;
                default:
                    break;
            }

            // The selection tint overrides the black text set in the switch above; iv_selected is
            // the colored marker shown on the selected row.
            if (TextUtils.equals(selectedMenuItemId, leftMainMenuItem.getMenuItemId())) {
                groupViewHolder.iv_selected.setBackgroundColor(BrandManager.getInstance().getRealBrandColor());
                groupViewHolder.iv_selected.setVisibility(View.VISIBLE);
                groupViewHolder.mTextView.setTextColor(BrandManager.getInstance().getRealBrandColor());
            } else {
                groupViewHolder.iv_selected.setVisibility(View.GONE);
            }

            // Both flag sets come from the advrecyclerview library and are read before any bit is
            // tested.
            final int dragState = groupViewHolder.getDragStateFlags();
            final int expandState = groupViewHolder.getExpandStateFlags();
            // 4: the group is expanded
            final int expandedFlag = expandState & 4;

            // expandedFlag is either 0 or 4. When collapsed, the live schedule is checked first,
            // and OnAirScheduleHelper supplies the badge only when the live schedule does not
            // report the item as on air.
            if (expandedFlag == 0) {
                if (LiveScheduleHelper.getInstance().isItemOnAir(leftMainMenuItem.getMenuItemId())) {
                    groupViewHolder.iv_on_air.setVisibility(View.VISIBLE);
                    // For a live item the badge image is replaced only when the URL is a valid
                    // deeplink whose query parameter "i" equals ONAIR, ignoring case; otherwise
                    // the badge keeps the image it already had.
                    String on_air_image_url = LiveScheduleHelper.getInstance().getItemOnAirImage(leftMainMenuItem.getMenuItemId());
                    if (DeepLinkManager.getInstance().isValidDeeplink(on_air_image_url)) {
                        String importance = Uri.parse(on_air_image_url).getQueryParameter("i");
                        if ("ONAIR".equalsIgnoreCase(importance)) {
                            groupViewHolder.iv_on_air.setImageResource(R.drawable.icon_on_air);
                        }
                    }

                } else {
                    String url = OnAirScheduleHelper.INSTANCE.getOnAirImage(leftMainMenuItem.getMenuItemId());
                    if (!TextUtils.isEmpty(url)) {
                        groupViewHolder.iv_on_air.setVisibility(View.VISIBLE);
                        // Same lookup as url just above. A deeplink is resolved to a local
                        // drawable and any other value is loaded as an image.
                        String onAirImage = OnAirScheduleHelper.INSTANCE.getOnAirImage(leftMainMenuItem.getMenuItemId());
                        if (DeepLinkManager.getInstance().isValidDeeplink(onAirImage)) {
                            groupViewHolder.iv_on_air.setImageResource(DeepLinkManager.getInstance().getSideMenuImageResourceFromLocalScheme(onAirImage));
                        } else {
                            ImageLoader.getInstance().displayImage(onAirImage,
                                    groupViewHolder.iv_on_air,
                                    ImageLoaderManager.getInstance().getImageLoaderDisplayOptions());
                        }
                    } else {
                        groupViewHolder.iv_on_air.setVisibility(View.GONE);
                    }
                }
            } else if (expandedFlag == 1) {
                groupViewHolder.iv_on_air.setVisibility(View.GONE);
                groupViewHolder.iv_splitline_bottom.setVisibility(View.VISIBLE);
            } else {
                // For an expanded group the badge is hidden only when neither helper reports
                // anything for the item; otherwise it keeps its earlier visibility and image.
                if (TextUtils.isEmpty(OnAirScheduleHelper.INSTANCE.getOnAirImage(leftMainMenuItem.getMenuItemId())) && !LiveScheduleHelper.getInstance().isItemOnAir(leftMainMenuItem.getMenuItemId())) {
                    groupViewHolder.iv_on_air.setVisibility(View.GONE);
                }
            }

            groupViewHolder.mTextView.setText(item.getText());
            // Records only the group position; the child position and view type are reset to 0.
            groupViewHolder.setPosition(groupPosition);

            // mark as clickable if item is dragging (0x80000000: state updated)
            if (((dragState & 0x80000000) != 0) || ((expandState & 0x80000000) != 0)) {
                // need to clear drawable state here to get correct appearance of the dragging item (2: active)
                if ((dragState & 2) != 0) {
                    DrawableUtils.clearState(groupViewHolder.mContainer.getForeground());
                }

                // Reached only on a state change, so the arrows, divider, indicator and click
                // listener are updated once per change rather than on every rebind.
                boolean isExpanded = false;
                final boolean isAnimating;

                // check the item is expandable
                if (leftMainMenuItem.getExanpadable()) {
                    // For expandable items, the expanded state shows the collapse arrow and bottom
                    // divider and the collapsed state shows the expand arrow. Text is reset to
                    // black here, after the selection tint above, so this color wins whenever this
                    // block runs.
                    if (expandedFlag != 0) {
                        groupViewHolder.iv_less.setVisibility(View.VISIBLE);
                        groupViewHolder.iv_more.setVisibility(View.GONE);
                        groupViewHolder.iv_splitline_bottom.setVisibility(View.VISIBLE);
                        groupViewHolder.mTextView.setTextColor(Color.BLACK);
                        isExpanded = true;
                    } else {
                        groupViewHolder.iv_less.setVisibility(View.GONE);
                        groupViewHolder.iv_more.setVisibility(View.VISIBLE);
                        groupViewHolder.iv_splitline_bottom.setVisibility(View.GONE);
                        groupViewHolder.mTextView.setTextColor(Color.BLACK);
                    }
                }
                // Resets the container background so a row that was dragged returns to the normal
                // look.
                groupViewHolder.mContainer.setBackgroundResource(R.drawable.bg_item_normal_state);

                // change drawable state for the indicator
                isAnimating = true;
                // isAnimating is always true, so the indicator animates whenever its state is set
                // here.
                groupViewHolder.mIndicator.setExpandedState(isExpanded, isAnimating);
                // The listener receives the adapter and the holder; it is attached only inside
                // this state-updated block.
                GroupClickListener clickListener = new GroupClickListener(this, groupViewHolder, holder);
                groupViewHolder.mContainer.setOnClickListener(clickListener);
            }
        }
    }

    @Override
    public void onBindChildViewHolder(MyChildViewHolder holder, int groupPosition, int childPosition, int viewType) {
        final AbstractExpandableDataProvider.ChildData child = mProvider.getChildItem(groupPosition, childPosition);

        AbstractExpandableDataProvider.BaseData group = mProvider.getGroupItem(groupPosition);
        LeftMenuItem leftMainMenuItem = ((ExampleSectionExpandableDataProvider.ConcreteGroupData) group).getItem();
        // The sub item is looked up in the group's sub item collection by the child's id, so child
        // ids must match that collection's keys.
        LeftMenuItem.SubLeftMenuItem subItem = leftMainMenuItem.getSubMenuItem().get(child.getChildId());

        // Position-locked sub items hide both the drag handle and its icon; all other sub items
        // show them.
        if (subItem.getSubLeftMenuItem().isPositionLock()) {
            holder.mDragHandle.setVisibility(View.GONE);
            holder.mDragIcon.setVisibility(View.GONE);
        } else {
            holder.mDragHandle.setVisibility(View.VISIBLE);
            holder.mDragIcon.setVisibility(View.VISIBLE);
        }

        holder.mTextView.setText(child.getText());
        holder.mTextView.setTextColor(Color.BLACK);
        // Stored so the click listener below can report the position and view type the row was
        // bound with.
        holder.setPosition(groupPosition, childPosition, viewType);
        holder.setSubLeftMenuItem(subItem);

        // Badge visibility comes from LiveScheduleHelper only. The image is replaced with
        // icon_on_air only for a valid deeplink whose "i" query parameter equals ONAIR, ignoring
        // case.
        if (LiveScheduleHelper.getInstance().isItemOnAir(subItem.getMenuItemId())) {
            holder.iv_on_air.setVisibility(View.VISIBLE);
        } else {
            holder.iv_on_air.setVisibility(View.GONE);
        }

        String on_air_image_url = LiveScheduleHelper.getInstance().getItemOnAirImage(subItem.getMenuItemId());
        if (DeepLinkManager.getInstance().isValidDeeplink(on_air_image_url)) {
            String importance = Uri.parse(on_air_image_url).getQueryParameter("i");
            if ("ONAIR".equalsIgnoreCase(importance)) {
                holder.iv_on_air.setImageResource(R.drawable.icon_on_air);
            }
        }

        // The null check skips the highlight when no selection has been made.
        if (selectedMenuItemId != null && TextUtils.equals(selectedMenuItemId, subItem.getMenuItemId())) {
            holder.iv_selected.setBackgroundColor(BrandManager.getInstance().getRealBrandColor());
            holder.iv_selected.setVisibility(View.VISIBLE);
            holder.mTextView.setTextColor(BrandManager.getInstance().getRealBrandColor());
        } else {
            holder.iv_selected.setVisibility(View.GONE);
        }

        // Only the last child of a group shows the bottom divider; for example, with 3 children
        // only childPosition 2 shows it.
        holder.iv_splitline_bottom.setVisibility(childPosition == mProvider.getChildCount(groupPosition) - 1 ? View.VISIBLE : View.GONE);
        // mark as clickable if item is dragging (0x80000000: state updated)
        final int dragState = holder.getDragStateFlags();

        // The container listener is attached only when the library marks the drag state as
        // updated.
        if (((dragState & 0x80000000) != 0)) {

            // need to clear drawable state here to get correct appearance of the dragging item (2: active)
            if ((dragState & 2) != 0) {
                DrawableUtils.clearState(holder.mContainer.getForeground());
            }
            holder.mContainer.setBackgroundResource(R.drawable.bg_item_normal_state);
            // The listener reads the holder at tap time, not at bind time, so it reports the
            // values from the latest bind. It updates the highlight first, then notifies the outer
            // listener if one is set.
            holder.mContainer.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    onChildItemSelected(holder.getSubLeftMenuItem(), holder);
                    if (itemClickListener != null)
                        itemClickListener.onChildItemClick(holder.getSubLeftMenuItem(), holder.groupPosition, holder.childPosition, holder.viewType);
                }
            });
        }
    }

    /**
     * Rows that are not MyGroupViewHolder never expand. For a header row it returns false when the
     * item view is disabled or the touch lands on the drag handle, so a tap on the handle does not
     * toggle the group.
     */
    @Override
    public boolean onCheckCanExpandOrCollapseGroup(MyBaseViewHolder holder, int groupPosition, int x, int y, boolean expand) {
        // check is enabled
        if (!(holder instanceof MyGroupViewHolder)) {
            return false;
        }
        if (!(holder instanceof MyGroupViewHolder)) {
            return false;
        }

        if (!holder.itemView.isEnabled()) {
            return false;
        }

        final View containerView = holder.mContainer;
        final View dragHandleView = holder.mDragHandle;

        // x and y are relative to the item view, so the container's left/top plus its rounded
        // translation converts them to container coordinates. For example, left 10 and translation
        // 3.6 give 10 + (int)(4.1) = 14, so x 50 becomes 36.
        final int offsetX = containerView.getLeft() + (int) (ViewCompat.getTranslationX(containerView) + 0.5f);
        final int offsetY = containerView.getTop() + (int) (ViewCompat.getTranslationY(containerView) + 0.5f);

        return !ViewUtils.hitTest(dragHandleView, x - offsetX, y - offsetY);
    }

    /**
     * Returns the run of non-header groups around groupPosition, bounded by the nearest section
     * headers on each side, so a group can be dropped only within its own section. Holders that
     * are not MyGroupViewHolder get the range 0 to 0.
     */
    @Override
    public ItemDraggableRange onGetGroupItemDraggableRange(MyBaseViewHolder holder, int groupPosition) {
        if (!(holder instanceof MyGroupViewHolder)) {
            return new GroupPositionItemDraggableRange(0, 0);
        }

        int start;
        int ended;


        // The dragged group itself must not be a section header; if it is, an
        // IllegalStateException is thrown.
        if (mProvider.getGroupItem(groupPosition).isSectionHeader()) {
            throw new IllegalStateException("section item is expected");
        }

        // Walks upward until a section header. For example, with headers at 0 and 3 and groups at
        // 1, 2 and 4, dragging group 2 gives start 1.
        start = groupPosition;
        for (int i = groupPosition - 1; i >= 0; i--) {
            if (mProvider.getGroupItem(i).isSectionHeader()) {
                break;
            }
            start = i;
        }

        if (mProvider.getGroupItem(groupPosition).isSectionHeader()) {
            throw new IllegalStateException("section item is expected");
        }

        // Walks downward the same way; in that example the header at 3 stops the walk, so ended is
        // 2 and the range is 1 to 2.
        ended = groupPosition;
        final int lastPosition = getGroupCount() - 1;
        for (int i = groupPosition + 1; i <= lastPosition; i++) {
            if (mProvider.getGroupItem(i).isSectionHeader()) {
                break;
            }
            ended = i;
        }

        return new GroupPositionItemDraggableRange(start, ended);
    }

    /**
     * Allows a drag only for MyGroupViewHolder rows and only when the touch falls inside the drag
     * handle, using the same coordinate conversion as onCheckCanExpandOrCollapseGroup.
     */
    @Override
    public boolean onCheckGroupCanStartDrag(MyBaseViewHolder holder, int groupPosition, int x, int y) {
        // x, y --- relative from the itemView's top-left
        final View containerView = holder.mContainer;
        final View dragHandleView = holder.mDragHandle;

        if (!(holder instanceof MyGroupViewHolder)) {
            return false;
        }

        if (!(holder instanceof MyGroupViewHolder)) {
            return false;
        }

        final int offsetX = containerView.getLeft() + (int) (ViewCompat.getTranslationX(containerView) + 0.5f);
        final int offsetY = containerView.getTop() + (int) (ViewCompat.getTranslationY(containerView) + 0.5f);

        return ViewUtils.hitTest(dragHandleView, x - offsetX, y - offsetY);
    }

    @Override
    public ItemDraggableRange onGetChildItemDraggableRange(MyChildViewHolder holder, int groupPosition, int childPosition) {
        // children can only be moved within their own group
        return new GroupPositionItemDraggableRange(groupPosition, groupPosition);
    }

    /**
     * Child drags use the same handle hit test, while the range from onGetChildItemDraggableRange
     * keeps them in their group.
     */
    @Override
    public boolean onCheckChildCanStartDrag(MyChildViewHolder holder, int groupPosition, int childPosition, int x, int y) {
        // x, y --- relative from the itemView's top-left
        final View containerView = holder.mContainer;
        final View dragHandleView = holder.mDragHandle;

        final int offsetX = containerView.getLeft() + (int) (ViewCompat.getTranslationX(containerView) + 0.5f);
        final int offsetY = containerView.getTop() + (int) (ViewCompat.getTranslationY(containerView) + 0.5f);

        return ViewUtils.hitTest(dragHandleView, x - offsetX, y - offsetY);
    }

    // advrecyclerview 1.0 asks these too; the draggable ranges already limit where a row may go.
    @Override
    public boolean onCheckGroupCanDrop(int draggingGroupPosition, int dropGroupPosition) {
        return true;
    }

    @Override
    public boolean onCheckChildCanDrop(int draggingGroupPosition, int draggingChildPosition, int dropGroupPosition, int dropChildPosition) {
        return true;
    }

    /**
     * The four drag start and finish callbacks are left empty; reordering is applied to the
     * provider in onMoveGroupItem and onMoveChildItem.
     */
    @Override
    public void onGroupDragStarted(int groupPosition) {
    }

    @Override
    public void onChildDragStarted(int groupPosition, int childPosition) {
    }

    @Override
    public void onGroupDragFinished(int fromGroupPosition, int toGroupPosition, boolean result) {
    }

    @Override
    public void onChildDragFinished(int fromGroupPosition, int fromChildPosition, int toGroupPosition, int toChildPosition, boolean result) {
    }

    /**
     * Called by the library during a drag move; updating the provider keeps later binds and ids in
     * step with the new positions.
     */
    @Override
    public void onMoveGroupItem(int fromGroupPosition, int toGroupPosition) {
        mProvider.moveGroupItem(fromGroupPosition, toGroupPosition);
    }

    @Override
    public void onMoveChildItem(int fromGroupPosition, int fromChildPosition, int toGroupPosition, int toChildPosition) {
        mProvider.moveChildItem(fromGroupPosition, fromChildPosition, toGroupPosition, toChildPosition);
    }

    /**
     * Read on each child click, so replacing it takes effect on the next tap.
     */
    public void setAdvListOnItemClickListener(LeftSideMenuOnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * Only swaps the reference: no notify call happens here, and selectedMenuItemId is left as it
     * was.
     */
    public void setDataProvider(AbstractExpandableDataProvider dataProvider) {
        this.mProvider = dataProvider;
    }

    /**
     * Null and empty ids are both stored as the empty string, then every row is rebound so the
     * highlight moves.
     */
    public void setLeftMenuSelectedItem(String menuItemId) {
        if (TextUtils.isEmpty(menuItemId)) {
            selectedMenuItemId = "";
        } else {
            selectedMenuItemId = menuItemId;
        }
        notifyDataSetChanged();
    }

    /**
     * Shared by group and child rows. It looks up the common views by id and stores the expand
     * flags, the bound position and the bound items for click listeners to read.
     */
    public static abstract class MyBaseViewHolder extends AbstractDraggableItemViewHolder implements ExpandableItemViewHolder {
        /**
         * Mirrored into expandState by setExpandStateFlags, so both getters report the same flags.
         */
        public int expandStateFlags;
        public LeftMenuItem leftMainMenuItem;
        public LeftMenuItem.SubLeftMenuItem subLeftMenuItem;
        public FrameLayout mContainer;
        public View mDragHandle;
        public View mDragIcon;
        public TextView mTextView;
        public int groupPosition;
        public int childPosition;
        public int viewType;
        public View iv_splitline_bottom;
        public View iv_splitline_top;
        public FrameLayout iv_selected;

        /**
         * findViewById returns null for ids missing from a given layout, and those fields then
         * stay null; iv_selected is set only by the group and child subclasses.
         */
        public MyBaseViewHolder(View v) {
            super(v);
            mContainer = (FrameLayout) v.findViewById(R.id.container);
            mDragHandle = v.findViewById(R.id.drag_handle);
            mDragIcon = v.findViewById(R.id.iv_drag_icon);
            mTextView = (TextView) v.findViewById(android.R.id.text1);
            iv_splitline_bottom = v.findViewById(R.id.iv_splitline_bottom);
            iv_splitline_top = v.findViewById(R.id.iv_splitline_top);

        }

        @Override
        public int getExpandStateFlags() {
            return expandStateFlags;
        }

        public LeftMenuItem.SubLeftMenuItem getSubLeftMenuItem() {
            return subLeftMenuItem;
        }

        public void setSubLeftMenuItem(LeftMenuItem.SubLeftMenuItem subLeftMenuItem) {
            this.subLeftMenuItem = subLeftMenuItem;
        }

        /**
         * Called by the library; both the int field and the ExpandableItemState are updated, so
         * either path sees the same flags.
         */
        @Override
        public void setExpandStateFlags(int flags) {
            expandStateFlags = flags;
            expandState.setFlags(flags);
        }

        public final ExpandableItemState expandState = new ExpandableItemState();

        @Override
        public ExpandableItemState getExpandState() {
            return expandState;
        }

        public void setPosition(int groupPosition, int childPosition, int viewType) {
            this.groupPosition = groupPosition;
            this.childPosition = childPosition;
            this.viewType = viewType;
        }

        /**
         * Group overload: resets the child position and view type to 0.
         */
        public void setPosition(int groupPosition) {
            this.groupPosition = groupPosition;
            this.childPosition = 0;
            this.viewType = 0;
        }

        public void setLeftMainMenuItem(LeftMenuItem leftMainMenuItem) {
            this.leftMainMenuItem = leftMainMenuItem;
        }

        public LeftMenuItem getLeftMainMenuItem() {
            return leftMainMenuItem;
        }
    }

    /**
     * Holder for the plain header layout (view type 0). It adds expand arrows, an icon, an on-air
     * badge and the expand indicator.
     */
    public static class MyGroupViewHolder extends MyBaseViewHolder {
        public ImageView iv_less;
        public ImageView iv_more;
        public ImageView iv_icon;
        public ImageView iv_on_air;
        public FrameLayout iv_divider;
        public ExpandableItemIndicator mIndicator;

        public MyGroupViewHolder(View v) {
            super(v);
            mIndicator = (ExpandableItemIndicator) v.findViewById(R.id.indicator);
            iv_icon = (ImageView) v.findViewById(R.id.iv_icon);
            iv_less = (ImageView) v.findViewById(R.id.iv_less);
            iv_more = (ImageView) v.findViewById(R.id.iv_more);
            iv_divider = (FrameLayout) v.findViewById(R.id.header_divider);
            iv_selected = (FrameLayout) v.findViewById(R.id.header_selected);
            iv_on_air = (ImageView) v.findViewById(R.id.iv_on_air);

            // The marker color is set once at creation and again during binding when the row is
            // selected.
            iv_selected.setBackgroundColor(BrandManager.getInstance().getRealBrandColor());
        }
    }

    /**
     * Holder for sub item rows; its selection marker is looked up by a different id than the
     * group's.
     */
    public static class MyChildViewHolder extends MyBaseViewHolder {
        public TextAwesome tvIcon;
        public ImageView iv_on_air;

        public MyChildViewHolder(View v) {
            super(v);
            tvIcon = (TextAwesome) v.findViewById(R.id.tvIcon);
            iv_selected = (FrameLayout) v.findViewById(R.id.item_selected);
            iv_on_air = (ImageView) v.findViewById(R.id.iv_on_air);
        }
    }

    /**
     * Holds two icon/title pairs, one for each half of the row.
     */
    public static class MyHalfGridViewHolder extends MyBaseViewHolder {
        public ImageView ivIcon1;
        public TextView tvTitle1;
        public ImageView ivIcon2;
        public TextView tvTitle2;

        public MyHalfGridViewHolder(View v) {
            super(v);
            tvTitle1 = (TextView) v.findViewById(R.id.tv_halfgrid_1);
            tvTitle2 = (TextView) v.findViewById(R.id.tv_halfgrid_2);
            ivIcon1 = (ImageView) v.findViewById(R.id.iv_halfgrid_1);
            ivIcon2 = (ImageView) v.findViewById(R.id.iv_halfgrid_2);
        }
    }

    /**
     * Used for both view type 2 and view type 5.
     */
    public static class MyFullGridViewHolder extends MyBaseViewHolder {
        public ImageView ivIcon;
        public TextView tvTitle;
        public ImageView ivOnAir;

        public MyFullGridViewHolder(View v) {
            super(v);
            tvTitle = (TextView) v.findViewById(R.id.tv_fullgrid);
            ivIcon = (ImageView) v.findViewById(R.id.iv_fullgrid);
            ivOnAir = (ImageView) v.findViewById(R.id.iv_on_air);
        }
    }

    /**
     * Holds a title and an icon that are both shown together in one full-width row.
     */
    public static class MyFullIconAndTextViewHolder extends MyBaseViewHolder {
        public TextView tv_fullgrid_text;
        public ImageView iv_fullgrid_icon;

        public MyFullIconAndTextViewHolder(View v) {
            super(v);
            tv_fullgrid_text = (TextView) v.findViewById(R.id.tv_fullgrid_text);
            iv_fullgrid_icon = (ImageView) v.findViewById(R.id.iv_fullgrid_icon);
        }
    }


    /**
     * Holds only an icon; the title view comes from the base holder's text1 lookup.
     */
    public static class MyIconAlignLeftViewHolder extends MyBaseViewHolder {
        public ImageView ivIcon;

        public MyIconAlignLeftViewHolder(View v) {
            super(v);
            ivIcon = (ImageView) v.findViewById(R.id.iv_icon);
        }
    }
}
