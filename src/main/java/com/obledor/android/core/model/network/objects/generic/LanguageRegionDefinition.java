/*
 * Describes how one language and region formats dates and currency amounts. It holds a Locale
 * built from language, country and an optional variant, a Joda-Time date pattern, and currency
 * separators, decimal places, symbol and sign positions. Three value constructors derive locale
 * and dateFormat, and a fourth rebuilds the object from a Parcel, which CREATOR uses.
 * writeToParcel and the Parcel constructor must handle the same fields in the same order. Each
 * setter changes one field only, so locale and dateFormat are never recomputed after construction.
 */
package com.obledor.android.core.model.network.objects.generic;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.io.Serializable;
import java.util.Locale;

import org.joda.time.format.DateTimeFormat;

public class LanguageRegionDefinition implements Serializable, Parcelable {

    /**
     * Position codes for negativeSignPosition and currencySymbolPosition. START and END share the
     * values 0 and 1 in both pairs, and the fields accept any int without checking it against
     * them.
     */
    public static final int NEGATIVE_SIGN_START = 0;
    public static final int NEGATIVE_SIGN_END = 1;
    public static final int CURRENCY_SYMBOL_START = 0;
    public static final int CURRENCY_SYMBOL_END = 1;
    /**
     * Android looks up this static CREATOR to rebuild objects from a Parcel. createFromParcel
     * hands the Parcel to the Parcel constructor, and newArray allocates a typed array of the
     * requested size.
     */
    public static final Parcelable.Creator<LanguageRegionDefinition> CREATOR = new Parcelable.Creator<LanguageRegionDefinition>() {
        @Override
        public LanguageRegionDefinition createFromParcel(Parcel source) {
            return new LanguageRegionDefinition(source);
        }

        @Override
        public LanguageRegionDefinition[] newArray(int size) {
            return new LanguageRegionDefinition[size];
        }
    };
    private String displayLanguage;
    private String language;
    private String country;
    private String variant;
    /**
     * Derived once in each value constructor, or read from the Parcel as a whole object; later
     * changes to language, country or variant leave it unchanged.
     */
    private Locale locale;
    private String dateFormat;
    private boolean useDefaultCurrency;
    private String currencyDecimalSeparator;
    private int currencyDecimalPlaces;
    private String currencyThousandSeparator;
    private String currencySymbol;
    private int currencySymbolPosition;
    private int negativeSignPosition;

