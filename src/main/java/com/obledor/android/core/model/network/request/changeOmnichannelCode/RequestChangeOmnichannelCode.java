/*
 * Carries a single new alias value, sent under the JSON key "NewAliasValue", together with the
 * extended properties handled by RequestObject; toString shows only the alias.
 */
package com.obledor.android.core.model.network.request.changeOmnichannelCode;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RequestChangeOmnichannelCode extends RequestObject {

    @SerializedName("NewAliasValue")
    private String newAliasValue;

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("RequestChangeOmnichannelCode{");
        sb.append("newAliasValue='").append(newAliasValue).append('\'');
        sb.append('}');
        return sb.toString();
    }

    /**
     * Extended properties come first here, unlike the credit limit request, so argument order
     * differs between these constructors.
     */
    public RequestChangeOmnichannelCode(List<ExtendedPropertie> extendedProperties, String newAliasValue) {
        super(extendedProperties);
        this.newAliasValue = newAliasValue;
    }

    public String getNewAliasValue() {
        return newAliasValue;
    }

    public void setNewAliasValue(String newAliasValue) {
        this.newAliasValue = newAliasValue;
    }
}
