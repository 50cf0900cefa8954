/*
 * Carries the fields for adding a payee on top of the component tag and extended properties kept
 * by BaseTransactionInput. Values arrive in one of three ways: all at once through the full
 * constructor, one by one through setters after the empty constructor, or from a list of contact
 * detail values whose numeric ids pick the field each label fills. The field set mirrors
 * EBMKAddPayeesRequest, whose constructor takes the same values as separate arguments.
 */
package com.obledor.android.addons.payees.request;

import com.obledor.android.core.model.input.transactions.BaseTransactionInput;
import com.obledor.android.core.model.network.objects.generic.ContactDetailValue;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.List;

public class EBMKAddPayeeInput  extends BaseTransactionInput {

    private String CustomerId;
    /**
     * Boxed so the empty constructor can leave it null; the full constructor boxes its int
     * argument into it.
     */
    private Integer TransactionId;
    private String CreatedBy;
    private String Membership;
    private String CustomerAccountNumber;
    private String PayeeDescription;
    private String PayeeName;
    private String PayeeAccountNumber;
    private String Id;
    private String EntityId;
    private String EntityName;

    /**
     * Copies every argument straight into its field with no checks, so nulls are kept as given.
     */
    public EBMKAddPayeeInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, String customerId, int transactionId, String createdBy, String membership, String customerAccountNumber, String payeeDescription, String payeeName, String payeeAccountNumber, String id, String entityId, String entityName) {
        super(componentTag, extendedProperties);
        CustomerId = customerId;
        TransactionId = transactionId;
        CreatedBy = createdBy;
        Membership = membership;
        CustomerAccountNumber = customerAccountNumber;
        PayeeDescription = payeeDescription;
        PayeeName = payeeName;
        PayeeAccountNumber = payeeAccountNumber;
        Id = id;
        EntityId = entityId;
        EntityName = entityName;
    }

    /**
     * Leaves every field null, including the base tag and extended properties, so a caller must
     * fill the needed values through setters before use.
     */
    public EBMKAddPayeeInput(){
        setComponentTag(null);
        setExtendedProperties(null);

        CustomerId = null;
        TransactionId = null;
        CreatedBy = null;
        Membership = null;
        CustomerAccountNumber = null;
        PayeeDescription = null;
        PayeeName = null;
        PayeeAccountNumber = null;
        Id = null;
        EntityId = null;
        EntityName = null;
    }

    /**
     * Builds a partial input from contact details: id 1 fills PayeeName, 2 fills
     * PayeeAccountNumber and PayeeDescription, 3 fills PayeeDescription, 5 fills Id, 6 fills
     * EntityId, and any other id is skipped. CustomerId, TransactionId, CreatedBy, Membership,
     * CustomerAccountNumber and EntityName stay null, and the base tag and extended properties are
     * not set here. A null list throws NullPointerException from the loop.
     */
    public EBMKAddPayeeInput(List<ContactDetailValue> contactDetails){
        // Later entries win over earlier ones: with ids 2 then 3, PayeeDescription ends as the
        // id-3 label, but with 3 then 2 it ends as the account number.
        for (ContactDetailValue contactDetailValue : contactDetails) {
            switch (contactDetailValue.getContactDetailId()){
                case 1:
                    PayeeName = contactDetailValue.getLabelValue();
                    break;
                case 2:
                    PayeeAccountNumber = contactDetailValue.getLabelValue();
                    // falls through: the account number also becomes the description
                case 3:
                    PayeeDescription = contactDetailValue.getLabelValue();
                    break;
                case 5:
                    Id =contactDetailValue.getLabelValue();
                    break;
                case 6:
                    // This is the last case, so no break is needed to stop further matching.
                    EntityId = contactDetailValue.getLabelValue();
            }
        }
    }
    public String getCustomerId() {
        return CustomerId;
    }

    public void setCustomerId(String customerId) {
        CustomerId = customerId;
    }

    public Integer getTransactionId() {
        return TransactionId;
    }

    public void setTransactionId(Integer transactionId) {
        TransactionId = transactionId;
    }

    public String getCreatedBy() {
        return CreatedBy;
    }

    public void setCreatedBy(String createdBy) {
        CreatedBy = createdBy;
    }

    public String getMembership() {
        return Membership;
    }

    public void setMembership(String membership) {
        Membership = membership;
    }

    public String getCustomerAccountNumber() {
        return CustomerAccountNumber;
    }

    public void setCustomerAccountNumber(String customerAccountNumber) {
        CustomerAccountNumber = customerAccountNumber;
    }

    public String getPayeeDescription() {
        return PayeeDescription;
    }

    public void setPayeeDescription(String payeeDescription) {
        PayeeDescription = payeeDescription;
    }

    public String getPayeeName() {
        return PayeeName;
    }

    public void setPayeeName(String payeeName) {
        PayeeName = payeeName;
    }

    public String getPayeeAccountNumber() {
        return PayeeAccountNumber;
    }

    public void setPayeeAccountNumber(String payeeAccountNumber) {
        PayeeAccountNumber = payeeAccountNumber;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getEntityId() {
        return EntityId;
    }

    public void setEntityId(String entityId) {
        EntityId = entityId;
    }

    public String getEntityName() {
        return EntityName;
    }

    public void setEntityName(String entityName) {
        EntityName = entityName;
    }
}
