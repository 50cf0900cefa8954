/*
 * Carries locale formatting values, grouped by name: ISO codes and flags, numeric separators and a
 * pattern, currency display settings, and date and time format strings. Gson fills it from JSON
 * using the capitalised keys in the @SerializedName annotations. The class only stores and returns
 * the values, with no parsing, checks or defaults. The 28 fields, the constructor parameters and
 * the toString entries all follow the same order.
 */
package com.obledor.android.core.model.network.objects.globalization;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Has no explicit serialVersionUID, so Java serialization derives one from the class shape;
 * adding, removing or retyping a field stops previously serialized instances from loading.
 */
public class CultureSettings implements Serializable {

    /**
     * Each annotation string is the exact JSON key. The Java field name can change freely, but
     * editing an annotation string means that value is no longer filled from the JSON.
     */
    @SerializedName("ApplicationClient")
    private String applicationClient;
    @SerializedName("ISOCode")
    private String iSOCode;
    @SerializedName("ISOCodeTwoWord")
    private String iSOCodeTwoWord;
    /**
     * Boolean fields are boxed, so a missing or JSON-null key leaves them null, and unboxing such
     * a getter result into boolean throws NullPointerException.
     */
    @SerializedName("Active")
    private Boolean active;
    /**
     * Named _default because default is a Java keyword; the JSON key stays "Default", and the
     * accessors are get_default and set_default.
     */
    @SerializedName("Default")
    private Boolean _default;
    @SerializedName("RightToLeft")
    private Boolean rightToLeft;
    /**
     * Separators arrive as Strings rather than chars, so a value of any length passes through
     * unchanged.
     */
    @SerializedName("NumericDecimalSeparator")
    private String numericDecimalSeparator;
    @SerializedName("NumericGroupSeparator")
    private String numericGroupSeparator;
    /**
     * The negative pattern is kept as a string; nothing in this class reads or validates it.
     */
    @SerializedName("NumericNegativePattern")
    private String numericNegativePattern;
    @SerializedName("CurrencyToTheRight")
    private Boolean currencyToTheRight;
    /**
     * The CurrencySymbol key is read as a Boolean; text arrives only through the separate
     * CurrencySymbolText key below.
     */
    @SerializedName("CurrencySymbol")
    private Boolean currencySymbol;
    @SerializedName("CurrencySymbolText")
    private String currencySymbolText;
    @SerializedName("CurrencyGroupSeparator")
    private String currencyGroupSeparator;
    @SerializedName("CurrencyDecimalSeparator")
    private String currencyDecimalSeparator;
    /**
     * Boxed Integer, so a missing CurrencyDecimalDigits stays null rather than becoming 0.
     */
    @SerializedName("CurrencyDecimalDigits")
    private Integer currencyDecimalDigits;
    /**
     * As with currencySymbol, the CurrencyCode key is read as a Boolean, not as text.
     */
    @SerializedName("CurrencyCode")
    private Boolean currencyCode;
    @SerializedName("CurrencyCodeToTheRight")
    private Boolean currencyCodeToTheRight;
    @SerializedName("CurrencyCodeSeparator")
    private String currencyCodeSeparator;
    /**
     * Both currency patterns are strings and, like the numeric pattern, are stored exactly as
     * received.
     */
    @SerializedName("CurrencyNegativePattern")
    private String currencyNegativePattern;
    @SerializedName("CurrencyPositivePattern")
    private String currencyPositivePattern;
    /**
     * The date and time format strings are held as received; nothing here checks that they are
     * valid patterns for any formatter.
     */
    @SerializedName("DateFormat")
    private String dateFormat;
    @SerializedName("DateMediumFormat")
    private String dateMediumFormat;
    @SerializedName("DateCompleteFormat")
    private String dateCompleteFormat;
    @SerializedName("DateFullFormat")
    private String dateFullFormat;
    @SerializedName("DateTimeSeparator")
    private String dateTimeSeparator;
    @SerializedName("TimeFormat")
    private String timeFormat;
    @SerializedName("TimeCompleteFormat")
    private String timeCompleteFormat;
    /**
     * This is the last field, matching the last constructor parameter and the last toString entry;
     * a new field needs a place in all three.
     */
    @SerializedName("TimeFullFormat")
    private String timeFullFormat;

