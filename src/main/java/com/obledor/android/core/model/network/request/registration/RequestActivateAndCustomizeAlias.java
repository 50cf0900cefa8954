/*
 * Carries the data to activate a user alias and set it up: the new alias and access code with
 * their type ids, a list of security answers and a security image, each sent under the capitalised
 * JSON key from its annotation. Extended properties go to RequestObject, and the constructor and
 * setters store values as given, without checks.
 */
package com.obledor.android.core.model.network.request.registration;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.passwordRecovery.recover.SecurityAnswer;
import com.obledor.android.core.model.network.objects.passwordRecovery.recover.SecurityImage;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RequestActivateAndCustomizeAlias extends RequestObject {

    /**
     * The field is named alias but its JSON key is NewAlias; the name on the wire comes only from
     * the annotation.
     */
    @SerializedName("NewAlias")
    private String alias;

    @SerializedName("NewAccessCode")
    private String newAccessCode;

    /**
     * Both type ids are boxed Integers, so either may be null, unlike the primitive type id in
     * RequestRegistration.
     */
    @SerializedName("AccessCodeTypeId")
    private Integer accessCodeTypeId;

    /**
     * Holds SecurityAnswer items under the key SecurityQuestions; the caller's list reference is
     * stored, not a copy.
     */
    @SerializedName("SecurityQuestions")
    private List<SecurityAnswer> securityQuestions;

    @SerializedName("SecurityImage")
    private SecurityImage securityImage;

    @SerializedName("AliasTypeId")
    private Integer aliasTypeId;

    /**
     * The two Integer ids sit apart in the argument list, accessCodeTypeId fourth and aliasTypeId
     * last, so passing them the wrong way round still compiles.
     */
    public RequestActivateAndCustomizeAlias(List<ExtendedPropertie> extendedPropertyList, String alias, String newAccessCode, Integer accessCodeTypeId, List<SecurityAnswer> securityQuestions,
                                            SecurityImage securityImage, Integer aliasTypeId) {
        super(extendedPropertyList);
        this.alias = alias;
        this.newAccessCode = newAccessCode;
        this.accessCodeTypeId = accessCodeTypeId;
        this.securityQuestions = securityQuestions;
        this.securityImage = securityImage;
        this.aliasTypeId = aliasTypeId;
    }

    public Integer getAccessCodeTypeId() {
        return accessCodeTypeId;
    }

    public String getAlias() {
        return alias;
    }

    public Integer getAliasTypeId() {
        return aliasTypeId;
    }

    public String getNewAccessCode() {
        return newAccessCode;
    }

    public SecurityImage getSecurityImage() {
        return securityImage;
    }

    public List<SecurityAnswer> getSecurityQuestions() {
        return securityQuestions;
    }

    public void setAccessCodeTypeId(Integer accessCodeTypeId) {
        this.accessCodeTypeId = accessCodeTypeId;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setAliasTypeId(Integer aliasTypeId) {
        this.aliasTypeId = aliasTypeId;
    }

    public void setNewAccessCode(String newAccessCode) {
        this.newAccessCode = newAccessCode;
    }

    public void setSecurityImage(SecurityImage securityImage) {
        this.securityImage = securityImage;
    }

    public void setSecurityQuestions(List<SecurityAnswer> securityQuestions) {
        this.securityQuestions = securityQuestions;
    }

    @Override
    public String toString() {
        return "RequestActivateAndCustomizeAlias{" +
                "alias='" + alias + '\'' +
                ", newAccessCode='" + newAccessCode + '\'' +
                ", accessCodeTypeId=" + accessCodeTypeId +
                ", securityQuestions=" + securityQuestions +
                ", securityImage=" + securityImage +
                ", aliasTypeId=" + aliasTypeId +
                '}';
    }
}
