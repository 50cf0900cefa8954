/*
 * Request body describing a customer by identity document: an id number, an id type and a passport
 * number, each a String sent under the capitalised JSON key in its annotation. The one constructor
 * needs all three plus the extended properties list for RequestObject. Nothing here checks which
 * identifiers are filled, so any of them may be null.
 */
package com.obledor.android.core.model.network.request.onBoarding;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RequestCheckCustomer extends RequestObject {

    @SerializedName("IdNumber")
    private String idNumber;

    @SerializedName("IdType")
    private String idType;

    @SerializedName("PassportNumber")
    private String passportNumber;

    @Override
    public String toString() {
        // Every field is printed in full inside single quotes, for example idNumber='123' and
        // idType='null' when no type was given.
        return "RequestCheckCustomer{" +
                "idNumber='" + idNumber + '\'' +
                ", idType='" + idType + '\'' +
                ", passportNumber='" + passportNumber + '\'' +
                '}';
    }

    public RequestCheckCustomer(List<ExtendedPropertie> extendedPropertiesList, String idNumber, String idType, String passportNumber) {
        super(extendedPropertiesList);
        this.idNumber = idNumber;
        this.idType = idType;
        this.passportNumber = passportNumber;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public String getIdType() {
        return idType;
    }

    public String getPassportNumber() {
        return passportNumber;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public void setIdType(String idType) {
        this.idType = idType;
    }

    public void setPassportNumber(String passportNumber) {
        this.passportNumber = passportNumber;
    }

}
