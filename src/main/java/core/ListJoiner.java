/*
 * Appends the list's toString form and one separator to buf, which keeps them, and returns buf's
 * whole text.
 */
package core;

import java.util.List;

public final class ListJoiner {

    public static String join(final StringBuilder buf, final List<?> list,
                              final char separator) {
        return buf.append(list).append(separator).toString();
    }
}
