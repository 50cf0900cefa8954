/*
 * Holds the decoded list of payment entities. ResponseObject keeps the envelope, and the "Result"
 * object maps to a nested class pairing a "TotalResults" count with an "Entities" array of Entity.
 * The count is a separate value from the server, so it need not equal the list size, for example
 * when only one page of a larger set is returned.
 */
package com.obledor.android.core.model.network.response.payments;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.payments.Entity;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ResponsePaymentEntities extends ResponseObject {
    private static final long serialVersionUID = 3921726086156412474L;
    @SerializedName("Result")
    private ResponsePaymentEntitiesResult result;

    public ResponsePaymentEntities(ErrorObj errorObj, List<ApiMessages> apiMessages, Boolean success, MetaInfoObj metaInfoRequestObject, String messageId, ResponsePaymentEntitiesResult result) {
        super(errorObj, apiMessages, success, metaInfoRequestObject, messageId);
        this.result = result;
    }

    public ResponsePaymentEntitiesResult getResult() {
        return result;
    }

    public void setResult(ResponsePaymentEntitiesResult result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "ResponsePaymentEntities{" +
                "Result=" + result +
                '}';
    }

    public class ResponsePaymentEntitiesResult extends ResponseResultObject {

        private static final long serialVersionUID = 3179762327569886291L;
        @SerializedName("TotalResults")
        private Integer totalResults;
        @SerializedName("Entities")
        private List<Entity> entities = new ArrayList<>();

        /**
         * Stores totalResults and the entities list as given, by reference. No check ties the
         * count to the list length.
         */
        public ResponsePaymentEntitiesResult(List<ExtendedPropertie> extendedProperties, Integer totalResults, List<Entity> entities) {
            super(extendedProperties);
            this.totalResults = totalResults;
            this.entities = entities;
        }

        public List<Entity> getEntities() {
            return entities;
        }

        public Integer getTotalResults() {
            return totalResults;
        }

        public void setEntities(List<Entity> entities) {
            this.entities = entities;
        }

        public void setTotalResults(Integer totalResults) {
            this.totalResults = totalResults;
        }

        /**
         * With totalResults 12 and two entities, this prints
         * "ResponsePaymentEntitiesResult{totalResults=12, entities=[e1, e2]}".
         */
        @Override
        public String toString() {
            return "ResponsePaymentEntitiesResult{" +
                    "totalResults=" + totalResults +
                    ", entities=" + entities +
                    '}';
        }
    }
}
