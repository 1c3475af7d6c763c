/*
 * Holds the app's single Realm configuration and hands out database handlers built on it. init
 * must run before the configuration is first built, since Realm requires Realm.init before a
 * RealmConfiguration is created. The configuration and each handler are created lazily on first
 * request and then reused, so both handlers share one configuration.
 */
package com.zalnodex.manager;

import android.content.Context;

import com.zalnodex.db.RealmMigrations;
import com.zalnodex.manager.db.MotherLoadDataBasesHandler;
import com.zalnodex.manager.db.NewsCategoryRealmHandler;
import com.zalnodex.manager.db.RealmDatabasesHandler;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmObject;

public class RealmManager {

    public static RealmManager instance;

    public RealmConfiguration realmConfiguration;
    public MotherLoadDataBasesHandler<RealmObject> dataBasesHandler;
    private NewsCategoryRealmHandler newsCategoryRealmHandler; // private: Kotlin callers then read it through its lazy getter

    public static RealmManager getInstance() {
        if (instance == null) {
            synchronized (RealmManager.class) {
                instance = new RealmManager();
            }
        }

        return instance;
    }

    public void init(Context context) {
        Realm.init(context);
    }

    public final RealmConfiguration getRealmConfiguration() {
        if (realmConfiguration == null) {
            // Schema version 4 with RealmMigrations: changing a model class needs this number
            // raised and a matching migration step, or Realm will not open the existing file.
            realmConfiguration = new RealmConfiguration.Builder()
                    .name("MotherlodeApplication.db")
                    .schemaVersion(4)
                    .migration(new RealmMigrations())
                    .build();
        }

        return realmConfiguration;
    }

    public MotherLoadDataBasesHandler<RealmObject> getDataBasesHandler() {
        if (dataBasesHandler == null) {
            // Typed as the generic handler interface but built as a RealmDatabasesHandler bound to
            // the shared configuration.
            dataBasesHandler = new RealmDatabasesHandler(getRealmConfiguration());
        }

        return dataBasesHandler;
    }

    public NewsCategoryRealmHandler getNewsCategoryRealmHandler() {
        if (newsCategoryRealmHandler == null) {
            newsCategoryRealmHandler = new NewsCategoryRealmHandler(getRealmConfiguration());
        }

        return newsCategoryRealmHandler;
    }

}
