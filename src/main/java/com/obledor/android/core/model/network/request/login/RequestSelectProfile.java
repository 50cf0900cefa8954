/*
 * Selects a profile by contract number, sent as a Gson body together with its own
 * extended-property list. It extends no base request class, so it implements Serializable itself
 * and names the "ExtendedProperties" JSON key directly.
 */
package com.obledor.android.core.model.network.request.login;

import com.obledor.android.core.model.network.objects.generic.ExtendedProperty;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class shape and any
 * field change alters it.
 */
public class RequestSelectProfile implements Serializable {

    /**
     * Boxed Integer, so an unset contract number stays null rather than becoming 0.
     */
    @SerializedName("ContractNumber")
    private Integer contractNumber;

    @SerializedName("ExtendedProperties")
    private List<ExtendedProperty> selectProfileExtendedProperties;

    public RequestSelectProfile(Integer contractNumber, List<ExtendedProperty> selectProfileExtendedProperties) {
        this.contractNumber = contractNumber;
        this.selectProfileExtendedProperties = selectProfileExtendedProperties;
    }

    @Override
    public String toString() {
        return "RequestSelectProfile{" +
                "contractNumber=" + contractNumber +
                ", selectProfileExtendedProperties=" + selectProfileExtendedProperties +
                '}';
    }

    public Integer getContractNumber() {
        return contractNumber;
    }

    public List<ExtendedProperty> getSelectProfileExtendedProperties() {
        return selectProfileExtendedProperties;
    }

    public void setContractNumber(Integer contractNumber) {
        this.contractNumber = contractNumber;
    }

    public void setSelectProfileExtendedProperties(List<ExtendedProperty> selectProfileExtendedProperties) {
        this.selectProfileExtendedProperties = selectProfileExtendedProperties;
    }
}
