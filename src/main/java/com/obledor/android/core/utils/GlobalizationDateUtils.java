/*
 * Converts dates between display text, java.util.Date, Joda DateTime and the server form
 * "yyyy-MM-dd'T'HH:mm:ss.SSS", which has no offset. Display patterns come from the configured
 * DateAndTimePatterns through getPatternFromDateType; when that path throws,
 * getDateFormatFromDateType falls back to the locale's java.text styles. convertStringToDateTime
 * is the shared parser: it tries ISO first and then the short and medium date patterns, and many
 * other methods build on it. When ConfigData holds a forced timezone id, some conversions read or
 * print in that zone. Most methods catch failures and return null, "-", a default value or the raw
 * text instead of throwing.
 */
package com.obledor.android.core.utils;

import android.text.TextUtils;

import com.obledor.android.core.features.presenters.logger.LoggerPresenter;
import com.obledor.android.core.model.database.ConfigData;
import com.obledor.android.core.model.database.DateAndTimePatterns;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.TimeZone;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.ISODateTimeFormat;

public class GlobalizationDateUtils {

    /**
     * The cast expects the locale's date format to be a SimpleDateFormat; dateStyle is a
     * DateFormat constant such as SHORT.
     */
    public static String getLocaleDatePattern(int dateStyle) {
        return ((SimpleDateFormat) DateFormat.getDateInstance(dateStyle,
                LocaleUtils.getCurrentLocale().getLocale())).toPattern();
    }

    public static String getLocaleTimePattern(int timeStyle) {
        return ((SimpleDateFormat) DateFormat.getTimeInstance(timeStyle,
                LocaleUtils.getCurrentLocale().getLocale())).toPattern();
    }

    /**
     * The date is printed to the server form (in the forced zone if one is set) and parsed back by
     * the ISO parser, which reads a string without an offset in the default zone, so the printed
     * wall-clock time is kept. The result is then shown in the medium date format. Any failure,
     * including a null date, leaves the result null.
     */
    public static String getDateStringToDisplay(DateTime date) {
        String convertedResult = null;

        try {
            date = GlobalizationDateUtils.convertStringToDateTime(
                    convertDateTimeStringToServer(date));

            SimpleDateFormat format = GlobalizationDateUtils.getMediumDateFormat();
            if (date != null) {
                convertedResult = format.format(date.toDate());
            }
        } catch (Exception ignored) {
        }

        return convertedResult;
    }

    /**
     * Only DateTime and Date are handled; any other object, including null, gives null. With a
     * forced zone the time is printed in that zone; otherwise a DateTime prints in its own zone
     * and a Date in the default zone.
     */
    public static String convertDateTimeStringToServer(Object dateTimeObj) {
        String result = null;
        DateTimeFormatter dateFormatter = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSS");
        if (ConfigData.getForcedTimezoneId() != null) {
            dateFormatter = dateFormatter.withZone(DateTimeZone.forTimeZone(TimeZone.getTimeZone(ConfigData.getForcedTimezoneId())));
        }

        if (dateTimeObj instanceof DateTime) {
            result = dateFormatter.print((DateTime) dateTimeObj);
        } else if (dateTimeObj instanceof Date) {
            result = dateFormatter.print((((Date) dateTimeObj).getTime()));
        }
        return result;
    }

    public static DateTime convertDateToDateTime(Date date) {
        DateTime result = null;
        // Printing and then parsing with the short date pattern drops every field the pattern
        // lacks, so 14:30 on a given day becomes midnight of that day; a failure gives null.
        DateTimeFormatter formatter = DateTimeFormat.forPattern(getDateFormatFromDateType(DateType.Short, DateDisplayType.Date).toPattern());
        try {
            result = formatter.parseDateTime(formatter.print(date.getTime()));
        } catch (Exception ignored) {
        }

        return result;
    }

    /**
     * Formats with the short date pattern; a null date or any other failure gives null.
     */
    public static String convertDateToString(Date date) {
        try {
            SimpleDateFormat dateFormat = GlobalizationDateUtils.getDateFormatFromDateType(DateType.Short, DateDisplayType.Date);
            return dateFormat.format(date);
        } catch (Exception e) {

        }
        return null;
    }

