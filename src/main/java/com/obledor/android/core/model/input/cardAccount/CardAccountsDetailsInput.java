/*
 * Wraps one card account number for a request about that account's details, alongside BaseInput's
 * component tag and extended properties. Either constructor stores the number as given, the second
 * one also forwards a credentials map, and the setter can replace the number afterwards.
 */
package com.obledor.android.core.model.input.cardAccount;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.HashMap;
import java.util.List;

public class CardAccountsDetailsInput extends BaseInput {

    private String cardAccountNumber;

    public CardAccountsDetailsInput(Integer componentTag, List<ExtendedPropertie> extendedproperties, String cardAccountNumber) {
        super(componentTag, extendedproperties);
        this.cardAccountNumber = cardAccountNumber;
    }

    /**
     * Same as the constructor above, except that the credentials map is passed up to BaseInput's
     * three-argument constructor.
     */
    public CardAccountsDetailsInput(Integer componentTag, List<ExtendedPropertie> extendedproperties,
                                    HashMap<String, String> credentials, String cardAccountNumber) {
        super(componentTag, extendedproperties, credentials);
        this.cardAccountNumber = cardAccountNumber;
    }

    public String getCardAccountNumber() {
        return cardAccountNumber;
    }

    public void setCardAccountNumber(String cardAccountNumber) {
        this.cardAccountNumber = cardAccountNumber;
    }

    /**
     * Prints only the account number, not the inherited component tag or properties.
     */
    @Override
    public String toString() {
        return "CardAccountsDetailsInput{" +
                "cardAccountNumber='" + cardAccountNumber + '\'' +
                '}';
    }
}
