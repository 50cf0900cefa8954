/*
 * Formats money amounts and plain numbers for display. The amount methods all pass through
 * GlobalizationAmountUtils.format, whose third argument asks for the amount without currency
 * markers. formatCurrencyWithoutSymbol has two forms: one that rounds to a parseable plain number,
 * and one that formats text through the patterns' DecimalFormat. formatBalanceTextColor combines
 * parsing, formatting and a sign-based colour on a TextView.
 */
package com.obledor.android.core.utils;

import android.widget.TextView;

import com.obledor.android.core.CoreApplicationClass;
import com.obledor.android.core.R;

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
        // Passing false keeps the currency markers; the four-argument formatValueToAmount passes
        // true only when neither marker is asked for.
        return GlobalizationAmountUtils.format(value, currencyCode, false);
    }

    /**
     * The amount alone, with the currency's grouping and decimals, e.g. "1,234.50".
     */
    public static String formatValueToAmount(String currencyCode, Double value) {
        // Both flags false make the overload below pass true, which is the amount-only mode.
        return formatValueToAmount(currencyCode, value, false, false);
    }

    /**
     * The amount in the text, as above.
     */
    public static String formatValueToAmount(String currencyCode, String value) {
        // Double.valueOf takes only '.' as decimal separator and no grouping, so "1.5" works while
        // "1,5" or null throw, and nothing is caught here.
        return formatValueToAmount(currencyCode, Double.valueOf(value));
    }

    /**
     * As formatCurrencyWithPattern when the symbol or the code is asked for, else the amount alone.
     */
    public static String formatValueToAmount(String currencyCode, Double value, boolean showCurrencySymbol, boolean showCurrencyCode) {
        // The flags are not separate: (true, false), (false, true) and (true, true) all pass false
        // and give the same text with both markers, while only (false, false) drops them.
        return GlobalizationAmountUtils.format(value, currencyCode, !(showCurrencySymbol || showCurrencyCode));
    }

    /**
     * The amount as an editable number: the currency's decimal places, rounded as the formatted
     * amounts are (half even), with '.' and no grouping, e.g. "1234.50", so that
     * Double.parseDouble reads it back. A null amount gives null.
     */
    public static String formatCurrencyWithoutSymbol(Double amount, String currencyCode) {
        if (amount == null) {
            return null;
        }
        int decimalPlaces = GlobalizationAmountUtils.getNumberOfDecimalPlaces(currencyCode);
        // BigDecimal.valueOf goes through the double's shortest decimal text, so 1234.565 at 2
        // places rounds half even to 1234.56; toPlainString keeps plain digits where toString
        // could switch to exponent form for tiny values.
        return BigDecimal.valueOf(amount).setScale(decimalPlaces, RoundingMode.HALF_EVEN).toPlainString();
    }

    /**
     * A number in the text, such as a rate, with the patterns' separators and no currency; the
     * decimal places become the minimum, the maximum or both. Text that is no number is
     * returned as it is.
     */
    public static String formatCurrencyWithoutSymbol(String value, int decimalPlaces, boolean minimumDecimalPlaces, boolean maximumDecimalPlaces) {
        // The setters below change this format object, so each flag overrides only that bound and
        // leaves the other as the pattern set it.
        DecimalFormat decimalFormat = GlobalizationAmountUtils.getDecimalFormat(null, true);
        // With both flags on, exactly decimalPlaces digits are shown, e.g. "3.14159" at 2 gives
        // 3.14, and "3" gives 3.00; DecimalFormat raises the maximum if a minimum set alone goes
        // above it.
        if (minimumDecimalPlaces) {
            decimalFormat.setMinimumFractionDigits(decimalPlaces);
        }
        if (maximumDecimalPlaces) {
            decimalFormat.setMaximumFractionDigits(decimalPlaces);
        }
        try {
            // new BigDecimal reads '.' decimals without grouping, so "1,5" throws and comes back
            // unchanged; formatting the BigDecimal keeps every digit of the text before rounding.
            return decimalFormat.format(new BigDecimal(value));
        } catch (NumberFormatException | NullPointerException e) {
            return value;
        }
    }

    /**
     * Shows the balance as formatCurrencyWithPattern does, in the error colour when it is
     * negative, else in the given colour or, without one, the secondary text colour. A balance
     * that is no number is shown as it is.
     */
    public static void formatBalanceTextColor(TextView textView, String balance, Integer colorId, String currencyCode) {
        // colorId is a colour resource id, since it is resolved through Context.getColor below.
        int color = colorId != null ? colorId : R.color.secondaryTextColor;
        String text = balance;
        try {
            // Only '.' decimals parse: "-12.5" is shown in the error colour, while "-12,5" throws
            // and keeps its raw text with the default colour; "0" and "-0.0" are not below zero.
            double value = Double.parseDouble(balance);
            text = formatCurrencyWithPattern(currencyCode, value);
            if (value < 0) {
                color = R.color.errorColor;
            }
        } catch (NumberFormatException | NullPointerException ignored) {
        }
        // A null balance reaches setText as null, which TextView shows as empty text.
        textView.setText(text);
        textView.setTextColor(CoreApplicationClass.getInstance().getContext().getColor(color));
    }
}