    @Deprecated //Replaced by convertStringToDateTime
    public static DateTime convertDateStringToDateTime(String text) {
        return convertStringToDateTime(text);
    }

    /**
     * Accepts display text, a Date (first cut to its date) or a DateTime, moves it to 23:59:59.999
     * of that day, and prints it through convertDateStringToServer in the default zone; anything
     * else gives null.
     */
    public static String convertDisplayEndDateToServer(Object dateObj) {
        DateTime dateTimeObj = null;
        if (dateObj != null) {
            if (dateObj instanceof String) {
                dateTimeObj = convertStringToDateTime((String) dateObj);
            } else if (dateObj instanceof Date) {
                dateTimeObj = convertDateToDateTime((Date) dateObj);
            } else if (dateObj instanceof DateTime) {
                dateTimeObj = (DateTime) dateObj;
            }
        }

        return dateTimeObj != null
                ? convertDateStringToServer(dateTimeObj.withTime(23, 59, 59, 999).toDate()) : null;
    }

    /**
     * Same as the end-date version, but moves the value to 00:00:00.000 so a range starts at the
     * beginning of the day.
     */
    public static String convertDisplayStartDateToServer(Object dateObj) {
        DateTime dateTimeObj = null;
        if (dateObj != null) {
            if (dateObj instanceof String) {
                dateTimeObj = convertStringToDateTime((String) dateObj);
            } else if (dateObj instanceof Date) {
                dateTimeObj = convertDateToDateTime((Date) dateObj);
            } else if (dateObj instanceof DateTime) {
                dateTimeObj = (DateTime) dateObj;
            }
        }

        return dateTimeObj != null
                ? convertDateStringToServer(dateTimeObj.withTime(0, 0, 0, 0).toDate()) : null;
    }

    public static Date convertStringDateWithPatternToDate(String text, String pattern) {
        // Empty, sentinel or unreadable text gives null before any parsing.
        if (isEmptyDate(text)) {
            return null;
        } else {
            Date resultDate = null;
            SimpleDateFormat format = new SimpleDateFormat(pattern, LocaleUtils.getCurrentLocale().getLocale());
            if (ConfigData.getForcedTimezoneId() != null) {
                // With a forced zone the text is read as a wall-clock time in that zone, not in
                // the device zone.
                format.setTimeZone(TimeZone.getTimeZone(ConfigData.getForcedTimezoneId()));
            }
            try {
                if (ConfigData.getForcedTimezoneId() != null) {
                    DateTime localDateTime = new DateTime(format.parse(text), DateTimeZone.forTimeZone(TimeZone.getTimeZone(ConfigData.getForcedTimezoneId())));
                    resultDate = localDateTime.toDate();
                } else {
                    resultDate = format.parse(text);
                }
            } catch (ParseException e) {
            }
            return resultDate;
        }
    }

    /**
     * The ISO parser accepts a date with an optional time and offset; if it fails, the short and
     * then the medium date pattern are tried in the current locale, and the first one that parses
     * wins. If all of them fail, the result is null.
     */
    public static DateTime convertStringToDateTime(String text) {
        DateTime result = null;
        try {
            result = ISODateTimeFormat.dateTimeParser().parseDateTime(text);
        } catch (Exception e) {
            ArrayList<SimpleDateFormat> legacyFormats = new ArrayList<>();
            legacyFormats.add(GlobalizationDateUtils.getDateFormatFromDateType(DateType.Short, DateDisplayType.Date));
            legacyFormats.add(GlobalizationDateUtils.getMediumDateFormat());
            for (SimpleDateFormat legacyFormat : legacyFormats) {
                try {
                    DateTimeFormatter formatter = DateTimeFormat.forPattern(legacyFormat.toPattern())
                            .withLocale(LocaleUtils.getCurrentLocale().getLocale());
                    result = formatter.parseDateTime(text);
                    break;
                } catch (Exception ex) {
                }
            }

        }
        return result;
    }

