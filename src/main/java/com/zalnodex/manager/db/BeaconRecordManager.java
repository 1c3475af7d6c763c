/*
 * Builds beacon rows and forwards beacon reads, writes and purges to the database handler that
 * RealmManager supplies, so callers work through one shared instance and never touch the database
 * directly. Every method only fetches that handler and delegates to it; no state is kept here.
 */
package com.zalnodex.manager.db;

import android.content.Context;

import com.zalnodex.databasemodel.BeaconDbItem;
import com.zalnodex.manager.RealmManager;

import io.realm.RealmObject;

import java.util.Date;
import java.util.List;

/**
 * Call to insert the record to database
 */

public class BeaconRecordManager {
    /**
     * Created eagerly when the class loads, so getInstance never returns null.
     */
    public static final BeaconRecordManager instance = new BeaconRecordManager();
    public static BeaconRecordManager getInstance(){
        return instance;
    }
    @Deprecated
    public void createBeaconRecord(Context context, String bid, Date date) {
        BeaconDbItem beaconDbItem = new BeaconDbItem();
        beaconDbItem.setBid(bid);
        beaconDbItem.setCreateDate(date);
        beaconDbItem.setUpdateDate(date);
         RealmManager.getInstance()
                .getDataBasesHandler()
                 .insertData("beacon_tb", new RealmObject[]{beaconDbItem});
    }

    public void deleteBeaconBeforeHour(int deleteHour) {
        RealmManager.getInstance()
                .getDataBasesHandler()
                .deleteBeaconBeforeHour(deleteHour);
    }
    public List<BeaconDbItem> getBeaconWithinHour(int withinHour) {
        return   RealmManager.getInstance()
                .getDataBasesHandler()
                .getBeaconWithinHour(withinHour);
    }public BeaconDbItem getLastKnownBeaconWithinHour(int withinHour) {
        return   RealmManager.getInstance()
                .getDataBasesHandler()
                .getLastKnownBeaconWithinHour(withinHour);
    }

    /**
     * Example:
     *      keyBid : 123
     *      key UpdateDate : new Date()
     *      key createDate : what date you want to update it. if you dont know the exactly need, use Calendar.getInstance().getTime()
     *
     * @param bid
     * @param oldUpdateDate
     * @param newUpdateDate
     */
    public void updateBeaconRecord(String bid, Date oldUpdateDate, Date newUpdateDate) {
        RealmManager.getInstance()
                .getDataBasesHandler()
                .updateBeaconRecord(bid, oldUpdateDate, newUpdateDate);
    }
    /**
     * Sets createDate and updateDate to the same date, so a new row starts unrefreshed, and a
     * later updateBeaconRecord that passes this date as oldUpdateDate can find the row by bid and
     * createDate. The item is wrapped in a one-element array for the varargs insert into
     * beacon_tb.
     */
    public void createBeaconRecord(String bid, Date date) {
        BeaconDbItem beaconDbItem = new BeaconDbItem();
        beaconDbItem.setBid(bid);
        beaconDbItem.setCreateDate(date);
        beaconDbItem.setUpdateDate(date);
        RealmManager.getInstance()
                .getDataBasesHandler()
                .insertData("beacon_tb", new RealmObject[]{beaconDbItem});
    }
}
