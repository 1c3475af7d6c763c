/*
 * Realm-stored record of a Google Play purchase, holding its purchase token, package name and
 * subscription id as plain strings; OmoSubscriptionCycleDBModel points to one through its google
 * field.
 */
package omo.redsteedstudios.sdk.db;

import io.realm.RealmObject;

/**
 * Has no primary key, so Realm can hold duplicate records with identical values.
 */
public class OmoGoogleDB extends RealmObject {



    public String purchaseToken ;

    public String packageName ;

    public String subscriptionId ;


    public String getSubscriptionId() {
        return subscriptionId;
    }

    public void setSubscriptionId(String subscriptionId) {
        this.subscriptionId = subscriptionId;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public void setPurchaseToken(String purchaseToken) {
        this.purchaseToken = purchaseToken;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }
}
