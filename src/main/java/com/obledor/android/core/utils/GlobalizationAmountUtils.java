/*
 * Builds a DecimalFormat for amounts in one currency from the configured CurrencyPatterns and the
 * current locale, and formats numbers with it. getDecimalFormat works out each of the four affixes
 * (negative and positive prefix and suffix) in a fixed order of preference: the currency's own
 * spec pattern first, then the general currency pattern, then defaults built from the symbol and
 * code settings. It then trims the affixes and sets the separators and the fraction digits. The
 * format overloads and getNumberOfDecimalPlaces build a fresh format on every call, so they always
 * read the current locale and config.
 */
package com.obledor.android.core.utils;

import android.text.TextUtils;

import com.obledor.android.core.model.database.ConfigData;
import com.obledor.android.core.model.database.CurrencyPatterns;
import com.obledor.android.core.model.network.objects.globalization.CurrencySpec;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.Format;
import java.text.NumberFormat;

import kotlin.text.Regex;

public class GlobalizationAmountUtils {

    /**
     * Patterns hold their prefix and suffix either side of a literal "#", as in "-$#"; the escaped
     * form makes split treat it as plain text, not as regex syntax.
     */
    public static final String escapedPatternSeparator = Regex.Companion.escape("#");

    /**
     * hideCurrencySymbol is unboxed, so it must not be null; currencyCode is the key into the spec
     * map, and an unknown code just leaves currencySpec null, so only the general patterns and
     * defaults apply.
     */
    public static DecimalFormat getDecimalFormat(String currencyCode, Boolean hideCurrencySymbol) {
        // Starts from the locale's number format, so grouping sizes and the other settings not
        // overridden below come from the locale.
        DecimalFormat newDecFormat = (DecimalFormat) NumberFormat.getInstance(LocaleUtils.getCurrentLocale().getLocale());
        CurrencyPatterns currencyPatterns = ConfigData.getCurrencyPatterns();
        CurrencySpec currencySpec = currencyPatterns.getCurrencySpecList().get(currencyCode);
        String decSep = currencyPatterns.getCurrencyDecimalSeparator();
        String groupSep = currencyPatterns.getCurrencyGroupSeparator();
        // An empty symbol or code still lets "$" and "@" placeholders be replaced, so a hidden
        // symbol simply vanishes from the pattern.
        String cSymbol = (hideCurrencySymbol || currencySpec == null || currencySpec.getSymbol() == null ? "" : currencySpec.getSymbol());
        String cCode = hideCurrencySymbol ? "" : currencyCode;
        String tempNegPre = null;
        String tempNegSuf = null;
        String tempPosPre = null;
        String tempPosSuf = null;
        String cNegativePre = null;
        String cNegativeSuf = null;
        String cPositivePre = null;
        String cPositiveSuf = null;
        String[] tempPatternNeg = null;
        String[] tempPatternPos = null;
        String[] curPatternNeg = null;
        String[] curPatternPos = null;

        Boolean isPrefix = true;
        Boolean isSuffix = false;

        if (currencySpec != null && currencySpec.getNegativePattern() != null) {
            // The limit of -1 keeps trailing empty parts: "-$#" splits into ["-$", ""] (two parts)
            // rather than ["-$"], which buildPatternAffix would reject.
            tempPatternNeg = currencySpec.getNegativePattern().split(escapedPatternSeparator, -1);
        }

        // A null affix here means the spec gave no usable pattern, so the fallback below takes
        // over.
        tempNegPre = buildPatternAffix(isPrefix, tempPatternNeg, cSymbol, cCode);
        tempNegSuf = buildPatternAffix(isSuffix, tempPatternNeg, cSymbol, cCode);

        if (currencySpec != null && currencySpec.getPositivePattern() != null) {
            tempPatternPos = currencySpec.getPositivePattern().split(escapedPatternSeparator, -1);
        }
        tempPosPre = buildPatternAffix(isPrefix, tempPatternPos, cSymbol, cCode);
        tempPosSuf = buildPatternAffix(isSuffix, tempPatternPos, cSymbol, cCode);

        if (currencyPatterns.getCurrencyNegativePattern() != null) {
            curPatternNeg = currencyPatterns.getCurrencyNegativePattern().split(escapedPatternSeparator, -1);
        }
        cNegativePre = buildPatternAffix(isPrefix, curPatternNeg, cSymbol, cCode);
        cNegativeSuf = buildPatternAffix(isSuffix, curPatternNeg, cSymbol, cCode);

        if (currencyPatterns.getCurrencyPositivePattern() != null) {
            curPatternPos = currencyPatterns.getCurrencyPositivePattern().split(escapedPatternSeparator, -1);
        }
        cPositivePre = buildPatternAffix(isPrefix, curPatternPos, cSymbol, cCode);
        cPositiveSuf = buildPatternAffix(isSuffix, curPatternPos, cSymbol, cCode);

        // Default affixes, used when neither the currency spec nor the general patterns define one
        String defaultNegPre = "-";
        String defaultNegSuf = "";
        String defaultPosPre = "";
        String defaultPosSuf = "";

        // Symbol defaults: symbol "€" on the right gives suffixes " €"; on the left the negative
        // prefix becomes "€ -" and the positive prefix "€ ".
        if (currencyPatterns.getCurrencySymbol() && !cSymbol.trim().isEmpty()) {
            if (currencyPatterns.getCurrencyToTheRight()) {
                defaultNegSuf = " " + cSymbol;
                defaultPosSuf = " " + cSymbol;

            } else {
                defaultNegPre = String.format("%1$s%2$s%3$s", cSymbol, " ", defaultNegPre);
                defaultNegSuf = "";
                defaultPosPre = String.format("%1$s%2$s%3$s", cSymbol, " ", defaultPosPre);
                defaultPosSuf = "";
            }
        }

        // The code is added outside the symbol: with code "USD", separator " " and the symbol on
        // the left, "€ -" becomes "USD € -"; on the right, it is appended after " €".
        if (currencyPatterns.getCurrencyCode() && !cCode.trim().isEmpty()) {
            if (currencyPatterns.getCurrencyCodeToTheRight()) {
                defaultNegSuf += currencyPatterns.getCurrencyCodeSeparator() + cCode;
                defaultPosSuf += currencyPatterns.getCurrencyCodeSeparator() + cCode;
            } else {
                defaultNegPre = String.format("%1$s%2$s%3$s", cCode, currencyPatterns.getCurrencyCodeSeparator(), defaultNegPre);
                defaultPosPre = String.format("%1$s%2$s%3$s", cCode, currencyPatterns.getCurrencyCodeSeparator(), defaultPosPre);
            }
        }

        // Each affix is chosen separately, so a spec can set only the negative pattern while the
        // positive one still comes from the general pattern or the defaults.
        if (tempNegPre == null) {
            if (cNegativePre != null) {
                tempNegPre = cNegativePre;
            } else {
                tempNegPre = defaultNegPre;
            }
        }

        if (tempNegSuf == null) {
            if (cNegativeSuf != null) {
                tempNegSuf = cNegativeSuf;
            } else {
                tempNegSuf = defaultNegSuf;
            }
        }

        if (tempPosPre == null) {
            if (cPositivePre != null) {
                tempPosPre = cPositivePre;
            } else {
                tempPosPre = defaultPosPre;
            }
        }

        if (tempPosSuf == null) {
            if (cPositiveSuf != null) {
                tempPosSuf = cPositiveSuf;
            } else {
                tempPosSuf = defaultPosSuf;
            }
        }


        // Leading whitespace is removed from prefixes so a hidden symbol leaves no gap: pattern "$
        // #" with an empty symbol gives prefix " ", which becomes "".
        if (!TextUtils.isEmpty(tempNegPre)) {

            int len = tempNegPre.length();
            int a;
            for (a = 0; a < len; a++) {
                if (!Character.isWhitespace(tempNegPre.charAt(a))) {
                    break;
                }
            }
            if (a != 0) {
                tempNegPre = tempNegPre.substring(a);
            }
        }
        newDecFormat.setNegativePrefix(tempNegPre);

        // Suffixes lose only trailing ' ' characters, not other whitespace, so " €" keeps its
        // space while "€ " becomes "€".
        if (!TextUtils.isEmpty(tempNegSuf)) {

            int b = tempNegSuf.length();
            while (b > 0 && tempNegSuf.charAt(b - 1) == ' ') {
                b--;
            }
            tempNegSuf = tempNegSuf.substring(0, b);
        }
        newDecFormat.setNegativeSuffix(tempNegSuf);

        if (!TextUtils.isEmpty(tempPosPre)) {

            int len = tempPosPre.length();
            int a;
            for (a = 0; a < len; a++) {
                if (!Character.isWhitespace(tempPosPre.charAt(a))) {
                    break;
                }
            }
            if (a != 0) {
                tempPosPre = tempPosPre.substring(a);
            }
        }
        newDecFormat.setPositivePrefix(tempPosPre);

        if (!TextUtils.isEmpty(tempPosSuf)) {

            int b = tempPosSuf.length();
            while (b > 0 && tempPosSuf.charAt(b - 1) == ' ') {
                b--;
            }
            tempPosSuf = tempPosSuf.substring(0, b);
        }
        newDecFormat.setPositiveSuffix(tempPosSuf);


        DecimalFormatSymbols decimalFormatSymbols = newDecFormat.getDecimalFormatSymbols();

        // Only the first character of the configured separator is used; an empty one sets '\0'.
        if (!decSep.isEmpty()) {
            decimalFormatSymbols.setDecimalSeparator(currencyPatterns.getCurrencyDecimalSeparator().charAt(0));
        } else {
            decimalFormatSymbols.setDecimalSeparator('\0');
        }

        decimalFormatSymbols.setGroupingSeparator(!groupSep.isEmpty() ? currencyPatterns.getCurrencyGroupSeparator().charAt(0) : '\0');
        newDecFormat.setDecimalFormatSymbols(decimalFormatSymbols);

        // A spec exponent fixes both the minimum and the maximum, so exponent 2 always prints
        // exactly two decimals; without one, the general min and max apply.
        newDecFormat.setMinimumFractionDigits(currencySpec != null && currencySpec.getExponent() != null ? currencySpec.getExponent() : currencyPatterns.getCurrencyDecimalDigitsMinimum());
        newDecFormat.setMaximumFractionDigits(currencySpec != null && currencySpec.getExponent() != null ? currencySpec.getExponent() : currencyPatterns.getCurrencyDecimalDigitsMaximum());

        return newDecFormat;
    }

