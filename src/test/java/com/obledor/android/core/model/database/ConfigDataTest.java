/*
 * Checks that ConfigData settings are stored in the database and survive a new DatabaseHelper, and
 * that currency patterns are kept as a copy taken when they are stored. Each test first opens the
 * database through SessionInformation, then writes, reopens or reloads, and reads back.
 */
package com.obledor.android.core.model.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.obledor.android.core.TestCoreApplication;
import com.obledor.android.core.model.network.objects.generic.LanguageRegionDefinition;
import com.obledor.android.core.utils.LocaleUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestCoreApplication.class)
public class ConfigDataTest {

    /** As at the app's start: the session opens the database of this run's application. */
    @Before
    public void openDatabase() {
        SessionInformation.getSingleton().initDatabaseHelper();
    }

    /** Settings written through one DatabaseHelper are read back through a new one. */
    @Test
    public void settingsOutliveTheDatabaseHelper() {
        // The second write replaces the first, so only device-2 is read back.
        ConfigData.setDeviceId("device-1");
        ConfigData.setDeviceId("device-2");
        // The flag is stored as the text "true" and read back as a boolean.
        ConfigData.setAccessCodeTypeSms("true");
        ConfigData.setLocaleChangedByGlobalization(true);
        // Setting the locale is expected to store its language, which is read back as "pt" after
        // the reopen.
        LocaleUtils.setLocale(null, new LanguageRegionDefinition("pt", "PT"));

        SessionInformation.getSingleton().initDatabaseHelper();

        assertEquals("device-2", ConfigData.getDeviceId());
        assertTrue(ConfigData.getAccessCodeTypeSms());
        assertTrue(ConfigData.isLocaleChangedByGlobalization());
        assertEquals("pt", ConfigData.getLanguage());
        // Values never written come back as false and null.
        assertFalse(ConfigData.getAccessCodeTypeMatriz());
        assertNull(ConfigData.getPinningMode());
    }

    /** Stored currency patterns come back from the cache, not from the live instance. */
    @Test
    public void currencyPatternsAreReadBackFromTheCache() {
        LocaleUtils.setLocale(null, new LanguageRegionDefinition("en", "US"));
        ConfigData.getCurrencyPatterns().loadPatterns();
        ConfigData.setCurrencyPatterns(CurrencyPatterns.getSingleton());

        // The session's locale changes to German after the en-US patterns were stored.
        SessionInformation.getSingleton().setLanguageRegionDefinition(new LanguageRegionDefinition("de", "DE"));
        CurrencyPatterns.getSingleton().loadPatterns();
        // The live singleton now uses the German decimal comma.
        assertEquals(",", CurrencyPatterns.getSingleton().getCurrencyDecimalSeparator());

        CurrencyPatterns patterns = ConfigData.getCurrencyPatterns();
        // The stored copy keeps the en-US separators and two decimal digits it had when it was
        // stored.
        assertEquals(".", patterns.getCurrencyDecimalSeparator());
        assertEquals(",", patterns.getCurrencyGroupSeparator());
        assertEquals(Integer.valueOf(2), patterns.getCurrencyDecimalDigitsMaximum());
    }
}