    @Override
    public String toString() {
        return "LanguageRegionDefinition{" +
                "displayLanguage='" + displayLanguage + '\'' +
                ", language='" + language + '\'' +
                ", country='" + country + '\'' +
                ", variant='" + variant + '\'' +
                ", locale=" + locale +
                ", dateFormat='" + dateFormat + '\'' +
                ", useDefaultCurrency=" + useDefaultCurrency +
                ", currencyDecimalSeparator='" + currencyDecimalSeparator + '\'' +
                ", currencyDecimalPlaces=" + currencyDecimalPlaces +
                ", currencyThousandSeparator='" + currencyThousandSeparator + '\'' +
                ", currencySymbol='" + currencySymbol + '\'' +
                ", currencySymbolPosition=" + currencySymbolPosition +
                ", negativeSignPosition=" + negativeSignPosition +
                '}';
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, so moving or adding a read
     * without the matching write shifts every later value. The boolean arrives as a byte, where
     * nonzero means true. The locale is read back as a serialized object rather than rebuilt from
     * language and country.
     */
    public LanguageRegionDefinition(Parcel in) {
        this.displayLanguage = in.readString();
        this.language = in.readString();
        this.country = in.readString();
        this.variant = in.readString();
        this.dateFormat = in.readString();
        this.useDefaultCurrency = in.readByte() != 0;
        this.currencyDecimalSeparator = in.readString();
        this.currencyDecimalPlaces = in.readInt();
        this.currencyThousandSeparator = in.readString();
        this.currencySymbol = in.readString();
        this.currencySymbolPosition = in.readInt();
        this.negativeSignPosition = in.readInt();
        this.locale = (Locale) in.readSerializable();
    }

    /**
     * Shortest form: displayLanguage and variant are null, and the currency fields take neutral
     * defaults (default currency on, 0 decimal places, empty separators and symbol, symbol and
     * sign at the start). new Locale throws NullPointerException if language or country is null.
     */
    public LanguageRegionDefinition(String language, String country) {
        this.displayLanguage = null;
        this.language = language;
        this.country = country;
        this.variant = null;
        this.locale = new Locale(language, country);
        // Style "M-" asks Joda-Time for the locale's medium date pattern with no time part, so the
        // pattern varies with the language and country given.
        this.dateFormat = DateTimeFormat.patternForStyle("M-", this.locale);
        this.useDefaultCurrency = true;
        this.currencyDecimalPlaces = 0;
        this.currencyDecimalSeparator = "";
        this.currencyThousandSeparator = "";
        this.currencySymbol = "";
        this.currencySymbolPosition = CURRENCY_SYMBOL_START;
        this.negativeSignPosition = NEGATIVE_SIGN_START;
    }

    public LanguageRegionDefinition(String displayLanguage, String language, String country) {
        this.displayLanguage = displayLanguage;
        this.language = language;
        this.country = country;
        this.variant = null;
        this.locale = new Locale(language, country);
        this.dateFormat = DateTimeFormat.patternForStyle("M-", this.locale);
        this.useDefaultCurrency = true;
        this.currencyDecimalPlaces = 0;
        this.currencyDecimalSeparator = "";
        this.currencyThousandSeparator = "";
        this.currencySymbol = "";
        this.currencySymbolPosition = CURRENCY_SYMBOL_START;
        this.negativeSignPosition = NEGATIVE_SIGN_START;
    }

    /**
     * Full form: every argument is stored as given except locale and dateFormat, which are derived
     * below. Currency values such as decimal places and positions are not range-checked.
     */
    public LanguageRegionDefinition(String displayLanguage, String language, String country, String variant, String dateFormat, boolean useDefaultCurrency, String currencyDecimalSeparator, int currencyDecimalPlaces, String currencyThousandSeparator, String currencySymbol, int currencySymbolPosition, int negativeSignPosition) {
        this.displayLanguage = displayLanguage;
        this.language = language;
        this.country = country;
        this.variant = variant;
        // TextUtils.isEmpty is true for both null and "". Either of these yields a two-part Locale
        // such as language en with country GB, and only a non-empty variant produces the
        // three-part form.
        this.locale = TextUtils.isEmpty(variant) ? new Locale(language, country) : new Locale(language, country, variant);
        // A null or empty dateFormat falls back to the locale's medium date pattern; any other
        // string is kept without checking.
        if (TextUtils.isEmpty(dateFormat))
            this.dateFormat = DateTimeFormat.patternForStyle("M-", this.locale);
        else this.dateFormat = dateFormat;
        this.useDefaultCurrency = useDefaultCurrency;
        this.currencyDecimalPlaces = currencyDecimalPlaces;
        this.currencyDecimalSeparator = currencyDecimalSeparator;
        this.currencyThousandSeparator = currencyThousandSeparator;
        this.currencySymbol = currencySymbol;
        this.currencySymbolPosition = currencySymbolPosition;
        this.negativeSignPosition = negativeSignPosition;
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the written fields is a file descriptor.
        return 0;
    }

    public String getCountry() {
        return country;
    }

    public int getCurrencyDecimalPlaces() {
        return currencyDecimalPlaces;
    }

    public String getCurrencyDecimalSeparator() {
        return currencyDecimalSeparator;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public int getCurrencySymbolPosition() {
        return currencySymbolPosition;
    }

    public String getCurrencyThousandSeparator() {
        return currencyThousandSeparator;
    }

    public String getDateFormat() {
        return dateFormat;
    }

    public String getDisplayLanguage() {
        return displayLanguage;
    }

    public String getLanguage() {
        return language;
    }

    public Locale getLocale() {
        return locale;
    }

    public int getNegativeSignPosition() {
        return negativeSignPosition;
    }

    public String getVariant() {
        return variant;
    }

    public boolean isUseDefaultCurrency() {
        return useDefaultCurrency;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCurrencyDecimalPlaces(int currencyDecimalPlaces) {
        this.currencyDecimalPlaces = currencyDecimalPlaces;
    }

    public void setCurrencyDecimalSeparator(String currencyDecimalSeparator) {
        this.currencyDecimalSeparator = currencyDecimalSeparator;
    }

    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }

    public void setCurrencySymbolPosition(int currencySymbolPosition) {
        this.currencySymbolPosition = currencySymbolPosition;
    }

    public void setCurrencyThousandSeparator(String currencyThousandSeparator) {
        this.currencyThousandSeparator = currencyThousandSeparator;
    }

    public void setDateFormat(String dateFormat) {
        this.dateFormat = dateFormat;
    }

    public void setDisplayLanguage(String displayLanguage) {
        this.displayLanguage = displayLanguage;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    /**
     * Replaces the locale without updating language, country or variant, and writeToParcel passes
     * this object on as it is.
     */
    public void setLocale(Locale locale) {
        this.locale = locale;
    }

    public void setNegativeSignPosition(int negativeSignPosition) {
        this.negativeSignPosition = negativeSignPosition;
    }

    public void setUseDefaultCurrency(boolean useDefaultCurrency) {
        this.useDefaultCurrency = useDefaultCurrency;
    }

    public void setVariant(String variant) {
        this.variant = variant;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.displayLanguage);
        dest.writeString(this.language);
        dest.writeString(this.country);
        dest.writeString(this.variant);
        dest.writeString(this.dateFormat);
        dest.writeByte(this.useDefaultCurrency ? (byte) 1 : (byte) 0);
        dest.writeString(this.currencyDecimalSeparator);
        dest.writeInt(this.currencyDecimalPlaces);
        dest.writeString(this.currencyThousandSeparator);
        dest.writeString(this.currencySymbol);
        dest.writeInt(this.currencySymbolPosition);
        dest.writeInt(this.negativeSignPosition);
        dest.writeSerializable(this.locale);
    }
}
