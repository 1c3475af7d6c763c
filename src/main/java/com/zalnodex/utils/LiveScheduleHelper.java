/*
 * Keeps a process-wide list of timer tasks that refresh side-menu rows when a live broadcast
 * starts and ends. updateSchedule rebuilds the list from startup data. It pairs a START and an END
 * task for each known menu item and gives each task its own Timer. When a task fires it posts to
 * the UI thread and re-binds the matching rows of the activity's side-menu RecyclerView.
 * isItemOnAir and getItemOnAirImage read the same list, and init must supply the activity before
 * fired tasks can touch the UI, while clearContent detaches it again.
 */
package com.zalnodex.utils;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnodex.activity.MainActivity;
import com.zalnodex.manager.SideMenuManager;
import com.zalnodex.network.model.motherlode.sidemenu.SideMenuModel;
import com.zalnodex.network.model.motherlode.startup.StartUpModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

@Deprecated
public class LiveScheduleHelper {
    /**
     * Created lazily by getInstance; every caller shares this one list of tasks and this one
     * activity reference.
     */
    public static LiveScheduleHelper instance;

    /**
     * Holds two tasks per scheduled menu item, START then END, in the order of the startup data; a
     * task is only added with a non-null menuItem, which getMenuId relies on.
     */
    public ArrayList<LiveScheduleTask> schedules = new ArrayList<>();

    /**
     * Read by firing tasks; while it is null a fired task does no UI work.
     */
    public MainActivity mainActivity;

    public static LiveScheduleHelper getInstance() {
        if (instance == null) {
            instance = new LiveScheduleHelper();
        }
        return instance;
    }

    /**
     * A null or empty id matches every task, so this cancels and drops the whole list; otherwise
     * only tasks whose menu id equals the given id, ignoring case, are removed. Removal goes
     * through the iterator so the list can change while it is being walked.
     */
    public void cancelLiveSchedule(String menuItemId) {
        Iterator<LiveScheduleTask> iter = schedules.iterator();

        while (iter.hasNext()) {
            LiveScheduleTask schedualeTask = iter.next();
            if (TextUtils.isEmpty(menuItemId) || schedualeTask.getMenuId().equalsIgnoreCase(menuItemId)) {
                schedualeTask.cancel();
                iter.remove();
            }
        }
    }

    public void clearContent() {
        mainActivity = null;
    }

    /**
     * Returns the display image of the first task whose own menu id or parent menu id matches,
     * ignoring case, without looking at the current time. Both tasks of a pair carry the same
     * image, so the START task's value is the one found; returns null when nothing matches.
     */
    public String getItemOnAirImage(String menuItemId) {
        for (LiveScheduleTask task : schedules) {
            SideMenuModel menuModel = SideMenuManager.getInstance().findMenuParent(task.getMenuId());
            // The fallback keeps equalsIgnoreCase from being called on a null parent id.
            String menuParentId = menuModel != null && menuModel.getMenuId() != null ? menuModel.getMenuId() : "";
            if ((task.getMenuId().equalsIgnoreCase(menuItemId) || menuParentId.equalsIgnoreCase(menuItemId))) {
                return task.displayImage;
            }
        }
        return null;
    }

