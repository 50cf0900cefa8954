/*
 * Models the reply to an e-statement list call as Gson parses it: ResponseObject supplies the
 * shared status fields, and the Result key maps to the inner result class. The result carries the
 * statement entries under EStatementFiles, along with output parameters, a success flag, a message
 * and generic items, matching the export response's result in shape. Callers read getResult() and
 * then the list getters.
 */
package com.obledor.android.addons.estatements.response;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.GenericItem;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EBMKEStatementsListResponse extends ResponseObject {


    /**
     * The capitalised field name does not matter to Gson; the annotation sets the key Result.
     */
    @SerializedName("Result")
    private EBMKEStatementsListResponseResult Result;

    public EBMKEStatementsListResponse(ErrorObj error, List<ApiMessages> apiMessages,
                                       MetaInfoObj metaInfo, String code, String description,
                                       ProgressObj progress, Boolean hasMore, String reference,
                                       EBMKEStatementsListResponseResult result) {
        super(error, apiMessages, metaInfo, code, description, progress, hasMore, reference);
        // Only the result is stored here; every other argument goes to ResponseObject.
        Result = result;
    }

    public EBMKEStatementsListResponseResult getResult() {
        return Result;
    }

    public void setResult(EBMKEStatementsListResponseResult result) {
        Result = result;
    }

    /**
     * A non-static inner class, so an instance built with new needs an enclosing list response.
     */
    public class EBMKEStatementsListResponseResult extends ResponseResultObject {


        /**
         * No EStatementFile is declared in this file, so the name resolves to a type of that name
         * in this package, not to the class nested in the export response.
         */
        @SerializedName("EStatementFiles")
        private List<EStatementFile> eStatementFiles;


        /**
         * Keep the key spelled OutParametersColletion exactly, because Gson will not match any
         * other spelling.
         */
        @SerializedName("OutParametersColletion")
        private List<OutParametersColletion> outParametersColletion;
        /**
         * The Boolean may be null, so compare it with Boolean.TRUE.equals rather than unboxing it.
         */
        @SerializedName("Success")
        private Boolean success;
        @SerializedName("Message")
        private String message;
        /**
         * GenericItem comes from the core model, the same type the export response uses for Items.
         */
        @SerializedName("Items")
        private List<GenericItem> items;


        public EBMKEStatementsListResponseResult(List<ExtendedPropertie> extendedProperties,
                                                 List<EStatementFile> eStatementFiles,
                                                 List<OutParametersColletion> outParametersColletion,
                                                 Boolean success, String message, List<GenericItem> items) {
            // Extended properties go to ResponseResultObject; the remaining values are stored as
            // given, with lists kept by reference.
            super(extendedProperties);
            this.eStatementFiles = eStatementFiles;
            this.outParametersColletion = outParametersColletion;
            this.success = success;
            this.message = message;
            this.items = items;
        }

        public List<EStatementFile> getEStatementFiles() {
            return eStatementFiles;
        }

        public void setEStatementFiles(List<EStatementFile> eStatementFiles) {
            this.eStatementFiles = eStatementFiles;
        }

        public List<OutParametersColletion> getOutParametersColletion() {
            return outParametersColletion;
        }

        public void setOutParametersColletion(List<OutParametersColletion> outParametersColletion) {
            this.outParametersColletion = outParametersColletion;
        }

        public Boolean getSuccess() {
            return success;
        }

        public void setSuccess(Boolean success) {
            this.success = success;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public List<GenericItem> getItems() {
            return items;
        }

        public void setItems(List<GenericItem> items) {
            this.items = items;
        }


    }
}
