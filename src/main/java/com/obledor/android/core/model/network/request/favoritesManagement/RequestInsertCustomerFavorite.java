/*
 * Builds the body for adding a customer favorite from a customer number, an operation id, a name,
 * a destin value and two Boolean flags, plus RequestObject's extended properties. The constructor
 * stores every argument as given and setters replace single values. Nothing checks that the fields
 * agree with one another. Gson writes each field under its camel-case key and leaves the static
 * serialVersionUID out of the JSON.
 */
package com.obledor.android.core.model.network.request.favoritesManagement;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RequestInsertCustomerFavorite extends RequestObject {

    private static final long serialVersionUID = -5375320411188111532L;
    @SerializedName("customerNumber")
    private String customerNumber;
    @SerializedName("operationId")
    private String operationId;
    /**
     * Both flags are boxed Booleans, so each can be true, false or null. With Gson's default
     * settings a null flag is dropped from the JSON rather than sent as false.
     */
    @SerializedName("isNumberAccount")
    private Boolean isNumberAccount;
    @SerializedName("isOwnAccount")
    private Boolean isOwnAccount;
    @SerializedName("name")
    private String name;
    @SerializedName("destin")
    private String destin;

    public RequestInsertCustomerFavorite(List<ExtendedPropertie> extendedProperties, String customerNumber, String operationId, Boolean isNumberAccount, Boolean isOwnAccount, String name, String destin) {
        super(extendedProperties);
        this.customerNumber = customerNumber;
        this.operationId = operationId;
        this.isNumberAccount = isNumberAccount;
        this.isOwnAccount = isOwnAccount;
        this.name = name;
        this.destin = destin;
    }

    public String getCustomerNumber() {
        return customerNumber;
    }

    public String getDestin() {
        return destin;
    }

    /**
     * The getters keep the "is" in their names, as in getIsNumberAccount, and return the boxed
     * value, so callers may receive null.
     */
    public Boolean getIsNumberAccount() {
        return isNumberAccount;
    }

    public Boolean getIsOwnAccount() {
        return isOwnAccount;
    }

    public String getName() {
        return name;
    }

    public String getOperationId() {
        return operationId;
    }

    public void setCustomerNumber(String customerNumber) {
        this.customerNumber = customerNumber;
    }

    public void setDestin(String destin) {
        this.destin = destin;
    }

    public void setIsNumberAccount(Boolean numberAccount) {
        isNumberAccount = numberAccount;
    }

    public void setIsOwnAccount(Boolean ownAccount) {
        isOwnAccount = ownAccount;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOperationId(String operationId) {
        this.operationId = operationId;
    }

    @Override
    public String toString() {
        return "RequestInsertCustomerFavorite{" +
                "customerNumber='" + customerNumber + '\'' +
                ", operationId='" + operationId + '\'' +
                ", isNumberAccount=" + isNumberAccount +
                ", isOwnAccount=" + isOwnAccount +
                ", name='" + name + '\'' +
                ", destin='" + destin + '\'' +
                '}';
    }
}
