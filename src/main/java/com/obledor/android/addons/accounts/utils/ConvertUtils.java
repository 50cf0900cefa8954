/*
 * Static helpers that turn output parameters into display data: an ordered list of label and value
 * rows, and a map from label id to value.
 */
package com.obledor.android.addons.accounts.utils;

import android.text.TextUtils;

import com.obledor.android.addons.accounts.response.OutParametersColletion;
import com.obledor.android.core.model.network.objects.generic.ObjectDetailValue;
import com.obledor.android.core.utils.collections.CollectionUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ConvertUtils {

    /**
     * CAN_CANCEL and CAN_CANCEL_TAG differ only in the case of the first letter, and string
     * comparison is case-sensitive, so the two cannot be swapped.
     */
    public static final String CAN_EDIT = "CanEdit";
    public static final String CAN_DELETE = "CanDelete";
    public static final String CAN_VIEW_DETAILS = "CanViewDetail";
    public static final String CAN_CANCEL = "canCancel";
    public static final String CAN_CANCEL_TAG = "CanCancel";

    /**
     * Input order is kept, and a row is added only for a visible entry with a non-empty value;
     * null or empty input returns an empty list, not null.
     */
    public static ArrayList<Object> generateConfirmDetailsList(List<OutParametersColletion> outParametersColletions) {

        ArrayList<Object> details = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(outParametersColletions)) {
            for (OutParametersColletion item : outParametersColletions) {
                if (item.getIsVisible() && !TextUtils.isEmpty(item.getValue())) {
                    if (item.getValue() != null)
                        details.add(new ObjectDetailValue(item.getTranslatedLabel(), item.getValue()));
                }
            }
        }
        return details;
    }

    /**
     * Gives the same test as a negated TextUtils.isEmpty without needing Android: null and "" give
     * false, and " " gives true.
     */
    public static boolean isNotEmpty(String text) {
        return text != null && !text.isEmpty();
    }

    /**
     * Null or empty values are skipped; labelId 12 with value "4500" becomes the entry "12" ->
     * "4500", and a repeated labelId keeps the later value.
     */
    public static HashMap<String, String> generateLabelsForSMS(List<OutParametersColletion> outParametersColletions) {

        HashMap<String, String> labels = new HashMap<>();
        if (CollectionUtils.isNotEmpty(outParametersColletions)) {
            for (OutParametersColletion item : outParametersColletions) {
                if (item.getValue() != null && !item.getValue().isEmpty())
                    labels.put(String.valueOf(item.getLabelId()), item.getValue());
            }
        }
        return labels;
    }
}
