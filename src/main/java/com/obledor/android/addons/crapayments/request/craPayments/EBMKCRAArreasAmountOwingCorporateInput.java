/*
 * Builds the input for an amount-owing corporate payment by turning a list of form values, each
 * tagged with a numeric contact-detail id, into one RemittanceItem. The item is then handed to the
 * setItem inherited from CRAPaymentsInput. The no-argument constructor skips this mapping, so no
 * item is set.
 */
package com.obledor.android.addons.crapayments.request.craPayments;

import com.obledor.android.addons.crapayments.request.RemittanceItem;
import com.obledor.android.core.model.network.objects.generic.ContactDetailValue;

import java.util.List;

public class EBMKCRAArreasAmountOwingCorporateInput extends CRAPaymentsInput {

    public EBMKCRAArreasAmountOwingCorporateInput() {
    }

    /**
     * Reads the list once, in order, so a repeated id leaves its last value on the item. Ids with
     * no case here, such as 7, 8, 10 or 11, are skipped. An empty list still yields an item with
     * no fields set, and a null list fails at the loop.
     */
    public EBMKCRAArreasAmountOwingCorporateInput(List<ContactDetailValue> simpleContactDetailValues) {
        RemittanceItem item = new RemittanceItem();
        for (ContactDetailValue simpleContactDetailValue : simpleContactDetailValues) {
            switch (simpleContactDetailValue.getContactDetailId()) {
                case 1:
                    item.setCRAPaymentType(simpleContactDetailValue.getLabelValue());
                    break;
                case 2:
                    item.setBusinessNumberId(simpleContactDetailValue.getLabelValue());
                    break;
                case 3:
                    item.setBusinessNumber(simpleContactDetailValue.getLabelValue());
                    break;
                case 4:
                    item.setBusinessName(simpleContactDetailValue.getLabelValue());
                    break;
                case 5:
                    item.setContactName(simpleContactDetailValue.getLabelValue());
                    break;
                case 6:
                    item.setContactNumber(simpleContactDetailValue.getLabelValue());
                    break;
                case 9:
                    // The label is parsed as a double, so "150.75" becomes 150.75. Text such as
                    // "1,500", or a null label, throws inside the try; the exception is caught and
                    // setPaymentAmount is not called for that value.
                    try {
                        item.setPaymentAmount(Double.parseDouble(simpleContactDetailValue.getLabelValue()));
                    } catch (Exception parseEx) {
                    }
                    break;
                case 12:
                    item.setDescription(simpleContactDetailValue.getLabelValue());
                    break;
                case 13:
                    item.setEndRemittingPeriod(simpleContactDetailValue.getLabelValue());
                    break;
                case 14:
                    item.setPaymentDate(simpleContactDetailValue.getLabelValue());
                    break;
                case 1000:
                    item.setDisplayAccountNumber(simpleContactDetailValue.getLabelValue());
                    break;
            }
        }
        setItem(item);
    }
}
