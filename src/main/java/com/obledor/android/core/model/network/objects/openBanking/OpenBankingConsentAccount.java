/*
 * Holds one account under a consent, as Gson parses it. It keeps ids, IBAN, type, status and name
 * as strings, plus the account's balances.
 */
package com.obledor.android.core.model.network.objects.openBanking;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class OpenBankingConsentAccount implements Serializable {
    @SerializedName("ResourceId")
    private String resourceId;
    @SerializedName("IBAN")
    private String iBAN;
    @SerializedName("CashAccountType")
    private String cashAccountType;
    /**
     * Holds the openBanking AccountBalance subtype, which inherits getBalanceAmount() from the
     * details AccountBalance. Each element therefore yields an amount and a currency. It is null
     * when LstBalance is absent.
     */
    @SerializedName("LstBalance")
    private ArrayList<AccountBalance> lstBalance;
    @SerializedName("Status")
    private String status;
    @SerializedName("Name")
    private String name;

    public String getResourceId() {
        return resourceId;
    }

    /**
     * The lower-case i follows the field name iBAN.
     */
    public String getiBAN() {
        return iBAN;
    }

    public String getCashAccountType() {
        return cashAccountType;
    }

    public ArrayList<AccountBalance> getLstBalance() {
        return lstBalance;
    }

    public String getStatus() {
        return status;
    }

    public String getName() {
        return name;
    }
}
