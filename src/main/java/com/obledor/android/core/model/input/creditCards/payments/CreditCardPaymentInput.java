/*
 * Holds the data for paying a credit card from a current account, on top of BaseTransactionInput.
 * The paying account has no field of its own: associatedCurrentAccount is passed to the inherited
 * setAccountNumber, and getAssociatedCurrentAccount and setAssociatedCurrentAccount read and write
 * it through getAccountNumber and setAccountNumber. The first constructor forwards every shared
 * transaction field to the superclass. The second sets schedule and extended properties through
 * setters instead. The third passes only contacts up, leaving cardNumber and amount null.
 */
package com.obledor.android.core.model.input.creditCards.payments;

import com.obledor.android.core.model.input.transactions.BaseTransactionInput;
import com.obledor.android.core.model.input.transactions.schedule.ScheduleInput;
import com.obledor.android.core.model.network.objects.generic.ContactDetailValue;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class CreditCardPaymentInput extends BaseTransactionInput {

    private String cardNumber;
    private String amount;

    @Override
    public String toString() {
        return "CreditCardPaymentInput{" +
                "cardNumber='" + this.cardNumber + '\'' +
                ", amount='" + this.amount + '\'' +
                '}';
    }

    public CreditCardPaymentInput(Integer componentTag, List<ExtendedPropertie> extendedProperties,
                                  HashMap<String, String> mappingExtendedPropertie, String accountNumber,
                                  String authenticationCode, ScheduleInput scheduleInput, String sourceChannel,
                                  String electronicSignature, String appId, Date creationDate,
                                  String cardNumber, String associatedCurrentAccount, String amount, String currency) {
        super(componentTag, extendedProperties, mappingExtendedPropertie, accountNumber, authenticationCode, scheduleInput, sourceChannel, electronicSignature, appId, creationDate);
        setCurrency(currency);
        // After super has received the accountNumber argument, associatedCurrentAccount is also
        // handed to setAccountNumber, the same setter that setAssociatedCurrentAccount uses.
        setAccountNumber(associatedCurrentAccount);
        this.cardNumber = cardNumber;
        this.amount = amount;
    }

    public CreditCardPaymentInput(String cardNumber, String associatedCurrentAccount, String amount, String currency,
                                  ScheduleInput scheduleInput, List<ExtendedPropertie> extendedProperties) {
        setCurrency(currency);
        setAccountNumber(associatedCurrentAccount);
        this.cardNumber = cardNumber;
        this.amount = amount;
        // Schedule and extended properties go through inherited setters because this constructor
        // calls the superclass no-argument constructor implicitly.
        setScheduleInput(scheduleInput);
        setExtendedProperties(extendedProperties);
    }

    /**
     * Only the contacts list reaches the superclass; cardNumber and amount keep their default null
     * until the setters are used.
     */
    public CreditCardPaymentInput(List<ContactDetailValue> contacts) {
        super(contacts);
    }

    public String getAmount() {
        return amount;
    }

    public String getAssociatedCurrentAccount() {
        return getAccountNumber();
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setAssociatedCurrentAccount(String accountNumber) {
        setAccountNumber(accountNumber);
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }
}
