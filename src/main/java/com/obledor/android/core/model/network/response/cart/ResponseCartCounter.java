/*
 * Models a reply that carries a single number. Gson reads the "Count" key inside "Result" into a
 * nested object, and the outer object passes the status values to ResponseObject. No
 * serialVersionUID is declared, so if Serializable is inherited, Java derives one from the class
 * shape and any field change alters it.
 */
package com.obledor.android.core.model.network.response.cart;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseCartCounter extends ResponseObject {
    @SerializedName("Result")
    private ResponseCartCounterResult result;

    public ResponseCartCounter(ErrorObj error, List<ApiMessages> messages, Boolean success, MetaInfoObj metaInfo, String id, ResponseCartCounterResult result) {
        super(error, messages, success, metaInfo, id);
        this.result = result;
    }

    public ResponseCartCounterResult getResult() {
        return result;
    }

    public void setResult(ResponseCartCounterResult result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "ResponseCartCounter{" +
                "result=" + result +
                '}';
    }

    public class ResponseCartCounterResult extends ResponseResultObject {
        /**
         * Integer rather than int, so it is null when the key is absent and must be checked before
         * unboxing.
         */
        @SerializedName("Count")
        private Integer count;

        /**
         * Extended properties go to ResponseResultObject, and the count is stored without range
         * checks, so negative or null values pass through unchanged.
         */
        public ResponseCartCounterResult(List<ExtendedPropertie> extendedProperties, Integer count) {
            super(extendedProperties);
            this.count = count;
        }

        public Integer getCount() {
            return count;
        }

        public void setCount(Integer count) {
            this.count = count;
        }

        @Override
        public String toString() {
            // Only the count is printed; the extended properties held by the superclass are left
            // out.
            return "ResponseCartCounterResult{" +
                    "count=" + count +
                    '}';
        }
    }
}
