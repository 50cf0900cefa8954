/*
 * Payload for changing an access code: the user alias, the current and new codes and a type
 * number, with an optional extended-properties list passed to RequestObject. Gson writes the codes
 * under OldAcessCode and NewAcessCode, keys spelled with one c, while the fields use two.
 */
package com.obledor.android.core.model.network.request.changeAccessCode;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RequestChangeAccessCode extends RequestObject {
    @SerializedName("Alias")
    private String alias;
    /**
     * The field name can change without changing the JSON, because the annotation fixes the key;
     * editing the annotation string changes the key that is written.
     */
    @SerializedName("OldAcessCode")
    private String oldAccessCode;
    @SerializedName("NewAcessCode")
    private String newAccessCode;
    /**
     * Primitive int, so unlike the boxed fields in other requests it can never be null, and Gson
     * always writes it.
     */
    @SerializedName("AccessCodeTypeId")
    private int accessCodeTypeId;

    @Override
    public String toString() {
        return "RequestChangeAccessCode{" +
                "alias='" + alias + '\'' +
                ", oldAccessCode='" + oldAccessCode + '\'' +
                ", newAccessCode='" + newAccessCode + '\'' +
                ", accessCodeTypeId=" + accessCodeTypeId +
                '}';
    }

    /**
     * Uses the implicit no-argument RequestObject constructor, so no extended properties are
     * supplied here.
     */
    public RequestChangeAccessCode(String alias, String oldAccessCode, String newAccessCode, int accessCodeTypeId) {
        this.alias = alias;
        this.oldAccessCode = oldAccessCode;
        this.newAccessCode = newAccessCode;
        this.accessCodeTypeId = accessCodeTypeId;
    }

    public RequestChangeAccessCode(List<ExtendedPropertie> extendedProperties, String alias, String oldAccessCode, String newAccessCode, int accessCodeTypeId) {
        super(extendedProperties);
        this.alias = alias;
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
}