    public void init(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    /**
     * True when some task's window contains the current time and its menu id, or its parent's id,
     * matches, so a child on air also marks its parent. Example: start 100 s, end 200 s; at 150000
     * ms it is on air, but at exactly 100000 or 200000 ms it is not, because both bounds are
     * strict.
     */
    public boolean isItemOnAir(String menuItemId) {
        for (LiveScheduleTask task : schedules) {

            SideMenuModel menuModel = SideMenuManager.getInstance().findMenuParent(task.getMenuId());
            String menuParentId = menuModel != null && menuModel.getMenuId() != null ? menuModel.getMenuId() : "";

            boolean isOnAir = false;

            long time = (new Date()).getTime();
            if (time > task.startDate.getTime() && time < task.endDate.getTime()) {
                isOnAir = true;
            }

            if (isOnAir) {
                if (task.getMenuId().equalsIgnoreCase(menuItemId)) {
                    return true;
                } else if (menuParentId.equalsIgnoreCase(menuItemId)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Drops every existing task first, then creates a fresh START/END pair for each schedule entry
     * whose menu id resolves to a side-menu item; entries with unknown ids are skipped. With no
     * schedule in the startup data it returns leaving the list empty.
     */
    public void updateSchedule(StartUpModel data) {
        cancelLiveSchedule(null);
        schedules.clear();

        List<StartUpModel.ActionLiveSchedule> liveSchedules = data.actionliveSchedule;
        if (liveSchedules == null) {
            return;
        }
        for (StartUpModel.ActionLiveSchedule liveSchedule : liveSchedules) {
            SideMenuModel menuItem = SideMenuManager.getInstance().getMenuItem(liveSchedule.menuId);

            if (menuItem != null) {
                // make action start
                LiveScheduleTask scheduleTask = new LiveScheduleTask();
                scheduleTask.action = LiveScheduleAction.START;
                scheduleTask.menuItem = menuItem;
                // Times arrive as seconds in strings and become milliseconds, so "90" becomes
                // 90000 ms after the epoch. A null or non-numeric string makes Long.parseLong
                // throw NumberFormatException out of this method, with entries handled so far
                // already scheduled.
                scheduleTask.startDate = new Date(Long.parseLong(liveSchedule.startTime) * 1000);
                scheduleTask.endDate = new Date(Long.parseLong(liveSchedule.endTime) * 1000);
                scheduleTask.displayImage = liveSchedule.displayImage;

                // make action end
                LiveScheduleTask task = new LiveScheduleTask();
                task.action = LiveScheduleAction.END;
                task.menuItem = menuItem;
                task.startDate = new Date(Long.parseLong(liveSchedule.startTime) * 1000);
                task.endDate = new Date(Long.parseLong(liveSchedule.endTime) * 1000);
                task.displayImage = liveSchedule.displayImage;

                (new Timer()).schedule(scheduleTask, scheduleTask.startDate);
                (new Timer()).schedule(task, task.endDate);

                // Each task was handed to its own Timer just above; a date already in the past
                // makes Timer run the task at once, so a window that has already begun still
                // triggers a refresh.
                schedules.add(scheduleTask);
                schedules.add(task);
            }
        }
    }


    /**
     * this class is responsible for notify UI when scheduled task is fired and also updating
     * UI(notifying adapter that content is changed)
     */
    public class LiveScheduleTask extends TimerTask {
        /**
         * START or END; run takes the same refresh path for both, so the value only tells the two
         * tasks of a pair apart.
         */
        public LiveScheduleAction action;

        /**
         * The same window is stored on both tasks of a pair; isItemOnAir reads it, while the Timer
         * fires each task at only one of the two dates.
         */
        public Date startDate;
        public Date endDate;

        public SideMenuModel menuItem;
        public String displayImage;



        /**
         * Relies on menuItem being set, which updateSchedule ensures for every task it creates.
         */
        public String getMenuId() {

            return menuItem.getMenuId();
        }

        @Override
        public void run() {

            // As an inner class the task reads the helper's current activity, so tasks firing
            // after clearContent skip all UI work.
            if (mainActivity != null) {
                synchronized (mainActivity) {
                    mainActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            LiveScheduleTask liveScheduleTask = LiveScheduleTask.this;
                            // Checked again on the UI thread because clearContent may have run
                            // between posting and running.
                            if (mainActivity == null || liveScheduleTask.menuItem == null) {
                                return;
                            }
                            View viewParent = null;


                            // When the item has a parent, the parent's row is the one checked and
                            // refreshed first; otherwise the item's own row takes that role.
                            SideMenuModel parentMenu = SideMenuManager.getInstance().findMenuParent(menuItem.getMenuId());
                            if (parentMenu != null) {
                                viewParent = mainActivity.getSideMenuItemView(parentMenu.getMenuId());
                            } else {
                                viewParent = mainActivity.getSideMenuItemView(liveScheduleTask.menuItem.getMenuId());
                            }

                            View view = mainActivity.getSideMenuItemView(liveScheduleTask.menuItem.getMenuId());
                            // Without an attached row there is nothing visible to refresh, and
                            // getChildViewHolder needs a view that is a child of the RecyclerView.
                            if (viewParent == null || viewParent.getParent() == null) {
                                return;
                            }
                            RecyclerView.Adapter adapter = ((RecyclerView)
                                    mainActivity.getSideMenuView()).getAdapter();
                            if (adapter == null) {
                                return;
                            }

                            RecyclerView.ViewHolder holder = ((RecyclerView)
                                    mainActivity.getSideMenuView()).getChildViewHolder(viewParent);
                            boolean found = false;
                            if (holder != null) {
                                found = true;
                            }

                            if (found) {
                                // A holder without an adapter position cannot be re-bound in
                                // place, so the whole list is refreshed instead.
                                if (holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                                    adapter.bindViewHolder(holder, holder.getAdapterPosition());
                                } else {
                                    adapter.notifyDataSetChanged();
                                }
                            }

                            // The item's own row, when it is on screen, is re-bound the same way
                            // so it reflects the change as well as its parent.
                            if (view != null) {
                                RecyclerView.ViewHolder childHolder = ((RecyclerView)
                                        mainActivity.getSideMenuView()).getChildViewHolder(view);
                                if (childHolder != null) {
                                    if (childHolder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                                        adapter.bindViewHolder(childHolder, childHolder.getAdapterPosition());
                                    } else {
                                        adapter.notifyDataSetChanged();
                                    }
                                }
                            }
                        }
                    });
                }
            }
        }
    }

    /**
     * START tasks fire at the window's start date and END tasks at its end date.
     */
    public enum LiveScheduleAction {START, END}

}
