/*
 * Builds the JSON body for a credit card payment: card number, linked current account, amount,
 * currency and an optional schedule, each under the key named in its @SerializedName. It is filled
 * either from a CreditCardPaymentInput or from explicit values. Both paths hand the extended
 * properties to RequestObject before setting any field. Amount travels as a String, so no numeric
 * parsing or rounding happens here.
 */
package com.obledor.android.core.model.network.request.creditCardPayment;

import com.obledor.android.core.model.input.creditCards.payments.CreditCardPaymentInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.scheduled.Schedule;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RequestCreditCardPayment extends RequestObject {
    /**
     * If instances are Java-serialized, this is the id compared when one is read back, and
     * changing it makes earlier serialized copies fail to load.
     */
    private static final long serialVersionUID = -4447113692435971173L;

    @SerializedName("CardNumber")
    private String cardNumber;

    @SerializedName("AssociatedCurrentAccount")
    private String associatedCurrentAccount;

    @SerializedName("Amount")
    private String amount;

    @SerializedName("Currency")
    private String currency;

    /**
     * Has no getter or setter, so only the constructors set it, and it stays null when no schedule
     * was given.
     */
    @SerializedName("Schedule")
    private Schedule schedule;

    /**
     * Schedule is not included, so this text does not show whether the payment was scheduled.
     */
    @Override
    public String toString() {
        return "RequestCreditCardPayment{" +
                "cardNumber='" + cardNumber + '\'' +
                ", associatedCurrentAccount='" + associatedCurrentAccount + '\'' +
                ", amount='" + amount + '\'' +
                ", currency='" + currency + '\'' +
                '}';
    }

    /**
     * A null input throws NullPointerException on the first line. A Schedule is built only when
     * the input carries schedule input; otherwise the field stays null.
     */
    public RequestCreditCardPayment(CreditCardPaymentInput input) {
        super(input.getExtendedProperties());
        this.cardNumber = input.getCardNumber();
        this.associatedCurrentAccount = input.getAssociatedCurrentAccount();
        this.amount = input.getAmount();
        this.currency = input.getCurrency();
        if (input.getScheduleInput() != null) {
            this.schedule = new Schedule(input.getScheduleInput());
        }
    }

    /**
     * Takes the Schedule exactly as given, null included, with no conversion.
     */
    public RequestCreditCardPayment(List<ExtendedPropertie> extendedProperties, String cardNumber, String associatedCurrentAccount, String amount, String currency, Schedule schedule) {
        super(extendedProperties);
        this.cardNumber = cardNumber;
        this.associatedCurrentAccount = associatedCurrentAccount;
        this.amount = amount;
        this.currency = currency;
        this.schedule = schedule;
    }

    public String getAmount() {
        return amount;
    }

    public String getAssociatedCurrentAccount() {
        return associatedCurrentAccount;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getCurrency() {
        return currency;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setAssociatedCurrentAccount(String associatedCurrentAccount) {
        this.associatedCurrentAccount = associatedCurrentAccount;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }
}
