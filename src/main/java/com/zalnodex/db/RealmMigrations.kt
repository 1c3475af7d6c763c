/*
 * Upgrades the local Realm schema one version at a time, starting from the stored version. Version
 * 2 gains a NewCategory class, and version 3 gains a visibility flag on that class. The first step
 * bumps a local version copy, so a version-2 database runs both steps in one call.
 */
package com.zalnodex.db

import io.realm.DynamicRealm
import io.realm.RealmMigration

class RealmMigrations: RealmMigration {
    override fun migrate(realm: DynamicRealm, oldVersion: Long, newVersion: Long) {
        val schema = realm.schema
        // Kotlin parameters are read-only, so a local copy is needed. Incrementing it lets the
        // steps chain: 2 becomes 3 and then meets the next check.
        var oldVersion = oldVersion

        if (oldVersion == 2L) {

            schema.create("NewCategory")
                    .addField("id", String::class.java)
                    .addField("api", String::class.java)
                    .addField("action", String::class.java)
                    .addField("order", Int::class.java)
                    .addField("isCompulsory", Boolean::class.java)
                    .addField("isFixedPosition", Boolean::class.java)
                    .addField("isVisible", Boolean::class.java)
                    .addField("name", String::class.java)
                    .addField("layout", String::class.java)
                    .addField("pixelChannel", String::class.java)
                    .addField("pixelSection", String::class.java)
                    .addField("pixelSubSection", String::class.java)
                    .addField("pixelSubSubSection", String::class.java)
                    .addField("pixelArchiveSubSection", String::class.java)
                    .addField("pixelNews", String::class.java)
                    .addField("pixelContent", String::class.java)
                    .addField("pixelCat", String::class.java)
                    .addField("pixelCategory", String::class.java)
                    .addField("pixelNewsType", String::class.java)
                    .addField("menuId", String::class.java)

            oldVersion++
        }

        if (oldVersion == 3L) {
            // The ?. skips adding the field when the schema has no NewCategory class.
            schema.get("NewCategory")?.addField("subscribedIsVisible", Boolean::class.java)
        }

    }

}
