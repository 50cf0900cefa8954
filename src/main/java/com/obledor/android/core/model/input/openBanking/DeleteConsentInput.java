/*
 * Request input listing consents to delete for one bank, identified by both id and name. Its
 * single constructor forwards its first argument, named language, to BaseInput in the slot the
 * other inputs fill with the component tag, and passes null as the second argument.
 */
package com.obledor.android.core.model.input.openBanking;

import com.obledor.android.core.model.input.BaseInput;

import java.util.List;

public class DeleteConsentInput extends BaseInput {

    /**
     * Not set by the constructor, so it stays null until setToken is called.
     */
    private String token;
    /**
     * Each entry is one consent given as a string; the reference is assigned directly, so later
     * changes the caller makes to that list show up here.
     */
    private List<String> consents;
    private Integer bankId;
    private String bankName;

    public DeleteConsentInput(Integer language, List<String> consents, Integer bankId, String bankName) {
        super(language, null);

        this.consents = consents;
        this.bankId = bankId;
        this.bankName = bankName;
    }

    public Integer getBankId() {
        return bankId;
    }

    public String getBankName() {
        return bankName;
    }

    public List<String> getConsents() {
        return consents;
    }

    public String getToken() {
        return token;
    }

    public void setBankId(Integer bankId) {
        this.bankId = bankId;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setConsents(List<String> consents) {
        this.consents = consents;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public String toString() {
        return "DeleteConsentInput{" +
                "token='" + token + '\'' +
                ", consents=" + consents +
                ", bankId=" + bankId +
                ", bankName='" + bankName + '\'' +
                '}';
    }
}
