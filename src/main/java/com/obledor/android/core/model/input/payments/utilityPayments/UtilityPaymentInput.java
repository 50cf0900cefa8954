/*
 * Holds the request data for a utility payment whose entity, reference and amount are all plain
 * strings, with the amount's currency kept in the inherited currency field. One constructor passes
 * the full transaction context, including OTP extra data, to the base. Another starts from the
 * base defaults and sets only the schedule and extended properties. The third rebuilds the payment
 * from stored contact detail values. getAmountCurrency and setAmountCurrency are aliases for the
 * inherited currency accessors, so both names read and write the same value.
 */
package com.obledor.android.core.model.input.payments.utilityPayments;

import com.obledor.android.core.model.input.transactions.BaseTransactionInput;
import com.obledor.android.core.model.input.transactions.schedule.ScheduleInput;
import com.obledor.android.core.model.network.objects.generic.ContactDetailValue;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class UtilityPaymentInput extends BaseTransactionInput {

    private String entity;
    private String reference;
    private String amount;
    private String entityDescription;

    @Override
    public String toString() {
        return "UtilityPaymentInput{" +
                "entity='" + entity + '\'' +
                ", reference='" + reference + '\'' +
                ", amount='" + amount + '\'' +
                ", entityDescription='" + entityDescription + '\'' +
                '}';
    }

    public UtilityPaymentInput(Integer componentTag, List<ExtendedPropertie> extendedPropertiesFromAuthentication,
                               HashMap<String, String> otpExtraData,
                               String operationType, String operationSubType, ScheduleInput scheduleInput, String accountId,
                               String accountNumber, String note, Date scheduleDate, String fromCurrencyCode, String entity,
                               String reference, String amount, String toCurrencyCode, String entityDescription) {
        super(componentTag, extendedPropertiesFromAuthentication, otpExtraData, operationType, operationSubType, scheduleInput, accountId,
                accountNumber, note, scheduleDate);
        // Set after super, so toCurrencyCode replaces any currency the base constructor assigned.
        setCurrency(toCurrencyCode);
        setAccountNumber(fromCurrencyCode);
        this.entity = entity;
        this.reference = reference;
        this.amount = amount;
        this.entityDescription = entityDescription;
    }
    
    /**
     * Builds the input without authentication or OTP context. super() leaves those base fields at
     * their defaults, and only the schedule and extended properties are filled, through the
     * inherited setters.
     */
    public UtilityPaymentInput(String fromCurrencyCode, String entity, String reference, String amount, String toCurrencyCode,
                               String entityDescription, ScheduleInput scheduleInput, List<ExtendedPropertie> extendedProperties) {
        super();
        setCurrency(toCurrencyCode);
        setAccountNumber(fromCurrencyCode);
        this.entity = entity;
        this.reference = reference;
        this.amount = amount;
        this.entityDescription = entityDescription;
        this.setScheduleInput(scheduleInput);
        this.setExtendedProperties(extendedProperties);
    }

    /**
     * No parsing happens here, so every value is stored as the raw label text. A null list throws
     * NullPointerException at the loop.
     */
    public UtilityPaymentInput(List<ContactDetailValue> contactDetailValues) {
        for(ContactDetailValue contactDetailValue : contactDetailValues){
            // Ids 7 and 23 both write the account number, so when both appear the later one in the
            // list wins: [23:"A", 7:"B"] ends with "B". Id 6 sets the currency. Unknown ids are
            // skipped, and fields with no matching id stay null.
            switch (contactDetailValue.getContactDetailId()){
                case 1:
                    this.entity = contactDetailValue.getLabelValue();
                    break;
                case 2:
                    this.reference = contactDetailValue.getLabelValue();
                    break;
                case 3:
                    this.amount = contactDetailValue.getLabelValue();
                    break;
                case 7:
                    this.setAccountNumber(contactDetailValue.getLabelValue());
                    break;
                case 16:
                    this.entityDescription = contactDetailValue.getLabelValue();
                    break;
                case 23:
                    this.setAccountNumber(contactDetailValue.getLabelValue());
                    break;
                case 6:
                    this.setCurrency(contactDetailValue.getLabelValue());
                    break;
                default:
                    break;
            }
        }
    }

    public String getAmount() {
        return amount;
    }

    /**
     * Returns the inherited currency, which is the value set by id 6, by the toCurrencyCode
     * argument or by setAmountCurrency.
     */
    public String getAmountCurrency() {
        return getCurrency();
    }

    public String getEntity() {
        return entity;
    }

    public String getEntityDescription() {
        return entityDescription;
    }

    public String getReference() {
        return reference;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setAmountCurrency(String amountCurrency) {
        this.setCurrency(amountCurrency);
    }

    public void setEntity(String entity) {
        this.entity = entity;
    }

    public void setEntityDescription(String entityDescription) {
        this.entityDescription = entityDescription;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }
}