    /**
     * Tries the configured pattern first; any exception from getPatternFromDateType or from
     * building the format, such as missing config or an invalid pattern, switches to the locale's
     * styles. In both paths a Medium Time uses the short time style, and an unlisted display type
     * gets the short date style.
     */
    public static SimpleDateFormat getDateFormatFromDateType(DateType dateType, DateDisplayType dateDisplayType) {
        SimpleDateFormat result = null;
        String pattern;
        try {
            pattern = getPatternFromDateType(dateType, dateDisplayType);
            result = new SimpleDateFormat(pattern, LocaleUtils.getCurrentLocale().getLocale());
        } catch (Exception e) {
            switch (dateType) {
                case Short:
                    switch (dateDisplayType) {
                        case Date:
                            pattern = getLocaleDatePattern(DateFormat.SHORT);
                            break;
                        case Time:
                            pattern = getLocaleTimePattern(DateFormat.SHORT);
                            break;
                        case DateAndTime:
                            // Date and time parts are joined with one space here, whereas the
                            // configured path uses the configured separator.
                            pattern = String.format("%1$s%2$s%3$s",
                                    getLocaleDatePattern(DateFormat.SHORT)
                                    , " "
                                    , getLocaleTimePattern(DateFormat.SHORT));
                            break;
                        default:
                            pattern = getLocaleDatePattern(DateFormat.SHORT);
                            break;
                    }
                    break;
                case Medium:
                    switch (dateDisplayType) {
                        case Date:
                            pattern = getLocaleDatePattern(DateFormat.MEDIUM);
                            break;
                        case Time:
                            pattern = getLocaleTimePattern(DateFormat.SHORT);
                            break;
                        case DateAndTime:
                            pattern = String.format("%1$s%2$s%3$s", getLocaleDatePattern(DateFormat.MEDIUM), " ", getLocaleTimePattern(DateFormat.SHORT));
                            break;
                        default:
                            pattern = getLocaleDatePattern(DateFormat.SHORT);
                            break;
                    }
                    break;
                case Long:
                    switch (dateDisplayType) {
                        case Date:
                            pattern = getLocaleDatePattern(DateFormat.LONG);
                            break;
                        case Time:
                            pattern = getLocaleTimePattern(DateFormat.LONG);
                            break;
                        case DateAndTime:
                            pattern = String.format("%1$s%2$s%3$s", getLocaleDatePattern(DateFormat.LONG), " ", getLocaleTimePattern(DateFormat.LONG));
                            break;
                        default:
                            pattern = getLocaleDatePattern(DateFormat.SHORT);
                            break;
                    }
                    break;
                case Full:
                    switch (dateDisplayType) {
                        case Date:
                            pattern = getLocaleDatePattern(DateFormat.FULL);
                            break;
                        case Time:
                            pattern = getLocaleTimePattern(DateFormat.FULL);
                            break;
                        case DateAndTime:
                            pattern = String.format("%1$s%2$s%3$s", getLocaleDatePattern(DateFormat.FULL), " ", getLocaleTimePattern(DateFormat.FULL));
                            break;
                        default:
                            pattern = getLocaleDatePattern(DateFormat.SHORT);
                            break;
                    }
                    break;
                default:
                    pattern = getLocaleDatePattern(DateFormat.SHORT);
                    break;
            }

            result = new SimpleDateFormat(pattern, LocaleUtils.getCurrentLocale().getLocale());
        }

        return result;
    }

    /**
     * Prints in the default zone and never uses the forced zone, unlike
     * convertDateTimeStringToServer.
     */
    public static String convertDateStringToServer(Date date) {
        DateTimeFormatter dateFormatter = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSS");
        return dateFormatter.print(date.getTime());
    }

    /**
     * Null, empty text or a sentinel date gives "-"; a Date is first printed in the server form so
     * isEmptyDate can test it. A Date or an ISO string is turned into a DateTime and formatted,
     * and a failure returns the object's own text; any other type gives "-".
     */
    public static String getStringFromDateWithCustomFormat(Object dateObj, DateType dateType, DateDisplayType dateDisplayType) {
        if (dateObj == null || isEmptyDate(dateObj instanceof Date
                ? convertDateStringToServer((Date) dateObj) : dateObj.toString()))
            return "-";

        String result;
        DateFormat format = getDateFormatFromDateType(dateType, dateDisplayType);

        if (dateObj instanceof Date || dateObj instanceof String) {
            try {
                DateTime datetime = null;
                if (ConfigData.getForcedTimezoneId() != null) {
                    format.setTimeZone(TimeZone.getTimeZone(ConfigData.getForcedTimezoneId()));
                    // The forced zone is set on both the formatter and the DateTime, so the output
                    // shows the wall-clock time in that zone.
                    datetime = new DateTime(dateObj, DateTimeZone.forTimeZone((TimeZone.getTimeZone(ConfigData.getForcedTimezoneId()))));
                } else {
                    datetime = new DateTime(dateObj);
                }
                result = format.format(datetime.toDate());
            } catch (Exception e) {
                result = dateObj.toString();
            }
        } else {
            result = "-";
        }

        return result;
    }

