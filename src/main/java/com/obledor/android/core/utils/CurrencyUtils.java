package com.obledor.android.core.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

/**
 * Amounts as the screens show them, formatted through GlobalizationAmountUtils with the stored
 * currency patterns.
 */
public class CurrencyUtils {

    /**
     * The amount with the currency's symbol and code as the patterns place them, e.g. "€ 1.234,50".
     */
    public static String formatCurrencyWithPattern(String currencyCode, Double value) {
        return GlobalizationAmountUtils.format(value, currencyCode, false);
    }

    /**
     * The amount alone, with the currency's grouping and decimals, e.g. "1,234.50".
     */
    public static String formatValueToAmount(String currencyCode, Double value) {
        return formatValueToAmount(currencyCode, value, false, false);
    }

    /**
     * As formatCurrencyWithPattern when the symbol or the code is asked for, else the amount alone.
     */
    public static String formatValueToAmount(String currencyCode, Double value, boolean showCurrencySymbol, boolean showCurrencyCode) {
        return GlobalizationAmountUtils.format(value, currencyCode, !(showCurrencySymbol || showCurrencyCode));
    }

    /**
     * The amount as an editable number: the currency's decimal places, rounded half up, with '.'
     * and no grouping, e.g. "1234.50", so that Double.parseDouble reads it back. A null amount
     * gives null.
     */
    public static String formatCurrencyWithoutSymbol(Double amount, String currencyCode) {
        if (amount == null) {
            return null;
        }
        int decimalPlaces = GlobalizationAmountUtils.getNumberOfDecimalPlaces(currencyCode);
        return BigDecimal.valueOf(amount).setScale(decimalPlaces, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * A number in the text, such as a rate, with the patterns' separators and no currency; the
     * decimal places become the minimum, the maximum or both. Text that is no number is
     * returned as it is.
     */
    public static String formatCurrencyWithoutSymbol(String value, int decimalPlaces, boolean minimumDecimalPlaces, boolean maximumDecimalPlaces) {
        DecimalFormat decimalFormat = GlobalizationAmountUtils.getDecimalFormat(null, true);
        if (minimumDecimalPlaces) {
            decimalFormat.setMinimumFractionDigits(decimalPlaces);
        }
        if (maximumDecimalPlaces) {
            decimalFormat.setMaximumFractionDigits(decimalPlaces);
        }
        try {
            return decimalFormat.format(new BigDecimal(value));
        } catch (NumberFormatException | NullPointerException e) {
            return value;
        }
    }
}
