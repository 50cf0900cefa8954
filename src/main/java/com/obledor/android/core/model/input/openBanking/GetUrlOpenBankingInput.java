/*
 * Request input naming a bank by id, name and corporation id, built either from those three values
 * directly or from a SourceBank whose getters supply them. Five constructors cover the
 * combinations of no BaseInput data, tag with extended properties, and those plus custom HTTP
 * headers. The int parameters are boxed into Integer fields, so values set through the int-taking
 * constructors or the int setters are never null, while the getters still return Integer.
 */
package com.obledor.android.core.model.input.openBanking;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.openBanking.connect.SourceBank;

import java.util.HashMap;
import java.util.List;

public class GetUrlOpenBankingInput extends BaseInput {

    private Integer bankId;
    private String bankName;
    private Integer corporationId;

    /**
     * Makes no explicit super call, so BaseInput's no-argument constructor runs and no tag,
     * extended properties or headers are set.
     */
    public GetUrlOpenBankingInput(int bankId, String bankName, int corporationId) {
        this.bankId = bankId;
        this.bankName = bankName;
        this.corporationId = corporationId;
    }

    public GetUrlOpenBankingInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, int bankId, String bankName, int corporationId) {
        super(componentTag, extendedProperties);

        this.bankId = bankId;
        this.bankName = bankName;
        this.corporationId = corporationId;
    }


    /**
     * Reads all three values from bank at construction, so a null bank throws
     * NullPointerException, and later changes to bank are not reflected here.
     */
    public GetUrlOpenBankingInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, SourceBank bank) {
        super(componentTag, extendedProperties);

        this.bankId = bank.getId();
        this.bankName = bank.getName();
        this.corporationId = bank.getCorporationId();
    }


    public GetUrlOpenBankingInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, HashMap<String, String> customHttpHeaders, int bankId, String bankName, int corporationId) {
        super(componentTag, extendedProperties, customHttpHeaders);

        this.bankId = bankId;
        this.bankName = bankName;
        this.corporationId = corporationId;
    }

    public GetUrlOpenBankingInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, HashMap<String, String> customHttpHeaders, SourceBank bank) {
        super(componentTag, extendedProperties, customHttpHeaders);

        this.bankId = bank.getId();
        this.bankName = bank.getName();
        this.corporationId = bank.getCorporationId();
    }

    public Integer getBankId() {
        return bankId;
    }

    public String getBankName() {
        return bankName;
    }

    public Integer getCorporationId() {
        return corporationId;
    }

    /**
     * Takes a primitive, so this setter cannot clear the id to null.
     */
    public void setBankId(int bankId) {
        this.bankId = bankId;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setCorporationId(int corporationId) {
        this.corporationId = corporationId;
    }

    @Override
    public String toString() {
        return "GetUrlOpenBankingInput{" +
                "bankId=" + bankId +
                ", bankName='" + bankName + '\'' +
                ", corporationId=" + corporationId +
                '}';
    }
}
