/*
 * Holds one account transaction as Gson reads it from JSON, with each field tied to a capitalised
 * key by SerializedName; there are no setters, so parsing is what fills it.
 */
package com.obledor.android.core.model.network.objects.accounts;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AccountTransaction implements Serializable {
    @SerializedName("AccountTransactionId")
    private String accountTransactionId;
    @SerializedName("TransactionalAccountNumber")
    private String transactionalAccountNumber;
    @SerializedName("Currency")
    private String currency;
    @SerializedName("Description")
    private String description;
    /**
     * Value and Balance stay as text exactly as the server sent them; nothing here parses them as
     * numbers.
     */
    @SerializedName("Value")
    private String value;
    @SerializedName("Balance")
    private String balance;
    /**
     * DateTime and ValueDateTime are two separate keys kept as unparsed strings; a key missing
     * from the JSON leaves its field null.
     */
    @SerializedName("DateTime")
    private String dateTime;
    @SerializedName("ValueDateTime")
    private String valueDateTime;

    public String getAccountTransactionId() {
        return accountTransactionId;
    }

    public String getTransactionalAccountNumber() {
        return transactionalAccountNumber;
    }

    public String getDescription() {
        return description;
    }

    public String getValue() {
        return value;
    }

    public String getBalance() {
        return balance;
    }

    public String getDateTime() {
        return dateTime;
    }

    public String getValueDateTime() {
        return valueDateTime;
    }

    public String getCurrency() {
        return currency;
    }
}
