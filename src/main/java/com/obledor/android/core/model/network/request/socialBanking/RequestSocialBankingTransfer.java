/*
 * Builds the JSON body for a social banking transfer from the user's transfer input. The parent
 * receives the input's extended properties, and the constructor copies the source account, amount
 * and currency unchanged.
 */
package com.obledor.android.core.model.network.request.socialBanking;

import com.google.gson.annotations.SerializedName;
import com.obledor.android.core.model.input.transfers.socialBanking.SocialBankingTransferInput;
import com.obledor.android.core.model.network.request.generic.RequestObject;

public class RequestSocialBankingTransfer extends RequestObject {
    @SerializedName("sourceAccount")
    private String sourceAccount;
    @SerializedName("amount")
    private String amount;
    @SerializedName("currency")
    private String currency;
    @SerializedName("destinationPhoneNumber")
    private String destinationPhoneNumber;
    @SerializedName("destinationName")
    private String destinationName;

    public RequestSocialBankingTransfer(SocialBankingTransferInput input) {
        super(input.getExtendedProperties());
        this.sourceAccount = input.getSourceAccount();
        this.amount = input.getAmount();
        this.currency = input.getCurrency();
        // Without a phone contact, the destination number and name are never assigned and stay
        // null. The account, amount and currency are copied either way.
        if (input.getPhoneContact() != null) {
            this.destinationPhoneNumber = input.getPhoneContact().getNumber();
            this.destinationName = input.getPhoneContact().getName();
        }
    }
}
