/*
 * Gathers text helpers: the app's version from its package info, a numeric comparison of dotted
 * version strings, a check for numeric text, and masking that keeps only a value's last
 * characters. maskEmailValue builds on maskValue with a narrower rule for the part before '@'.
 */
package com.obledor.android.core.utils;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.obledor.android.core.CoreApplicationClass;

public class StringUtils {

    /**
     * How much of a value stays readable when masked: its last characters, the others replaced by
     * the mask character.
     */
    public static class MaskStringRules {
        /**
         * Must not be negative: maskValue would then take a substring past the end and throw.
         */
        private final int lastCharsToShow;
        private final char maskChar;

        public MaskStringRules(int lastCharsToShow, char maskChar) {
            this.lastCharsToShow = lastCharsToShow;
            this.maskChar = maskChar;
        }
    }

    private static final MaskStringRules DEFAULT_MASK_RULES = new MaskStringRules(4, '*');

    private static PackageInfo getPackageInfo() {
        CoreApplicationClass application = CoreApplicationClass.getInstance();
        try {
            return application.getPackageManager().getPackageInfo(application.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // The app looks up its own package name, so not finding it is treated as an unchecked
            // failure.
            throw new IllegalStateException(e);
        }
    }

    /**
     * The version name the app's manifest gives.
     */
    public static String getAppVersion() {
        return getPackageInfo().versionName;
    }

    public static String getAppVersionCode() {
        // getLongVersionCode joins the major part and the version code into one long.
        return String.valueOf(getPackageInfo().getLongVersionCode());
    }

    /**
     * Compares dotted versions part by part as numbers, a missing part counting as 0: "1.10" is
     * later than "1.9", and "2.0" equals "2". Characters other than digits in a part are ignored.
     * Negative when the first is earlier, 0 when equal, positive when later.
     */
    public static int versionCompare(String firstVersion, String secondVersion) {
        // Null arguments throw NullPointerException here. split drops trailing empty parts, so
        // "1." is read as "1", while an empty part inside, as in "1..2", counts as 0.
        String[] firstParts = firstVersion.split("\\.");
        String[] secondParts = secondVersion.split("\\.");
        for (int i = 0; i < Math.max(firstParts.length, secondParts.length); i++) {
            long first = i < firstParts.length ? versionPart(firstParts[i]) : 0;
            long second = i < secondParts.length ? versionPart(secondParts[i]) : 0;
            if (first != second) {
                // Example: "1.10" against "1.9" reaches i = 1 with 10 and 9, and returns 1.
                return first < second ? -1 : 1;
            }
        }
        return 0;
    }

    private static long versionPart(String part) {
        String digits = part.replaceAll("\\D", "");
        // "3-beta" reads as 3 and "rc" as 0. A part with more digits than a long holds makes
        // parseLong throw NumberFormatException.
        return digits.isEmpty() ? 0 : Long.parseLong(digits);
    }

    /**
     * True when the text reads as a number (Double.parseDouble); false for null or other text.
     */
    public static boolean isParsableNumber(String value) {
        try {
            // parseDouble trims surrounding blanks and also accepts "NaN", "Infinity", "1e3" and a
            // trailing d or f, so all of these give true.
            Double.parseDouble(value);
            return true;
        } catch (NullPointerException | NumberFormatException e) {
            return false;
        }
    }

    /**
     * Keeps the last four characters of a card or account number, masking the rest with '*'.
     */
    public static String maskValue(String value) {
        return maskValue(value, DEFAULT_MASK_RULES);
    }

    /**
     * A null value, or one no longer than the characters to show, is returned as it is.
     */
    public static String maskValue(String value, MaskStringRules rules) {
        if (value == null || value.length() <= rules.lastCharsToShow) {
            return value;
        }
        // Example: "12345678" with the default rules masks 4 characters and gives "****5678".
        int masked = value.length() - rules.lastCharsToShow;
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < masked; i++) {
            builder.append(rules.maskChar);
        }
        return builder.append(value.substring(masked)).toString();
    }

    /**
     * Masks the name before the '@', showing at most the rule's last characters and never more
     * than half of the name; the domain stays. A value without '@' is masked as a whole.
     */
    public static String maskEmailValue(String value, MaskStringRules rules) {
        if (value == null) {
            return null;
        }
        int at = value.indexOf('@');
        if (at < 0) {
            return maskValue(value, rules);
        }
        String name = value.substring(0, at);
        // Showing at most half of the name keeps short names hidden: "john.doe" gives "****.doe",
        // "ab" gives "*b", and a one-letter name becomes "*". An empty name shows nothing, and the
        // value keeps its leading '@'.
        int shown = Math.min(rules.lastCharsToShow, name.length() / 2);
        return maskValue(name, new MaskStringRules(shown, rules.maskChar)) + value.substring(at);
    }
}
