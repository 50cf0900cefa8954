/*
 * Holds the list of cultures returned by the API. The outer class passes error, messages,
 * pagination, meta info and state to its parent and keeps the payload under "Result". The inner
 * result keeps the Culture entries along with the extended properties from its parent. The inner
 * class is not static, so it is built as response.new ResponseCulturesResult(props, cultures).
 */
package com.obledor.android.core.model.network.response.cultures;

import com.obledor.android.core.model.network.objects.cultures.Culture;
import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseCultures extends ResponseObject {

    @SerializedName("Result")
    private ResponseCulturesResult result;

    public ResponseCultures(ErrorObj error, List<ApiMessages> apiMessages, Boolean pagination,
                            MetaInfoObj metaInfo, String state, ResponseCulturesResult result) {
        super(error, apiMessages, pagination,metaInfo, state);
        this.result = result;
    }

    public ResponseCulturesResult getResult() {
        return result;
    }

    public void setResult(ResponseCulturesResult result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "ResponseCultures{" +
                "result=" + result +
                '}';
    }

    public class ResponseCulturesResult extends ResponseResultObject {

        /**
         * Unlike the capitalized keys around it, this key is lowercase, and Gson matches names
         * case-sensitively, so the payload must use "culture" exactly.
         */
        @SerializedName("culture")
        private List<Culture> cultureList;

        @Override
        public String toString() {
            // Only the culture list is printed, not the extended properties.
            return "ResponseCulturesResult{" +
                    "cultureList=" + cultureList + '}';
        }

        public ResponseCulturesResult(List<ExtendedPropertie> extendedProperties, List<Culture> cultureList) {
            super(extendedProperties);
            this.cultureList = cultureList;
        }

        public List<Culture> getCultureList() {
            // Returns the stored list, not a copy, so edits through it change this result.
            return cultureList;
        }

        public void setCultureList(List<Culture> cultureList) {
            this.cultureList = cultureList;
        }
    }

}