    /**
     * Skips the empty-date check, so null and types other than Date or String return defValue,
     * while text that cannot be converted returns itself.
     */
    public static String getStringFromDateWithCustomFormat(Object dateObj, String defValue, DateType dateType, DateDisplayType dateDisplayType) {
        String result;
        DateFormat format = getDateFormatFromDateType(dateType, dateDisplayType);

        if (dateObj instanceof Date || dateObj instanceof String) {
            try {
                DateTime datetime = null;
                if (ConfigData.getForcedTimezoneId() != null) {
                    format.setTimeZone(TimeZone.getTimeZone(ConfigData.getForcedTimezoneId()));
                    datetime = new DateTime(dateObj, DateTimeZone.forTimeZone((TimeZone.getTimeZone(ConfigData.getForcedTimezoneId()))));
                } else {
                    datetime = new DateTime(dateObj);
                }
                result = format.format(datetime.toDate());
            } catch (Exception e) {
                result = dateObj.toString();
            }
        } else {
            result = defValue;
        }

        return result;
    }

    /**
     * Reads patterns from config; a null pattern value becomes the text "null", which
     * SimpleDateFormat rejects, and missing config throws, so both cases end in the locale
     * fallback. Medium Time reuses the short time pattern, and DateAndTime puts the configured
     * separator between the date and the time.
     */
    public static String getPatternFromDateType(DateType dateType, DateDisplayType dateDisplayType) {
        DateAndTimePatterns dateTimePatterns = ConfigData.getDatePatterns();

        switch (dateType) {
            case Short:
                switch (dateDisplayType) {
                    case Date:
                        return String.format("%1$s", dateTimePatterns.getShortDate());
                    case Time:
                        return String.format("%1$s", dateTimePatterns.getShortTime());
                    case DateAndTime:
                        return String.format("%1$s%2$s%3$s", dateTimePatterns.getShortDate(), dateTimePatterns.getDateAndTimeSeparator(), dateTimePatterns.getShortTime());
                    default:
                        return "";
                }
            case Medium:
                switch (dateDisplayType) {
                    case Date:
                        return String.format("%1$s", dateTimePatterns.getMediumDate());
                    case Time:
                        return String.format("%1$s", dateTimePatterns.getShortTime());
                    case DateAndTime:
                        return String.format("%1$s%2$s%3$s", dateTimePatterns.getMediumDate(), dateTimePatterns.getDateAndTimeSeparator(), dateTimePatterns.getShortTime());
                    default:
                        return "";
                }
            case Long:
                switch (dateDisplayType) {
                    case Date:
                        return String.format("%1$s", dateTimePatterns.getLongDate());
                    case Time:
                        return String.format("%1$s", dateTimePatterns.getLongTime());
                    case DateAndTime:
                        return String.format("%1$s%2$s%3$s", dateTimePatterns.getLongDate(), dateTimePatterns.getDateAndTimeSeparator(), dateTimePatterns.getLongTime());
                    default:
                        return "";
                }
            case Full:
                switch (dateDisplayType) {
                    case Date:
                        return String.format("%1$s", dateTimePatterns.getFullDate());
                    case Time:
                        return String.format("%1$s", dateTimePatterns.getFullTime());
                    case DateAndTime:
                        return String.format("%1$s%2$s%3$s", dateTimePatterns.getFullDate(), dateTimePatterns.getDateAndTimeSeparator(), dateTimePatterns.getFullTime());
                    default:
                        return "";
                }
            default:
                return "";
        }
    }