    /**
     * Returns null unless the pattern has exactly two parts; "$" and "@" are replaced literally,
     * so "@ $" with symbol "€" and code "EUR" gives "EUR €".
     */
    public static String buildPatternAffix(Boolean isPrefix, String[] affixPattern, String symbol, String currencyCode) {
        if (affixPattern != null && affixPattern.length == 2) {
            return (isPrefix ? affixPattern[0] : affixPattern[1]).replace("$", symbol).replace("@", currencyCode);
        }
        return null;
    }

    /**
     * Errors while formatting are logged and give ""; getDecimalFormat runs outside the try, so
     * its exceptions still reach the caller.
     */
    public static String format(Double number, String currencyCode, Boolean hideCurrencySymbol) {
        Format df = getDecimalFormat(currencyCode, hideCurrencySymbol);
        try {
            return df.format(number);
        } catch (Exception e) {
            LogUtils.e("GlobalizationAmountUtils", e.toString());
        }
        return "";
    }

    public static String format(Float number, String currencyCode, Boolean hideCurrencySymbol) {
        Format df = getDecimalFormat(currencyCode, hideCurrencySymbol);
        try {
            return df.format(number);
        } catch (Exception e) {
            LogUtils.e("GlobalizationAmountUtils", e.toString());
        }
        return "";
    }

    /**
     * The text is parsed into a BigDecimal so every digit is kept; text that isn't a number throws
     * NumberFormatException, which is caught and gives "".
     */
    public static String format(String number, String currencyCode, Boolean hideCurrencySymbol) {
        Format df = getDecimalFormat(currencyCode, hideCurrencySymbol);
        try {
            return df.format(new BigDecimal(number));
        } catch (Exception e) {
            LogUtils.e("GlobalizationAmountUtils", e.toString());
        }
        return "";
    }

    public static String format(BigDecimal number, String currencyCode, Boolean hideCurrencySymbol) {
        Format df = getDecimalFormat(currencyCode, hideCurrencySymbol);
        try {
            return df.format(number);
        } catch (Exception e) {
            LogUtils.e("GlobalizationAmountUtils", e.toString());
        }
        return "";
    }

    public static Integer getNumberOfDecimalPlaces(String currencyCode) {
        // The symbol is hidden because only the fraction digits are read; the result is the spec
        // exponent or the configured maximum.
        DecimalFormat df = getDecimalFormat(currencyCode, true);
        return df.getMaximumFractionDigits();
    }
}
