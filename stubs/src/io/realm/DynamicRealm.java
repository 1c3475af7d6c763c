// Part of the Realm stand-in: the schema-level view of a Realm that a RealmMigration receives.
package io.realm;

public class DynamicRealm extends BaseRealm {

    DynamicRealm(RealmConfiguration configuration, RealmStore store) {
        super(configuration, store);
    }
}