    @Override
    public String toString() {
        // Quotes every String value and prints null as text. For example, a missing ISOCode shows
        // iSOCode='null', while a missing Active shows active=null.
        return "CultureSettings{" +
                "applicationClient='" + applicationClient + '\'' +
                ", iSOCode='" + iSOCode + '\'' +
                ", iSOCodeTwoWord='" + iSOCodeTwoWord + '\'' +
                ", active=" + active +
                ", _default=" + _default +
                ", rightToLeft=" + rightToLeft +
                ", numericDecimalSeparator='" + numericDecimalSeparator + '\'' +
                ", numericGroupSeparator='" + numericGroupSeparator + '\'' +
                ", numericNegativePattern='" + numericNegativePattern + '\'' +
                ", currencyToTheRight=" + currencyToTheRight +
                ", currencySymbol=" + currencySymbol +
                ", currencySymbolText='" + currencySymbolText + '\'' +
                ", currencyGroupSeparator='" + currencyGroupSeparator + '\'' +
                ", currencyDecimalSeparator='" + currencyDecimalSeparator + '\'' +
                ", currencyDecimalDigits=" + currencyDecimalDigits +
                ", currencyCode=" + currencyCode +
                ", currencyCodeToTheRight=" + currencyCodeToTheRight +
                ", currencyCodeSeparator='" + currencyCodeSeparator + '\'' +
                ", currencyNegativePattern='" + currencyNegativePattern + '\'' +
                ", currencyPositivePattern='" + currencyPositivePattern + '\'' +
                ", dateFormat='" + dateFormat + '\'' +
                ", dateMediumFormat='" + dateMediumFormat + '\'' +
                ", dateCompleteFormat='" + dateCompleteFormat + '\'' +
                ", dateFullFormat='" + dateFullFormat + '\'' +
                ", dateTimeSeparator='" + dateTimeSeparator + '\'' +
                ", timeFormat='" + timeFormat + '\'' +
                ", timeCompleteFormat='" + timeCompleteFormat + '\'' +
                ", timeFullFormat='" + timeFullFormat + '\'' +
                '}';
    }

    /**
     * Takes all 28 values positionally in field order. Many neighbouring parameters share a type:
     * the last eleven, currencyCodeSeparator through timeFullFormat, are all Strings, so swapped
     * arguments compile without error. Gson does not call this constructor because it has
     * parameters; it allocates the object and sets the fields directly.
     */
    public CultureSettings(String applicationClient, String iSOCode, String iSOCodeTwoWord, Boolean active, Boolean _default, Boolean rightToLeft, String numericDecimalSeparator, String numericGroupSeparator, String numericNegativePattern, Boolean currencyToTheRight, Boolean currencySymbol, String currencySymbolText, String currencyGroupSeparator, String currencyDecimalSeparator, Integer currencyDecimalDigits, Boolean currencyCode, Boolean currencyCodeToTheRight, String currencyCodeSeparator, String currencyNegativePattern, String currencyPositivePattern, String dateFormat, String dateMediumFormat, String dateCompleteFormat, String dateFullFormat, String dateTimeSeparator, String timeFormat, String timeCompleteFormat, String timeFullFormat) {
        this.applicationClient = applicationClient;
        this.iSOCode = iSOCode;
        this.iSOCodeTwoWord = iSOCodeTwoWord;
        this.active = active;
        this._default = _default;
        this.rightToLeft = rightToLeft;
        this.numericDecimalSeparator = numericDecimalSeparator;
        this.numericGroupSeparator = numericGroupSeparator;
        this.numericNegativePattern = numericNegativePattern;
        this.currencyToTheRight = currencyToTheRight;
        this.currencySymbol = currencySymbol;
        this.currencySymbolText = currencySymbolText;
        this.currencyGroupSeparator = currencyGroupSeparator;
        this.currencyDecimalSeparator = currencyDecimalSeparator;
        this.currencyDecimalDigits = currencyDecimalDigits;
        this.currencyCode = currencyCode;
        this.currencyCodeToTheRight = currencyCodeToTheRight;
        this.currencyCodeSeparator = currencyCodeSeparator;
        this.currencyNegativePattern = currencyNegativePattern;
        this.currencyPositivePattern = currencyPositivePattern;
        this.dateFormat = dateFormat;
        this.dateMediumFormat = dateMediumFormat;
        this.dateCompleteFormat = dateCompleteFormat;
        this.dateFullFormat = dateFullFormat;
        this.dateTimeSeparator = dateTimeSeparator;
        this.timeFormat = timeFormat;
        this.timeCompleteFormat = timeCompleteFormat;
        this.timeFullFormat = timeFullFormat;
    }

    /**
     * Getters return the stored values with no defaults applied, so any of them can return null.
     */
    public Boolean getActive() {
        return active;
    }

