/*
 * Request body that ScheduledBillPaymentsPresenter sends for deletes, cart additions, cart edits
 * and store-and-forward. Gson serializes CustomerId, TransactionId and PaymentId, all as strings,
 * and RequestObject holds the extended properties. The nested ExtendedProperties class describes
 * one Value, DataType, DefaultName and ID entry and is not referenced by the outer class.
 */
package com.obledor.android.addons.payments.request;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EBMKDeletePaymentRequest extends RequestObject {

    @SerializedName("CustomerId")
    private String CustomerId;

    /**
     * A String, so it goes out as a JSON string; EBMKDeleteBillPaymentRequest uses an int for the
     * same name.
     */
    @SerializedName("TransactionId")
    private String TransactionId;

    @SerializedName("PaymentId")
    private String PaymentId;

    /**
     * The argument order is extended properties, customer id, transaction id, payment id, which is
     * the order the presenter uses each time it calls this constructor.
     */
    public EBMKDeletePaymentRequest(List<ExtendedPropertie> extendedProperties, String customerId, String transactionId, String paymentId) {
        super(extendedProperties);
        CustomerId = customerId;
        TransactionId = transactionId;
        PaymentId = paymentId;
    }

    public String getCustomerId() {
        return CustomerId;
    }

    public void setCustomerId(String customerId) {
        CustomerId = customerId;
    }

    public String getTransactionId() {
        return TransactionId;
    }

    public void setTransactionId(String transactionId) {
        TransactionId = transactionId;
    }

    public String getPaymentId() {
        return PaymentId;
    }

    public void setPaymentId(String paymentId) {
        PaymentId = paymentId;
    }

    /**
     * Static nested class, so it can be built without an outer request.
     */
    public static class ExtendedProperties {

        @SerializedName("Value")
        @Expose
        private String Value;
        @SerializedName("DataType")
        @Expose
        private String DataType;
        @SerializedName("DefaultName")
        @Expose
        private String DefaultName;
        @SerializedName("ID")
        @Expose
        private String ID;

        /**
         * @return The Value
         */
        public String getValue() {
            return Value;
        }

        /**
         * @param Value The Value
         */
        public void setValue(String Value) {
            this.Value = Value;
        }

        /**
         * @return The DataType
         */
        public String getDataType() {
            return DataType;
        }

        /**
         * @param DataType The DataType
         */
        public void setDataType(String DataType) {
            this.DataType = DataType;
        }

        /**
         * @return The DefaultName
         */
        public String getDefaultName() {
            return DefaultName;
        }

        /**
         * @param DefaultName The DefaultName
         */
        public void setDefaultName(String DefaultName) {
            this.DefaultName = DefaultName;
        }

        /**
         * @return The ID
         */
        public String getID() {
            return ID;
        }

        /**
         * @param ID The ID
         */
        public void setID(String ID) {
            this.ID = ID;
        }

    }

}
