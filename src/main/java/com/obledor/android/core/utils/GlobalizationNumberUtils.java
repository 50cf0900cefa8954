/*
 * Writes numbers in the session's locale, or the JVM default when none is set, with at most two
 * decimals. Text input is parsed first, and a ',' is accepted as the decimal point.
 */
package com.obledor.android.core.utils;

import java.text.NumberFormat;

/**
 * Numbers written in the app's locale.
 */
public class GlobalizationNumberUtils {

    /**
     * A number written as text; text that is no number is returned as it is.
     */
    public static String formatNumberToDisplay(String value) {
        if (value == null) {
            return null;
        }
        try {
            // Every comma becomes a point, so "1,5" reads as 1.5, but "1,234.5" fails to parse and
            // comes back unchanged.
            return formatNumberToDisplay(Double.valueOf(value.replace(",", ".")));
        } catch (NumberFormatException e) {
            return value;
        }
    }

    public static String formatNumberToDisplay(Number value) {
        if (value == null) {
            return null;
        }
        NumberFormat format = LocaleUtils.getCurrentLocale() != null
                ? NumberFormat.getNumberInstance(LocaleUtils.getCurrentLocale().getLocale())
                : NumberFormat.getNumberInstance();
        // Fraction digits beyond two are rounded with NumberFormat's default HALF_EVEN mode,
        // unlike FormatterClass's HALF_UP.
        format.setMaximumFractionDigits(2);
        return format.format(value);
    }
}
