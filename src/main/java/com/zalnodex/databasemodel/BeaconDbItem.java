/*
 * A Realm model for one stored record holding a bid, an event type and creation and update dates.
 * The constants hold the field names for use in queries.
 */
package com.zalnodex.databasemodel;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;
import java.util.UUID;

public class BeaconDbItem extends RealmObject {

    /**
     * Each value matches a field name below, so renaming a field means updating its constant too.
     */
    public static final String COLUMN_NAME_BID = "bid";
    public static final String COLUMN_NAME_EVENT_TYPE = "eventType";
    public static final String COLUMN_NAME_CREATE_DATE = "createDate";
    public static final String COLUMN_NAME_UPDATE_DATE = "updateDate";

    @PrimaryKey
    public String primaryKey;

    public String bid;
    public String eventType;
    public Date createDate;
    public Date updateDate;

    /**
     * Each new instance gets a fresh random UUID key, so storing two items with the same bid makes
     * two rows instead of replacing one.
     */
    public BeaconDbItem() {
        primaryKey = UUID.randomUUID().toString();
    }

    public String getBid() {
        return bid;
    }

    public void setBid(String bid) {
        this.bid = bid;
    }

    public String getEventType() {
        return eventType;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public Date getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(Date updateDate) {
        this.updateDate = updateDate;
    }

    public String getPrimaryKey() {
        return primaryKey;
    }

    public void setPrimaryKey(String primaryKey) {
        this.primaryKey = primaryKey;
    }
}
