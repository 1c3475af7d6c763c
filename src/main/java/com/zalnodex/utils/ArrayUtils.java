/*
 * Helpers that accept null for collections, maps, lists, arrays and Android SparseArray, where a
 * null container counts as empty. Each index check first calls the matching isEmpty overload and
 * reports out of bound for a null or empty container before it compares the index with the size,
 * so callers need no separate null test.
 */
package com.zalnodex.utils;

import android.util.SparseArray;

import java.util.Collection;
import java.util.List;
import java.util.Map;

public class ArrayUtils {

    /** Collection - Core methods **/
    public static <T> boolean isEmpty(Collection<T> collection) {
        if (collection == null)
            return true;
        return collection.isEmpty();
    }

    /**
     * Two containers that are each null or empty count as equal, and one empty with one non-empty
     * counts as unequal. Otherwise the sizes must match and actual must contain every element of
     * expected, with order ignored: [a, b] against [b, a] gives true, and [a] against [a, b] gives
     * false on size.
     */
    public static boolean isEquals(Collection<?> actual, Collection<?> expected) {
        if (isEmpty(actual) && isEmpty(expected))
            return true;
        if (isEmpty(actual))
            return false;
        if (isEmpty(expected))
            return false;

        if (actual.size() != expected.size())
            return false;

        return actual.containsAll(expected);
    }

    /** Map - Core methods **/

    public static <K, V> boolean isEmpty(Map<K, V> map) {
        if (map == null)
            return true;
        return map.isEmpty();
    }

    /** List - Core methods **/

    public static <T> boolean isIndexOutOfBound(List<T> list, int index) {
        if (ArrayUtils.isEmpty(list))
            return true;
        if (index < 0)
            return true;
        // Example: with size 3, indexes 0 to 2 return false and index 3 returns true.
        return index >= list.size();
    }

    public static <T> boolean isEmpty(List<T> list) {
        if (list == null)
            return true;
        return list.isEmpty();
    }

    /** Array - Core methods **/

    public static <T> boolean isEmpty(T[] array) {
        if (array == null)
            return true;
        return array.length == 0;
    }

    public static <T> boolean isIndexOutOfBound(T[] array, int index) {
        if (ArrayUtils.isEmpty(array))
            return true;
        if (index < 0)
            return true;
        return index >= array.length;
    }

    /** SparseArray - Core methods **/

    public static <T> boolean isIndexOutOfBound(SparseArray<T> array, int index) {
        if (ArrayUtils.isEmpty(array))
            return true;
        if (index < 0)
            return true;
        return index >= array.size();
    }

    public static <T> boolean isEmpty(SparseArray<T> array) {
        if (array == null)
            return true;

        return array.size() == 0;
    }

}
