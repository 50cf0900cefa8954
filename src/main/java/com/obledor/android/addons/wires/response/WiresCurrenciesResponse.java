/*
 * Wraps the reply to a wire-currencies request. The ResponseObject base carries the error,
 * messages, meta info, status, progress and timing fields, and the Result key holds a
 * WiresCurrenciesResult whose Currencies key lists WiresCurrencyItem entries. Callers reach the
 * list through getResult().getCurrencies() and must check each step for null, since Gson leaves
 * absent keys null.
 */
package com.obledor.android.addons.wires.response;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WiresCurrenciesResponse  extends ResponseObject {

    @SerializedName("Result")
    private WiresCurrenciesResult result;

    /**
     * Only forwards the common fields to ResponseObject; result is not a parameter and is filled
     * later by Gson or by setResult.
     */
    public WiresCurrenciesResponse(ErrorObj error, List<ApiMessages> messages, MetaInfoObj metaInfo, String message, String status, ProgressObj progress, Boolean hasAdditionalData, String elapsedTimeMilliseconds) {
        super(error, messages, metaInfo, message, status, progress, hasAdditionalData, elapsedTimeMilliseconds);
    }

    public WiresCurrenciesResult getResult() {
        return result;
    }

    public void setResult(WiresCurrenciesResult result) {
        this.result = result;
    }

    /**
     * A non-static inner class, so every instance holds a reference to an enclosing
     * WiresCurrenciesResponse; building one by hand needs an outer instance, as in response.new
     * WiresCurrenciesResult(props, list).
     */
    public class WiresCurrenciesResult extends ResponseResultObject {

        @SerializedName("Currencies")
        private List<WiresCurrencyItem> currencies;

        /**
         * Hands the extended properties to ResponseResultObject and keeps the currency list by
         * reference.
         */
        public WiresCurrenciesResult(List<ExtendedPropertie> extendedProperties, List<WiresCurrencyItem> currencies) {
            super(extendedProperties);
            this.currencies = currencies;
        }

        public List<WiresCurrencyItem> getCurrencies() {
            return currencies;
        }

        public void setCurrencies(List<WiresCurrencyItem> currencies) {
            this.currencies = currencies;
        }

    }
}
