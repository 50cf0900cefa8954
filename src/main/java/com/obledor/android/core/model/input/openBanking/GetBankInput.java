/*
 * Bank identifier pair, a numeric id and a name, on top of BaseInput. The class declares no
 * constructor, so the implicit one calls BaseInput's no-argument constructor, and both fields
 * start null until their setters run.
 */
package com.obledor.android.core.model.input.openBanking;

import com.obledor.android.core.model.input.BaseInput;

public class GetBankInput extends BaseInput {


    private Integer bankId;

    private String bankName;

    public Integer getBankId() {
        return bankId;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankId(Integer bankId) {
        this.bankId = bankId;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    @Override
    public String toString() {
        return "GetBankInput{" +
                "bankId=" + bankId +
                ", bankName='" + bankName + '\'' +
                '}';
    }
}
