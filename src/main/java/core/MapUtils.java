/*
 * Builds a raw, mutable HashMap that holds exactly one given key and value.
 */
package core;

import java.util.HashMap;

public final class MapUtils {

    public static HashMap createSingleEntryMap(String firstKey, String firstValue) {
        HashMap hashMap = new HashMap();
        hashMap.put(firstKey, firstValue);
        return hashMap;
    }
}
