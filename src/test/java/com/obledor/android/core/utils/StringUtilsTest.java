/*
 * Checks StringUtils version ordering and the masking of card numbers.
 */
package com.obledor.android.core.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class StringUtilsTest {

    /** The mandatory-update alert and the release notes are decided by this order. */
    @Test
    public void versionsCompareByNumericParts() {
        // Parts compare as numbers, so 9 comes before 10.
        assertTrue(StringUtils.versionCompare("1.9", "1.10") < 0);
        assertTrue(StringUtils.versionCompare("2.1.0", "2.0.9") > 0);
        // A missing part counts as zero.
        assertEquals(0, StringUtils.versionCompare("2.0", "2"));
    }

    @Test
    public void cardNumbersKeepTheirLastFourDigits() {
        // Sixteen digits give twelve stars and the last four digits.
        assertEquals("************1234", StringUtils.maskValue("4000123412341234"));
        // A value of three characters is returned unchanged.
        assertEquals("123", StringUtils.maskValue("123"));
    }
}
