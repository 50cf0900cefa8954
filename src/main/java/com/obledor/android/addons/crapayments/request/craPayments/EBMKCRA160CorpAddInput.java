/*
 * Builds a RemittanceItem from ContactDetailValue entries by matching each entry's contact detail
 * id to one setter, then stores it through the inherited setItem. The mapping matches
 * EBMKCRA160RemittanceAddInput except that here id 13 sets the end of the remitting period and id
 * 14 the payment date, and no id sets a period start date.
 */
package com.obledor.android.addons.crapayments.request.craPayments;

import com.obledor.android.addons.crapayments.request.RemittanceItem;
import com.obledor.android.core.model.network.objects.generic.ContactDetailValue;

import java.util.List;

public class EBMKCRA160CorpAddInput extends CRAPaymentsInput {
    public EBMKCRA160CorpAddInput(){
    }

    /**
     * A null list throws at the for-each loop, and an empty list still yields an item with no
     * setter called on it. Ids without a case are skipped, and a repeated id calls its setter
     * again with the later entry's value.
     */
    public EBMKCRA160CorpAddInput(List<ContactDetailValue> dataToSend) {
        RemittanceItem item = new RemittanceItem();
        for( ContactDetailValue i : dataToSend){
            switch (i.getContactDetailId()){
                case 9:
                    try {
                        // A label of "12.50" sets 12.5, while "12,50" or a null label makes
                        // parseDouble throw; the catch absorbs this and setPaymentAmount is not
                        // called.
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
                    item.setEndRemittingPeriod(i.getLabelValue());
                    break;
                case 14:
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
