/*
 * Stores one string in its own Realm object, read and written directly.
 */
package omo.redsteedstudios.sdk.db;

import io.realm.RealmObject;

/**
 * Realm wrapper for one string, so a RealmList can hold strings as objects.
 */
public class RealmString extends RealmObject {
    public String value;
}
