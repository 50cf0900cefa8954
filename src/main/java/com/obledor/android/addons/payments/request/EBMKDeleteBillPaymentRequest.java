/*
 * Request body for deleting a bill payment, which Gson serializes with the field names CustomerId,
 * TransactionId and PaymentId. RequestObject carries the extended properties passed to the
 * constructor. The nested ExtendedProperties class models one Value, DataType, DefaultName and ID
 * entry, and nothing in the outer class refers to it.
 */
package com.obledor.android.addons.payments.request;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EBMKDeleteBillPaymentRequest extends RequestObject {
    @SerializedName("CustomerId")
    private String CustomerId;

    /**
     * Declared as int, so Gson writes it as a JSON number, whereas EBMKDeletePaymentRequest sends
     * its transaction id as a string.
     */
    @SerializedName("TransactionId")
    private int TransactionId;

    @SerializedName("PaymentId")
    private String PaymentId;

    /**
     * The extended properties go to RequestObject and the ids are stored as given.
     */
    public EBMKDeleteBillPaymentRequest(List<ExtendedPropertie> extendedProperties, String customerId, int transactionId, String paymentId) {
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

    public int getTransactionId() {
        return TransactionId;
    }

    public void setTransactionId(int transactionId) {
        TransactionId = transactionId;
    }

    public String getPaymentId() {
        return PaymentId;
    }

    public void setPaymentId(String paymentId) {
        PaymentId = paymentId;
    }

    /**
     * Static nested class, so instances can be created without an outer request.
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
