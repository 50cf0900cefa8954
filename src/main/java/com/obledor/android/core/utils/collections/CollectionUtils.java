/*
 * Emptiness checks that treat null as empty, and a filter that copies the elements an IPredicate
 * keeps into a new list.
 */
package com.obledor.android.core.utils.collections;

import java.util.ArrayList;
import java.util.Collection;

public class CollectionUtils {

    /**
     * A null collection counts as empty.
     */
    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isNotEmpty(Collection<?> collection) {
        return !isEmpty(collection);
    }

    /**
     * A new collection of the elements the predicate keeps, in their order; the target is left as
     * it is.
     */
    public static <T> Collection<T> filter(Collection<T> target, IPredicate<T> predicate) {
        Collection<T> result = new ArrayList<>();
        // A null target throws NullPointerException. The result is always an ArrayList, even when
        // the target is a set.
        for (T element : target) {
            if (predicate.apply(element)) {
                result.add(element);
            }
        }
        return result;
    }
}
