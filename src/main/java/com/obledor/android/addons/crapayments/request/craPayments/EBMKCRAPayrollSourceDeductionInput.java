/*
 * Builds a payroll source deduction payment input from a list of contact detail values. Each
 * value's label goes into one RemittanceItem field, chosen by its numeric detail id, and the
 * finished item is stored through setItem. Text fields are copied as given, while the amount,
 * gross payroll and employee count are parsed and skipped when the text does not parse.
 */
package com.obledor.android.addons.crapayments.request.craPayments;

import com.obledor.android.addons.crapayments.request.RemittanceItem;
import com.obledor.android.core.model.network.objects.generic.ContactDetailValue;

import java.util.List;

public class EBMKCRAPayrollSourceDeductionInput extends CRAPaymentsInput {

    /**
     * Leaves the item unset; only the list constructor calls setItem.
     */
    public EBMKCRAPayrollSourceDeductionInput() {
    }

    /**
     * Needs a non-null list, since the for-each loop dereferences it; an empty list still stores
     * an item with every field unset.
     */
    public EBMKCRAPayrollSourceDeductionInput(List<ContactDetailValue> contactDetailValues) {
        RemittanceItem item = new RemittanceItem();

        for (ContactDetailValue value : contactDetailValues) {
            // Ids without a case, such as 7 or 14, match nothing and are ignored; when an id
            // repeats, the later value overwrites the earlier one.
            switch (value.getContactDetailId()) {
                case 1:
                    item.setCRAPaymentType(value.getLabelValue());
                    break;

                case 2:
                    item.setBusinessNumberId(value.getLabelValue());
                    break;

                case 3:
                    item.setBusinessNumber(value.getLabelValue());
                    break;

                case 4:
                    item.setBusinessName(value.getLabelValue());
                    break;

                case 5:
                    item.setContactName(value.getLabelValue());
                    break;

                case 6:
                    item.setContactNumber(value.getLabelValue());
                    break;

                case 9:
                    try {
                        // Double.parseDouble trims surrounding whitespace, so " 125.50 " gives
                        // 125.5, while "abc" or a null label throws and the catch leaves the
                        // amount unset.
                        item.setPaymentAmount(Double.parseDouble(value.getLabelValue()));
                    } catch (Exception e) {
                        // unparsable amount is left unset
                    }

                    break;

                case 12:
                    item.setDescription(value.getLabelValue());
                    break;

                case 13:
                    try {
                        item.setGrossPayroll(Double.parseDouble(value.getLabelValue()));
                    } catch (Exception e) {
                        // unparsable gross payroll is left unset
                    }
                    break;

                case 15:
                    item.setRemittanceType(value.getLabelValue());
                    break;

                case 17:
                    item.setEndRemittingPeriod(value.getLabelValue());
                    break;

                case 18:
                    try {
                        // Integer.parseInt accepts only whole numbers, so "12" gives 12, but
                        // "12.0" or "1,200" throws and the count stays unset.
                        item.setEmployeesNumber(Integer.parseInt(value.getLabelValue()));
                    } catch (Exception e) {
                        // unparsable employee count is left unset
                    }
                    break;

                case 19:
                    item.setPaymentDate(value.getLabelValue());
                    break;

                case 1000:
                    item.setDisplayAccountNumber(value.getLabelValue());
                    break;
            }
        }

        // Runs after the loop, so the item is stored once with all matched fields already filled.
        setItem(item);
    }
}
