/*
 * Turns the out-parameter list returned by a CRA payment call into display data.
 * generateConfirmDetailsList builds label/value rows for a confirmation screen from visible
 * parameters with a non-empty value. generateLabelsForSMS maps label id to value for every
 * parameter with a non-empty value, visible or not. The string constants name payment frequencies,
 * the currency and remittance type codes. Both methods are static, keep no state, and return a new
 * empty collection when CollectionUtils.isNotEmpty rejects the input.
 */
package com.obledor.android.addons.crapayments.util;

import com.obledor.android.addons.crapayments.OutParametersCollection;
import com.obledor.android.core.model.network.objects.generic.ObjectDetailValue;
import com.obledor.android.core.utils.collections.CollectionUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ConvertUtils {

    /**
     * Frequency names, used as literal strings, so any comparison against them depends on this
     * exact spelling and case.
     */
    public static final String QUARTERLY = "Quarterly";
    public static final String REGULAR = "Regular";
    public static final String THRESHOLD1 = "AcceleratedThreshold1";
    public static final String THRESHOLD2 = "AcceleratedThreshold2";

    public static final String CAD = "CAD";
    /**
     * Remittance type codes. Each pairs a tax family prefix with a form or filing suffix, and the
     * slash is part of the value.
     */
    public static final String CRA_PAYMENT_FILING_REMITANCE_RC158 = "GST/HST_RC158";
    public static final String CRA_PAYMENT_AMOUNT_OWING_REMITTANCE_RC159 = "GST/HST_RC159";
    public static final String CRA_INTERIM_PAYMENTS_REMITTANCE_RC160 = "GST/HST_RC160";
    public static final String CRA_PAYROLL = "PayrollSourceDeduction";
    public static final String CRA_CORPORATE_TAX_RC158 = "CorpTax_RC158";
    public static final String CRA_CORPORATE_TAX_RC159 = "CorpTax_RC159";
    public static final String CRA_CORPORATE_TAX_RC160 = "CorpTax_RC160";
    public static final String CRA_34_FILING_REMITTANCE = "GST/HST_34FR";


    /**
     * Each row is an ObjectDetailValue of translated label and value; the list is typed as Object
     * so it can sit beside other row types in a shared adapter list.
     */
    public static ArrayList<Object> generateConfirmDetailsList(List<OutParametersCollection> parametersCollection) {

        ArrayList<Object> detailsList = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(parametersCollection)) {
            for (OutParametersCollection param : parametersCollection) {
                // Both visibility and a non-empty value are required. For example, parameters
                // (visible, ""), (visible, "120.00") and (hidden, "x") yield one row, for
                // "120.00". Input order is kept.
                if (param.getIsVisible() && param.getValue() != null && !param.getValue().isEmpty())
                    detailsList.add(new ObjectDetailValue(param.getTranslatedLabel(), param.getValue()));
            }
        }
        return detailsList;
    }

    /**
     * Keys are getLabelId rather than the translated label, and hidden parameters are included,
     * unlike the confirmation list.
     */
    public static HashMap<String, String> generateLabelsForSMS(List<OutParametersCollection> parametersCollection) {

        HashMap<String, String> hashMap = new HashMap<>();
        if (CollectionUtils.isNotEmpty(parametersCollection)) {
            for (OutParametersCollection param : parametersCollection) {
                if (param.getValue() != null && !param.getValue().isEmpty()) {
                    // A repeated label id overwrites the earlier entry, so for ids A="1" then
                    // A="2" the map holds A="2"; the map itself keeps no order.
                    hashMap.put(param.getLabelId(), param.getValue());
                }
            }
        }

        return hashMap;
    }

}
