/*
 * Builds a request to order cheques for an account, with account number and currency, delivery
 * branch, checkbook type, quantity, name and an optional schedule, each mapped to a JSON key by
 * its Gson annotation. It can be filled from a RequestChequesInput, copying each value through
 * that object's getters, or directly from explicit arguments. Either way, the extended properties
 * go to the RequestObject constructor first. toString lists the scalar fields only.
 */
package com.obledor.android.core.model.network.request.cheques;

import com.obledor.android.core.model.input.cheques.requestCheques.RequestChequesInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.scheduled.Schedule;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RequestRequestCheques extends RequestObject {
    /**
     * Serialization version number; keep it stable so that stored instances stay readable.
     */
    private static final long serialVersionUID = -549676677511408165L;

    @SerializedName("AccountNumber")
    private String accountNumber;

    @SerializedName("AccountCurrency")
    private String accountCurrency;

    @SerializedName("DeliveryBranch")
    private String deliveryBranch;

    @SerializedName("CheckbookTypeId")
    private String checkbookTypeId;

    @SerializedName("Quantity")
    private Integer quantity;

    @SerializedName("Name")
    private String name;

    /**
     * Stays null when the request is built from an input without schedule data, so readers of
     * getSchedule must handle null.
     */
    @SerializedName("Schedule")
    private Schedule schedule;

    /**
     * The schedule is left out of this text, so two requests that differ only in schedule print
     * the same.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("RequestRequestCheques{");
        sb.append("accountNumber='").append(accountNumber).append('\'');
        sb.append(", accountCurrency='").append(accountCurrency).append('\'');
        sb.append(", deliveryBranch='").append(deliveryBranch).append('\'');
        sb.append(", checkbookTypeId='").append(checkbookTypeId).append('\'');
        sb.append(", quantity=").append(quantity);
        sb.append(", name='").append(name).append('\'');
        sb.append('}');
        return sb.toString();
    }

    /**
     * The input must not be null, because its getters are called at once. The superclass receives
     * the input's extended properties before any field is set.
     */
    public RequestRequestCheques(RequestChequesInput requestChequesInput) {
        super(requestChequesInput.getExtendedProperties());
        this.accountNumber = requestChequesInput.getAccountNumber();
        this.accountCurrency = requestChequesInput.getAccountCurrency();
        this.deliveryBranch = requestChequesInput.getDeliveryBranch();
        this.checkbookTypeId = requestChequesInput.getCheckbookTypeId();
        this.quantity = requestChequesInput.getQuantity();
        this.name = requestChequesInput.getName();
        // Only a present schedule input is turned into a Schedule; for example, an input whose
        // getScheduleInput returns null leaves schedule null.
        if (requestChequesInput.getScheduleInput() != null) {
            this.schedule = new Schedule(requestChequesInput.getScheduleInput());
        }
    }

    /**
     * Takes a ready Schedule rather than converting one, and stores whatever is passed, null
     * included.
     */
    public RequestRequestCheques(List<ExtendedPropertie> extendedProperties, String accountNumber, String accountCurrency, String deliveryBranch,
                                 String checkbookTypeId, Integer quantity, String name, Schedule schedule) {
        super(extendedProperties);
        this.accountNumber = accountNumber;
        this.accountCurrency = accountCurrency;
        this.deliveryBranch = deliveryBranch;
        this.checkbookTypeId = checkbookTypeId;
        this.quantity = quantity;
        this.name = name;
        this.schedule = schedule;
    }

    public String getAccountCurrency() {
        return accountCurrency;
    }

    public String getAccountNumber() {
        return accountNumber;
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

    /**
     * Returns the stored Schedule object itself, so changes made to it affect this request.
     */
    public Schedule getSchedule() {
        return schedule;
    }

    public void setAccountCurrency(String accountCurrency) {
        this.accountCurrency = accountCurrency;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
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

    public void setSchedule(Schedule schedule) {
        this.schedule = schedule;
    }
}
