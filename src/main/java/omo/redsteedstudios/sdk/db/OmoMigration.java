/*
 * Realm schema migration that adds tables step by step according to the stored version. Each step
 * is guarded by the old version, so an older database runs every step it has not yet had, in
 * order. newVersion is only logged and never tested.
 */
package omo.redsteedstudios.sdk.db;

import android.util.Log;

import io.realm.DynamicRealm;
import io.realm.RealmMigration;
import io.realm.RealmObjectSchema;

public class OmoMigration implements RealmMigration  {


    @Override public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {

        // Logs both versions so a migration run can be traced in logcat.
        Log.i("OmoMigration", "migrate: oldversion:"+oldVersion);
        Log.i("OmoMigration", "migrate: "+newVersion);

        //subscription schema
        if(oldVersion < 2){

            // Runs only for databases older than version 2 and creates SubscriptionDBModel with
            // four string fields and an int price. With oldVersion 1, both blocks run; with 2,
            // only the next one runs; with 3 or higher, neither runs.
            RealmObjectSchema subschema = realm.getSchema().create("SubscriptionDBModel");
            subschema.addField("planId", String.class);
            subschema.addField("planName", String.class);
            subschema.addField("trialStartAt", String.class);
            subschema.addField("trialEndAt", String.class);
            subschema.addField("price", int.class);

        }

        //transaction request schema
        if(oldVersion < 3){
            // RealmString wraps a single string value; it and TransactionRequestDBModel, with
            // eight string fields, are created for databases older than version 3.
            RealmObjectSchema realmStringSchema = realm.getSchema().create("RealmString");
            realmStringSchema.addField("value", String.class);
            RealmObjectSchema schema = realm.getSchema().create("TransactionRequestDBModel");
            schema.addField("packageName", String.class);
            schema.addField("productId", String.class);
            schema.addField("signature", String.class);
            schema.addField("orderId", String.class);
            schema.addField("purchaseTime", String.class);
            schema.addField("purchaseState", String.class);
            schema.addField("token", String.class);
            schema.addField("payload", String.class);
        }

    }
}
