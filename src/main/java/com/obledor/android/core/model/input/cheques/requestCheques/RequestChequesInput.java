/*
 * Describes a cheque-book request: delivery branch, checkbook type, quantity and name. Account
 * number and currency are stored through inherited setters rather than in fields of this class.
 * Two constructors forward request data to BaseTransactionInput, with or without additional
 * fields. A third skips the parent arguments and sets the schedule and extended properties itself.
 * A fourth only pulls the name out of a list of contact details. The account-currency accessors
 * are just another name for the parent's currency.
 */
package com.obledor.android.core.model.input.cheques.requestCheques;

import com.obledor.android.core.model.input.transactions.BaseTransactionInput;
import com.obledor.android.core.model.input.transactions.schedule.ScheduleInput;
import com.obledor.android.core.model.network.objects.generic.ContactDetailValue;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class RequestChequesInput extends BaseTransactionInput {

    private String deliveryBranch;
    private String checkbookTypeId;
    private Integer quantity;
    private String name;

    /**
     * This constructor makes no explicit super call, so the parent's no-argument constructor runs
     * and the component tag, token and device data stay unset. Schedule and extended properties are filled in
     * through setters instead.
     */
    public RequestChequesInput(String accountNumber, String accountCurrency, String deliveryBranch, String checkbookTypeId, Integer quantity, String name, ScheduleInput scheduleInput, List<ExtendedPropertie> extendedProperties) {
        // Account number and currency live in the inherited state. Whatever is set here is what
        // getAccountCurrency and getCurrency later return.
        this.setCurrency(accountCurrency);
        this.setAccountNumber(accountNumber);
        this.deliveryBranch = deliveryBranch;
        this.checkbookTypeId = checkbookTypeId;
        this.quantity = quantity;
        this.name = name;
        // These two must be set explicitly because no parent constructor that accepts them is
        // called here. Removing these calls would leave both unset.
        this.setScheduleInput(scheduleInput);
        this.setExtendedProperties(extendedProperties);
    }

    /**
     * Schedule and extended properties reach the parent through super, so unlike the short
     * constructor no setter calls follow. Only the account and cheque-book values are stored
     * afterwards.
     */
    public RequestChequesInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, String transactionToken, String validationCode, ScheduleInput scheduleInput, String deviceId, String location, String notificationId, Date date, String accountNumber, String accountCurrency, String deliveryBranch, String checkbookTypeId, Integer quantity, String name) {
        super(componentTag, extendedProperties, transactionToken, validationCode, scheduleInput, deviceId, location, notificationId, date);
        this.setCurrency(accountCurrency);
        this.setAccountNumber(accountNumber);
        this.deliveryBranch = deliveryBranch;
        this.checkbookTypeId = checkbookTypeId;
        this.quantity = quantity;
        this.name = name;
    }

    /**
     * Identical to the previous constructor except that the additional-fields map is also passed
     * to the parent.
     */
    public RequestChequesInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, HashMap<String, String> addtionalFields, String transactionToken, String validationCode, ScheduleInput scheduleInput, String deviceId, String location, String notificationId, Date date, String accountNumber, String accountCurrency, String deliveryBranch, String checkbookTypeId, Integer quantity, String name) {
        super(componentTag, extendedProperties, addtionalFields, transactionToken, validationCode, scheduleInput, deviceId, location, notificationId, date);
        this.setCurrency(accountCurrency);
        this.setAccountNumber(accountNumber);
        this.deliveryBranch = deliveryBranch;
        this.checkbookTypeId = checkbookTypeId;
        this.quantity = quantity;
        this.name = name;
    }


    /**
     * Builds an input where only the name can be set. Every other field, including account number
     * and currency, is left unset. An empty list leaves the name null, and a null list throws a
     * NullPointerException at the for-each.
     */
    public RequestChequesInput(List<ContactDetailValue> contactDetailValues) {
        // The name is taken from the contact detail with id 2
        for (ContactDetailValue contactDetailValue : contactDetailValues) {

            // Entries with any other id are skipped without effect.
            if (contactDetailValue.getContactDetailId() != 2) {
                continue;
            }
            // The loop does not stop at the first match, so the last matching entry wins. For ids
            // 1, 2, 2 labelled A, B, C, the name ends up as C.
            name = contactDetailValue.getLabelValue();
        }
    }

    /**
     * There is no accountCurrency field; this reads the inherited currency, and the setter below
     * writes it.
     */
    public String getAccountCurrency() {
        return this.getCurrency();
    }

    public String getCheckbookTypeId() {
        return checkbookTypeId;
    }

    public String getDeliveryBranch() {
        return deliveryBranch;
    }

    public String getName() {
        return name;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public void setAccountCurrency(String accountCurrency) {
        this.setCurrency(accountCurrency);
    }

    public void setCheckbookTypeId(String checkbookTypeId) {
        this.checkbookTypeId = checkbookTypeId;
    }

    public void setDeliveryBranch(String deliveryBranch) {
        this.deliveryBranch = deliveryBranch;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    /**
     * Account number and currency are held by the parent, so they do not appear in this text even
     * though the constructors set them.
     */
    @Override
    public String toString() {
        return "RequestChequesInput{" +
                "deliveryBranch='" + deliveryBranch + '\'' +
                ", checkbookTypeId='" + checkbookTypeId + '\'' +
                ", quantity=" + quantity +
                ", name='" + name + '\'' +
                '}';
    }
}
