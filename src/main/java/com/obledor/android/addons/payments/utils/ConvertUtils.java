/*
 * Converts parameter lists into confirmation rows or into label-id-to-value maps. It works with
 * two OutParametersColletion types, one from the payments package and one from its response
 * subpackage. Every method returns a new, non-null container, left empty when CollectionUtils
 * reports the input as empty, and skips entries whose value is null or empty.
 */
package com.obledor.android.addons.payments.utils;

import android.text.TextUtils;

import com.obledor.android.addons.payments.OutParametersColletion;
import com.obledor.android.core.model.network.objects.generic.ObjectDetailValue;
import com.obledor.android.core.utils.collections.CollectionUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ConvertUtils {
    public static ArrayList<Object> generateConfirmDetailsList(List<OutParametersColletion> outParametersList) {
        ArrayList<Object> details = new ArrayList();
        if (CollectionUtils.isNotEmpty(outParametersList)) {
            for (OutParametersColletion tuple : outParametersList) {
                // Visibility counts only when the flag equals Boolean.TRUE, so a null flag is
                // treated as hidden.
                if (Boolean.TRUE.equals(tuple.getVisible()) && !TextUtils.isEmpty(tuple.getValue()) && tuple.getValue() != null)
                    details.add(new ObjectDetailValue(tuple.getTranslatedLabel(), tuple.getValue()));
            }
        }
        return details;
    }


    /**
     * Returns true only for a non-null string with at least one character; a string of spaces
     * counts as non-empty.
     */
    public static boolean isNotEmpty(String value){
        return value != null && !value.isEmpty();
    }

    /**
     * Keys are label ids turned into text with String.valueOf, so a label id of 7 becomes "7". A
     * later parameter with the same label id overwrites the earlier value.
     */
    public static HashMap<String, String> generateLabelsForSMS(List<OutParametersColletion> outParametersss){
        HashMap<String, String> map = new HashMap<>();

        if (CollectionUtils.isNotEmpty(outParametersss)) {
            for (OutParametersColletion param: outParametersss){
                if(param.getValue() != null && !param.getValue().isEmpty())
                    map.put(String.valueOf(param.getLabelId()), param.getValue());
            }
        }
        return map;
    }

    /**
     * Same filtering as generateLabelsForSMS, but for the response-package type, whose label id is
     * already a String and is used as the key unchanged; duplicate ids keep the last value.
     */
    public static HashMap<String, String> generateLabelsForSMSToken(List<com.obledor.android.addons.payments.response.OutParametersColletion> outParametersss){
        HashMap<String, String> map = new HashMap<>();

        if (CollectionUtils.isNotEmpty(outParametersss)) {
            for (com.obledor.android.addons.payments.response.OutParametersColletion param: outParametersss){
                if(param.getValue() != null && !param.getValue().isEmpty())
                    map.put(param.getLabelId(), param.getValue());
            }
        }
        return map;
    }

/**
 * Builds the same rows as generateConfirmDetailsList, but from the response-package type, reading
 * visibility through getIsVisible.
 */
public static ArrayList<Object> generateConfirmDetailsListEdit(List<com.obledor.android.addons.payments.response.OutParametersColletion> outParametersList) {
    ArrayList<Object> details = new ArrayList();
    if (CollectionUtils.isNotEmpty(outParametersList)) {
        for (com.obledor.android.addons.payments.response.OutParametersColletion tuple : outParametersList) {
            if (tuple.getIsVisible() && !TextUtils.isEmpty(tuple.getValue()) &&tuple.getValue() != null)
                details.add(new ObjectDetailValue(tuple.getTranslatedLabel(), tuple.getValue()));
        }
    }
    return details;
}

}
