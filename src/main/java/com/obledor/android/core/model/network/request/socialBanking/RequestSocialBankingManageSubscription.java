/*
 * Carries the settings for managing a social banking subscription: an execution type, an account
 * and two flags, passed in together with extended properties that go to RequestObject. Gson writes
 * each field under a key identical to its Java name. Because the annotation fixes the key,
 * renaming a field changes nothing in the JSON unless the annotation changes too.
 */
package com.obledor.android.core.model.network.request.socialBanking;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RequestSocialBankingManageSubscription extends RequestObject {

    /**
     * All four values are stored as given. The boxed types allow any of them to be null, and the
     * constructor applies no range check to executionType.
     */
    public RequestSocialBankingManageSubscription(List<ExtendedPropertie> extendedProperties, Integer executionType, String account, Boolean smashingFlag, Boolean authorizeSensibleData) {
        super(extendedProperties);
        this.executionType = executionType;
        this.account = account;
        this.smashingFlag = smashingFlag;
        this.authorizeSensibleData = authorizeSensibleData;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("RequestSocialBankingManageSubscription{");
        stringBuilder.append("executionType=").append(executionType);
        stringBuilder.append(", account='").append(account).append('\'');
        stringBuilder.append(", smashingFlag=").append(smashingFlag);
        stringBuilder.append(", authorizeSensibleData=").append(authorizeSensibleData);
        stringBuilder.append('}');
        return stringBuilder.toString();
    }

    @SerializedName("executionType")
    private Integer executionType;

    @SerializedName("account")
    private String account;

    @SerializedName("smashingFlag")
    private Boolean smashingFlag;

    @SerializedName("authorizeSensibleData")
    private Boolean authorizeSensibleData;

    public String getAccount() {
        return account;
    }

    public Boolean getAuthorizeSensibleData() {
        return authorizeSensibleData;
    }

    public Integer getExecutionType() {
        return executionType;
    }

    public Boolean getSmashingFlag() {
        return smashingFlag;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setAuthorizeSensibleData(Boolean authorizeSensibleData) {
        this.authorizeSensibleData = authorizeSensibleData;
    }

    public void setExecutionType(Integer executionType) {
        this.executionType = executionType;
    }

    public void setSmashingFlag(Boolean smashingFlag) {
        this.smashingFlag = smashingFlag;
    }
}
