/*
 * Holds one cheque row as read from a JSON reply: each field marked with SerializedName takes its
 * value from the named JSON key when Gson reads the object, and the getters and setters only store
 * and return fields with no checks or conversion. Four unmarked fields keep the user's chosen
 * decision and reason, by id and by position, next to the server data in the same object. No
 * method reads another field, so no call order is needed, and every field, the lists included,
 * stays null until a setter or the JSON fills it.
 */
package com.obledor.android.addons.cheques.response.decisionCheques;

import com.obledor.android.addons.cheques.response.RoleItem;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of an instance succeeds only if every object in extendedProperties and roles
 * is serializable too; otherwise writing it throws NotSerializableException.
 */
public class DecisionChequesItem implements Serializable {

    @SerializedName("ChequeId")
    private String chequeId;

    @SerializedName("ChequeNumber")
    private String chequeNumber;

    @SerializedName("AccountNumber")
    private String accountNumber;

    /**
     * Boxed Double, so a missing or null Amount key leaves it null; unboxing it for arithmetic, as
     * in getAmount() * 2, then throws NullPointerException.
     */
    @SerializedName("Amount")
    private Double amount;

    @SerializedName("Currency")
    private String currency;

    @SerializedName("IssuedDate")
    private String issuedDate;

    /**
     * Null when the key is absent, so a plain if (getHasImage()) test unboxes null and throws;
     * Boolean.TRUE.equals(getHasImage()) treats null as false.
     */
    @SerializedName("HasImage")
    private Boolean hasImage;

    /**
     * Kept apart from amount: nothing in the class rebuilds this text, so setAmount(10.5) leaves
     * the formatted string as it was.
     */
    @SerializedName("AmountFormatted")
    private String amountFormatted;

    @SerializedName("ProcessedAmount")
    private Double processedAmount;

    @SerializedName("ProcessedDate")
    private String processedDate;

    @SerializedName("StatusDisplay")
    private String statusDisplay;

    @SerializedName("StatusValue")
    private String statusValue;

    /**
     * The JSON key comes from the annotation, not the field name, so this field maps to
     * DecisionDisplay even though its name reads the other way round; renaming the field leaves
     * the mapping unchanged.
     */
    @SerializedName("DecisionDisplay")
    private String displayDecision;

    @SerializedName("DecisionValue")
    private String decisionValue;

    @SerializedName("ReturnOptionDisplay")
    private String returnOptionDisplay;

    @SerializedName("ReturnOptionValue")
    private String returnOptionValue;

    /**
     * Its accessors are getToProcess and setToProcess, without the is prefix; like the other
     * Boolean fields it may be null.
     */
    @SerializedName("IsToProcess")
    private Boolean isToProcess;

    /**
     * The explicit null matches the default, so when the reply lacks this key the getter returns
     * null rather than an empty list, and callers must check before looping.
     */
    @SerializedName("ExtendedProperties")
    private List<ExtendedPropertie> extendedProperties = null;

    @SerializedName("Roles")
    private List<RoleItem> roles = null;

    // User items inputs
    private String itemSelectedDecisionId;
    /**
     * These selection fields carry no annotation, so Gson by default still writes and reads them
     * under their own field names if the object is turned into JSON or read back.
     */
    private String itemSelectedReasonId;
    /**
     * Positions are stored separately from ids, and no code here keeps an id and its position in
     * step, so a caller changing one must change the other itself.
     */
    private Integer itemSelectedDecisionPos;
    private Integer itemSelectedReasonPos;


    public String getAmountFormatted() {
        return amountFormatted;
    }

    public void setAmountFormatted(String amountFormatted) {
        this.amountFormatted = amountFormatted;
    }

    public String getStatusValue() {
        return statusValue;
    }

    public void setStatusValue(String statusValue) {
        this.statusValue = statusValue;
    }

    public Boolean getHasImage() {
        return hasImage;
    }

    public void setHasImage(Boolean hasImage) {
        this.hasImage = hasImage;
    }

    /**
     * Returns the raw Boolean, which is null rather than false when the key was missing.
     */
    public Boolean getToProcess() {
        return isToProcess;
    }

    public void setToProcess(Boolean toProcess) {
        isToProcess = toProcess;
    }

    public String getItemSelectedDecisionId() {
        return itemSelectedDecisionId;
    }

    public void setItemSelectedDecisionId(String itemSelectedDecisionId) {
        this.itemSelectedDecisionId = itemSelectedDecisionId;
    }

    public String getItemSelectedReasonId() {
        return itemSelectedReasonId;
    }

    public void setItemSelectedReasonId(String itemSelectedReasonId) {
        this.itemSelectedReasonId = itemSelectedReasonId;
    }

    public Integer getItemSelectedDecisionPos() {
        return itemSelectedDecisionPos;
    }

    public void setItemSelectedDecisionPos(Integer itemSelectedDecisionPos) {
        this.itemSelectedDecisionPos = itemSelectedDecisionPos;
    }

    public Integer getItemSelectedReasonPos() {
        return itemSelectedReasonPos;
    }

    public void setItemSelectedReasonPos(Integer itemSelectedReasonPos) {
        this.itemSelectedReasonPos = itemSelectedReasonPos;
    }

    public String getChequeId() {
        return chequeId;
    }

    public void setChequeId(String chequeId) {
        this.chequeId = chequeId;
    }

    public String getChequeNumber() {
        return chequeNumber;
    }

    public void setChequeNumber(String chequeNumber) {
        this.chequeNumber = chequeNumber;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public String getIssuedDate() {
        return issuedDate;
    }

    public void setIssuedDate(String issuedDate) {
        this.issuedDate = issuedDate;
    }

    public Double getProcessedAmount() {
        return processedAmount;
    }

    public void setProcessedAmount(Double processedAmount) {
        this.processedAmount = processedAmount;
    }

    public String getProcessedDate() {
        return processedDate;
    }

    public void setProcessedDate(String processedDate) {
        this.processedDate = processedDate;
    }

    public String getStatusDisplay() {
        return statusDisplay;
    }

    public void setStatusDisplay(String statusDisplay) {
        this.statusDisplay = statusDisplay;
    }

    public String getDisplayDecision() {
        return displayDecision;
    }

    public void setDisplayDecision(String displayDecision) {
        this.displayDecision = displayDecision;
    }

    public String getDecisionValue() {
        return decisionValue;
    }

    public void setDecisionValue(String decisionValue) {
        this.decisionValue = decisionValue;
    }

    public String getReturnOptionDisplay() {
        return returnOptionDisplay;
    }

    public void setReturnOptionDisplay(String returnOptionDisplay) {
        this.returnOptionDisplay = returnOptionDisplay;
    }

    public String getReturnOptionValue() {
        return returnOptionValue;
    }

    public void setReturnOptionValue(String returnOptionValue) {
        this.returnOptionValue = returnOptionValue;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    /**
     * Hands back the stored list itself, not a copy, so adding or removing through it changes this
     * item; getRoles behaves the same way.
     */
    public List<ExtendedPropertie> getExtendedProperties() {
        return extendedProperties;
    }

    public void setExtendedProperties(List<ExtendedPropertie> extendedProperties) {
        this.extendedProperties = extendedProperties;
    }

    public List<RoleItem> getRoles() {
        return roles;
    }

    public void setRoles(List<RoleItem> roles) {
        this.roles = roles;
    }
}
