/*
 * Holds the values for adding a favourite: an operation identifier, two nullable Boolean flags, a
 * name and a destin string, on top of the component tag and extended properties handed to
 * BaseInput. The two constructors differ only in whether a query-string map is also passed to the
 * base. Both assign all five fields in the same order, and every field stays mutable through its
 * setter after construction.
 */
package com.obledor.android.core.model.input.favouritesManagement;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.HashMap;
import java.util.List;

public class InsertFavouriteInput extends BaseInput {

    private String operationId;
    /**
     * Both flags are boxed Boolean, so either may be null, and unboxing a null one into a boolean
     * throws NullPointerException.
     */
    private Boolean isNumberAccount;
    private Boolean isOwnAccount;
    private String name;
    private String destin;

    /**
     * Prints the five own fields, with the strings in single quotes and the flags without, and
     * leaves out base-class state.
     */
    @Override
    public String toString() {
        return "InsertFavouriteObject{" +
                "operationId='" + operationId + '\'' +
                ", isNumberAccount=" + isNumberAccount +
                ", isOwnAccount=" + isOwnAccount +
                ", name='" + name + '\'' +
                ", destin='" + destin + '\'' +
                '}';
    }

    public InsertFavouriteInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, String operationId, Boolean isNumberAccount, Boolean isOwnAccount, String name, String destin) {
        super(componentTag, extendedProperties);
        this.operationId = operationId;
        this.isNumberAccount = isNumberAccount;
        this.isOwnAccount = isOwnAccount;
        this.name = name;
        this.destin = destin;
    }

    public InsertFavouriteInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, HashMap<String, String> queryStringParameters, String operationId, Boolean isNumberAccount, Boolean isOwnAccount, String name, String destin) {
        super(componentTag, extendedProperties, queryStringParameters);
        this.operationId = operationId;
        this.isNumberAccount = isNumberAccount;
        this.isOwnAccount = isOwnAccount;
        this.name = name;
        this.destin = destin;
    }

    public String getDestin() {
        return destin;
    }

    public String getName() {
        return name;
    }

    /**
     * The getter and setter names drop the is prefix of the field, so getNumberAccount and
     * setNumberAccount read and write isNumberAccount.
     */
    public Boolean getNumberAccount() {
        return isNumberAccount;
    }

    public String getOperationId() {
        return operationId;
    }

    public Boolean getOwnAccount() {
        return isOwnAccount;
    }

    public void setDestin(String destin) {
        this.destin = destin;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumberAccount(Boolean numberAccount) {
        isNumberAccount = numberAccount;
    }

    public void setOperationId(String operationId) {
        this.operationId = operationId;
    }

    public void setOwnAccount(Boolean ownAccount) {
        isOwnAccount = ownAccount;
    }


}
