/*
 * Turns a list of OutParametersColletion items into two shapes: an ordered list of label and value
 * pairs for display, and a map from label id to value.
 */
package com.obledor.android.addons.customer.canadaPost.utils;

import android.text.TextUtils;

import com.obledor.android.addons.customer.canadaPost.response.OutParametersColletion;
import com.obledor.android.core.model.network.objects.generic.ObjectDetailValue;
import com.obledor.android.core.utils.collections.CollectionUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ConvertUtils {

    /**
     * Keeps only items whose getVisible is Boolean.TRUE, so a null flag counts as hidden, and
     * whose value is non-empty, in input order. When CollectionUtils.isNotEmpty rejects the input,
     * the result is an empty list.
     */
    public static ArrayList<Object> generateConfirmDetailsList(List<OutParametersColletion> items) {
        ArrayList<Object> list = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(items)) {
            for (OutParametersColletion item : items) {
                if (Boolean.TRUE.equals(item.getVisible()) && !TextUtils.isEmpty(item.getValue()) && item.getValue() != null) {
                    list.add(new ObjectDetailValue(item.getTranslatedLabel(), item.getValue()));
                }
            }
        }
        return list;
    }

    /**
     * Ignores visibility and keys each entry by String.valueOf(getLabelId()). Two items with label
     * id 7 and values "A" then "B" leave only "7" mapped to "B".
     */
    public static HashMap<String, String> generateLabelsForSMS(List<OutParametersColletion> items) {
        HashMap<String, String> list = new HashMap<>();
        if (CollectionUtils.isNotEmpty(items)) {
            for (OutParametersColletion item : items) {
                if (item.getValue() != null && !item.getValue().isEmpty()) {
                    list.put(String.valueOf(item.getLabelId()), item.getValue());
                }
            }
        }
        return list;
    }
}
