/*
 * Appends prefix then suffix to the caller's StringBuilder, changing it, and returns its entire
 * contents.
 */
package core;

/**
 * Utility helper for string concatenation.
 */
public final class StringAppendUtils {

	public static String concatenate(final StringBuilder builder, final String prefix, final String suffix) {
		return builder.append(prefix).append(suffix).toString();
	}
}
