/*
 * Turns lists of OutParametersColletion entries into a label/value list for a confirmation screen,
 * or into maps keyed by label id for SMS requests. Every builder starts from an empty result and
 * enters its loop only when CollectionUtils.isNotEmpty accepts the input. It drops entries with a
 * null or empty value, so callers get an empty collection, never null.
 */
package com.obledor.android.addons.estatements.utils;

import android.text.TextUtils;

import com.obledor.android.addons.estatements.response.OutParametersColletion;
import com.obledor.android.core.model.network.objects.generic.ObjectDetailValue;
import com.obledor.android.core.utils.collections.CollectionUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ConvertUtils {

    /**
     * Keeps input order and only visible entries with a non-empty value. For example, with A
     * (visible, "10"), B (hidden, "5") and C (visible, ""), the result holds one ObjectDetailValue
     * built from A's translated label and "10".
     */
    public static ArrayList<Object> generateConfirmDetailsList(List<OutParametersColletion> lOutParam) {
        ArrayList<Object> lPairs = new ArrayList<>();

        if (CollectionUtils.isNotEmpty(lOutParam)){

            for (OutParametersColletion colletion: lOutParam) {
                if (colletion.getIsVisible() && !TextUtils.isEmpty(colletion.getValue()) && colletion.getValue() != null){
                    lPairs.add(new ObjectDetailValue(colletion.getTranslatedLabel(), colletion.getValue()));
                }
            }

        }

        return  lPairs;
    }

    /**
     * Treats null as empty, so both null and "" give false.
     */
    public static boolean isNotEmpty(String value) {
        return value != null && !value.isEmpty();
    }


    /**
     * Ignores visibility, unlike the list builders. If a label id repeats, the later entry's value
     * wins because put replaces it. For example, ids 7→"a" then 7→"b" leave the key "7" holding
     * "b".
     */
    public static HashMap<String, String> generateLabelsForSMS(List<OutParametersColletion> lOutParam) {
        HashMap<String, String> lPairs = new HashMap<>();

        if (CollectionUtils.isNotEmpty(lOutParam)){
            for (OutParametersColletion colletion: lOutParam) {
                if (colletion.getValue()!=null && !colletion.getValue().isEmpty())
                    lPairs.put(String.valueOf(colletion.getLabelId()), colletion.getValue());
            }
        }
        return lPairs;
    }

    /**
     * Uses the same value filter and key rule as generateLabelsForSMS.
     */
    public static HashMap<String, String> generateLabelsForSMSToken(List<OutParametersColletion> lOut) {
        HashMap<String, String> lPairs = new HashMap<>();

        if (CollectionUtils.isNotEmpty(lOut)) {
            for (OutParametersColletion colletion : lOut) {
                if (colletion.getValue() != null && !colletion.getValue().isEmpty())
                    lPairs.put(String.valueOf(colletion.getLabelId()), colletion.getValue());
            }
        }

        return lPairs;
    }

    /**
     * Applies the same visibility and value filter as generateConfirmDetailsList and returns a new
     * list of ObjectDetailValue pairs.
     */
    public static ArrayList<Object> generateConfirmDetailsListEdit(List<OutParametersColletion> lOutParam) {
        ArrayList<Object> lPairs = new ArrayList<>();

        if (CollectionUtils.isNotEmpty(lOutParam)){

            for (OutParametersColletion colletion: lOutParam) {
                if (colletion.getIsVisible() && !TextUtils.isEmpty(colletion.getValue()) && colletion.getValue() != null){
                    lPairs.add(new ObjectDetailValue(colletion.getTranslatedLabel(), colletion.getValue()));
                }
            }

        }

        return  lPairs;
    }
}
