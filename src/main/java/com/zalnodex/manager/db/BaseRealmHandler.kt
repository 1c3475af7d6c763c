/*
 * Provides generic Realm storage for one RealmObject type. Each method opens a Realm from the
 * shared configuration, does its work and closes that instance in a finally block, even when the
 * work throws. Writes run inside executeTransaction. The entity class is resolved at runtime from
 * the subclass's generic supertype, so getAll and deleteAll need a subclass that extends this
 * class directly with a concrete type argument.
 */
package com.zalnodex.manager.db

import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.RealmObject
import java.lang.reflect.ParameterizedType

abstract class BaseRealmHandler<T : RealmObject>(val mRealmConfiguration: RealmConfiguration) {

    fun getAll(): ArrayList<T> {
        val realm = Realm.getInstance(mRealmConfiguration)
        try {
            // copyFromRealm returns unmanaged copies, so the list stays readable after
            // realm.close() in the finally block.
            return ArrayList(realm.copyFromRealm(realm.where(getGenericClass()).findAll()))
        } finally {
            realm.close()
        }
    }

    // Resolves T from the subclass's type argument, whose string form is "class <name>"
    @Suppress("UNCHECKED_CAST")
    fun getGenericClass(): Class<T> {
        val superClass = javaClass.genericSuperclass
        // The cast throws ClassCastException when the direct superclass is not parameterized, for
        // example through an intermediate subclass.
        val className = (superClass as ParameterizedType).actualTypeArguments[0].toString().split(" ")[1]
        return Class.forName(className) as Class<T>
    }

    abstract fun getById(id: String): T?

    open fun insert(obj: T) {
        val realm = Realm.getInstance(mRealmConfiguration)
        try {
            realm.executeTransaction { atomicRealm ->
                atomicRealm.insertOrUpdate(obj)
            }
        } finally {
            realm.close()
        }
    }

    open fun insert(objs: Collection<T>) {
        val realm = Realm.getInstance(mRealmConfiguration)
        try {
            realm.executeTransaction { atomicRealm ->
                atomicRealm.insertOrUpdate(objs)
            }
        } finally {
            realm.close()
        }
    }

    open fun delete(obj: T) {
        // Unmanaged copies, such as those returned by getAll, and already-deleted objects are
        // skipped without error.
        if (obj.isValid && obj.isManaged) {
            val realm = Realm.getInstance(mRealmConfiguration)
            try {
                realm.executeTransaction {
                    obj.deleteFromRealm()
                }
            } finally {
                realm.close()
            }
        }
    }

    open fun deleteAll() {
        val realm = Realm.getInstance(mRealmConfiguration)
        try {
            realm.executeTransaction {
                it.delete(getGenericClass())
            }
        } finally {
            realm.close()
        }
    }
}
