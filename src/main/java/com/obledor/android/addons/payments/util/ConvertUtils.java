/*
 * Turns a list of response parameters into label–value rows for a confirmation screen. Only
 * visible parameters with a non-null, non-empty value become an ObjectDetailValue. A null or empty
 * input list gives an empty list, not null.
 */
package com.obledor.android.addons.payments.util;

import com.obledor.android.addons.payments.response.OutParametersColletion;
import com.obledor.android.core.model.network.objects.generic.ObjectDetailValue;
import com.obledor.android.core.utils.collections.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class ConvertUtils {

    public static ArrayList<Object> generateConfirmDetailsList(List<OutParametersColletion> outParametersList) {
        ArrayList<Object> details = new ArrayList();
        if (CollectionUtils.isNotEmpty(outParametersList)) {
            for (OutParametersColletion tuple : outParametersList) {
                // Example: a visible entry with value "" is skipped, and so is a hidden entry with
                // value "10.00"; only visible, non-empty values are added.
                if (tuple.getIsVisible() && tuple.getValue() != null && !tuple.getValue().isEmpty())
                    details.add(new ObjectDetailValue(tuple.getTranslatedLabel(), tuple.getValue()));
            }
        }
        return details;
    }
}
