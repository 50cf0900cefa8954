/*
 * Wraps the list of export file types: the outer constructor passes the common status fields to
 * ResponseObject and keeps the result, whose collection Gson fills with ExportFileType entries.
 * Each entry pairs a proof type id with a visibility flag.
 */
package com.obledor.android.addons.accounts.response;

import com.google.gson.annotations.SerializedName;
import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;

import java.io.Serializable;
import java.util.List;

/**
 * Response to the export file types request: the file types an account's transactions can be
 * exported in, each visible or not.
 */
public class ExportFilesTypeResponse extends ResponseObject {

    @SerializedName("Result")
    private ExportFilesTypeResult result;

    /**
     * Only result is kept here; the other arguments go to ResponseObject as they are.
     */
    public ExportFilesTypeResponse(ErrorObj error, List<ApiMessages> messages, MetaInfoObj metaInfo, String returnCode, String errorCode, ProgressObj progress, Boolean isSuccess, String message, ExportFilesTypeResult result) {
        super(error, messages, metaInfo, returnCode, errorCode, progress, isSuccess, message);
        this.result = result;
    }

    public ExportFilesTypeResult getResult() {
        return result;
    }

    public static class ExportFilesTypeResult extends ResponseResultObject {

        /**
         * Not set by the constructor; it stays null unless the JSON carries a Collection key.
         */
        @SerializedName("Collection")
        private List<ExportFileType> collection;

        public ExportFilesTypeResult(List<ExtendedPropertie> extendedProperties) {
            super(extendedProperties);
        }

        public List<ExportFileType> getCollection() {
            return collection;
        }
    }

    /**
     * One export file type; ProofTypeID is the proof type sent with the export request.
     */
    public static class ExportFileType implements Serializable {

        /**
         * Integer, so it is null when ProofTypeID is missing.
         */
        @SerializedName("ProofTypeID")
        private Integer proofTypeID;
        /**
         * A primitive, so a missing IsVisible reads false: the JSON ProofTypeID 3 alone gives
         * getProofTypeID() 3 and getIsVisible() false, while adding IsVisible true makes it true.
         */
        @SerializedName("IsVisible")
        private boolean isVisible;

        public Integer getProofTypeID() {
            return proofTypeID;
        }

        public boolean getIsVisible() {
            return isVisible;
        }
    }
}
