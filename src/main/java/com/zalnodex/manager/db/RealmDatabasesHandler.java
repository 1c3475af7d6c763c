/*
 * Implements the database handler on Realm: each call opens a Realm from the stored configuration,
 * does its work and closes that Realm before returning. Writes other than deleteData run in
 * asynchronous transactions, so they may complete after the method returns and give the caller no
 * completion signal. deleteData's transaction finishes before it returns. Reads detach their
 * results with copyFromRealm, so returned items stay usable after the Realm closes.
 */
package com.zalnodex.manager.db;

import androidx.annotation.NonNull;

import com.google.android.gms.common.util.CollectionUtils;
import com.zalnodex.databasemodel.BeaconDbItem;
import com.zalnodex.databasemodel.GeoDbItem;
import com.zalnodex.databasemodel.SideMenuDBItem;
import com.zalnodex.utils.LogUtil;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class RealmDatabasesHandler implements MotherLoadDataBasesHandler<RealmObject> {
    public RealmConfiguration configuration;
    public String tag = "RealmDatabasesHandler";
    /**
     * The configuration is kept and reused to open a fresh Realm in every call.
     */
    public RealmDatabasesHandler(RealmConfiguration configuration) {
        this.configuration = configuration;
    }
    /**
     * Maps the three known table names to model classes; any other name yields null, and
     * updateData and deleteData then write nothing. A null table makes the string switch throw
     * NullPointerException.
     */
    public final Class<? extends RealmModel> getModelClass(String table) {
        Class<? extends RealmModel> className = null;
        switch (table) {
            case "side_menu_tb":
                className = SideMenuDBItem.class;
                break;
            case "geo_tb":
                className = GeoDbItem.class;
                break;
            case "beacon_tb":
                className = BeaconDbItem.class;
                break;
        }
        return className;
    }
    @Override
    public void updateData(final String table, final RealmObject... datas) {
        LogUtil.DEBUG(tag,"----UPDATE----"+ table);
        final Realm realm = Realm.getInstance(this.configuration);
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(@NonNull Realm bgRealm) {
                Class<?> classStr = getModelClass(table);

                // A table unknown to getModelClass skips the whole loop, so nothing is written for
                // it.
                if (!bgRealm.isClosed() && classStr != null) {
                    for (RealmObject object : datas) {
                        bgRealm.insertOrUpdate(object);
                    }
                }
                LogUtil.DEBUG(tag,"----END UPDATE----");
            }
        });
        realm.close();
    }

    @Override
    public void insertData(final String table, final RealmObject... datas) {
        LogUtil.DEBUG(tag,"----INSERT----"+ table);
        Realm realm = Realm.getInstance(this.configuration);
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(@NonNull Realm bgRealm) {
                if (!bgRealm.isClosed()) {

                    // The table argument is not consulted here; insert adds rows without
                    // replacing, so if the model has a primary key, an item whose key already
                    // exists makes the transaction fail and none of this call's items are kept.
                    for (RealmObject item : datas) {
                        bgRealm.insert(item);
                    }
                }
                LogUtil.DEBUG(tag, "----END INSERT----");
            }
        });
        realm.close();
    }

    @Override
    public void deleteData(final String table, final RealmObject... datas) {
        LogUtil.DEBUG(tag,"----DELETE----"+ table);
        Realm realm = Realm.getInstance(this.configuration);
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(@NonNull Realm bgRealm) {
                Class<?> classStr = getModelClass(table);
                if (!bgRealm.isClosed() && classStr != null) {
                    for (RealmObject object : datas) {
                        // Runs on the caller's Realm, which owns the objects it returned; an
                        // unmanaged object is matched to its stored row by primary key.
                        bgRealm.copyToRealmOrUpdate(object).deleteFromRealm();
                    }
                }
                LogUtil.DEBUG(tag,"----END DELETE----");
            }
        });
        realm.close();
    }

    @Override
    public void insertDataCollection(final String table, final List<SideMenuDBItem> datas) {
        // A null or empty list returns before any Realm is opened.
        if (CollectionUtils.isEmpty(datas)) {
            return;
        }

        LogUtil.DEBUG(tag, "----INSERT COLLECTION----" + datas.size());
        Realm realm = Realm.getInstance(this.configuration);
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(@NonNull Realm bgRealm) {
                if (!bgRealm.isClosed()) {
                    bgRealm.insert(datas);
                }
                LogUtil.DEBUG(tag,"----END INSERT COLLECTION----");
            }
        });
        realm.close();
    }

    @Override
    public GeoDbItem queryGeoFirst() {
        Realm realm = Realm.getInstance(this.configuration);
        // findFirst gives null on an empty table; a found row is copied out because the managed
        // object becomes invalid once the Realm closes.
        GeoDbItem geoDbItem = realm.where(GeoDbItem.class).findFirst();
        if (geoDbItem != null) {
            geoDbItem = realm.copyFromRealm(geoDbItem);
        }
        realm.close();
        return geoDbItem;
    }

    @Override
    public List<SideMenuDBItem> querySubSideMenuById(String parentMenuId) {
        LogUtil.DEBUG(tag, "-----QUERY_SUB_MENU-----menuId:" + parentMenuId);
         Realm realm = Realm.getInstance(this.configuration);
         List<SideMenuDBItem> subMenuList = null;
        // Children of parentMenuId come back ordered by ascending displayOrder; when nothing
        // matches, the copied list is empty.
        RealmResults<SideMenuDBItem> subMenuResults = realm.where(SideMenuDBItem.class)
                .equalTo("parentId", parentMenuId)
                .sort("displayOrder", Sort.ASCENDING)
                .findAll();
        if (subMenuResults != null) {
            subMenuList = realm.copyFromRealm(subMenuResults);
            LogUtil.DEBUG(tag,"-----END QUERY_SUB_MENU-----size:"+subMenuList.size());
        }
        realm.close();
        return subMenuList;
    }

    @Override
    public void updateBeaconRecord(String bid, Date oldUpdateDate, Date newUpdateDate) {
        final Realm realm = Realm.getInstance(this.configuration);
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm bgRealm) {
                // Matches bid together with a createDate equal to oldUpdateDate; only the first
                // matching row gets the new updateDate, and a miss changes nothing. Example: a row
                // created with date D is found by passing D, whatever its current updateDate is.
                BeaconDbItem beaconDbItem = bgRealm.where(BeaconDbItem.class)
                        .equalTo("bid", bid)
                        .and()
                        .equalTo("createDate", oldUpdateDate)
                        .findFirst();
                if (beaconDbItem != null) {
                    beaconDbItem.setUpdateDate(newUpdateDate);
                }
            }
        });
        realm.close();

    }

    @Override
    public void deleteBeaconBeforeHour(int deleteBeforeHour) {
        final Realm realm = Realm.getInstance(this.configuration);
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(@NonNull Realm bgRealm) {
                // The offset is computed in long milliseconds, so large hour counts keep the cutoff
                // in the past.
                Date dateEnd = new Date(System.currentTimeMillis() - deleteBeforeHour * 60L * 60 * 1000);

                // Rows stamped more than five years ago fall outside the range and are kept.
                // between includes both ends, so a row stamped exactly at the cutoff is deleted.
                // Example: deleteBeforeHour 2 at 12:00 removes rows with updateDate from five
                // years back up to 10:00.
                Calendar cal = Calendar.getInstance();
                cal.add(Calendar.YEAR, -5);
                Date dateStart= cal.getTime();
                RealmResults<BeaconDbItem> results = bgRealm.where(BeaconDbItem.class).between("updateDate", dateStart, dateEnd).findAll();
                if (results != null) {
                    results.deleteAllFromRealm();
                }
            }
        });
        realm.close();
    }

    @Override
    public List<BeaconDbItem> getBeaconWithinHour(int withinHour) {
        Realm realm = Realm.getInstance(this.configuration);
        // Returns unsorted, detached beacons whose updateDate lies between withinHour hours ago
        // and now, with both ends included. Example: withinHour 1 at 12:00 returns rows stamped
        // 11:00 through 12:00.
        Date dateEnd = new Date(System.currentTimeMillis());
        List<BeaconDbItem> beaconList = realm.copyFromRealm(realm.where(BeaconDbItem.class)
                .between("updateDate",new Date(System.currentTimeMillis() - withinHour * 60 * 60 * 1000),dateEnd).findAll());
        realm.close();
        return beaconList;
    }

    @Override
    public BeaconDbItem getLastKnownBeaconWithinHour(int withinHour) {
        Realm realm = Realm.getInstance(this.configuration);
        Date dateEnd = new Date(System.currentTimeMillis());
        // Sorted by newest updateDate first, so findFirst picks the most recent beacon.
        BeaconDbItem beaconDbItem = realm.where(BeaconDbItem.class)
                .between("updateDate",new Date(System.currentTimeMillis() - withinHour * 60 * 60 * 1000),dateEnd).sort("updateDate", Sort.DESCENDING).findFirst();
        // A null result means no beacon was updated inside the window; otherwise the newest one is
        // copied out before the Realm closes.
        if (beaconDbItem != null) {
            beaconDbItem = realm.copyFromRealm(beaconDbItem);
        }
        realm.close();
        return beaconDbItem;
    }
}
