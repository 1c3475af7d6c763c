// Part of the Realm stand-in: the in-memory data of one Realm file (its tables of model objects), kept for the process's life.
package io.realm;

import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

final class RealmStore {

    private static final Map<String, RealmStore> STORES = new HashMap<>();
    private static final Map<Class<?>, List<Field>> FIELDS = new HashMap<>();

    final ReentrantLock writeLock = new ReentrantLock();
    final RealmSchema schema = new RealmSchema();
    private final Map<Class<?>, List<RealmModel>> tables = new HashMap<>();
    private long schemaVersion;
    private long nextRowIndex;

    /** The store of the configuration's file, migrated (or emptied) when the configured schema version is newer. */
    static synchronized RealmStore open(RealmConfiguration configuration) {
        RealmStore store = STORES.get(configuration.getRealmFileName());
        long version = configuration.getSchemaVersion();
        if (store == null) {
            store = new RealmStore();
            store.schemaVersion = version;
            STORES.put(configuration.getRealmFileName(), store);
        } else if (store.schemaVersion > version) {
            throw new IllegalArgumentException("Provided schema version " + version + " is less than last set version " + store.schemaVersion + ".");
        } else if (store.schemaVersion < version) {
            if (configuration.shouldDeleteRealmIfMigrationNeeded()) {
                store.clear();
            } else if (configuration.getMigration() != null) {
                configuration.getMigration().migrate(new DynamicRealm(configuration, store), store.schemaVersion, version);
            } else {
                // Realm throws RealmMigrationNeededException in this case, where this stub throws
                // IllegalStateException.
                throw new IllegalStateException("Migration is required due to the schema version change: " + store.schemaVersion + " -> " + version);
            }
            store.schemaVersion = version;
        }
        return store;
    }

    static Class<?> modelClass(Object object) {
        return object instanceof RealmObjectProxy ? object.getClass().getSuperclass() : object.getClass();
    }

    /** The persisted fields of a model class: its own non-static, non-transient fields and those of its model superclasses. */
    static synchronized List<Field> fields(Class<?> clazz) {
        List<Field> fields = FIELDS.get(clazz);
        if (fields == null) {
            fields = new ArrayList<>();
            // Fields of model superclasses are gathered too, though Realm does not allow one model
            // class to extend another.
            for (Class<?> c = clazz; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    if ((field.getModifiers() & (Modifier.STATIC | Modifier.TRANSIENT)) == 0 && !field.isSynthetic()) {
                        field.setAccessible(true);
                        fields.add(field);
                    }
                }
            }
            FIELDS.put(clazz, fields);
        }
        return fields;
    }

    static Field field(Class<?> clazz, String name) {
        for (Field field : fields(clazz)) {
            if (field.getName().equals(name)) {
                return field;
            }
        }
        throw new IllegalArgumentException("Invalid query: field '" + name + "' not found in class '" + clazz.getSimpleName() + "'.");
    }

    static Field primaryKey(Class<?> clazz) {
        for (Field field : fields(clazz)) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                return field;
            }
        }
        return null;
    }

    static Object get(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static void set(Field field, Object object, Object value) {
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static <E> E newPlainObject(Class<E> clazz) {
        try {
            return clazz.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Could not create an instance of " + clazz.getName(), e);
        }
    }

    /** An unmanaged deep copy of a model object, as copyFromRealm gives it. */
    @SuppressWarnings("unchecked")
    static <E> E detach(E source, Map<Object, Object> done) {
        Object copy = done.get(source);
        if (copy == null) {
            copy = newPlainObject(modelClass(source));
            done.put(source, copy);
            for (Field field : fields(copy.getClass())) {
                set(field, copy, convert(get(field, source), value -> detach(value, done)));
            }
        }
        return (E) copy;
    }

    private interface Converter {
        Object apply(Object model);
    }

    private static Object convert(Object value, Converter converter) {
        if (value instanceof RealmModel) {
            return converter.apply(value);
        }
        if (value instanceof RealmList) {
            RealmList<Object> list = new RealmList<>();
            for (Object element : (RealmList<?>) value) {
                list.add(element instanceof RealmModel ? converter.apply(element) : element);
            }
            return list;
        }
        return value;
    }

    /** Stores a managed copy of source (and of the models it holds) and returns it; with update, a row with the same primary key takes the new values. */
    @SuppressWarnings("unchecked")
    synchronized <E> E copyIn(Realm realm, E source, boolean update, Map<Object, Object> done) {
        if (source instanceof RealmObject && ((RealmObject) source).realm$store == this && !((RealmObject) source).realm$deleted) {
            return source;
        }
        Object target = done.get(source);
        if (target != null) {
            return (E) target;
        }
        Class<?> clazz = modelClass(source);
        Field primaryKey = primaryKey(clazz);
        if (primaryKey != null) {
            Object key = get(primaryKey, source);
            target = find(clazz, primaryKey, key);
            if (target != null && !update) {
                throw new IllegalArgumentException("Primary key value already exists: " + key + " .(" + clazz.getSimpleName() + ")");
            }
        }
        boolean fresh = target == null;
        if (fresh) {
            target = realm.newObject(clazz);
        }
        done.put(source, target);
        for (Field field : fields(clazz)) {
            set(field, target, convert(get(field, source), value -> copyIn(realm, value, update, done)));
        }
        if (fresh) {
            add(target);
        }
        return (E) target;
    }

    /** Adds a new managed object; a primary key that is already stored is refused. */
    synchronized <E> E add(E object) {
        Class<?> clazz = modelClass(object);
        Field primaryKey = primaryKey(clazz);
        if (primaryKey != null && find(clazz, primaryKey, get(primaryKey, object)) != null) {
            throw new IllegalArgumentException("Primary key value already exists: " + get(primaryKey, object) + " .(" + clazz.getSimpleName() + ")");
        }
        if (object instanceof RealmObject) {
            ((RealmObject) object).realm$store = this;
        }
        if (object instanceof RealmObjectProxy) {
            ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().index = nextRowIndex++;
        }
        table(clazz).add((RealmModel) object);
        return object;
    }

    private Object find(Class<?> clazz, Field primaryKey, Object key) {
        for (RealmModel row : table(clazz)) {
            if (java.util.Objects.equals(get(primaryKey, row), key)) {
                return row;
            }
        }
        return null;
    }

    private List<RealmModel> table(Class<?> clazz) {
        List<RealmModel> table = tables.get(clazz);
        if (table == null) {
            table = new ArrayList<>();
            tables.put(clazz, table);
            if (schema.get(clazz.getSimpleName()) == null) {
                schema.create(clazz.getSimpleName());
            }
        }
        return table;
    }

    synchronized List<RealmModel> rows(Class<?> clazz) {
        return new ArrayList<>(table(clazz));
    }

    synchronized void remove(RealmObject object) {
        table(modelClass(object)).removeIf(row -> row == object);
        object.realm$deleted = true;
    }

    synchronized void removeAll(Class<?> clazz) {
        for (RealmModel row : table(clazz)) {
            if (row instanceof RealmObject) {
                ((RealmObject) row).realm$deleted = true;
            }
        }
        table(clazz).clear();
    }

    private void clear() {
        for (Class<?> clazz : new ArrayList<>(tables.keySet())) {
            removeAll(clazz);
        }
    }
}
