/*
 * Holds the data for a request to change a credit card's limit, built on BaseTransactionInput. The
 * full constructor forwards the shared transaction fields to the superclass before setting
 * currency and the three card fields. The two short constructors rely on the implicit no-argument
 * superclass constructor and set currency, and optionally the account number, through inherited
 * setters. Limits are kept as strings exactly as supplied, with no parsing or checks here.
 */
package com.obledor.android.core.model.input.creditCards.changeLimit;

import com.obledor.android.core.model.input.transactions.BaseTransactionInput;
import com.obledor.android.core.model.input.transactions.schedule.ScheduleInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class ChangeCreditCardLimitInput extends BaseTransactionInput {

    private String cardNumber;
    /**
     * Both the new and the previous limit are kept, so one request carries the change from
     * oldLimit to limit; this class never compares the two.
     */
    private String limit;
    private String oldLimit;

    @Override
    public String toString() {
        return "ChangeCreditCardLimitInput{" +
                "cardNumber='" + this.cardNumber + '\'' +
                ", limit='" + this.limit + '\'' +
                ", oldLimit='" + this.oldLimit + '\'' +
                '}';
    }

    public ChangeCreditCardLimitInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, HashMap<String, String> mappingExtendedPropertie, String accountNumber, String authenticationCode, ScheduleInput scheduleInput, String sourceChannel, String electronicSignature, String appId, Date creationDate, String cardNumber, String limit, String oldLimit, String currency) {
        super(componentTag, extendedProperties, mappingExtendedPropertie, accountNumber, authenticationCode, scheduleInput, sourceChannel, electronicSignature, appId, creationDate);
        setCurrency(currency);
        this.cardNumber = cardNumber;
        this.limit = limit;
        this.oldLimit = oldLimit;
    }

    public ChangeCreditCardLimitInput(String cardNumber, String limit, String oldLimit, String currency) {
        // No explicit super call here, so the superclass no-argument constructor runs first and
        // only currency plus the card fields are set afterwards.
        setCurrency(currency);
        this.cardNumber = cardNumber;
        this.limit = limit;
        this.oldLimit = oldLimit;
    }

    public ChangeCreditCardLimitInput(String cardNumber, String limit, String oldLimit, String currency, String accountNumber) {
        setCurrency(currency);
        setAccountNumber(accountNumber);
        this.cardNumber = cardNumber;
        this.limit = limit;
        this.oldLimit = oldLimit;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getLimit() {
        return limit;
    }

    public String getOldLimit() {
        return oldLimit;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setLimit(String limit) {
        this.limit = limit;
    }

    public void setOldLimit(String oldLimit) {
        this.oldLimit = oldLimit;
    }
}
