/*
 * Holds the request data for a payment whose entity, amount option and product are server-defined
 * objects, on top of the shared transaction fields of BaseTransactionInput. Two constructors take
 * every value directly and differ only in whether OTP extra data is passed to the base. The third
 * rebuilds an input from a stored list of contact detail values keyed by numeric id. Getters and
 * setters expose the five payment fields, and toString prints them without the inherited ones.
 */
package com.obledor.android.core.model.input.payments.configurablePayments;

import com.obledor.android.core.model.input.transactions.BaseTransactionInput;
import com.obledor.android.core.model.input.transactions.schedule.ScheduleInput;
import com.obledor.android.core.model.network.objects.generic.ContactDetailValue;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.payments.Entity;
import com.obledor.android.core.model.network.objects.payments.PaymentEntityProduct;
import com.obledor.android.core.model.network.objects.payments.PaymentOption;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class ConfigurablePaymentInput extends BaseTransactionInput {

    /**
     * Entity, amount option and product each carry a code that identifies the choice; customAmount
     * and reference are kept as raw text and never parsed in this class.
     */
    private Entity entity;
    private PaymentOption amount;
    private PaymentEntityProduct product;
    private String customAmount;
    private String reference;

    @Override
    public String toString() {
        return "ConfigurablePaymentInput{" +
                "entity=" + entity +
                ", amount=" + amount +
                ", product=" + product +
                ", customAmount='" + customAmount + '\'' +
                ", reference='" + reference + '\'' +
                '}';
    }

    public ConfigurablePaymentInput(Integer componentTag, List<ExtendedPropertie> extendedPropertiesFromAuthentication,
                                    String operationType, String operationSubType, ScheduleInput scheduleInput, String accountId,
                                    String accountNumber, String note, Date scheduleDate, String fromCurrencyCode, Entity entity, PaymentOption amount,
                                    PaymentEntityProduct product, String customAmount, String reference, String toCurrencyCode) {
        super(componentTag, extendedPropertiesFromAuthentication, operationType, operationSubType, scheduleInput, accountId, accountNumber,
                note, scheduleDate);
        // Runs after super, so the destination currency code replaces any currency the base
        // constructor may have assigned.
        setCurrency(toCurrencyCode);
        setAccountNumber(fromCurrencyCode);
        this.entity = entity;
        this.amount = amount;
        this.product = product;
        this.customAmount = customAmount;
        this.reference = reference;
    }
    
    public ConfigurablePaymentInput(Integer componentTag, List<ExtendedPropertie> extendedPropertiesFromAuthentication,
                                    HashMap<String, String> otpExtraData,
                                    String operationType, String operationSubType, ScheduleInput scheduleInput, String accountId,
                                    String accountNumber, String note, Date scheduleDate, String fromCurrencyCode, Entity entity,
                                    PaymentOption amount, PaymentEntityProduct product, String customAmount, String reference,
                                    String toCurrencyCode) {
        
        // Same as the constructor above, except the OTP extra data map is forwarded to the base.
        super(componentTag, extendedPropertiesFromAuthentication, otpExtraData, operationType, operationSubType, scheduleInput,
                accountId, accountNumber, note, scheduleDate);
        setCurrency(toCurrencyCode);
        setAccountNumber(fromCurrencyCode);
        this.entity = entity;
        this.amount = amount;
        this.product = product;
        this.customAmount = customAmount;
        this.reference = reference;
    }

    /**
     * The base's no-argument constructor runs implicitly, so inherited fields other than the
     * account number keep their defaults. A null list throws NullPointerException at the loop.
     */
    public ConfigurablePaymentInput(List<ContactDetailValue> contactDetailValues) {
        // Created up front so the cases below only have to set codes on them. A list without ids
        // 4, 8 or 13 still yields non-null objects whose codes are unset.
        this.entity = new Entity();
        this.amount = new PaymentOption();
        this.product = new PaymentEntityProduct();
        for (ContactDetailValue contactDetailValue : contactDetailValues) {
            // Ids map to fields: 4 is the entity code, 5 the account number, 7 the reference, 8
            // the product code, 9 the custom amount and 13 the amount code. Other ids are ignored.
            // A repeated id overwrites the earlier value, so the last one in the list wins.
            switch (contactDetailValue.getContactDetailId()) {
                case 4:
                    // Integer.parseInt throws NumberFormatException for a null or non-numeric
                    // label such as "12a", and that aborts construction. The same applies to ids 8
                    // and 13.
                    this.entity.setCode(Integer.parseInt(contactDetailValue.getLabelValue()));
                    break;
                case 7:
                    this.reference = contactDetailValue.getLabelValue();
                    break;
                case 8:
                    this.product.setCode(Integer.parseInt(contactDetailValue.getLabelValue()));
                    break;
                case 9:
                    this.customAmount = contactDetailValue.getLabelValue();
                    break;
                case 13:
                    this.amount.setCode(Integer.parseInt(contactDetailValue.getLabelValue()));
                    break;
                case 5:
                    this.setAccountNumber(contactDetailValue.getLabelValue());
                    break;
                default:
                    break;
            }
        }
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

    public PaymentEntityProduct getProduct() {
        return product;
    }

    public String getReference() {
        return reference;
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

    public void setProduct(PaymentEntityProduct product) {
        this.product = product;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }
}
