/*
 * Carries the server's quote for requesting cheques, with the price, taxes, expenditure,
 * committees and other debits kept as strings, and is filled by Gson from the @SerializedName
 * keys. It pins its serialization id and holds an extended-property list. No totals are computed
 * and no amount is parsed.
 */
package com.obledor.android.core.model.network.objects.cheques;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ChequeRequest implements Serializable {

    /**
     * Pins the Java serialization id so saved instances remain readable after the class is
     * recompiled.
     */
    private static final long serialVersionUID = 5649254208573385231L;
    /**
     * Every amount is a String, so summing price, taxes and the other charges requires the caller
     * to parse each one and to handle null.
     */
    @SerializedName("Price")
    private String price;
    @SerializedName("Taxes")
    private String taxes;
    @SerializedName("Expenditure")
    private String expenditure;
    @SerializedName("Committees")
    private String committees;
    @SerializedName("OtherDebits")
    private String otherDebits;
    /**
     * Only the taxes have an explicit currency field here; nothing in this class relates it to the
     * other amounts.
     */
    @SerializedName("TaxesCurrency")
    private String taxesCurrency;
    /**
     * Kept as a String, unlike the UUID operation id on CartTransactionItem, so any format is
     * accepted.
     */
    @SerializedName("OperationId")
    private String operationId;
    /**
     * Gson cannot call a no-argument constructor here, so this initializer does not run for parsed
     * instances. A missing key leaves the field null.
     */
    @SerializedName("ExtendedProperties")
    private List<ExtendedPropertie> extendedProperties = new ArrayList<>();

    @Override
    public String toString() {
        return "ChequeRequest{" +
                "price='" + price + '\'' +
                ", taxes='" + taxes + '\'' +
                ", expenditure='" + expenditure + '\'' +
                ", committees='" + committees + '\'' +
                ", otherDebits='" + otherDebits + '\'' +
                ", taxesCurrency='" + taxesCurrency + '\'' +
                ", operationId='" + operationId + '\'' +
                ", extendedProperties=" + extendedProperties +
                '}';
    }

    /**
     * Seven positional String parameters precede the list, so swapped amounts compile without
     * error. The list reference is stored uncopied.
     */
    public ChequeRequest(String price, String taxes, String expenditure, String committees, String otherDebits, String taxesCurrency, String operationId, List<ExtendedPropertie> extendedProperties) {
        this.price = price;
        this.taxes = taxes;
        this.expenditure = expenditure;
        this.committees = committees;
        this.otherDebits = otherDebits;
        this.taxesCurrency = taxesCurrency;
        this.operationId = operationId;
        this.extendedProperties = extendedProperties;
    }

    public String getCommittees() {
        return committees;
    }

    public String getExpenditure() {
        return expenditure;
    }

    public List<ExtendedPropertie> getExtendedProperties() {
        return extendedProperties;
    }

    public String getOperationId() {
        return operationId;
    }

    public String getOtherDebits() {
        return otherDebits;
    }

    public String getPrice() {
        return price;
    }

    public String getTaxes() {
        return taxes;
    }

    public String getTaxesCurrency() {
        return taxesCurrency;
    }

    public void setCommittees(String committees) {
        this.committees = committees;
    }

    public void setExpenditure(String expenditure) {
        this.expenditure = expenditure;
    }

    public void setExtendedProperties(List<ExtendedPropertie> extendedProperties) {
        this.extendedProperties = extendedProperties;
    }

    public void setOperationId(String operationId) {
        this.operationId = operationId;
    }

    public void setOtherDebits(String otherDebits) {
        this.otherDebits = otherDebits;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setTaxes(String taxes) {
        this.taxes = taxes;
    }

    public void setTaxesCurrency(String taxesCurrency) {
        this.taxesCurrency = taxesCurrency;
    }
}
