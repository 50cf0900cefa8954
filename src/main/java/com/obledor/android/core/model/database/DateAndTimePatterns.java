/*
 * Keeps eight strings, the date patterns, the time patterns and the separator between a date and a
 * time, in one shared, lazily created instance. The fields are filled in one of two ways, and each
 * overwrites the last. loadPatterns takes them from the cached culture settings for the current
 * locale, or from the JVM's locale styles. deserialize writes parsed JSON straight into the same
 * instance. Because both change the singleton, every holder of it sees the latest values.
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
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Holds the date and time patterns that GlobalizationDateUtils formats with. getSingleton gives
 * the shared instance, and the class also acts as its own Gson deserializer.
 */
public class DateAndTimePatterns implements Serializable, JsonDeserializer<DateAndTimePatterns>
{
    /**
     * Set once by getSingleton; it is also the field the constructor checks to refuse a second
     * instance.
     */
    private static DateAndTimePatterns dateAndTimePatterns = null;
    //region
    private String shortDate;
    private String mediumDate;
    private String longDate;
    private String fullDate;
    private String shortTime;
    private String longTime;
    private String fullTime;
    private String dateAndTimeSeparator;
    //endregion

    private DateAndTimePatterns()
    {
        // Construction therefore succeeds only while no instance exists, which getSingleton
        // arranges exactly once.
        if (dateAndTimePatterns != null)
            throw new RuntimeException("Use getSingleton() method to get the single instance of this class.");
    }

    /**
     * @return The single instance of this class
     */
    public static DateAndTimePatterns getSingleton()
    {
        // The outer check skips the lock once the instance exists. The inner check stops two
        // threads that both saw null from each constructing one, which the constructor would
        // reject with an exception.
        if (dateAndTimePatterns == null)
            synchronized (DateAndTimePatterns.class)
            {
                if(dateAndTimePatterns == null)
                    dateAndTimePatterns = new DateAndTimePatterns();
            }
        return dateAndTimePatterns;
    }

    @Override
    public DateAndTimePatterns deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
    {
        // JSON null leaves the shared instance untouched and returns it.
        if(json.isJsonNull())
            return getSingleton();

        // Fields are set on the shared instance, which is returned.
        DateAndTimePatterns patterns = getSingleton();
        // getAsJsonObject throws IllegalStateException when the element is not an object, such as
        // an array.
        JsonObject jsonObject = json.getAsJsonObject();
        // Every key is written, so a key missing from the JSON clears its field:
        // {"short_date":"dd/MM/yyyy"} sets shortDate and nulls the other seven.
        patterns.shortDate = getString(jsonObject, "short_date");
        patterns.mediumDate = getString(jsonObject, "medium_date");
        patterns.longDate = getString(jsonObject, "long_date");
        patterns.fullDate = getString(jsonObject, "full_date");
        patterns.shortTime = getString(jsonObject, "short_time");
        patterns.longTime = getString(jsonObject, "long_time");
        patterns.fullTime = getString(jsonObject, "full_time");
        patterns.dateAndTimeSeparator = getString(jsonObject, "date_and_time_separator");
        return patterns;
    }

    private static String getString(JsonObject jsonObject, String key)
    {
        // Null for an absent key or a JSON null. Any other value goes through getAsString, which
        // turns a number into its text, e.g. 5 into "5".
        return jsonObject.get(key) != null && !jsonObject.get(key).isJsonNull() ? jsonObject.get(key).getAsString() : null;
    }

    /**
     * Reads the culture settings stored under the current locale's language tag. Each pattern the
     * settings lack falls back to the locale's own style: short, medium, long and full dates, and
     * short, medium and full times; the separator falls back to one space.
     */
    public void loadPatterns()
    {
        Locale locale = LocaleUtils.getCurrentLocale().getLocale();
        CultureSettings cultureSettings = DataCacheData.getCultureSettings(locale.toLanguageTag());
        boolean stored = cultureSettings != null;

        // Example: stored settings with a date format but no medium format give shortDate from the
        // settings and mediumDate from the locale's MEDIUM style.
        shortDate = stored && cultureSettings.getDateFormat() != null ? cultureSettings.getDateFormat() : datePattern(DateFormat.SHORT, locale);
        mediumDate = stored && cultureSettings.getDateMediumFormat() != null ? cultureSettings.getDateMediumFormat() : datePattern(DateFormat.MEDIUM, locale);
        longDate = stored && cultureSettings.getDateCompleteFormat() != null ? cultureSettings.getDateCompleteFormat() : datePattern(DateFormat.LONG, locale);
        fullDate = stored && cultureSettings.getDateFullFormat() != null ? cultureSettings.getDateFullFormat() : datePattern(DateFormat.FULL, locale);
        shortTime = stored && cultureSettings.getTimeFormat() != null ? cultureSettings.getTimeFormat() : timePattern(DateFormat.SHORT, locale);
        // The long time pattern falls back to the MEDIUM style, not LONG.
        longTime = stored && cultureSettings.getTimeCompleteFormat() != null ? cultureSettings.getTimeCompleteFormat() : timePattern(DateFormat.MEDIUM, locale);
        fullTime = stored && cultureSettings.getTimeFullFormat() != null ? cultureSettings.getTimeFullFormat() : timePattern(DateFormat.FULL, locale);
        // The separator falls back to a single space only when the settings are missing or lack
        // it; a stored empty string is kept as it is.
        dateAndTimeSeparator = stored && cultureSettings.getDateTimeSeparator() != null ? cultureSettings.getDateTimeSeparator() : " ";
    }

    private static String datePattern(int style, Locale locale)
    {
        // toPattern is defined on SimpleDateFormat, hence the cast of the DateFormat returned for
        // the style and locale.
        return ((SimpleDateFormat) DateFormat.getDateInstance(style, locale)).toPattern();
    }

    private static String timePattern(int style, Locale locale)
    {
        return ((SimpleDateFormat) DateFormat.getTimeInstance(style, locale)).toPattern();
    }

    public String getShortDate() {
        return shortDate;
    }

    public String getMediumDate() {
        return mediumDate;
    }

    public String getLongDate() {
        return longDate;
    }

    public String getFullDate() {
        return fullDate;
    }

    public String getShortTime() {
        return shortTime;
    }

    public String getLongTime() {
        return longTime;
    }

    public String getFullTime() {
        return fullTime;
    }

    public String getDateAndTimeSeparator() {
        return dateAndTimeSeparator;
    }
}
