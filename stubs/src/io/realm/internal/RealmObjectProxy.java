// Part of the Realm stand-in: implemented by the proxies of managed model objects.
package io.realm.internal;

import io.realm.ProxyState;
import io.realm.RealmModel;

public interface RealmObjectProxy {

    ProxyState<?> realmGet$proxyState();

    /** A detached copy made at some depth of a copyFromRealm. */
    class CacheData<E extends RealmModel> {
        public int minDepth;
        public final E object;

        public CacheData(int minDepth, E object) {
            this.minDepth = minDepth;
            this.object = object;
        }
    }
}
