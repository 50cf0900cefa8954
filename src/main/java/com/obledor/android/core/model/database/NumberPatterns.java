/*
 * Keeps the decimal separator, the group separator and the negative-number pattern in one shared,
 * lazily created instance. loadPatterns fills them from the cached culture settings for the
 * current locale or from the locale's number symbols. deserialize overwrites them from JSON. Both
 * change the singleton, so for every holder the latest call wins.
 */
package com.obledor.android.core.model.database;

import com.obledor.android.core.model.network.objects.globalization.CultureSettings;
import com.obledor.android.core.utils.LocaleUtils;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Holds the number formatting settings. getSingleton gives the shared instance, and the class
 * also acts as its own Gson deserializer.
 */
public class NumberPatterns implements Serializable, JsonDeserializer<NumberPatterns>
{
    /**
     * Set once by getSingleton and checked by the constructor to refuse a second instance.
     */
    private static NumberPatterns numberPatterns = null;
    //region
    private String numericDecimalSeparator;
    private String numericGroupSeparator;
    private String numericNegativePattern;
    //endregion

    private NumberPatterns()
    {
        // Construction succeeds only while no instance exists.
        if (numberPatterns != null)
            throw new RuntimeException("Use getSingleton() method to get the single instance of this class.");
    }

    /**
     * @return The single instance of this class
     */
    public static NumberPatterns getSingleton()
    {
        // The outer check avoids the lock after creation; the inner one keeps two racing threads
        // from constructing twice.
        if (numberPatterns == null)
            synchronized (NumberPatterns.class)
            {
                if(numberPatterns == null)
                    numberPatterns = new NumberPatterns();
            }
        return numberPatterns;
    }

    @Override
    public NumberPatterns deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
    {
        // JSON null returns the shared instance unchanged.
        if(json.isJsonNull())
            return getSingleton();

        // Fields are set on the shared instance, which is returned.
        NumberPatterns patterns = getSingleton();
        JsonObject jsonObject = json.getAsJsonObject();
        // An absent or JSON-null key clears its field, so partial JSON leaves the missing values
        // null rather than keeping earlier ones.
        patterns.numericDecimalSeparator = jsonObject.get("numeric_decimal_separator") != null && !jsonObject.get("numeric_decimal_separator").isJsonNull() ? jsonObject.get("numeric_decimal_separator").getAsString() : null;
        patterns.numericGroupSeparator = jsonObject.get("numeric_group_separator") != null && !jsonObject.get("numeric_group_separator").isJsonNull() ? jsonObject.get("numeric_group_separator").getAsString() : null;
        patterns.numericNegativePattern = jsonObject.get("numeric_negative_pattern") != null && !jsonObject.get("numeric_negative_pattern").isJsonNull() ? jsonObject.get("numeric_negative_pattern").getAsString() : null;
        return patterns;
    }

    /**
     * Reads the culture settings stored under the current locale's language tag. The separators
     * the settings lack fall back to the JVM data for that locale; the negative pattern may stay
     * null.
     */
    public void loadPatterns()
    {
        Locale locale = LocaleUtils.getCurrentLocale().getLocale();
        CultureSettings cultureSettings = DataCacheData.getCultureSettings(locale.toLanguageTag());
        boolean stored = cultureSettings != null;

        // The JVM fallback is a single char turned into a string. For a locale that uses ',' as
        // the decimal mark and '.' for grouping, the fields become "," and ".".
        numericDecimalSeparator = stored && cultureSettings.getNumericDecimalSeparator() != null ? cultureSettings.getNumericDecimalSeparator() : String.valueOf(DecimalFormatSymbols.getInstance(locale).getDecimalSeparator());
        numericGroupSeparator = stored && cultureSettings.getNumericGroupSeparator() != null ? cultureSettings.getNumericGroupSeparator() : String.valueOf(DecimalFormatSymbols.getInstance(locale).getGroupingSeparator());
        // Without stored settings the negative pattern is null. With them it is taken as is, null
        // included, and it has no locale fallback.
        numericNegativePattern = stored ? cultureSettings.getNumericNegativePattern() : null;
    }
}
