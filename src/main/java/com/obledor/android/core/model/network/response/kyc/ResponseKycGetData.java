/*
 * Models the reply that returns Kyc data: the JSON key "Result" fills the nested result, and its
 * "Kyc" key fills a single Kyc object. Reading it means getResult() and then getKyc(), and either
 * may be null if the reply omitted the key.
 */
package com.obledor.android.core.model.network.response.kyc;

import com.google.gson.annotations.SerializedName;
import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.kyc.Kyc;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;

import java.util.List;

public class ResponseKycGetData extends ResponseObject {
    @SerializedName("Result")
    private ResponseKycGetDataResult result;

    /**
     * Forwards the envelope values to ResponseObject as given and stores result without checks, so
     * a null result is kept.
     */
    public ResponseKycGetData(ErrorObj error, List<ApiMessages> messages, Boolean success, MetaInfoObj metaInfo, String id, ResponseKycGetDataResult result) {
        super(error, messages, success, metaInfo, id);
        this.result = result;
    }

    public ResponseKycGetDataResult getResult() {
        return result;
    }

    public static class ResponseKycGetDataResult extends ResponseResultObject {
        @SerializedName("Kyc")
        private Kyc kyc;

        /**
         * Leaves kyc unset; it has no setter, so it is filled only by reflection.
         */
        public ResponseKycGetDataResult(List<ExtendedPropertie> extendedProperties) {
            super(extendedProperties);
        }

        public Kyc getKyc() {
            return kyc;
        }
    }
}