    public String getApplicationClient() {
        return applicationClient;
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

    public Integer getCurrencyDecimalDigits() {
        return currencyDecimalDigits;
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

    public Boolean getCurrencySymbol() {
        return currencySymbol;
    }

    public String getCurrencySymbolText() {
        return currencySymbolText;
    }

    public Boolean getCurrencyToTheRight() {
        return currencyToTheRight;
    }

    public String getDateCompleteFormat() {
        return dateCompleteFormat;
    }

    public String getDateFormat() {
        return dateFormat;
    }

    public String getDateFullFormat() {
        return dateFullFormat;
    }

    public String getDateMediumFormat() {
        return dateMediumFormat;
    }

    public String getDateTimeSeparator() {
        return dateTimeSeparator;
    }

    public String getNumericDecimalSeparator() {
        return numericDecimalSeparator;
    }

    public String getNumericGroupSeparator() {
        return numericGroupSeparator;
    }

    public String getNumericNegativePattern() {
        return numericNegativePattern;
    }

    public Boolean getRightToLeft() {
        return rightToLeft;
    }

    public String getTimeCompleteFormat() {
        return timeCompleteFormat;
    }

    public String getTimeFormat() {
        return timeFormat;
    }

    public String getTimeFullFormat() {
        return timeFullFormat;
    }

    public Boolean get_default() {
        return _default;
    }

    /**
     * The lower-case i after get follows the field name iSOCode; the iSOCodeTwoWord accessors use
     * the same spelling.
     */
    public String getiSOCode() {
        return iSOCode;
    }

    public String getiSOCodeTwoWord() {
        return iSOCodeTwoWord;
    }

    /**
     * Setters store any value as given, null included, without checking it.
     */
    public void setActive(Boolean active) {
        this.active = active;
    }

    public void setApplicationClient(String applicationClient) {
        this.applicationClient = applicationClient;
    }

    public void setCurrencyCode(Boolean currencyCode) {
        this.currencyCode = currencyCode;
    }

    public void setCurrencyCodeSeparator(String currencyCodeSeparator) {
        this.currencyCodeSeparator = currencyCodeSeparator;
    }

    public void setCurrencyCodeToTheRight(Boolean currencyCodeToTheRight) {
        this.currencyCodeToTheRight = currencyCodeToTheRight;
    }

    public void setCurrencyDecimalDigits(Integer currencyDecimalDigits) {
        this.currencyDecimalDigits = currencyDecimalDigits;
    }

    public void setCurrencyDecimalSeparator(String currencyDecimalSeparator) {
        this.currencyDecimalSeparator = currencyDecimalSeparator;
    }

    public void setCurrencyGroupSeparator(String currencyGroupSeparator) {
        this.currencyGroupSeparator = currencyGroupSeparator;
    }

    public void setCurrencyNegativePattern(String currencyNegativePattern) {
        this.currencyNegativePattern = currencyNegativePattern;
    }

    public void setCurrencyPositivePattern(String currencyPositivePattern) {
        this.currencyPositivePattern = currencyPositivePattern;
    }

    public void setCurrencySymbol(Boolean currencySymbol) {
        this.currencySymbol = currencySymbol;
    }

    public void setCurrencySymbolText(String currencySymbolText) {
        this.currencySymbolText = currencySymbolText;
    }

    public void setCurrencyToTheRight(Boolean currencyToTheRight) {
        this.currencyToTheRight = currencyToTheRight;
    }

    public void setDateCompleteFormat(String dateCompleteFormat) {
        this.dateCompleteFormat = dateCompleteFormat;
    }

    public void setDateFormat(String dateFormat) {
        this.dateFormat = dateFormat;
    }

    public void setDateFullFormat(String dateFullFormat) {
        this.dateFullFormat = dateFullFormat;
    }

    public void setDateMediumFormat(String dateMediumFormat) {
        this.dateMediumFormat = dateMediumFormat;
    }

    public void setDateTimeSeparator(String dateTimeSeparator) {
        this.dateTimeSeparator = dateTimeSeparator;
    }

    public void setNumericDecimalSeparator(String numericDecimalSeparator) {
        this.numericDecimalSeparator = numericDecimalSeparator;
    }

    public void setNumericGroupSeparator(String numericGroupSeparator) {
        this.numericGroupSeparator = numericGroupSeparator;
    }

    public void setNumericNegativePattern(String numericNegativePattern) {
        this.numericNegativePattern = numericNegativePattern;
    }

    public void setRightToLeft(Boolean rightToLeft) {
        this.rightToLeft = rightToLeft;
    }

    public void setTimeCompleteFormat(String timeCompleteFormat) {
        this.timeCompleteFormat = timeCompleteFormat;
    }

    public void setTimeFormat(String timeFormat) {
        this.timeFormat = timeFormat;
    }

    public void setTimeFullFormat(String timeFullFormat) {
        this.timeFullFormat = timeFullFormat;
    }

    public void set_default(Boolean _default) {
        this._default = _default;
    }

    public void setiSOCode(String iSOCode) {
        this.iSOCode = iSOCode;
    }

    public void setiSOCodeTwoWord(String iSOCodeTwoWord) {
        this.iSOCodeTwoWord = iSOCodeTwoWord;
    }
}