    /*
    * Compare given date with the current date. Return True if date is later.
    * */
    @Deprecated
    public static Boolean compareDateWithTodaysDate(String serverDateTime) {
        // A null second date makes compareDates compare against the current time.
        return compareDates(serverDateTime, null);
    }

    /**
     * Returns TRUE only when the first date is strictly later; equal or earlier gives FALSE. A
     * missing second date means now, printed to the server form and parsed back. Text that cannot
     * be parsed leads to an exception, which is logged and gives FALSE.
     */
    public static Boolean compareDates(String firstDate, String secondDate) {
        Date firstDateDate;
        Date secondDateDate;
        try {
            firstDateDate = convertStringToDateTime(firstDate).toDate();
            if (secondDate == null) {
                secondDate = convertDateTimeStringToServer(new DateTime());
            }
            secondDateDate = convertStringToDateTime(secondDate).toDate();

            if (firstDateDate.compareTo(secondDateDate) < 0) {
                return Boolean.FALSE;
            }

            return firstDateDate.compareTo(secondDateDate) == 0 ? Boolean.FALSE : Boolean.TRUE;
        } catch (Exception e) {
            LogUtils.e(LoggerPresenter.LoggerType.ERROR.getLoggerTypeDesc(), e.getMessage(), e);
        }

        return Boolean.FALSE;
    }

    @Deprecated //Replaced by getStringFromDateWithCustomFormat
    public static String convertServerDateToDisplay(String text) {
        return getStringFromDateWithCustomFormat(text, DateType.Medium, DateDisplayType.DateAndTime);
    }

    @Deprecated //Replaced by getStringFromDateWithCustomFormat
    public static String convertServerDateToDisplay(String text, String defValue) {
        return getStringFromDateWithCustomFormat(text, defValue, DateType.Medium, DateDisplayType.DateAndTime);
    }

    @Deprecated //Replaced by getStringFromDateWithCustomFormat
    public static String convertServerDateToDisplay(String text, String defValue, DateType dateType, DateDisplayType dateDisplayType) {
        return getStringFromDateWithCustomFormat(text, defValue, dateType, dateDisplayType);
    }

    @Deprecated //Replaced by getStringFromDateWithCustomFormat
    public static String getDateStringFromDateType(String text, DateType dateType, DateDisplayType dateDisplayType) {
        return getStringFromDateWithCustomFormat(text, dateType, dateDisplayType);
    }

    public static SimpleDateFormat getMediumDateFormat() {
        return getDateFormatFromDateType(DateType.Medium, DateDisplayType.Date);
    }

    public static long getMillisFromDisplayString(String text) {
        DateTime date = convertStringToDateTime(text);
        // Text that cannot be parsed gives 0, the epoch, not an error.
        return date == null ? 0 : date.toDate().getTime();

    }

    /**
     * The date the text holds, read as convertStringToDateTime reads it; null when it holds none.
     */
    public static Date getDateFromString(String text) {
        DateTime dateTime = convertStringToDateTime(text);
        return dateTime == null ? null : dateTime.toDate();
    }

    /**
     * True when the first date is later than the second, both read with the given pattern; null
     * when either can't be read.
     */
    public static Boolean compareDatesWithSpecificPattern(String firstDate, String secondDate, String pattern) {
        DateTimeFormatter formatter = DateTimeFormat.forPattern(pattern);
        try {
            // isAfter is strict, so equal dates give false; Joda reports a parse failure as
            // IllegalArgumentException, which becomes null.
            return formatter.parseDateTime(firstDate).isAfter(formatter.parseDateTime(secondDate));
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * Counts as empty: null or "", the exact sentinel "0001-01-01T00:00:00" in any case, text that
     * doesn't parse, or a parsed year of 0. The sentinel test is exact, so
     * "0001-01-01T00:00:00.000" parses as year 1 and is not empty.
     */
    public static boolean isEmptyDate(String dateString) {
        boolean result = false;

        if (TextUtils.isEmpty(dateString)) {
            return true;
        }

        if ("0001-01-01T00:00:00".equalsIgnoreCase(dateString)) {
            return true;
        } else {
            DateTime parsedDate = GlobalizationDateUtils.convertStringToDateTime(dateString);

            result = parsedDate == null || (parsedDate.year().get() == 0);
        }

        return result;
    }
}
