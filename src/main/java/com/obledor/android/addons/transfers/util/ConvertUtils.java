/*
 * Converts transfer response parameter lists into display and lookup structures, parses
 * month-day-year date strings, and searches text for keywords. The two list builders read the same
 * OutParametersColletion entries but filter them differently: the confirm list keeps only visible
 * entries, while the label map keeps every entry that has a value, visible or not. Every method is
 * static and none shares state, so they can be called in any order.
 */
package com.obledor.android.addons.transfers.util;

import android.text.TextUtils;
import android.util.Log;

import com.obledor.android.addons.transfers.response.OutParametersColletion;
import com.obledor.android.core.model.network.objects.generic.ObjectDetailValue;
import com.obledor.android.core.utils.collections.CollectionUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public class ConvertUtils {

    /**
     * Keeps input order and skips entries that are hidden or whose value is null or empty. Each
     * remaining entry becomes a pair of translated label and value, and an empty list comes back
     * when the collection check fails.
     */
    public static ArrayList<Object> generateConfirmDetailsList(List<OutParametersColletion> list) {
        ArrayList<Object> objectDetailValueList = new ArrayList<>();

        if (CollectionUtils.isNotEmpty(list)) {
            for (OutParametersColletion outParametersColletion : list) {
                if (outParametersColletion.getIsVisible()) {
                    if (outParametersColletion.getValue() != null && !outParametersColletion.getValue().isEmpty()) {
                        objectDetailValueList.add(new ObjectDetailValue(outParametersColletion.getTranslatedLabel(), outParametersColletion.getValue()));
                    }
                }
            }
        }

        return objectDetailValueList;
    }

    /**
     * Keys are label ids and HashMap.put overwrites, so a repeated id keeps only its last value.
     * For example, entries with id "amount" and values "10" then "20" leave "amount" mapped to
     * "20".
     */
    public static HashMap<String, String> generateLabelsForSMS(List<OutParametersColletion> list) {
        HashMap<String, String> labels = new HashMap<>();

        if (CollectionUtils.isNotEmpty(list)) {
            for (OutParametersColletion outParametersColletion : list) {
                if (outParametersColletion.getValue() != null && !outParametersColletion.getValue().isEmpty()) {
                    labels.put(outParametersColletion.getLabelId(), outParametersColletion.getValue());
                }
            }
        }

        return labels;
    }

    public static Date getDateFromString(String stringDate) {
        if (stringDate == null)
            return null;

        return convertDateString(stringDate);
    }

    /**
     * TextUtils.isEmpty also rejects "", which the caller's null check lets through. A new
     * SimpleDateFormat is built on each call because instances are not thread-safe. The format is
     * lenient by default, so a month of 13 rolls into the next year instead of failing.
     * Unparseable text is logged and yields null.
     */
    private static Date convertDateString(String stringDate) {
        if (TextUtils.isEmpty(stringDate))
            return null;

        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd-yyyy");
        Date date;
        try {
            if ((date = sdf.parse(stringDate)) != null)
                return date;
        } catch (Exception e) {
            Log.e("Error: ", Objects.requireNonNull(e.getMessage()));
        }

        return null;
    }

    /**
     * Returns the first set element found as a substring of source, in the set's iteration order,
     * or null. With caseInsensitive true, both sides are lowercased, so {"Fee"} against "transfer
     * fee" returns "Fee"; with false the same input returns null.
     */
    public static String containsWord(Set<String> stringsToCompare, String source, boolean caseInsensitive) {
        if(stringsToCompare == null || source == null) return null;

        for (String item : stringsToCompare) {
            if (caseInsensitive) {
                if (source.toLowerCase().contains(item.toLowerCase()))
                    return item;
            } else if (source.contains(item))
                return item;
        }

        return null;
    }
}
