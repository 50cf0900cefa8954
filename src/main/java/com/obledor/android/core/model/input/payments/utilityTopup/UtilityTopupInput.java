/*
 * Holds the request data for a top-up, made of an entity, a predefined amount option and an
 * optional custom amount string, on top of BaseTransactionInput. A full constructor hands the
 * transaction context and OTP data to the base, and a short one sets only the schedule and
 * extended properties. A third rebuilds the objects from stored contact detail values. The account
 * currency is not a field of this class: getAccountCurrency and setAccountCurrency read and write
 * the inherited currency.
 */
package com.obledor.android.core.model.input.payments.utilityTopup;

import com.obledor.android.core.model.input.transactions.BaseTransactionInput;
import com.obledor.android.core.model.input.transactions.schedule.ScheduleInput;
import com.obledor.android.core.model.network.objects.generic.ContactDetailValue;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.payments.Entity;
import com.obledor.android.core.model.network.objects.payments.PaymentOption;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class UtilityTopupInput extends BaseTransactionInput {
    
    /**
     * Both stay null when the input is built from contact details that lack ids 6 or 13.
     */
    private Entity entity;
    private PaymentOption amount;
    private String customAmount;

    @Override
    public String toString() {
        return "UtilityTopupInput{" +
                "entity=" + entity +
                ", amount=" + amount +
                ", customAmount='" + customAmount + '\'' +
                '}';
    }

    public UtilityTopupInput(Integer componentTag, List<ExtendedPropertie> extendedPropertiesFromAuthentication,
                             HashMap<String, String> otp_data,
                             String operationType, String operationSubType, ScheduleInput scheduleInput, String accountID,
                             String accountNumber, String sessionID, Date scheduleDate, String fromCurrencyCode, Entity entity,
                             PaymentOption amount, String customAmount, String toCurrencyCode) {
        // Forwards the OTP data and the transaction context to the base. The currency is set
        // afterwards, so toCurrencyCode replaces any currency the base assigned.
        super(componentTag, extendedPropertiesFromAuthentication, otp_data, operationType, operationSubType, scheduleInput, accountID, accountNumber,
                sessionID, scheduleDate);
        setCurrency(toCurrencyCode);
        setAccountNumber(fromCurrencyCode);
        this.entity = entity;
        this.amount = amount;
        this.customAmount = customAmount;
    }

    /**
     * super() leaves authentication and OTP fields at their defaults, and only the schedule and
     * extended properties are filled, through the inherited setters.
     */
    public UtilityTopupInput(String fromCurrencyCode, Entity entity, PaymentOption amount,
                             String customAmount, String toCurrencyCode, ScheduleInput scheduleInput,
                             List<ExtendedPropertie> extendedProperties) {
        super();
        setCurrency(toCurrencyCode);
        setAccountNumber(fromCurrencyCode);
        this.entity = entity;
        this.amount = amount;
        this.customAmount = customAmount;
        this.setScheduleInput(scheduleInput);
        this.setExtendedProperties(extendedProperties);
    }

    /**
     * Objects are created only when their id appears, each built with just its code from the
     * label. A repeated id replaces the whole object, so the last occurrence in the list wins.
     */
    public UtilityTopupInput(List<ContactDetailValue> contactDetailValues) {
        for(ContactDetailValue contactDetailValue : contactDetailValues){
            switch (contactDetailValue.getContactDetailId()){
                case 6:
                    // Integer.valueOf throws NumberFormatException for a null or non-numeric
                    // label, and that aborts construction. The same applies to id 13.
                    this.entity = new Entity(Integer.valueOf(contactDetailValue.getLabelValue()), null,
                            null, null, null, null,
                            null, null, null, null);
                    break;
                case 13:
                    // Only the seventh argument carries the label's value; every other argument is
                    // false or null.
                    this.amount = new PaymentOption(false, null,
                            null, null, null, null,
                            Integer.valueOf(contactDetailValue.getLabelValue()), null);
                    break;
                case 5:
                    this.setAccountNumber(contactDetailValue.getLabelValue());
                    break;
                case 9:
                    this.customAmount = contactDetailValue.getLabelValue();
                    break;
                // Id 10 sets the inherited currency, which getAccountCurrency reads back.
                case 10:
                    this.setCurrency(contactDetailValue.getLabelValue());
                    break;
                default:
                    break;
            }
        }
    }

    public String getAccountCurrency() {
        return getCurrency();
    }

    public PaymentOption getAmount() {
        return amount;
    }

    public String getCustomAmount() {
        return customAmount;
    }

    public Entity getEntity() {
        return entity;
    }
    
    public void setAccountCurrency(String accountCurrency) {
        this.setCurrency(accountCurrency);
    }

    public void setAmount(PaymentOption amount) {
        this.amount = amount;
    }

    public void setCustomAmount(String customAmount) {
        this.customAmount = customAmount;
    }

    public void setEntity(Entity entity) {
        this.entity = entity;
    }
}
