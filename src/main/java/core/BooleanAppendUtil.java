/*
 * Appends a Boolean (printed as "null" when null) and a separator, then returns the builder's full
 * text.
 */
package core;

public final class BooleanAppendUtil {

    public static String appendBoolean(StringBuilder builder, Boolean value, char separator) {
        return builder.append(value).append(separator).toString();
    }
}
