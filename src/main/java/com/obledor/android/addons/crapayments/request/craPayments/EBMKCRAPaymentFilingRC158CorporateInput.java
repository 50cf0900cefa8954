/*
 * Turns the id-tagged form values of an RC158 corporate payment filing into a single
 * RemittanceItem and passes it to the setItem inherited from CRAPaymentsInput. The mapping happens
 * once, inside the list constructor, and follows list order. The empty constructor sets no item.
 */
package com.obledor.android.addons.crapayments.request.craPayments;

import com.obledor.android.addons.crapayments.request.RemittanceItem;
import com.obledor.android.core.model.network.objects.generic.ContactDetailValue;

import java.util.List;

public class EBMKCRAPaymentFilingRC158CorporateInput extends CRAPaymentsInput {

    public EBMKCRAPaymentFilingRC158CorporateInput() {
    }

    /**
     * Ids map to fields: 1 payment type, 2 business number id, 3 business number, 4 business name,
     * 5 contact name, 6 contact number, 9 amount, 12 description, 13 end of remitting period, 14
     * payment date, and 1000 display account number. Any other id matches no case and changes
     * nothing.
     */
    public EBMKCRAPaymentFilingRC158CorporateInput(List<ContactDetailValue> simpleContactDetailValues) {
        RemittanceItem itemCRAPagamentDirectDepositCorp = new RemittanceItem();
        // Values are applied in list order, so a repeated id leaves only its last value. An empty
        // list gives an item with no fields set, while a null list fails here.
        for (ContactDetailValue simpleContactDetailValue : simpleContactDetailValues) {
            switch (simpleContactDetailValue.getContactDetailId()) {
                case 1:
                    itemCRAPagamentDirectDepositCorp.setCRAPaymentType(simpleContactDetailValue.getLabelValue());
                    break;
                case 2:
                    itemCRAPagamentDirectDepositCorp.setBusinessNumberId(simpleContactDetailValue.getLabelValue());
                    break;
                case 3:
                    itemCRAPagamentDirectDepositCorp.setBusinessNumber(simpleContactDetailValue.getLabelValue());
                    break;
                case 4:
                    itemCRAPagamentDirectDepositCorp.setBusinessName(simpleContactDetailValue.getLabelValue());
                    break;
                case 5:
                    itemCRAPagamentDirectDepositCorp.setContactName(simpleContactDetailValue.getLabelValue());
                    break;
                case 6:
                    itemCRAPagamentDirectDepositCorp.setContactNumber(simpleContactDetailValue.getLabelValue());
                    break;
                case 9:
                    // For example, "2400.00" becomes 2400.0. A label that is not a plain decimal
                    // number, or is null, throws; the catch absorbs it and the amount setter is
                    // skipped.
                    try {
                        itemCRAPagamentDirectDepositCorp.setPaymentAmount(Double.parseDouble(simpleContactDetailValue.getLabelValue()));
                    } catch (Exception parseEx) {
                    }
                    break;
                case 12:
                    itemCRAPagamentDirectDepositCorp.setDescription(simpleContactDetailValue.getLabelValue());
                    break;
                case 13:
                    itemCRAPagamentDirectDepositCorp.setEndRemittingPeriod(simpleContactDetailValue.getLabelValue());
                    break;
                case 14:
                    itemCRAPagamentDirectDepositCorp.setPaymentDate(simpleContactDetailValue.getLabelValue());
                    break;
                case 1000:
                    itemCRAPagamentDirectDepositCorp.setDisplayAccountNumber(simpleContactDetailValue.getLabelValue());
                    break;
            }
        }
        // Called only after the whole list is read, so the item passed on already holds every
        // mapped value.
        setItem(itemCRAPagamentDirectDepositCorp);
    }
}
