/*
 * Holds one account linked through an open-banking consent, together with its consent, source
 * bank, date and logo details, as a mutable Serializable bean. Instances are ordered by creation
 * date. compareTo parses both creationDate strings with GlobalizationDateUtils and compares the
 * results, so sorting a list of them gives ascending creation order. Both dates are stored as
 * strings and parsed only when two accounts are compared.
 */
package com.obledor.android.ebankitdemo.objects.openBanking;

import com.obledor.android.core.model.network.objects.openBanking.OpenBankingConsentAccount;
import com.obledor.android.core.utils.GlobalizationDateUtils;

import java.io.Serializable;

public class AssociatedAccount implements Serializable, Comparable<AssociatedAccount> {

    /**
     * Because the class is Serializable, Java serialization of an instance succeeds only if this
     * object's type is serializable too, or the field is null.
     */
    private OpenBankingConsentAccount openBankingConsentAccount;
    private String consentId;
    private Integer sourceBankId;
    private String sourceBankName;
    /**
     * Kept as the raw string. It is parsed only in compareTo, and it must be in a format
     * convertDateStringToDateTime accepts.
     */
    private String creationDate;
    /**
     * Kept as a string and never parsed or compared by this class.
     */
    private String expiryDate;
    private String logoPath;
    private String binLogoList;
    private String referenceId;


    public AssociatedAccount(OpenBankingConsentAccount openBankingConsentAccount, String consentId, Integer sourceBankId,
                             String sourceBankName, String creationDate, String expiryDate, String logoPath, String binLogoList, String referenceId) {
        this.openBankingConsentAccount = openBankingConsentAccount;
        this.consentId = consentId;
        this.sourceBankId = sourceBankId;
        this.sourceBankName = sourceBankName;
        this.creationDate = creationDate;
        this.expiryDate = expiryDate;
        this.logoPath = logoPath;
        this.binLogoList = binLogoList;
        this.referenceId = referenceId;
    }

    public OpenBankingConsentAccount getOpenBankingConsentAccount() {
        return openBankingConsentAccount;
    }

    public void setOpenBankingConsentAccount(OpenBankingConsentAccount openBankingConsentAccount) {
        this.openBankingConsentAccount = openBankingConsentAccount;
    }

    public String getConsentId() {
        return consentId;
    }

    public void setConsentId(String consentId) {
        this.consentId = consentId;
    }

    public Integer getSourceBankId() {
        return sourceBankId;
    }

    public void setSourceBankId(Integer sourceBankId) {
        this.sourceBankId = sourceBankId;
    }

    public String getSourceBankName() {
        return sourceBankName;
    }

    public void setSourceBankName(String sourceBankName) {
        this.sourceBankName = sourceBankName;
    }

    public String getCreationDate() {
        return creationDate;
    }

    public void setCreationDate(String creationDate) {
        this.creationDate = creationDate;
    }

    public String getLogoPath() {
        return logoPath;
    }

    public void setLogoPath(String logoPath) {
        this.logoPath = logoPath;
    }

    public String getBinLogoList() {
        return binLogoList;
    }

    public void setBinLogoList(String binLogoList) {
        this.binLogoList = binLogoList;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public String getReferenceId() {
        return referenceId;
    }

    public void setReferenceId(String referenceId) {
        this.referenceId = referenceId;
    }

    /**
     * Lists every field and includes the nested consent account through its own toString. Null
     * fields print as "null".
     */
    @Override
    public String toString() {
        return "AssociatedAccount{" +
                "openBankingConsentAccount=" + openBankingConsentAccount +
                ", consentId='" + consentId + '\'' +
                ", sourceBankId=" + sourceBankId +
                ", sourceBankName='" + sourceBankName + '\'' +
                ", creationDate=" + creationDate +
                ", expiryDate=" + expiryDate +
                ", logoPath='" + logoPath + '\'' +
                ", binLogoList='" + binLogoList + '\'' +
                ", referenceId='" + referenceId + '\'' +
                '}';
    }

    /**
     * Returns 0 when either creation date is null, so an undated account counts as equal to every
     * other account in a sort.
     */
    @Override
    public int compareTo(AssociatedAccount o) {
        // A negative result means this account's parsed creation date comes before the other's,
        // for example an account created earlier in the month sorts ahead of one created later.
        if (getCreationDate() != null && o.getCreationDate() != null)
            return GlobalizationDateUtils.convertDateStringToDateTime(getCreationDate()).compareTo(GlobalizationDateUtils.convertDateStringToDateTime(o.getCreationDate()));
        return 0;
    }
}
