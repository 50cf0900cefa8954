package com.obledor.android.core.model.network.objects.customer;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Class that represents the info of a contact
 */

public class ContactDetailValue implements Serializable {

    /**
     * Keep this value stable; changing it makes previously serialized instances unreadable and
     * raises InvalidClassException.
     */
    private static final long serialVersionUID = 2745528397043076916L;

    /**
     * Every JSON key in this class ends in "Field"; Gson matches keys exactly, so a key without
     * the suffix leaves the field null after parsing.
     */
    @SerializedName("ContactDetailValueIdField")
    private Integer contactDetailValueId;

    @SerializedName("TransactionIdField")
    private Integer transactionId;

    @SerializedName("TransactionLabelIdField")
    private Integer transactionLabelId;

    @SerializedName("TransactionLabelVersionIdField")
    private Integer transactionLabelVersionId;

    @SerializedName("TransactionLabelDescriptionField")
    private String transactionLabelDescription;

    @SerializedName("LabelValueField")
    private String labelValue;

    /**
     * Boolean, not boolean: a missing key stays null, and unboxing it in a condition throws
     * NullPointerException.
     */
    @SerializedName("CustomerVisibleField")
    private Boolean customerVisible;

    /**
     * The parent fields are stored independently; nothing here checks that a parent id appears in
     * the same list.
     */
    @SerializedName("ParentContactDetailValueIdField")
    private Integer parentContactDetailValueId;

    @SerializedName("ParentTransactionLabelIdField")
    private Integer parentTransactionLabelId;

    @SerializedName("ParentTransactionLabelVersionIdField")
    private Integer parentTransactionLabelVersionId;

    @SerializedName("ParentTransactionLabelDescriptionField")
    private String parentTransactionLabelDescription;

    /**
     * Kept as the raw string from the JSON; no date parsing or format check happens in this class.
     */
    @SerializedName("CreationDateField")
    private String creationDate;

    @SerializedName("LabelTypeIdField")
    private Integer labelTypeId;

    /**
     * Gson reads and writes through the field and its annotation, so the accessor names
     * getEditable and setEditable do not affect the JSON key.
     */
    @SerializedName("IsEditableField")
    private Boolean isEditable;

    /**
     * String fields are wrapped in quotes even when null, so a null shows as 'null' and cannot be
     * told apart from the literal text "null".
     */
    @Override
    public String toString() {
        return "ContactDetailValue{" +
                "contactDetailValueId=" + contactDetailValueId +
                ", transactionId=" + transactionId +
                ", transactionLabelId=" + transactionLabelId +
                ", transactionLabelVersionId=" + transactionLabelVersionId +
                ", transactionLabelDescription='" + transactionLabelDescription + '\'' +
                ", labelValue='" + labelValue + '\'' +
                ", customerVisible=" + customerVisible +
                ", parentContactDetailValueId=" + parentContactDetailValueId +
                ", parentTransactionLabelId=" + parentTransactionLabelId +
                ", parentTransactionLabelVersionId=" + parentTransactionLabelVersionId +
                ", parentTransactionLabelDescription='" + parentTransactionLabelDescription + '\'' +
                ", creationDate='" + creationDate + '\'' +
                ", labelTypeId=" + labelTypeId +
                ", isEditable=" + isEditable +
                '}';
    }

    /**
     * Constructor with params
     *
     * @param contactDetailValueId
     * @param transactionId
     * @param transactionLabelId
     * @param transactionLabelVersionId
     * @param transactionLabelDescription
     * @param labelValue
     * @param customerVisible
     * @param parentContactDetailValueId
     * @param parentTransactionLabelId
     * @param parentTransactionLabelVersionId
     * @param parentTransactionLabelDescription
     * @param creationDate
     * @param labelTypeId
     * @param isEditable
     */
    public ContactDetailValue(Integer contactDetailValueId, Integer transactionId, Integer transactionLabelId, Integer transactionLabelVersionId,
                              String transactionLabelDescription, String labelValue, Boolean customerVisible, Integer parentContactDetailValueId,
                              Integer parentTransactionLabelId, Integer parentTransactionLabelVersionId, String parentTransactionLabelDescription,
                              String creationDate, Integer labelTypeId, Boolean isEditable) {
        // Arguments are stored as given with no checks; any of them may be null.
        this.contactDetailValueId = contactDetailValueId;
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
        this.labelTypeId = labelTypeId;
        this.isEditable = isEditable;
    }

