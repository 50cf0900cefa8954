/*
 * Builds the configured Gson and wraps two org.json calls, so that their checked JSONException
 * becomes a null result or a log line instead of reaching the caller.
 */
package com.obledor.android.core.utils;

import com.obledor.android.core.model.database.CurrencyPatterns;
import com.obledor.android.core.model.database.DateAndTimePatterns;
import com.obledor.android.core.model.database.NumberPatterns;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.json.JSONException;
import org.json.JSONObject;

public class JSONUtils {

    /**
     * The Gson of the network layer and of the data cache. Fields without a SerializedName are
     * written and read in lower case with underscores (currencyToTheRight as
     * "currency_to_the_right"), the names the patterns' own deserializers read back into their
     * shared instances.
     */
    public static Gson gsonConstructor() {
        // A new Gson is built on each call. The three pattern classes are handled by their shared
        // singletons, registered as type adapters, rather than by Gson's reflection.
        return new GsonBuilder()
                .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                .registerTypeAdapter(CurrencyPatterns.class, CurrencyPatterns.getSingleton())
                .registerTypeAdapter(DateAndTimePatterns.class, DateAndTimePatterns.getSingleton())
                .registerTypeAdapter(NumberPatterns.class, NumberPatterns.getSingleton())
                .create();
    }

    /**
     * Null when the key is missing.
     */
    public static String jsonGetString(JSONObject json, String key) {
        try {
            // getString also returns non-string values as text, so a number 5 comes back as "5".
            return json.getString(key);
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * A null value removes the key.
     */
    public static void jsonPut(JSONObject json, String key, Object value) {
        try {
            // put throws JSONException for a non-finite number such as NaN. That is logged, and
            // the object is left without the change.
            json.put(key, value);
        } catch (JSONException e) {
            LogUtils.e("JSONUtils", e.getMessage(), e);
        }
    }
}
