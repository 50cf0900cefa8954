package core;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * Gson type token for ArrayList<String> deserialization.
 */
public final class StringListTypeToken extends TypeToken<ArrayList<String>> {
}
