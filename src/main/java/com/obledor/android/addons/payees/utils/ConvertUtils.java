/*
 * Turns a list of output parameters into label/value detail rows for a confirmation display,
 * keeping the input order.
 */
package com.obledor.android.addons.payees.utils;

import android.text.TextUtils;

import com.obledor.android.addons.payees.OutParametersColletion;
import com.obledor.android.core.model.network.objects.generic.ObjectDetailValue;
import com.obledor.android.core.utils.collections.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class ConvertUtils {
    public static ArrayList<Object> generateConfirmDetailsList(List<OutParametersColletion> outParametersColletion) {
        ArrayList<Object> confirmResultList = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(outParametersColletion)) {
            for (OutParametersColletion outputParameters : outParametersColletion) {
                // Only visible entries with a non-empty value become rows; for example, of three
                // entries where one is hidden and one has an empty value, a single
                // ObjectDetailValue is added.
                if (outputParameters.getIsVisible() && !TextUtils.isEmpty(outputParameters.getValue()) && outputParameters.getValue() != null)
                    confirmResultList.add(new ObjectDetailValue(outputParameters.getTranslatedLabel(), outputParameters.getValue()));
            }
        }
        // The result is always a new list, empty when the collection check fails or no entry
        // passes the filter.
        return confirmResultList;
    }
}
