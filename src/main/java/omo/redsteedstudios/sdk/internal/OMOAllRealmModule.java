/*
 * Declares a Realm library module that includes every Realm model class of this library.
 */
package omo.redsteedstudios.sdk.internal;

import io.realm.annotations.RealmModule;

@RealmModule(library = true, allClasses = true)
public class OMOAllRealmModule {
}
