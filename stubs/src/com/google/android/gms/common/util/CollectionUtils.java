// Stand-in for Google Play services collection helpers.
package com.google.android.gms.common.util;

import java.util.Collection;

public final class CollectionUtils {
    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
