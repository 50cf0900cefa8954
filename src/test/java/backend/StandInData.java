/*
 * Read the running BackendServer's data for tests: get returns one collection's JSON object from
 * BackendServer.db, and items hands back the array BackendServer.items builds for a collection.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * The stand-in's data as it runs, for tests that set up a case the seed doesn't hold.
 */
public final class StandInData {

    private StandInData() {
    }

    public static JsonObject get(String collection) {
        return BackendServer.db.getAsJsonObject(collection);
    }

    public static JsonArray items(String collection) {
        return BackendServer.items(collection);
    }
}
