/*
 * Declares an empty utility class with no fields or methods.
 */
package com.obledor.android.addons.defaults.util;

public class ConvertUtils {
}
