/*
 * Turns account numbers, IBANs and card numbers into space-separated groups of four, masking all
 * but a card's last four digits, and writes numbers with a fixed count of decimals. The IBAN,
 * account and card paths strip spaces first, so text that is already grouped is regrouped rather
 * than spaced twice, and then all share formatNumberGroupingByN. Decimal output uses the symbols
 * of the JVM default locale, which LocaleUtils.setLocale sets.
 */
package com.obledor.android.core.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

/**
 * Account numbers, IBANs and card numbers as they are shown, and numbers with a fixed count of
 * decimals.
 */
public class FormatterClass {

    private static final int CARD_VISIBLE_DIGITS = 4;

    /**
     * Groups of n characters separated by spaces: "PT50000201231234567890154" with 4 gives
     * "PT50 0002 0123 1234 5678 9015 4".
     */
    public static String formatNumberGroupingByN(String value, int n) {
        if (value == null) {
            return null;
        }
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < value.length(); i++) {
            // n must be positive: with 0, i % n throws ArithmeticException at the second
            // character. Empty text gives empty text.
            if (i > 0 && i % n == 0) {
                out.append(' ');
            }
            out.append(value.charAt(i));
        }
        return out.toString();
    }

    public static String formatStringToIban(String iban) {
        return formatNumberGroupingByN(iban == null ? null : iban.replace(" ", ""), 4);
    }

    public static String formatStringToBankAccount(String account) {
        return formatNumberGroupingByN(account == null ? null : account.replace(" ", ""), 4);
    }

    /**
     * Only the last four digits stay readable: "4111111111111111" gives "**** **** **** 1111".
     */
    public static String formatStringToMaskedCardNumber(String cardNumber) {
        if (cardNumber == null) {
            return null;
        }
        String digits = cardNumber.replace(" ", "");
        StringBuilder masked = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            // Digits before the last four become '*', so 16 digits give twelve stars and then the
            // real four. Four digits or fewer are left unmasked.
            masked.append(i < digits.length() - CARD_VISIBLE_DIGITS ? '*' : digits.charAt(i));
        }
        return formatNumberGroupingByN(masked.toString(), 4);
    }

    public static String removeLeftZeros(String value) {
        if (value == null) {
            return null;
        }
        String stripped = value.replaceFirst("^0+", "");
        // "0" is returned only when the input was all zeros: "000123" gives "123", "0000" gives
        // "0", and "" stays "".
        return stripped.isEmpty() && !value.isEmpty() ? "0" : stripped;
    }

    /**
     * The same for a number given as text, as the server sends some rates; text that is no number
     * gives null.
     */
    public static String formatNumberToDisplayXDecimals(String value, int decimals) {
        try {
            // Double.valueOf accepts only a '.' decimal point, so "1,5" gives null. "NaN" does
            // parse, but BigDecimal.valueOf then throws NumberFormatException, which also ends
            // here as null.
            return value == null ? null : formatNumberToDisplayXDecimals(Double.valueOf(value), decimals);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public static String formatNumberToDisplayXDecimals(Double value, int decimals) {
        if (value == null) {
            return null;
        }
        // For 2 decimals the pattern is "#,##0.00". For 0 or fewer decimals it stays "#,##0", with
        // no decimal point.
        StringBuilder pattern = new StringBuilder("#,##0");
        if (decimals > 0) {
            pattern.append('.');
            for (int i = 0; i < decimals; i++) {
                pattern.append('0');
            }
        }
        DecimalFormat format = new DecimalFormat(pattern.toString(), DecimalFormatSymbols.getInstance());
        // BigDecimal.valueOf goes through Double.toString, so 2.675 is rounded HALF_UP to 2.68 as
        // written, and 1234.5 with 2 decimals gives "1,234.50" in an English default locale. NaN
        // or infinite values throw NumberFormatException here.
        return format.format(BigDecimal.valueOf(value).setScale(decimals, RoundingMode.HALF_UP));
    }
}