    /**
     * Get the complete info of a given contact detail based on its Id
     *
     * @param contactDetailValues
     *     full list of contacts details
     * @param contactDetailValueId
     *     contact id to get the info
     * @return and object with the info of the contact according to a given Id
     */
    public static ContactDetailValue getInfoFromContactDetailValues(List<ContactDetailValue> contactDetailValues,
                                                                    Integer contactDetailValueId) {
        // Linear scan that returns the first match, so with duplicate ids the later entries are
        // never returned. An empty list returns null; a null list throws NullPointerException.
        for (ContactDetailValue contactDetailValue : contactDetailValues) {
            // equals compares Integer values, so ids outside the small cached range, such as 1000,
            // still match, which == would not guarantee. Each element must have a non-null id,
            // since equals is called on it; a null argument matches nothing.
            if (contactDetailValue.getContactDetailValueId().equals(contactDetailValueId)) {
                return contactDetailValue;
            }
        }
        // Also reached when contactDetailValueId is null or not in the list; callers must check
        // the result for null.
        return null;
    }

    /**
     * Gets the contactDetailValue id field
     *
     * @return {@link #contactDetailValueId contactDetailValueId}
     */
    public Integer getContactDetailValueId() {
        return contactDetailValueId;
    }

    /**
     * Gets the creationDate field
     *
     * @return {@link #creationDate creationDate}
     */
    public String getCreationDate() {
        return creationDate;
    }

    /**
     * Gets the customerVisible field
     *
     * @return {@link #customerVisible customerVisible}
     */
    public Boolean getCustomerVisible() {
        return customerVisible;
    }

    /**
     * Gets the isEditable field
     *
     * @return {@link #isEditable isEditable}
     */
    public Boolean getEditable() {
        // May return null when the key was missing from the JSON.
        return isEditable;
    }

    /**
     * Gets the labelTypeId field
     *
     * @return {@link #labelTypeId labelTypeId}
     */
    public Integer getLabelTypeId() {
        return labelTypeId;
    }

    /**
     * Gets the labelValue field
     *
     * @return String
     */
    public String getLabelValue() {
        return labelValue;
    }

    /**
     * Gets the parentContactDetailValueId field
     *
     * @return {@link #parentContactDetailValueId parentContactDetailValueId}
     */
    public Integer getParentContactDetailValueId() {
        return parentContactDetailValueId;
    }

    /**
     * Gets the parentTransactionLabelDescription field
     *
     * @return String
     */
    public String getParentTransactionLabelDescription() {
        return parentTransactionLabelDescription;
    }

    /**
     * Gets the parentTransactionLabelId field
     *
     * @return {@link #parentTransactionLabelId parentTransactionLabelId}
     */
    public Integer getParentTransactionLabelId() {
        return parentTransactionLabelId;
    }

    /**
     * Gets the parentTransactionLabelVersionId field
     *
     * @return {@link #parentTransactionLabelVersionId parentTransactionLabelVersionId}
     */
    public Integer getParentTransactionLabelVersionId() {
        return parentTransactionLabelVersionId;
    }

    /**
     * Gets the transactionId field
     *
     * @return {@link #transactionId transactionId}
     */
    public Integer getTransactionId() {
        return transactionId;
    }

    /**
     * Gets the transactionLabelDescription field
     *
     * @return String
     */
    public String getTransactionLabelDescription() {
        return transactionLabelDescription;
    }

    /**
     * Gets the transactionLabelId field
     *
     * @return {@link #transactionLabelId transactionLabelId}
     */
    public Integer getTransactionLabelId() {
        return transactionLabelId;
    }

