/*
 * Models the reply to the destination countries request. ResponseObject supplies the shared
 * envelope, and the "Result" key yields an inner result whose "Country" array becomes a list of
 * Country. Callers call getResult() and then getCountry(), checking each level for null.
 */
package com.obledor.android.addons.wires.response;

import com.google.gson.annotations.SerializedName;
import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;

import java.util.List;

/**
 * Response to the wire destination countries list.
 */
public class EBMKWireCountriesListResponse extends ResponseObject {

    @SerializedName("Result")
    private EBMKWireCountriesListResult result;

    public EBMKWireCountriesListResponse(ErrorObj error, List<ApiMessages> messages, MetaInfoObj metaInfo, String returnCode, String errorCode, ProgressObj progress, Boolean isSuccess, String message, EBMKWireCountriesListResult result) {
        super(error, messages, metaInfo, returnCode, errorCode, progress, isSuccess, message);
        this.result = result;
    }

    public EBMKWireCountriesListResult getResult() {
        return result;
    }

    /**
     * A non-static inner class, so each result belongs to an enclosing response instance.
     */
    public class EBMKWireCountriesListResult extends ResponseResultObject {

        /**
         * The key is singular although it holds the whole list of countries.
         */
        @SerializedName("Country")
        private List<Country> country;

        /**
         * Only the extended properties go through this constructor; the country list comes from
         * the JSON and is null when the key is missing.
         */
        public EBMKWireCountriesListResult(List<ExtendedPropertie> extendedProperties) {
            super(extendedProperties);
        }

        public List<Country> getCountry() {
            return country;
        }
    }
}
