// Stand-in for Realm's RealmConfiguration: names the in-memory store, its schema version, migration and modules.
package io.realm;

import io.realm.internal.RealmProxyMediator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RealmConfiguration {

    public static final String DEFAULT_REALM_NAME = "default.realm";

    private final String name;
    private final long schemaVersion;
    private final RealmMigration migration;
    private final boolean deleteRealmIfMigrationNeeded;
    private final Map<Class<?>, RealmProxyMediator> mediators;

    private RealmConfiguration(Builder builder) {
        name = builder.name;
        schemaVersion = builder.schemaVersion;
        migration = builder.migration;
        deleteRealmIfMigrationNeeded = builder.deleteRealmIfMigrationNeeded;
        mediators = builder.mediators();
    }

    public String getRealmFileName() {
        return name;
    }

    public String getPath() {
        // With Realm.filesDir null this stub returns the bare file name, while Realm itself places
        // the file under the app's files directory.
        return Realm.filesDir == null ? name : new java.io.File(Realm.filesDir, name).getAbsolutePath();
    }

    public long getSchemaVersion() {
        return schemaVersion;
    }

    public RealmMigration getMigration() {
        return migration;
    }

    public boolean shouldDeleteRealmIfMigrationNeeded() {
        return deleteRealmIfMigrationNeeded;
    }

    /** The mediator of the module that holds the class; null when no module was given (then every model class is in the schema). */
    RealmProxyMediator mediatorFor(Class<?> clazz) {
        RealmProxyMediator mediator = mediators.get(clazz);
        if (mediator == null && !mediators.isEmpty()) {
            throw new IllegalArgumentException(clazz.getSimpleName() + " is not part of the schema for this Realm.");
        }
        return mediator;
    }

    public static class Builder {
        private String name = DEFAULT_REALM_NAME;
        private long schemaVersion;
        private RealmMigration migration;
        private boolean deleteRealmIfMigrationNeeded;
        private final List<Object> modules = new ArrayList<>();

        public Builder name(String filename) {
            if (filename == null || filename.isEmpty()) {
                throw new IllegalArgumentException("A non-empty filename must be provided");
            }
            name = filename;
            return this;
        }

        public Builder schemaVersion(long schemaVersion) {
            if (schemaVersion < 0) {
                throw new IllegalArgumentException("Realm schema version numbers must be 0 (zero) or higher. Yours was: " + schemaVersion);
            }
            this.schemaVersion = schemaVersion;
            return this;
        }

        public Builder migration(RealmMigration migration) {
            this.migration = migration;
            return this;
        }

        public Builder deleteRealmIfMigrationNeeded() {
            deleteRealmIfMigrationNeeded = true;
            return this;
        }

        public Builder modules(Object baseModule, Object... additionalModules) {
            modules.clear();
            // Modules are taken without any check for @RealmModule, whereas Realm's builder
            // refuses a module that lacks that annotation.
            modules.add(baseModule);
            modules.addAll(Arrays.asList(additionalModules));
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }

        // As Realm does, each module's classes come from the mediator generated beside it, io.realm.<Module>Mediator.
        private Map<Class<?>, RealmProxyMediator> mediators() {
            Map<Class<?>, RealmProxyMediator> classes = new HashMap<>();
            for (Object module : modules) {
                String mediatorName = "io.realm." + module.getClass().getSimpleName() + "Mediator";
                try {
                    RealmProxyMediator mediator = (RealmProxyMediator) Class.forName(mediatorName).getDeclaredConstructor().newInstance();
                    for (Class<? extends RealmModel> clazz : mediator.getModelClasses()) {
                        classes.put(clazz, mediator);
                    }
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("Could not find " + mediatorName, e);
                }
            }
            return classes;
        }
    }
}
