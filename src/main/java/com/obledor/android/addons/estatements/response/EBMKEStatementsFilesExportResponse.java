/*
 * Models the reply to an e-statement file export as Gson reads it: ResponseObject holds the common
 * status fields, and the Result key maps to an inner result class with the exported files, output
 * parameters, a success flag, a message and generic items. Each exported file is a nested
 * EStatementFile that wraps a single EStatement string. Callers go from the response to
 * getResult(), then getEStatementFiles(), then getEStatement() on each file, and nothing here
 * guarantees that any step is non-null.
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

public class EBMKEStatementsFilesExportResponse extends ResponseObject {


    /**
     * Capitalised field name; the annotation alone sets the JSON key Result.
     */
    @SerializedName("Result")
    private EBMKEStatementsFilesResponseResult Result;

    public EBMKEStatementsFilesExportResponse(ErrorObj error, List<ApiMessages> apiMessages,
                                              MetaInfoObj metaInfo, String code, String description,
                                              ProgressObj progress, Boolean hasMore, String reference,
                                              EBMKEStatementsFilesResponseResult result) {
        super(error, apiMessages, metaInfo, code, description, progress, hasMore, reference);
        // The status fields go to ResponseObject first, as Java requires; only the result object
        // is kept here.
        Result = result;
    }

    public EBMKEStatementsFilesResponseResult getResult() {
        return Result;
    }

    public void setResult(EBMKEStatementsFilesResponseResult result) {
        Result = result;
    }

    /**
     * Inner, not static, so each result belongs to an enclosing response, and creating one by hand
     * needs that response as its outer instance.
     */
    public class EBMKEStatementsFilesResponseResult extends ResponseResultObject {


        /**
         * EStatementFile here is the nested class declared below, because member types take
         * precedence over any same-named type in the package.
         */
        @SerializedName("EStatementFiles")
        private List<EStatementFile> eStatementFiles;


        /**
         * Keep the key spelled OutParametersColletion, because Gson matches it character for
         * character.
         */
        @SerializedName("OutParametersColletion")
        private List<OutParametersColletion> outParametersColletion;

        /**
         * A Boolean wrapper, so null is possible, and unboxing it throws NullPointerException.
         */
        @SerializedName("Success")
        private Boolean success;

        @SerializedName("Message")
        private String message;

        /**
         * GenericItem comes from the core model, unlike the Item type used by the preference
         * response.
         */
        @SerializedName("Items")
        private List<GenericItem> items;


        public EBMKEStatementsFilesResponseResult(List<ExtendedPropertie> extendedProperties,
                                                  List<EStatementFile> eStatementFiles,
                                                  List<OutParametersColletion> outParametersColletion,
                                                  Boolean success, String message, List<GenericItem> items) {
            // Extended properties go to ResponseResultObject; the lists are stored by reference,
            // not copied.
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

        /**
         * Also non-static, so creating one by hand needs a result instance, for example result.new
         * EStatementFile(text).
         */
        public class EStatementFile {

            /**
             * Holds the statement content as one string under the key EStatement; this class
             * stores and returns it unchanged, with no decoding.
             */
            @SerializedName("EStatement")
            private String eStatement;


            public EStatementFile(String eStatement) {

                this.eStatement = eStatement;

            }


            public String getEStatement() {
                return eStatement;
            }

            public void setEStatement(String eStatement) {
                this.eStatement = eStatement;
            }
        }
    }
}
