/*
 * Holds the secondary-language business details: roles, extended properties, payment purpose,
 * company legal name and business trade name, with Gson keys identical to
 * BusinessDetailsPrimaryLanguage. ItemPaymentIdentifier keeps one instance of each, so the same
 * five keys appear in two nested blocks. With no declared constructor, every field starts null
 * until a setter or Gson fills it.
 */
package com.obledor.android.addons.etransfers.request.etransfers.paymentIdentifier;

import com.obledor.android.addons.etransfers.response.etransfers.Role;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class BusinessDetailsSecondaryLanguage implements Serializable {

    @SerializedName("Roles")
    private List<Role> Roles;

    @SerializedName("ExtendedProperties")
    private List<ExtendedPropertie> ExtendedProperties;

    @SerializedName("PaymentPurpose")
    private String PaymentPurpose;

    @SerializedName("CompanyLegalName")
    private String CompanyLegalName;

    @SerializedName("BusinessTradeName")
    private String BusinessTradeName;

    public List<Role> getRoles() {
        return Roles;
    }

    public void setRoles(List<Role> Roles) {
        this.Roles = Roles;
    }

    public List<ExtendedPropertie> getExtendedProperties() {
        return ExtendedProperties;
    }

    public void setExtendedProperties(List<ExtendedPropertie> ExtendedProperties) {
        this.ExtendedProperties = ExtendedProperties;
    }

    public String getPaymentPurpose() {
        return PaymentPurpose;
    }

    public void setPaymentPurpose(String PaymentPurpose) {
        this.PaymentPurpose = PaymentPurpose;
    }

    public String getCompanyLegalName() {
        return CompanyLegalName;
    }

    public void setCompanyLegalName(String CompanyLegalName) {
        this.CompanyLegalName = CompanyLegalName;
    }

    public String getBusinessTradeName() {
        return BusinessTradeName;
    }

    public void setBusinessTradeName(String BusinessTradeName) {
        this.BusinessTradeName = BusinessTradeName;
    }
}
