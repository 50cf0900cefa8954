/*
 * Static helpers that shape server data for display and lookup. Two of them turn output-parameter
 * lists into confirmation rows or a label-to-value map, one parses month-day-year date text, one
 * finds which word from a set occurs inside a string, and one looks up a contact value by type.
 * The methods hold no state, and none calls another except the public date parser, which delegates
 * to a private converter.
 */
package com.obledor.android.addons.etransfers.util;

import android.text.TextUtils;
import android.util.Log;

import com.obledor.android.addons.etransfers.request.etransfers.ContactMethods;
import com.obledor.android.addons.etransfers.response.OutParametersColletion;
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
     * Keeps only visible parameters with a non-empty value, in input order, as label-value rows. A
     * null or empty params list yields an empty list rather than null.
     */
    public static ArrayList<Object> generateConfirmDetailsList(List<OutParametersColletion> params) {

        ArrayList<Object> list = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(params)) {
            for (OutParametersColletion param : params) {
                if (param.getIsVisible() && param.getValue() != null && !param.getValue().isEmpty()) {
                    list.add(new ObjectDetailValue(param.getTranslatedLabel(), param.getValue()));
                }
            }
        }
        return list;
    }

    /**
     * Unlike the confirmation list, this ignores visibility and keys by label id. When two
     * parameters share a label id, the later one's value replaces the earlier one.
     */
    public static HashMap<String, String> generateLabelsForSMS(List<OutParametersColletion> params) {

        HashMap<String, String> outputHash = new HashMap<>();
        if (CollectionUtils.isNotEmpty(params)) {
            for (OutParametersColletion param : params) {
                if (param.getValue() != null && !param.getValue().isEmpty()) {
                    outputHash.put(param.getLabelId(), param.getValue());
                }
            }
        }

        return outputHash;
    }

    public static Date getDateFromString(String dateText) {
        if (dateText == null) {
            return null;
        }
        return convertDateString(dateText);
    }

    /**
     * Parses "MM-dd-yyyy", so "03-15-2024" gives 15 March 2024. Text that fails to parse is logged
     * and yields null. The default lenient formatter rolls out-of-range fields over, so
     * "13-01-2024" becomes 1 January 2025. A new formatter is made on each call, so no
     * SimpleDateFormat instance is shared, which matters because that class is not thread-safe.
     */
    private static Date convertDateString(String string) {
        if (TextUtils.isEmpty(string)) {
            return null;
        }
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd-yyyy");
        try {
            Date date = sdf.parse(string);
            if (date != null) {
                return date;
            }
        } catch (Exception e) {
            Log.e("Error: ", Objects.requireNonNull(e.getMessage()));
        }
        return null;
    }

    /**
     * Returns the first set entry found as a substring of searchedStrings, or null if none is
     * found. With ignoreCase, both sides are lower-cased first, so "Fee" matches inside "total
     * fees". For sets with no defined order, which of several matching entries comes back depends
     * on iteration order.
     */
    public static String containsWord(Set<String> list, String searchedStrings, boolean ignoreCase) {
        if (list == null || searchedStrings == null) {
            return null;
        }
        for (String str : list) {
            if (ignoreCase) {
                if (searchedStrings.toLowerCase().contains(str.toLowerCase()))
                    return str;
            } else {
                if (searchedStrings.contains(str))
                    return str;
            }
        }
        return null;
    }

    /**
     * Returns the value of the first contact whose type id equals contactTypeID, or null if none
     * matches. Both arguments must be non-null, because the loop and the equals call dereference
     * them.
     */
    public static String getContactValue(List<ContactMethods> contactsList, String contactTypeID) {
        for (ContactMethods cm : contactsList) {
            if (contactTypeID.equals(cm.getContactTypeId())) {
                return cm.getContactTypeValue();
            }
        }
        Log.d("getContactValue", "contactTypeID: " + null);
        return null;
    }
}