    /**
     * Gets the transactionLabelVersionId field
     *
     * @return {@link #transactionLabelVersionId transactionLabelVersionId}
     */
    public Integer getTransactionLabelVersionId() {
        return transactionLabelVersionId;
    }

    /**
     * Sets the contactDetailValue id field
     *
     * @param contactDetailValueId
     *     {@link #contactDetailValueId contactDetailValueId}
     */
    public void setContactDetailValueId(Integer contactDetailValueId) {
        // Changing the id changes what later getInfoFromContactDetailValues lookups find on any
        // list holding this same instance.
        this.contactDetailValueId = contactDetailValueId;
    }

    /**
     * Sets the creationDate field
     *
     * @param creationDate
     *     {@link #creationDate creationDate}
     */
    public void setCreationDate(String creationDate) {
        this.creationDate = creationDate;
    }

    /**
     * Sets the customerVisible field
     *
     * @param customerVisible
     *     {@link #customerVisible customerVisible}
     */
    public void setCustomerVisible(Boolean customerVisible) {
        this.customerVisible = customerVisible;
    }

    /**
     * Sets the isEditable field
     *
     * @param isEditable
     *     {@link #isEditable isEditable}
     */
    public void setEditable(Boolean isEditable) {
        this.isEditable = isEditable;
    }

    /**
     * Sets the labelTypeId field
     *
     * @param labelTypeId
     *     {@link #labelTypeId labelTypeId}
     */
    public void setLabelTypeId(Integer labelTypeId) {
        this.labelTypeId = labelTypeId;
    }

    /**
     * Sets the labelValue field
     *
     * @param labelValue
     */
    public void setLabelValue(String labelValue) {
        this.labelValue = labelValue;
    }

    /**
     * Sets the parentContactDetailValueId field
     *
     * @param parentContactDetailValueId
     *     {@link #parentContactDetailValueId parentContactDetailValueId}
     */
    public void setParentContactDetailValueId(Integer parentContactDetailValueId) {
        this.parentContactDetailValueId = parentContactDetailValueId;
    }

    /**
     * Sets the parentTransactionLabelDescription field
     *
     * @param parentTransactionLabelDescription
     */
    public void setParentTransactionLabelDescription(String parentTransactionLabelDescription) {
        this.parentTransactionLabelDescription = parentTransactionLabelDescription;
    }

    /**
     * Sets the parentTransactionLabelId field
     *
     * @param parentTransactionLabelId
     *     {@link #parentTransactionLabelId parentTransactionLabelId}
     */
    public void setParentTransactionLabelId(Integer parentTransactionLabelId) {
        this.parentTransactionLabelId = parentTransactionLabelId;
    }

    /**
     * Sets the parentTransactionLabelVersionId field
     *
     * @param parentTransactionLabelVersionId
     *     {@link #parentTransactionLabelVersionId parentTransactionLabelVersionId}
     */
    public void setParentTransactionLabelVersionId(Integer parentTransactionLabelVersionId) {
        this.parentTransactionLabelVersionId = parentTransactionLabelVersionId;
    }

    /**
     * Sets the transactionId field
     *
     * @param transactionId
     *     {@link #transactionId transactionId}
     */
    public void setTransactionId(Integer transactionId) {
        this.transactionId = transactionId;
    }

    /**
     * Sets the transactionLabelDescription field
     *
     * @param transactionLabelDescription
     */
    public void setTransactionLabelDescription(String transactionLabelDescription) {
        this.transactionLabelDescription = transactionLabelDescription;
    }

    /**
     * Sets the transactionLabelId field
     *
     * @param transactionLabelId
     *     {@link #transactionLabelId transactionLabelId}
     */
    public void setTransactionLabelId(Integer transactionLabelId) {
        this.transactionLabelId = transactionLabelId;
    }

    /**
     * Sets the transactionLabelVersionId field
     *
     * @param transactionLabelVersionId
     *     {@link #transactionLabelVersionId transactionLabelVersionId}
     */
    public void setTransactionLabelVersionId(Integer transactionLabelVersionId) {
        this.transactionLabelVersionId = transactionLabelVersionId;
    }
}
