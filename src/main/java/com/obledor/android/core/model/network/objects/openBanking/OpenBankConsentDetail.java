/*
 * Holds one open banking consent as Gson parses it: the consent id, the source bank's id and name,
 * creation and expiry dates, logo data and a reference id. It also holds the list of accounts the
 * consent covers. All values are read-only after parsing. Dates stay as the server's strings, and
 * nothing here parses or checks them.
 */
package com.obledor.android.core.model.network.objects.openBanking;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class OpenBankConsentDetail implements Serializable {
    @SerializedName("ConsentId")
    private String consentId;
    @SerializedName("SourceBankId")
    private Integer sourceBankId;
    @SerializedName("SourceBankName")
    private String sourceBankName;
    @SerializedName("CreationDate")
    private String creationDate;
    @SerializedName("ExpiryDate")
    private String expiryDate;
    @SerializedName("LogoPath")
    private String logoPath;
    /**
     * A single String, not a list, despite the JSON key; any splitting is up to the reader.
     */
    @SerializedName("BinLogoList")
    private String binLogoList;
    @SerializedName("ReferenceId")
    private String referenceId;
    /**
     * Null, not empty, when the response has no AccountList key. Iterating it needs a null check.
     */
    @SerializedName("AccountList")
    private List<OpenBankingConsentAccount> accountList;

    public String getConsentId() {
        return consentId;
    }

    public Integer getSourceBankId() {
        return sourceBankId;
    }

    public String getSourceBankName() {
        return sourceBankName;
    }

    public String getCreationDate() {
        return creationDate;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public String getLogoPath() {
        return logoPath;
    }

    public String getBinLogoList() {
        return binLogoList;
    }

    public String getReferenceId() {
        return referenceId;
    }

    public List<OpenBankingConsentAccount> getAccountList() {
        return accountList;
    }
}
