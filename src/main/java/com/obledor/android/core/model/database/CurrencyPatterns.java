/*
 * Holds one process-wide set of currency formatting rules: symbol and code placement, separators,
 * fraction-digit limits, sign patterns and a map of per-currency specs. The shared instance comes
 * from getSingleton(). loadPatterns() fills the formatting fields from cached culture settings for
 * the current locale, falling back to the JDK's locale data. loadCurrencySpecList() separately
 * fills the spec map from the data cache. As a Gson JsonDeserializer, deserialize() overwrites the
 * fields from a snake_case JSON object instead, so whichever of these runs last decides the values
 * the getters return.
 */
package com.obledor.android.core.model.database;

import com.obledor.android.core.model.network.objects.globalization.CultureSettings;
import com.obledor.android.core.model.network.objects.globalization.CurrencySpec;
import com.obledor.android.core.utils.LocaleUtils;
import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import core.CurrencySpecMapType;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class CurrencyPatterns implements Serializable, JsonDeserializer<CurrencyPatterns>
{
    /**
     * Lazily created shared instance; once it is set, the private constructor refuses to build
     * another.
     */
    private static CurrencyPatterns currencyPatterns = null;
    //region
    private Boolean currencyToTheRight;
    private Boolean currencySymbol;
    private String currencyGroupSeparator;
    private String currencyDecimalSeparator;
    private Integer currencyDecimalDigitsMinimum;
    private Integer currencyDecimalDigitsMaximum;
    private Boolean currencyCode;
    private Boolean currencyCodeToTheRight;
    private String currencyCodeSeparator;
    private String currencyNegativePattern;
    private String currencyPositivePattern;
    /**
     * Keyed by the JSON entry name in deserialize() or by the cached map's keys in
     * loadCurrencySpecList(); it stays null until one of those runs.
     */
    private java.util.HashMap<String, CurrencySpec> currencySpecList;
    //endregion

    //region Operations
    public void loadCurrencySpecList ()
    {
        // The Type captures the generic HashMap<String, CurrencySpec> so the cache can rebuild the
        // map with the right value class.
        Type t = new CurrencySpecMapType().getType();
        HashMap<String, CurrencySpec> tempCurrencySpecList = null;
        try
        {
            // Any failure in the cache lookup or cast is swallowed, so a corrupt or missing entry
            // ends in an empty map rather than an exception.
            tempCurrencySpecList = (HashMap<String, CurrencySpec>) DataCacheData.getObjectFromKey("CurrencySettings", t);
            if(tempCurrencySpecList == null)
                tempCurrencySpecList = new HashMap<>();
        }
        catch(Exception ignored) {}

        // Covers the exception path, so after this method currencySpecList is never null.
        if(tempCurrencySpecList == null)
            tempCurrencySpecList = new HashMap<>();
        currencySpecList = tempCurrencySpecList;
    }
    //endregion

    private CurrencyPatterns()
    {
        // Only the first construction succeeds; any later reflective or direct call throws, which
        // keeps one instance per class loader.
        if (currencyPatterns != null)
            throw new RuntimeException("Use getSingleton() method to get the single instance of this class.");
    }

    /**
     * @return The single instance of this class
     */
    public static CurrencyPatterns getSingleton()
    {
        // Double-checked creation: the unsynchronized test skips the lock once the instance
        // exists, and the second test inside the lock stops two racing threads from both
        // constructing.
        if (currencyPatterns == null)
            synchronized (DateAndTimePatterns.class)
            {
                if(currencyPatterns == null)
                    currencyPatterns = new CurrencyPatterns();
            }
        return currencyPatterns;
    }

    @Override
    public CurrencyPatterns deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
    {
        // A JSON null yields the shared instance untouched rather than a value built from the
        // input.
        if(json.isJsonNull())
            return getSingleton();

        JsonObject jsonObject = json.getAsJsonObject();

        // Called only to make sure the shared instance exists; its return value is not used and
        // the fields below are written to this receiver.
        CurrencyPatterns.getSingleton();

        if(jsonObject != null)
        {
            // Missing boolean keys become false, while missing string and integer keys below
            // become null.
            currencyToTheRight = jsonObject.get("currency_to_the_right") != null && jsonObject.get("currency_to_the_right").getAsBoolean();
            currencySymbol = jsonObject.get("currency_symbol") != null && jsonObject.get("currency_symbol").getAsBoolean();
            currencyGroupSeparator = jsonObject.get("currency_group_separator") != null ? jsonObject.get("currency_group_separator").getAsString() : null;
            currencyDecimalSeparator = jsonObject.get("currency_decimal_separator") != null ? jsonObject.get("currency_decimal_separator").getAsString() : null;
            currencyDecimalDigitsMinimum = jsonObject.get("currency_decimal_digits_minimum") != null ? jsonObject.get("currency_decimal_digits_minimum").getAsInt() : null;
            currencyDecimalDigitsMaximum = jsonObject.get("currency_decimal_digits_maximum") != null ? jsonObject.get("currency_decimal_digits_maximum").getAsInt() : null;
            currencyCode = jsonObject.get("currency_code") != null && jsonObject.get("currency_code").getAsBoolean();
            currencyCodeToTheRight = jsonObject.get("currency_code_to_the_right") != null && jsonObject.get("currency_code_to_the_right").getAsBoolean();
            currencyCodeSeparator = jsonObject.get("currency_code_separator") != null ? jsonObject.get("currency_code_separator").getAsString() : null;
            currencyNegativePattern = jsonObject.get("currency_negative_pattern") != null ? jsonObject.get("currency_negative_pattern").getAsString() : null;
            currencyPositivePattern = jsonObject.get("currency_positive_pattern") != null ? jsonObject.get("currency_positive_pattern").getAsString() : null;

            // The spec map is replaced only when this key is present; otherwise any map loaded
            // earlier is kept as is.
            JsonObject subJsonObject = jsonObject.getAsJsonObject("currency_spec_list");
            if(subJsonObject != null)
            {
                // A plain Gson is used per entry, so CurrencySpec is read with default field
                // mapping, not with this class's deserializer.
                Gson gson=new Gson();
                currencySpecList = new HashMap<>();
                for (Map.Entry<String, JsonElement> entry : subJsonObject.entrySet())
                    currencySpecList.put(entry.getKey(), gson.fromJson(entry.getValue(), CurrencySpec.class));
            }
        }

        return this;
    }

    public Boolean getCurrencyCode() {
        return currencyCode;
    }

    public String getCurrencyCodeSeparator() {
        return currencyCodeSeparator;
    }

    public Boolean getCurrencyCodeToTheRight() {
        return currencyCodeToTheRight;
    }

    public Integer getCurrencyDecimalDigitsMaximum() {
        return currencyDecimalDigitsMaximum;
    }

    public Integer getCurrencyDecimalDigitsMinimum() {
        return currencyDecimalDigitsMinimum;
    }

    public String getCurrencyDecimalSeparator() {
        return currencyDecimalSeparator;
    }

    public String getCurrencyGroupSeparator() {
        return currencyGroupSeparator;
    }

    public String getCurrencyNegativePattern() {
        return currencyNegativePattern;
    }

    public String getCurrencyPositivePattern() {
        return currencyPositivePattern;
    }

    public HashMap<String, CurrencySpec> getCurrencySpecList() {
        return currencySpecList;
    }

    public Boolean getCurrencySymbol() {
        return currencySymbol;
    }

    public Boolean getCurrencyToTheRight() {
        return currencyToTheRight;
    }

    /**
     * Resolves the current locale's language tag, for example "en-US", and looks up cached culture
     * settings for it. When settings exist, a null separator or digit count falls back to the
     * JDK's locale data. For en-US that gives group ",", decimal ".", and 2 and 2 fraction digits.
     * Without settings, every field takes those locale defaults or fixed values. currencySpecList
     * is not touched here.
     */
    public void loadPatterns()
    {
        Locale currentLocale = LocaleUtils.getCurrentLocale().getLocale();
        CultureSettings cultureSettings = DataCacheData.getCultureSettings(currentLocale.toLanguageTag());

        if (cultureSettings != null)
        {
            currencyToTheRight = cultureSettings.getCurrencyToTheRight() != null ? cultureSettings.getCurrencyToTheRight() : false;
            currencySymbol = cultureSettings.getCurrencySymbol() != null ? cultureSettings.getCurrencySymbol() : false;
            currencyGroupSeparator = cultureSettings.getCurrencyGroupSeparator() != null ? cultureSettings.getCurrencyGroupSeparator() : String.valueOf(DecimalFormatSymbols.getInstance(currentLocale).getGroupingSeparator());
            currencyDecimalSeparator = cultureSettings.getCurrencyDecimalSeparator() != null ? cultureSettings.getCurrencyDecimalSeparator() : String.valueOf(DecimalFormatSymbols.getInstance(currentLocale).getDecimalSeparator());
            // One culture value drives both the minimum and the maximum, so when it is present min
            // equals max. For example, 3 gives exactly three fraction digits.
            currencyDecimalDigitsMinimum = cultureSettings.getCurrencyDecimalDigits() != null ? cultureSettings.getCurrencyDecimalDigits() : NumberFormat.getCurrencyInstance(currentLocale).getMinimumFractionDigits();
            currencyDecimalDigitsMaximum = cultureSettings.getCurrencyDecimalDigits() != null ? cultureSettings.getCurrencyDecimalDigits() : NumberFormat.getCurrencyInstance(currentLocale).getMaximumFractionDigits();
            // Copied without a default, so unlike the fallback branch these two can stay null.
            currencyCode = cultureSettings.getCurrencyCode();
            currencyCodeToTheRight = cultureSettings.getCurrencyCodeToTheRight();
            // A single space is the default gap between the amount and the currency code.
            currencyCodeSeparator = cultureSettings.getCurrencyCodeSeparator() != null ? cultureSettings.getCurrencyCodeSeparator() : " ";
            currencyNegativePattern = cultureSettings.getCurrencyNegativePattern();
            currencyPositivePattern = cultureSettings.getCurrencyPositivePattern();
        } else
        {
            currencyToTheRight = false;
            currencySymbol = false;
            currencyGroupSeparator = String.valueOf(DecimalFormatSymbols.getInstance(currentLocale).getGroupingSeparator());
            currencyDecimalSeparator = String.valueOf(DecimalFormatSymbols.getInstance(currentLocale).getDecimalSeparator());
            currencyDecimalDigitsMinimum = NumberFormat.getCurrencyInstance(currentLocale).getMinimumFractionDigits();
            currencyDecimalDigitsMaximum = NumberFormat.getCurrencyInstance(currentLocale).getMaximumFractionDigits();
            currencyCode = false;
            currencyCodeToTheRight = false;
            currencyCodeSeparator = " ";
            // No sign patterns are known without culture settings, so callers see null here.
            currencyNegativePattern = null;
            currencyPositivePattern = null;
        }
    }

    @Override
    public String toString() {
        // Lists every field, including the whole spec map through its own toString.
        return "CurrencyPatterns{" +
                "currencyToTheRight=" + currencyToTheRight +
                ", currencySymbol=" + currencySymbol +
                ", currencyGroupSeparator='" + currencyGroupSeparator + '\'' +
                ", currencyDecimalSeparator='" + currencyDecimalSeparator + '\'' +
                ", currencyDecimalDigitsMinimum=" + currencyDecimalDigitsMinimum +
                ", currencyDecimalDigitsMaximum=" + currencyDecimalDigitsMaximum +
                ", currencyCode=" + currencyCode +
                ", currencyCodeToTheRight=" + currencyCodeToTheRight +
                ", currencyCodeSeparator='" + currencyCodeSeparator + '\'' +
                ", currencyNegativePattern='" + currencyNegativePattern + '\'' +
                ", currencyPositivePattern='" + currencyPositivePattern + '\'' +
                ", currencySpecList=" + currencySpecList +
                '}';
    }
}
