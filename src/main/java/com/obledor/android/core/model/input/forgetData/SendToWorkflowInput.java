package com.obledor.android.core.model.input.forgetData;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.forgetData.ForgetReason;
import com.obledor.android.core.model.input.transactions.schedule.ScheduleInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.HashMap;
import java.util.List;

public class SendToWorkflowInput extends BaseInput {
    private ForgetReason reason;
    private ScheduleInput scheduleInput;
    private String operationId;
    private String storeAndForwardDate;
    private String editCartId;
    private String credentialType;
    private String tokenValue;
    private String favoriteId;

    public SendToWorkflowInput(ScheduleInput scheduleInput, String operationId, String storeAndForwardDate, String editCartId, String credentialType, String tokenValue, String favoriteId) {
        this.scheduleInput = scheduleInput;
        this.operationId = operationId;
        this.storeAndForwardDate = storeAndForwardDate;
        this.editCartId = editCartId;
        this.credentialType = credentialType;
        this.tokenValue = tokenValue;
        this.favoriteId = favoriteId;
    }

    public SendToWorkflowInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, HashMap<String, String> customExtraHeaders, ScheduleInput scheduleInput, String operationId, String storeAndForwardDate, String editCartId, String credentialType, String tokenValue, String favoriteId) {
        super(componentTag, extendedProperties, customExtraHeaders);
        this.scheduleInput = scheduleInput;
        this.operationId = operationId;
        this.storeAndForwardDate = storeAndForwardDate;
        this.editCartId = editCartId;
        this.credentialType = credentialType;
        this.tokenValue = tokenValue;
        this.favoriteId = favoriteId;
    }

    public ScheduleInput getScheduleInput() {
        return scheduleInput;
    }

    public void setScheduleInput(ScheduleInput scheduleInput) {
        this.scheduleInput = scheduleInput;
    }

    public String getOperationId() {
        return operationId;
    }

    public String getStoreAndForwardDate() {
        return storeAndForwardDate;
    }

    public void setStoreAndForwardDate(String storeAndForwardDate) {
        this.storeAndForwardDate = storeAndForwardDate;
    }

    public String getEditCartId() {
        return editCartId;
    }

    public String getCredentialType() {
        return credentialType;
    }

    public String getTokenValue() {
        return tokenValue;
    }

    public String getFavoriteId() {
        return favoriteId;
    }

    public SendToWorkflowInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, HashMap<String, String> customExtraHeaders, ForgetReason reason) {
        super(componentTag, extendedProperties, customExtraHeaders);
        this.reason = reason;
    }

    public ForgetReason getReason() {
        return reason;
    }
}
