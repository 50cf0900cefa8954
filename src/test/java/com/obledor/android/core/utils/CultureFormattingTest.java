/*
 * Checks amount and date formatting against culture and currency settings stored the way the
 * server sends them. Before each test the locale is set to en-US, one culture (comma grouping, dot
 * decimals, two digits, its date and time formats) and a JPY currency spec are cached, and then
 * the currency and date patterns are loaded from that cache. CurrencyUtils and
 * GlobalizationDateUtils read those loaded patterns, so the load order in the setup has to come
 * before any formatting call.
 */
package com.obledor.android.core.utils;

import static org.junit.Assert.assertEquals;

import com.obledor.android.core.TestCoreApplication;
import com.obledor.android.core.model.database.ConfigData;
import com.obledor.android.core.model.database.CurrencyPatterns;
import com.obledor.android.core.model.database.DataCacheData;
import com.obledor.android.core.model.database.SessionInformation;
import com.obledor.android.core.model.network.objects.generic.LanguageRegionDefinition;
import com.obledor.android.core.model.network.objects.globalization.CultureSettings;
import com.obledor.android.core.model.network.objects.globalization.CurrencySpec;
import com.google.gson.Gson;

import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestCoreApplication.class)
public class CultureFormattingTest {

    /**
     * The culture and currency settings as the server sends them, cached and loaded as the app's
     * start does.
     */
    @Before
    public void loadCultureSettings() {
        SessionInformation.getSingleton().initDatabaseHelper();
        LocaleUtils.setLocale(null, new LanguageRegionDefinition("en", "US"));
        CultureSettings cultureSettings = new Gson().fromJson("{\"ISOCode\":\"en-US\",\"Default\":true,"
                + "\"CurrencySymbol\":true,\"CurrencyToTheRight\":false,\"CurrencyGroupSeparator\":\",\","
                + "\"CurrencyDecimalSeparator\":\".\",\"CurrencyDecimalDigits\":2,"
                + "\"DateFormat\":\"MM/dd/yyyy\",\"DateMediumFormat\":\"MMM dd, yyyy\",\"TimeFormat\":\"HH:mm\"}", CultureSettings.class);
        // Stored under the keys the pattern loaders read from.
        DataCacheData.storeObject("CultureSettings", Collections.singletonList(cultureSettings));
        // JPY is the only currency with its own spec, and it leads to amounts with no decimals.
        DataCacheData.storeObject("CurrencySettings", Collections.singletonMap("JPY", new CurrencySpec("JPY", "Yen", 0, "¥", null, null)));
        ConfigData.getCurrencyPatterns().loadPatterns();
        ConfigData.getCurrencyPatterns().loadCurrencySpecList();
        // The loaded patterns are stored back into ConfigData, where the formatters take them
        // from.
        ConfigData.setCurrencyPatterns(CurrencyPatterns.getSingleton());
        ConfigData.getDatePatterns().loadPatterns();
    }

    @Test
    public void amountsFollowTheCurrencyAndThePatterns() {
        // 1234.56 in JPY rounds to 1235, is grouped with the culture's comma, and has the symbol
        // in front followed by a space.
        assertEquals("¥ 1,235", CurrencyUtils.formatCurrencyWithPattern("JPY", 1234.56));
        // The minus sign follows the symbol, in front of the digits.
        assertEquals("¥ -1,235", CurrencyUtils.formatCurrencyWithPattern("JPY", -1234.56));
        // CAD has no spec, so the culture's two decimal digits apply: 1234.5 becomes 1,234.50.
        assertEquals("1,234.50", CurrencyUtils.formatValueToAmount("CAD", 1234.5));
        // At four digits, 1.23456 rounds to 1.2346.
        assertEquals("1.2346", CurrencyUtils.formatCurrencyWithoutSymbol("1.23456", 4, true, true));
    }

    /** Amount fields are filled with text that Double.parseDouble reads back. */
    @Test
    public void editableAmountsHaveNoGrouping() {
        assertEquals("1234.50", CurrencyUtils.formatCurrencyWithoutSymbol(1234.5, "CAD"));
        // JPY still rounds to whole units, and the result has no grouping.
        assertEquals("1235", CurrencyUtils.formatCurrencyWithoutSymbol(1234.56, "JPY"));
    }

    @Test
    public void datesFollowTheCulturePatterns() {
        // The medium format pattern "MMM dd, yyyy" turns 2024-03-05 into Mar 05, 2024.
        assertEquals("Mar 05, 2024", GlobalizationDateUtils.getStringFromDateWithCustomFormat("2024-03-05T14:30:00", DateType.Medium, DateDisplayType.Date));
        // Date and time patterns are joined with a space: MM/dd/yyyy then HH:mm.
        assertEquals("03/05/2024 14:30", GlobalizationDateUtils.getStringFromDateWithCustomFormat("2024-03-05T14:30:00", DateType.Short, DateDisplayType.DateAndTime));
        // The smallest date is shown as a dash instead of a date.
        assertEquals("-", GlobalizationDateUtils.getStringFromDateWithCustomFormat("0001-01-01T00:00:00", DateType.Medium, DateDisplayType.Date));
    }
}
