/*
 * Turns a list of ContactDetailValue entries into one RemittanceItem by dispatching on each
 * entry's contact detail id to a single setter, and stores the result with the inherited setItem.
 * Unlike EBMKCRA160CorpAddInput, ids 13, 14 and 15 here set the period start date, the end of the
 * remitting period and the payment date. EBMKCRAAmountOwingRemittanceInput uses the same mapping.
 */
package com.obledor.android.addons.crapayments.request.craPayments;

import com.obledor.android.addons.crapayments.request.RemittanceItem;
import com.obledor.android.core.model.network.objects.generic.ContactDetailValue;

import java.util.List;

public class EBMKCRA160RemittanceAddInput extends CRAPaymentsInput {
    public EBMKCRA160RemittanceAddInput(){

    }

    /**
     * A null list throws NullPointerException at the loop. Entries are read in list order, so if
     * an id appears twice, its setter runs twice and receives the later label last.
     */
    public EBMKCRA160RemittanceAddInput(List<ContactDetailValue> dataToSend) {
        RemittanceItem item = new RemittanceItem();
        for( ContactDetailValue i : dataToSend){
            switch (i.getContactDetailId()){
                case 9:
                    try {
                        // Failed parses are absorbed: "100" sets 100.0, while "abc" or a null
                        // label throws inside parseDouble and leaves setPaymentAmount uncalled.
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
