/*
 * Converts a list of ContactDetailValue entries into a RemittanceItem by switching on each entry's
 * contact detail id and calling the matching setter, then hands the item to the inherited setItem.
 * Its id-to-setter mapping is identical to EBMKCRA160RemittanceAddInput's: 13 sets the period
 * start date, 14 the end of the remitting period and 15 the payment date. A change to one mapping
 * does not carry over to the other.
 */
package com.obledor.android.addons.crapayments.request.craPayments;

import com.obledor.android.addons.crapayments.request.RemittanceItem;
import com.obledor.android.core.model.network.objects.generic.ContactDetailValue;

import java.util.List;

public class EBMKCRAAmountOwingRemittanceInput extends CRAPaymentsInput {
    public EBMKCRAAmountOwingRemittanceInput() {
    }

    public EBMKCRAAmountOwingRemittanceInput(List<ContactDetailValue> dataToSend) {
        RemittanceItem item = new RemittanceItem();
        for( ContactDetailValue i : dataToSend){
            switch (i.getContactDetailId()){
                case 9:
                    try {
                        // Only id 9 is parsed: "250.75" becomes 250.75. A label such as "$250" or
                        // null throws, and the empty catch skips setPaymentAmount, so the amount
                        // stays whatever RemittanceItem starts with.
                        item.setPaymentAmount(Double.parseDouble(i.getLabelValue()));
                    } catch (Exception e) {
                        // do nothing
                    }
                    break;
                case 6:
                    item.setContactNumber(i.getLabelValue());
                    break;
                case 5:
                    item.setContactName(i.getLabelValue());
                    break;
                case 4:
                    item.setBusinessName(i.getLabelValue());
                    break;
                case 3:
                    item.setBusinessNumber(i.getLabelValue());
                    break;
                case 2:
                    item.setBusinessNumberId(i.getLabelValue());
                    break;
                case 1:
                    item.setCRAPaymentType(i.getLabelValue());
                    break;
                case 12:
                    item.setDescription(i.getLabelValue());
                    break;
                case 13:
                    item.setPeriodStartDate(i.getLabelValue());
                    break;
                case 14:
                    item.setEndRemittingPeriod(i.getLabelValue());
                    break;
                case 15:
                    item.setPaymentDate(i.getLabelValue());
                    break;
                case 1000:
                    item.setDisplayAccountNumber(i.getLabelValue());
                    break;
            }
        }
        this.setItem(item);
    }
}
