// Stand-in for the proxy that Realm's annotation processor generates for ProfileDBModel: the members the mediator calls, over the Realm stand-in's store.
package io.realm;

import android.util.JsonReader;

import com.google.gson.Gson;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;

import java.util.Iterator;
import java.util.Map;

import omo.redsteedstudios.sdk.db.ProfileDBModel;

import org.json.JSONObject;

public class omo_redsteedstudios_sdk_db_ProfileDBModelRealmProxy extends ProfileDBModel implements RealmObjectProxy {

    private final ProxyState<ProfileDBModel> proxyState = new ProxyState<ProfileDBModel>(this);

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    public static ProfileDBModel copyOrUpdate(Realm realm, ProfileDBModel object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        return realm.copy(object, update);
    }

    public static void insert(Realm realm, ProfileDBModel object, Map<RealmModel, Long> cache) {
        realm.copy(object, false);
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            realm.copy(objects.next(), false);
        }
    }

    public static void insertOrUpdate(Realm realm, ProfileDBModel object, Map<RealmModel, Long> cache) {
        realm.copy(object, true);
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            realm.copy(objects.next(), true);
        }
    }

    /**
     * This stub ignores currentDepth, maxDepth and cache; Realm's generated proxy returns null
     * once currentDepth exceeds maxDepth and reuses copies already in the cache.
     */
    public static ProfileDBModel createDetachedCopy(ProfileDBModel object, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        return Realm.detach(object);
    }

    public static ProfileDBModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) {
        return realm.copy(new Gson().fromJson(json.toString(), ProfileDBModel.class), update);
    }

    /**
     * This stub always throws, unlike Realm's generated proxy, which reads the object's fields
     * from the reader.
     */
    public static ProfileDBModel createUsingJsonStream(Realm realm, JsonReader reader) {
        throw new UnsupportedOperationException("JSON streams are not read by the Realm stand-in");
    }

    public static ColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ColumnInfo("ProfileDBModel");
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return new OsObjectSchemaInfo("ProfileDBModel");
    }
}
