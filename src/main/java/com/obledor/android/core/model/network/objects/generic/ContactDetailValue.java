/*
 * Describes one labelled value of a contact detail: ids for the contact, the detail, the
 * transaction and the label with its version, the label value and description, matching label
 * fields for a parent entry, visibility and editability flags, a creation date kept as text, and a
 * label type. Gson fills and writes the fields by the JSON key on each one and uses the no-arg
 * constructor when reading. The public int constants give names to label ids for callers. Every
 * object field is boxed, so any of them may be null.
 */
package com.obledor.android.core.model.network.objects.generic;

import com.google.gson.annotations.SerializedName;

import core.IntegerAppendUtil;

import java.io.Serializable;

public class ContactDetailValue implements Serializable {

    /**
     * These are compile-time constants, so other classes copy their values when compiled, and
     * those classes must be recompiled to see a changed value.
     */
    public static final int LABEL_ID_CARD_PAYMENT_ACCOUNT = 1;
    public static final int LABEL_ID_CARD_PAYMENT_AMOUNT = 2;
    public static final int LABEL_ID_BENEFICIARY_NAME = 3;
    public static final int LABEL_ID_ENTITY_CODE = 4;
    public static final int LABEL_ID_ACCOUNT_NUMBER = 5;
    public static final int LABEL_ID_REFERENCE = 7;
    public static final int LABEL_ID_DESTINATION_ACCOUNT = 2;
    public static final int LABEL_ID_OPERTYPE = 8;
    public static final int LABEL_ID_CURRENCY = 10;
    public static final int LABEL_ID_AMOUNT = 9;
    public static final int LABEL_ID_BENEFICIARY_ADDRESS = 20;
    public static final int LABEL_ID_PAYMENT_OPTION_CODE = 13;
    public static final int LABEL_ID_ENTITY_NAME = 14;
    public static final int LABEL_ID_DESCRIPTION = 25;
    public static final int LABEL_ID_PAYMENT_OPTION_DESCRIPTION = 26;
    public static final int LABEL_ID_EXPIRATION_DATE = 27;
    public static final int LABEL_ID_ORIGIN_ACCOUNT = 23;
    public static final int LABEL_ID_PERIODICITY = 28;
    public static final int LABEL_ID_EMAIL = 1002;

    @SerializedName("ContactId")
    private String contactId;
    @SerializedName("ContactDetailId")
    private Integer contactDetailId;
    @SerializedName("TransactionId")
    private Integer transactionId;
    /**
     * Comparing transactionLabelId with one of the int constants unboxes it, so a null id throws
     * NullPointerException; comparing two Integer fields with == tests identity, not value.
     */
    @SerializedName("TransactionLabelId")
    private Integer transactionLabelId;
    @SerializedName("TransactionLabelVersionId")
    private Integer transactionLabelVersionId;
    @SerializedName("TransactionLabelDescription")
    private String transactionLabelDescription;
    @SerializedName("LabelValue")
    private String labelValue;
    @SerializedName("CustomerVisible")
    private Boolean customerVisible;
    /**
     * Each parent field is independent: nothing here checks that they are set together or that
     * they point to an existing value.
     */
    @SerializedName("ParentContactDetailValueId")
    private Integer parentContactDetailValueId;
    @SerializedName("ParentTransactionLabelId")
    private Integer parentTransactionLabelId;
    @SerializedName("ParentTransactionLabelVersionId")
    private Integer parentTransactionLabelVersionId;
    @SerializedName("ParentTransactionLabelDescription")
    private String parentTransactionLabelDescription;
    /**
     * creationDate stays the raw JSON string; this class does no date parsing.
     */
    @SerializedName("CreationDate")
    private String creationDate;
    /**
     * Gson reads fields directly, so the JSON key IsEditable maps here even though the accessors
     * are named getEditable and setEditable.
     */
    @SerializedName("IsEditable")
    private Boolean isEditable;
    @SerializedName("LabelTypeId")
    private Integer labelTypeId;

    /**
     * Java serialization checks this value when reading, so changing it makes objects written with
     * the old value fail with InvalidClassException.
     */
    private static final long serialVersionUID = 2005471849727651741L;

    @Override
    public String toString() {
        // Fields appear in declaration order, with strings inside single quotes, numbers and flags
        // bare, and null printed as null; the builder, labelTypeId and the closing brace go to
        // IntegerAppendUtil.appendInteger, and its result is returned.
        return IntegerAppendUtil.appendInteger(new StringBuilder("ContactDetailValue{contactId='").append(contactId)
                .append("', contactDetailId=").append(contactDetailId)
                .append(", transactionId=").append(transactionId)
                .append(", transactionLabelId=").append(transactionLabelId)
                .append(", transactionLabelVersionId=").append(transactionLabelVersionId)
                .append(", transactionLabelDescription='").append(transactionLabelDescription)
                .append("', labelValue='").append(labelValue)
                .append("', customerVisible=").append(customerVisible)
                .append(", parentContactDetailValueId=").append(parentContactDetailValueId)
                .append(", parentTransactionLabelId=").append(parentTransactionLabelId)
                .append(", parentTransactionLabelVersionId=").append(parentTransactionLabelVersionId)
                .append(", parentTransactionLabelDescription='").append(parentTransactionLabelDescription)
                .append("', creationDate='").append(creationDate)
                .append("', isEditable=").append(isEditable)
                .append(", labelTypeId="), labelTypeId, '}');
    }


