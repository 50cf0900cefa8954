/*
 * Maps a service path to the path to call in three steps: split off the query, look up the bare
 * path in the cached endpoint map, then reattach the query.
 */
package com.obledor.android.core.model.network;

import com.obledor.android.core.model.database.DataCacheData;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

/**
 * Where each service is called: the app may move services to other paths (its configuration's
 * service custom endpoints, kept in the data cache under "serviceCustomEndpointsHashMap", from
 * service path to new path). NetworkService rewrites every request to the current endpoint
 * through it.
 */
public class CommunicationCenter {

    public static final String SERVICE_CUSTOM_ENDPOINTS_KEY = "serviceCustomEndpointsHashMap";

    /**
     * The path to call for a service path such as "public/login", query included; a service
     * without a custom endpoint keeps its path.
     */
    public static String getNewServiceEndpoint(String servicePath) {
        // Only the part before the first '?' is matched, and the match is exact:
        // "public/login?x=1" looks up "public/login", so a map key written with a query never
        // matches; a null path throws NullPointerException here.
        int queryStart = servicePath.indexOf('?');
        String path = queryStart < 0 ? servicePath : servicePath.substring(0, queryStart);
        HashMap<String, String> customEndpoints = DataCacheData.getObjectFromKey(SERVICE_CUSTOM_ENDPOINTS_KEY,
                new TypeToken<HashMap<String, String>>() {}.getType());
        // A missing map or an unknown path returns the input unchanged, query and all.
        if (customEndpoints == null || !customEndpoints.containsKey(path)) {
            return servicePath;
        }
        // Example: with {"public/login": "v2/login"}, "public/login?x=1" becomes "v2/login" +
        // "?x=1" = "v2/login?x=1".
        return customEndpoints.get(path) + servicePath.substring(path.length());
    }
}
