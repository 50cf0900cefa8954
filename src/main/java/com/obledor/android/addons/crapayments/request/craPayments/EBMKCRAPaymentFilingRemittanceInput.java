/*
 * Builds the input for a payment filing remittance by mapping a list of id-tagged form values onto
 * one RemittanceItem, which is then passed to the inherited setItem. All of the work happens in
 * the list constructor; the empty constructor leaves the item unset for later assignment.
 */
package com.obledor.android.addons.crapayments.request.craPayments;

import com.obledor.android.addons.crapayments.request.RemittanceItem;
import com.obledor.android.core.model.network.objects.generic.ContactDetailValue;

import java.util.List;

public class EBMKCRAPaymentFilingRemittanceInput extends CRAPaymentsInput {

    public EBMKCRAPaymentFilingRemittanceInput() {
    }

    /**
     * Each value is routed by its contact-detail id: 1 to 6 fill the payment type, business number
     * id, business number, business name, contact name and contact number; 9 fills the amount; 12,
     * 13 and 14 fill the description, end of remitting period and payment date; 1000 fills the
     * display account number. Other ids are ignored.
     */
    public EBMKCRAPaymentFilingRemittanceInput(List<ContactDetailValue> simpleContactDetailValues) {
        RemittanceItem itemCRAPagamentFilingRemittance = new RemittanceItem();
        // A single pass in list order, so when an id appears twice the later value overwrites the
        // earlier one. An empty list produces an item with nothing set.
        for (ContactDetailValue simpleContactDetailValue : simpleContactDetailValues) {
            switch (simpleContactDetailValue.getContactDetailId()) {
                case 1:
                    itemCRAPagamentFilingRemittance.setCRAPaymentType(simpleContactDetailValue.getLabelValue());
                    break;
                case 2:
                    itemCRAPagamentFilingRemittance.setBusinessNumberId(simpleContactDetailValue.getLabelValue());
                    break;
                case 3:
                    itemCRAPagamentFilingRemittance.setBusinessNumber(simpleContactDetailValue.getLabelValue());
                    break;
                case 4:
                    itemCRAPagamentFilingRemittance.setBusinessName(simpleContactDetailValue.getLabelValue());
                    break;
                case 5:
                    itemCRAPagamentFilingRemittance.setContactName(simpleContactDetailValue.getLabelValue());
                    break;
                case 6:
                    itemCRAPagamentFilingRemittance.setContactNumber(simpleContactDetailValue.getLabelValue());
                    break;
                case 9:
                    // Parses with Double.parseDouble, so "87.5" gives 87.5. A non-numeric or null
                    // label throws, the exception is caught, and the item keeps no amount from
                    // that value.
                    try {
                        itemCRAPagamentFilingRemittance.setPaymentAmount(Double.parseDouble(simpleContactDetailValue.getLabelValue()));
                    } catch (Exception parseEx) {
                    }
                    break;
                case 12:
                    itemCRAPagamentFilingRemittance.setDescription(simpleContactDetailValue.getLabelValue());
                    break;
                case 13:
                    itemCRAPagamentFilingRemittance.setEndRemittingPeriod(simpleContactDetailValue.getLabelValue());
                    break;
                case 14:
                    itemCRAPagamentFilingRemittance.setPaymentDate(simpleContactDetailValue.getLabelValue());
                    break;
                case 1000:
                    itemCRAPagamentFilingRemittance.setDisplayAccountNumber(simpleContactDetailValue.getLabelValue());
                    break;
            }
        }
        // Runs after the loop, so setItem receives the item with every mapped field already
        // applied.
        setItem(itemCRAPagamentFilingRemittance);
    }
}
