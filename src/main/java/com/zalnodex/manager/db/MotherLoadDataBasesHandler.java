package com.zalnodex.manager.db;

import com.zalnodex.databasemodel.BeaconDbItem;
import com.zalnodex.databasemodel.GeoDbItem;
import com.zalnodex.databasemodel.SideMenuDBItem;

import java.util.Date;
import java.util.List;

/**
 * this is a interface to describle which api, we can call in the sdk, do not implements a lot of function
 * @param <T>
 */
public interface MotherLoadDataBasesHandler<T> extends BaseDataBasesHandler<T>{
    /**
     * Only SideMenuDBItem lists are accepted, whatever table name is passed.
     */
    void insertDataCollection(String table, List<SideMenuDBItem> datas);

    /**
     * Returns null when no geo record exists.
     */
    GeoDbItem queryGeoFirst();

    /**
     * Children are ordered by displayOrder ascending.
     */
    List<SideMenuDBItem> querySubSideMenuById(String parentMenuId);

    /**
     * Example:
     *      keyBid : 123
     *      key UpdateDate : new Date()
     *      key createDate : what date you want to update it. if you dont know the exactly need, use Calendar.getInstance().getTime()
     * @param bid
     * @param oldUpdateDate
     * @param newUpdateDate
     */
    void updateBeaconRecord(String bid, Date oldUpdateDate, Date newUpdateDate);

    /**
     * Hours are counted back from the current time when the delete runs.
     */
    void deleteBeaconBeforeHour(int deleteBeforeHour);

    List<BeaconDbItem> getBeaconWithinHour(int withinHour);
    /**
     * Returns null when no beacon falls within the window.
     */
    BeaconDbItem getLastKnownBeaconWithinHour(int withinHour);
}
