/*
 * Turns the OutParametersColletion entries of a cheque reply into display rows or a label-to-value
 * map. Each method returns a fresh collection, which is empty when the input yields no entries.
 */
package com.obledor.android.addons.cheques.util;

import android.text.TextUtils;

import com.obledor.android.addons.cheques.response.OutParametersColletion;
import com.obledor.android.core.model.network.objects.generic.ObjectDetailValue;
import com.obledor.android.core.utils.collections.CollectionUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ConvertUtils {
    public static ArrayList<Object> generateConfirmDetailsList(List<OutParametersColletion> confirmOperationParameters) {
        ArrayList<Object> confirmDetails = new ArrayList<>();
        if(CollectionUtils.isNotEmpty(confirmOperationParameters)) {
            for (OutParametersColletion obj : confirmOperationParameters) {
                // Keeps only visible entries with non-empty text, so hidden or blank values never
                // reach the confirmation rows.
                if (obj.getIsVisible() && !TextUtils.isEmpty(obj.getValue()) && obj.getValue() != null) {
                    ObjectDetailValue objectDetailValue = new ObjectDetailValue(obj.getTranslatedLabel(), obj.getValue());
                    confirmDetails.add(objectDetailValue);
                }
            }
        }
        return confirmDetails;
    }

    public static HashMap<String, String> generateLabelsForSMSToken(List<OutParametersColletion> confirmOperationParameters) {
        HashMap<String, String> labelsForSMSToken = new HashMap<>();
        if(CollectionUtils.isNotEmpty(confirmOperationParameters)) {
            for (OutParametersColletion obj : confirmOperationParameters) {
                if (obj.getValue() != null && !obj.getValue().isEmpty()) {
                    // Keys are the label id as text, and a repeated id keeps the last value: ids 5
                    // and 5 with values A and B give {"5":"B"}.
                    labelsForSMSToken.put(String.valueOf(obj.getLabelId()), obj.getValue());
                }
            }
        }
        return labelsForSMSToken;
    }

}