    /**
     * Assigns all fifteen values in parameter order with no validation; several neighbouring
     * parameters share a type, so swapped arguments still compile.
     */
    public ContactDetailValue(String contactId, Integer contactDetailId, Integer transactionId, Integer transactionLabelId, Integer transactionLabelVersionId, String transactionLabelDescription, String labelValue, Boolean customerVisible, Integer parentContactDetailValueId, Integer parentTransactionLabelId, Integer parentTransactionLabelVersionId, String parentTransactionLabelDescription, String creationDate, Boolean isEditable, Integer labelTypeId) {
        this.contactId = contactId;
        this.contactDetailId = contactDetailId;
        this.transactionId = transactionId;
        this.transactionLabelId = transactionLabelId;
        this.transactionLabelVersionId = transactionLabelVersionId;
        this.transactionLabelDescription = transactionLabelDescription;
        this.labelValue = labelValue;
        this.customerVisible = customerVisible;
        this.parentContactDetailValueId = parentContactDetailValueId;
        this.parentTransactionLabelId = parentTransactionLabelId;
        this.parentTransactionLabelVersionId = parentTransactionLabelVersionId;
        this.parentTransactionLabelDescription = parentTransactionLabelDescription;
        this.creationDate = creationDate;
        this.isEditable = isEditable;
        this.labelTypeId = labelTypeId;
    }

    /**
     * Leaves every field null; Gson uses this constructor when deserializing and then sets the
     * fields found in the JSON, so keys that are absent stay null.
     */
    public ContactDetailValue() {
    }

    /**
     * Exposes the private serialization id through a static accessor; the value is the same for
     * every instance.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    public Integer getContactDetailId() {
        return contactDetailId;
    }

    public String getContactId() {
        return contactId;
    }

    public String getCreationDate() {
        return creationDate;
    }

    /**
     * Returns the boxed flag, so a caller that tests it in an if statement needs a null check
     * first to avoid a NullPointerException on unboxing.
     */
    public Boolean getCustomerVisible() {
        return customerVisible;
    }

    public Boolean getEditable() {
        return isEditable;
    }

    public Integer getLabelTypeId() {
        return labelTypeId;
    }

    public String getLabelValue() {
        return labelValue;
    }

    public Integer getParentContactDetailValueId() {
        return parentContactDetailValueId;
    }

    public String getParentTransactionLabelDescription() {
        return parentTransactionLabelDescription;
    }

    public Integer getParentTransactionLabelId() {
        return parentTransactionLabelId;
    }

    public Integer getParentTransactionLabelVersionId() {
        return parentTransactionLabelVersionId;
    }

    public Integer getTransactionId() {
        return transactionId;
    }

    public String getTransactionLabelDescription() {
        return transactionLabelDescription;
    }

    public Integer getTransactionLabelId() {
        return transactionLabelId;
    }

    public Integer getTransactionLabelVersionId() {
        return transactionLabelVersionId;
    }

    public void setContactDetailId(Integer contactDetailId) {
        this.contactDetailId = contactDetailId;
    }

    public void setContactId(String contactId) {
        this.contactId = contactId;
    }

    public void setCreationDate(String creationDate) {
        this.creationDate = creationDate;
    }

    public void setCustomerVisible(Boolean customerVisible) {
        this.customerVisible = customerVisible;
    }

    /**
     * Writes isEditable without this. because the parameter is named editable and does not shadow
     * the field.
     */
    public void setEditable(Boolean editable) {
        isEditable = editable;
    }

    public void setLabelTypeId(Integer labelTypeId) {
        this.labelTypeId = labelTypeId;
    }

    public void setLabelValue(String labelValue) {
        this.labelValue = labelValue;
    }

    public void setParentContactDetailValueId(Integer parentContactDetailValueId) {
        this.parentContactDetailValueId = parentContactDetailValueId;
    }

    public void setParentTransactionLabelDescription(String parentTransactionLabelDescription) {
        this.parentTransactionLabelDescription = parentTransactionLabelDescription;
    }

    public void setParentTransactionLabelId(Integer parentTransactionLabelId) {
        this.parentTransactionLabelId = parentTransactionLabelId;
    }

    public void setParentTransactionLabelVersionId(Integer parentTransactionLabelVersionId) {
        this.parentTransactionLabelVersionId = parentTransactionLabelVersionId;
    }

    public void setTransactionId(Integer transactionId) {
        this.transactionId = transactionId;
    }

    public void setTransactionLabelDescription(String transactionLabelDescription) {
        this.transactionLabelDescription = transactionLabelDescription;
    }

    public void setTransactionLabelId(Integer transactionLabelId) {
        this.transactionLabelId = transactionLabelId;
    }

    public void setTransactionLabelVersionId(Integer transactionLabelVersionId) {
        this.transactionLabelVersionId = transactionLabelVersionId;
    }
}
