// Stand-in for Realm (its native library is built for Android and does not load here): each Realm file is an
// in-memory store of model objects for the process's life; a transaction holds the store's write lock.
package io.realm;

import android.content.Context;

import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;

public class Realm extends BaseRealm {

    static File filesDir;

    public interface Transaction {
        void execute(Realm realm);
    }

    Realm(RealmConfiguration configuration) {
        super(configuration, RealmStore.open(configuration));
    }

    public static synchronized void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        filesDir = context.getFilesDir();
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        return new Realm(configuration);
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkIfValid();
        configuration.mediatorFor(clazz);
        return new RealmQuery<>(this, clazz);
    }

    public <E extends RealmModel> E createObject(Class<E> clazz, Object primaryKeyValue) {
        checkInTransaction();
        java.lang.reflect.Field primaryKey = RealmStore.primaryKey(clazz);
        if (primaryKey == null) {
            throw new IllegalStateException(clazz.getSimpleName() + " has no primary key defined.");
        }
        E object = newObject(clazz);
        RealmStore.set(primaryKey, object, primaryKeyValue);
        return store.add(object);
    }

    public <E extends RealmModel> E copyToRealm(E object) {
        checkInTransaction();
        RealmProxyMediator mediator = configuration.mediatorFor(RealmStore.modelClass(object));
        return mediator != null ? mediator.copyOrUpdate(this, object, false, new HashMap<>()) : copy(object, false);
    }

    /** The stored row of the object's primary key takes its values (else a new row); the managed object is returned. */
    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        checkInTransaction();
        RealmProxyMediator mediator = configuration.mediatorFor(RealmStore.modelClass(object));
        return mediator != null ? mediator.copyOrUpdate(this, object, true, new HashMap<>()) : copy(object, true);
    }

    public void insert(RealmModel object) {
        checkInTransaction();
        RealmProxyMediator mediator = configuration.mediatorFor(RealmStore.modelClass(object));
        if (mediator != null) {
            mediator.insert(this, object, new HashMap<>());
        } else {
            copy(object, false);
        }
    }

    public void insert(Collection<? extends RealmModel> objects) {
        for (RealmModel object : objects) {
            insert(object);
        }
    }

    public void insertOrUpdate(RealmModel object) {
        checkInTransaction();
        RealmProxyMediator mediator = configuration.mediatorFor(RealmStore.modelClass(object));
        if (mediator != null) {
            mediator.insertOrUpdate(this, object, new HashMap<>());
        } else {
            copy(object, true);
        }
    }

    public void insertOrUpdate(Collection<? extends RealmModel> objects) {
        for (RealmModel object : objects) {
            insertOrUpdate(object);
        }
    }

    public <E extends RealmModel> E copyFromRealm(E realmObject) {
        checkIfValid();
        if (!RealmObject.isManaged(realmObject) || !RealmObject.isValid(realmObject)) {
            throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
        }
        RealmProxyMediator mediator = configuration.mediatorFor(RealmStore.modelClass(realmObject));
        if (mediator != null && realmObject instanceof RealmObjectProxy) {
            return mediator.createDetachedCopy(realmObject, Integer.MAX_VALUE, new HashMap<>());
        }
        return detach(realmObject);
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> realmObjects) {
        List<E> copies = new ArrayList<>();
        for (E realmObject : realmObjects) {
            copies.add(copyFromRealm(realmObject));
        }
        return copies;
    }

    public void delete(Class<? extends RealmModel> clazz) {
        checkInTransaction();
        configuration.mediatorFor(clazz);
        store.removeAll(clazz);
    }

    public void executeTransaction(Transaction transaction) {
        beginTransaction();
        try {
            transaction.execute(this);
        } finally {
            if (isInTransaction()) {
                commitTransaction();
            }
        }
    }

    /** Runs the transaction at once on a Realm of its own (no background thread here), then closes that Realm. */
    public void executeTransactionAsync(Transaction transaction) {
        Realm background = new Realm(configuration);
        try {
            background.executeTransaction(transaction);
        } finally {
            background.close();
        }
    }

    /** Every write is seen at once by every Realm of the store, so there is never a change to wait for. */
    public boolean waitForChange() {
        checkIfValid();
        return true;
    }

    public void stopWaitForChange() {
        checkIfValid();
    }

    /** Nothing to bring up to date: every Realm of the store already sees each write. */
    public void refresh() {
        checkIfValid();
    }

    private boolean autoRefresh;

    public boolean isAutoRefresh() {
        return autoRefresh;
    }

    public void setAutoRefresh(boolean autoRefresh) {
        this.autoRefresh = autoRefresh;
    }

    /** A new object for the store: the module's proxy when a mediator holds the class, else the plain model. */
    <E> E newObject(Class<E> clazz) {
        RealmProxyMediator mediator = configuration.mediatorFor(clazz);
        if (mediator == null) {
            return RealmStore.newPlainObject(clazz);
        }
        @SuppressWarnings("unchecked") Class<? extends RealmModel> model = (Class<? extends RealmModel>) clazz;
        String name = mediator.getSimpleClassName(model);
        return clazz.cast(mediator.newInstance(model, this, new Row(new Table("class_" + name)), new ColumnInfo(name), false, Collections.<String>emptyList()));
    }

    /** What the generated proxies do to store an object: a managed copy, or with update the row of the same primary key. */
    <E> E copy(E object, boolean update) {
        return store.copyIn(this, object, update, new IdentityHashMap<>());
    }

    static <E> E detach(E realmObject) {
        return RealmStore.detach(realmObject, new IdentityHashMap<>());
    }
}
