/*
 * Models the currency-settings reply: "Result" maps to the nested result, whose "CurrencySettings"
 * JSON object becomes a HashMap from each property name to a CurrencySpec. Callers go through
 * getResult() and then getCurrencySettingsHashMap(), and either may return null when the reply
 * lacks that key.
 */
package com.obledor.android.core.model.network.response.globalization;

import com.google.gson.annotations.SerializedName;
import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.globalization.CurrencySpec;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;

import java.util.HashMap;
import java.util.List;

public class ResponseCurrencySettings extends ResponseObject {
    @SerializedName("Result")
    private ResponseCurrencySettingsResult result;

    public ResponseCurrencySettings(ErrorObj error, List<ApiMessages> messages, Boolean success, MetaInfoObj metaInfo, String id, ResponseCurrencySettingsResult result) {
        super(error, messages, success, metaInfo, id);
        this.result = result;
    }

    public ResponseCurrencySettingsResult getResult() {
        return result;
    }

    public static class ResponseCurrencySettingsResult extends ResponseResultObject {
        @SerializedName("CurrencySettings")
        private HashMap<String, CurrencySpec> currencySettingsHashMap;

        /**
         * Only the inherited extended properties are set here; the map stays null until
         * reflection, as in Gson parsing, fills it.
         */
        public ResponseCurrencySettingsResult(List<ExtendedPropertie> extendedProperties) {
            super(extendedProperties);
        }

        /**
         * Returns the live map, not a copy; looking up a key the reply did not contain gives null.
         */
        public HashMap<String, CurrencySpec> getCurrencySettingsHashMap() {
            return currencySettingsHashMap;
        }
    }
}
