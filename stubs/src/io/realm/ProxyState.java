// Part of the Realm stand-in: the Realm and row a managed proxy object belongs to.
package io.realm;

import io.realm.internal.Row;

public final class ProxyState<E extends RealmModel> {

    private final E model;
    private final BaseRealm realm;
    private final Row row;

    /** Takes the Realm and row from the construction context that the mediator fills before building a proxy. */
    public ProxyState(E model) {
        this.model = model;
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.realm = context.getRealm();
        this.row = context.getRow();
    }

    public BaseRealm getRealm$realm() {
        return realm;
    }

    public Row getRow$realm() {
        return row;
    }
}
