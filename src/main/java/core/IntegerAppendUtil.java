/*
 * Small string helper: appends an Integer and then a separator to a StringBuilder that the caller
 * owns and keeps reusing.
 */
package core;

public final class IntegerAppendUtil {

    /**
     * Appends to the caller's builder and returns its whole contents. Example: "1;" with 2 and ';'
     * gives "1;2;". A null value appends "null".
     */
    public static String appendInteger(StringBuilder builder, Integer value, char separator) {
        return builder.append(value).append(separator).toString();
    }

}
