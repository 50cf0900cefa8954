package core;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * Gson type token for ArrayList<String> deserialization.
 */
public final class ArrayListStringTypeToken extends TypeToken<ArrayList<String>> {
}
