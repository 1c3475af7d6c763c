/*
 * Realm handler for NewCategory records. It looks records up by their "id" field, and its delete
 * override also accepts unmanaged copies by matching categoryId.
 */
package com.zalnodex.manager.db

import com.zalnodex.adapter.category.NewCategory
import io.realm.Realm
import io.realm.RealmConfiguration

class NewsCategoryRealmHandler(mRealmConfiguration: RealmConfiguration) : BaseRealmHandler<NewCategory>(mRealmConfiguration) {

    override fun delete(obj: NewCategory) {
        val realm = Realm.getInstance(mRealmConfiguration)
        try {
            realm.executeTransaction {
                it.where(getGenericClass()).equalTo("id", obj.categoryId).findFirst()?.deleteFromRealm()
            }
        } finally {
            realm.close()
        }
    }

    override fun getById(id: String): NewCategory? {
        val realm = Realm.getInstance(mRealmConfiguration)
        try {
            // Returns null when no record has this id; otherwise it returns an unmanaged copy,
            // which stays usable after close.
            return realm.where(getGenericClass()).equalTo("id", id).findFirst()?.let {
                realm.copyFromRealm(it)
            }
        } finally {
            realm.close()
        }
    }
}
