/*
 * Models the reply to a customer-address lookup. The envelope values go to ResponseObject, and the
 * Result object becomes the inner address result. The address itself arrives under the key Address
 * as this package's detail-item model. Alongside it come generic items, a message, a success flag,
 * a fee and out-parameters, each a Gson-mapped field.
 */
package com.obledor.android.addons.customer.canadaPost.response;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.Item;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EBMKGetCustomerAddressResponse extends ResponseObject {

    /**
     * This field is declared public, so callers can read or replace it directly as well as through
     * getResult and setResult. Both paths touch the same field.
     */
    @SerializedName("Result")
    public GetAddressResult result;

    /**
     * Forwards the eight envelope arguments to the base constructor, then stores result unchanged,
     * even when it is null.
     */
    public EBMKGetCustomerAddressResponse(ErrorObj Error, List<ApiMessages> Messages, MetaInfoObj MetaInfo, String StatusCode, String StatusDescription, ProgressObj ProgressInfo, Boolean Success, String ValidationProperty, GetAddressResult result) {
        super(Error, Messages, MetaInfo, StatusCode, StatusDescription, ProgressInfo, Success, ValidationProperty);
        this.result = result;
    }

    public GetAddressResult getResult() {
        return result;
    }

    public void setResult(GetAddressResult result) {
        this.result = result;
    }

    /**
     * This is a non-static inner class, so constructing it with new needs an enclosing response
     * instance.
     */
    public class GetAddressResult extends ResponseResultObject {
        @SerializedName("Items")
        private List<Item> Items;
        @SerializedName("Message")
        private String Message;
        /**
         * This is a primitive boolean, so a missing or null Success reads as false. It is exposed
         * only through isSuccess and set only by the constructor or by Gson.
         */
        @SerializedName("Success")
        private boolean Success;
        @SerializedName("FeeItem")
        private FeeItem FeeItem;
        @SerializedName("OutParametersColletion")
        private List<OutParametersColletion> OutParametersColletion;
        /**
         * Null when the JSON has no Address key. Callers should check getAddress before reading
         * address lines from it.
         */
        @SerializedName("Address")
        private CanadaPostDetailItem Address;

        /**
         * The extended properties go to the base result type. The remaining arguments, including
         * the address, are stored by reference without copying.
         */
        public GetAddressResult(List<ExtendedPropertie> ExtendedPropertie, List<Item> Items, String Message, boolean Success, FeeItem FeeItem, List<OutParametersColletion> OutParametersColletion, CanadaPostDetailItem Address) {
            super(ExtendedPropertie);
            this.Items = Items;
            this.Message = Message;
            this.Success = Success;
            this.FeeItem = FeeItem;
            this.OutParametersColletion = OutParametersColletion;
            this.Address = Address;
        }

        public List<Item> getItems() {
            return Items;
        }

        public void setItems(List<Item> items) {
            Items = items;
        }

        public String getMessage() {
            return Message;
        }

        public void setMessage(String message) {
            Message = message;
        }

        public FeeItem getFeeItem() {
            return FeeItem;
        }

        public void setFeeItem(FeeItem feeItem) {
            FeeItem = feeItem;
        }

        public List<OutParametersColletion> getOutParametersColletion() {
            return OutParametersColletion;
        }

        public void setOutParametersColletion(List<OutParametersColletion> outParametersColletion) {
            OutParametersColletion = outParametersColletion;
        }

        public boolean isSuccess() {
            return Success;
        }

        public CanadaPostDetailItem getAddress() {
            return Address;
        }

        public void setAddress(CanadaPostDetailItem address) {
            Address = address;
        }
    }
}
