/*
 * Carries registration data: an alias, an SMS token, the old and new access codes and an access
 * code type id, with extended properties passed to RequestObject. Gson uses the keys written in
 * the annotations, which mix lower-case and capitalised forms.
 */
package com.obledor.android.core.model.network.request.registration;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RequestRegistration extends RequestObject {

    @SerializedName("alias")
    private String alias;

    @SerializedName("smsToken")
    private String smsToken;

    /**
     * The JSON keys for both access codes are spelled exactly as in their annotations, which
     * differ from the field names; renaming a field leaves its key as it is.
     */
    @SerializedName("oldAcessCode")
    private String oldAccessCode;

    @SerializedName("NewAcessCode")
    private String newAccessCode;

    /**
     * A primitive int, so it always carries a number and can never be sent as null, unlike the
     * boxed type id in RequestActivateAndCustomizeAlias.
     */
    @SerializedName("AccessCodeTypeId")
    private int accessCodeTypeId;

    /**
     * The alias, token and both access codes are adjacent String parameters, so passing the old
     * and new codes in the wrong order compiles without error.
     */
    public RequestRegistration(List<ExtendedPropertie> extendedPropertyList, String alias, String smsToken, String oldAccessCode,
                               String newAccessCode, int accessCodeTypeId) {
        super(extendedPropertyList);
        this.alias = alias;
        this.smsToken = smsToken;
        this.oldAccessCode = oldAccessCode;
        this.newAccessCode = newAccessCode;
        this.accessCodeTypeId = accessCodeTypeId;
    }

    public int getAccessCodeTypeId() {
        return accessCodeTypeId;
    }

    public String getAlias() {
        return alias;
    }

    public String getNewAccessCode() {
        return newAccessCode;
    }

    public String getOldAccessCode() {
        return oldAccessCode;
    }

    public String getSmsToken() {
        return smsToken;
    }

    public void setAccessCodeTypeId(int accessCodeTypeId) {
        this.accessCodeTypeId = accessCodeTypeId;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setNewAccessCode(String newAccessCode) {
        this.newAccessCode = newAccessCode;
    }

    public void setOldAccessCode(String oldAccessCode) {
        this.oldAccessCode = oldAccessCode;
    }

    public void setSmsToken(String smsToken) {
        this.smsToken = smsToken;
    }

    @Override
    public String toString() {
        return "RequestRegistration{" +
                "alias='" + alias + '\'' +
                ", smsToken='" + smsToken + '\'' +
                ", oldAccessCode='" + oldAccessCode + '\'' +
                ", newAccessCode='" + newAccessCode + '\'' +
                ", accessCodeTypeId=" + accessCodeTypeId +
                '}';
    }
}
