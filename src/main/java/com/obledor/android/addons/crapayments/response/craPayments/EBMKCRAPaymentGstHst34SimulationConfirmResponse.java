/*
 * Gson-bound reply whose payload is a single ItemCRAPaymentGstHst34 read from "Result" → "Item".
 * The outer class hands the envelope to ResponseObject, and the inner class only stores that one
 * item beside the extended properties it passes to ResponseResultObject.
 */
package com.obledor.android.addons.crapayments.response.craPayments;

import com.obledor.android.addons.crapayments.request.ItemCRAPaymentGstHst34;
import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EBMKCRAPaymentGstHst34SimulationConfirmResponse extends ResponseObject {
    @SerializedName("Result")
    private EBMKCRAPaymentGstHst34SimulationConfirmResponseResult result;

    /**
     * The payload is not taken here. getResult() is null unless Gson filled it or setResult was
     * called.
     */
    public EBMKCRAPaymentGstHst34SimulationConfirmResponse(ErrorObj error, List<ApiMessages> messages, MetaInfoObj metaInfo, String validationId, String objectid, ProgressObj progress, Boolean xvalue, String sourceSystemId) {
        super(error, messages, metaInfo, validationId, objectid, progress, xvalue, sourceSystemId);
    }

    public EBMKCRAPaymentGstHst34SimulationConfirmResponseResult getResult() {
        return result;
    }

    public void setResult(EBMKCRAPaymentGstHst34SimulationConfirmResponseResult result) {
        this.result = result;
    }

    public class EBMKCRAPaymentGstHst34SimulationConfirmResponseResult extends ResponseResultObject {
        @SerializedName("Item")
        private ItemCRAPaymentGstHst34 Item;

        public EBMKCRAPaymentGstHst34SimulationConfirmResponseResult(List<ExtendedPropertie> extendedProperties, ItemCRAPaymentGstHst34 item) {
            super(extendedProperties);
            // No this. prefix is needed because the parameter item and the field Item differ in
            // case. If the field were renamed to lowercase, this line would assign the parameter
            // to itself and the field would stay null.
            Item = item;
        }

        public ItemCRAPaymentGstHst34 getItem() {
            return Item;
        }

        public void setItem(ItemCRAPaymentGstHst34 item) {
            Item = item;
        }

    }
}
