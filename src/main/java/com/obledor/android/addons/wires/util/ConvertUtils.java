/*
 * Static helpers for the wires feature. They parse month-day-year date strings, find which word of
 * a set occurs in a text, and turn a list of OutParametersColletion items into either a
 * label-to-value map or a list of visible label/value rows. None of them keeps state between
 * calls.
 */
package com.obledor.android.addons.wires.util;

import android.text.TextUtils;
import android.util.Log;

import com.obledor.android.addons.wires.response.OutParametersColletion;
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
     * A null input returns null here. Empty input returns null inside convertDateString, and
     * unparseable input is logged there and also gives null.
     */
    public static Date getDateFromString(String dateString) {
        if (dateString == null) {
            return null;
        }
        return convertDateString(dateString);
    }

    private static Date convertDateString(String dateString) {
        if (TextUtils.isEmpty(dateString)) {
            return null;
        }
        // A fresh SimpleDateFormat is built on each call, so no formatter is shared across
        // threads. The pattern expects month, day and four-digit year separated by hyphens.
        // parse(String) reads from the start of the string and ignores trailing text, and the
        // default lenient mode rolls out-of-range months or days over instead of failing.
        SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd-yyyy");
        Date result = null;
        try {
            result = dateFormat.parse(dateString);

            if (result != null) {
                return result;
            }

        } catch (Exception e) {
            // A ParseException leaves result null, so after logging the method returns null.
            Log.e("Error: ", Objects.requireNonNull(e.getMessage()));
        }
        return result;
    }

    /**
     * Returns the first element of words, in the set's own iteration order, that occurs in text,
     * or null if none does or either argument is null. With ignoreCase true, both strings are
     * lowercased in the default locale. Example: words {"Wire"}, text "wire fee": true gives
     * "Wire", the set element, and false gives null.
     */
    public static String containsWord(Set<String> words, String text, boolean ignoreCase) {
        if(words != null && text != null) {
            for (String word : words) {
                if(ignoreCase) {
                    if (text.toLowerCase().contains(word.toLowerCase())) {
                        return word;
                    }
                } else{
                    if(text.contains(word)){
                        return word;
                    }
                }
            }
        }
        return null;
    }


    /**
     * Keys are label ids. A later item with the same label id overwrites an earlier one, and items
     * whose value is null or empty are skipped.
     */
    public static HashMap<String, String> generateLabelsForSMS(List<OutParametersColletion> outParametersColletions) {
        HashMap<String, String> hashMap = new HashMap<>();
        if (CollectionUtils.isNotEmpty(outParametersColletions)) {
            for (OutParametersColletion c : outParametersColletions) {
                if (c.getValue() != null && !c.getValue().isEmpty()) {
                    hashMap.put(c.getLabelId(), c.getValue());
                }
            }
        }
        return hashMap;
    }


    public static ArrayList<Object> generateConfirmDetailsList(List<OutParametersColletion> outParametersColletions) {
        ArrayList<Object> list = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(outParametersColletions)) {
            for (OutParametersColletion c : outParametersColletions) {
                // Only visible items with a non-empty value become rows. Rows keep input order and
                // use the translated label rather than the label id.
                if (c.getIsVisible() && !TextUtils.isEmpty(c.getValue()) && c.getValue() != null) {
                    list.add(new ObjectDetailValue(c.getTranslatedLabel(), c.getValue()));
                }
            }
        }
        return list;
    }

}
