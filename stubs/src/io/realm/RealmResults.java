// Stand-in for Realm's RealmResults: the rows a query found, in order.
package io.realm;

import java.util.ArrayList;
import java.util.Collection;

public class RealmResults<E extends RealmModel> extends ArrayList<E> {

    RealmResults(Collection<E> rows) {
        super(rows);
    }

    public boolean deleteAllFromRealm() {
        boolean any = !isEmpty();
        for (E row : this) {
            // Needs no write transaction here, unlike Realm.
            RealmObject.deleteFromRealm(row);
        }
        clear();
        return any;
    }
}
