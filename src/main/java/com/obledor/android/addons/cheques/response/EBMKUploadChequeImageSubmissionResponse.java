/*
 * Response model for submitting an uploaded cheque image. ResponseObject takes the shared status
 * fields, and the nested result under "Result" holds an upload image id, a fee, a message, generic
 * items, a success flag and output parameters. Its result mirrors the pre-process result but
 * carries that id string in place of an Item.
 */
package com.obledor.android.addons.cheques.response;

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

public class EBMKUploadChequeImageSubmissionResponse extends ResponseObject {

    /**
     * Unlike the pre-process response, the constructor does not take the result. The field is null
     * until setResult or deserialization supplies it.
     */
    @SerializedName("Result")
    private EBMKUploadChequeImageSubmissionResponseResult Result;

    public EBMKUploadChequeImageSubmissionResponse(ErrorObj error, List<ApiMessages> apiMessages, MetaInfoObj metaInfoObj, String resultCode, String resultCodeDescription, ProgressObj progressObj, Boolean success, String reference) {
        super(error, apiMessages, metaInfoObj, resultCode, resultCodeDescription, progressObj, success, reference);
    }

    public EBMKUploadChequeImageSubmissionResponseResult getResult() {
        return Result;
    }

    public void setResult(EBMKUploadChequeImageSubmissionResponseResult result) {
        Result = result;
    }

    /**
     * Inner, not static, so creating one needs an existing outer response, as in outer.new
     * EBMKUploadChequeImageSubmissionResponseResult(...). After that, setResult attaches it.
     */
    public class EBMKUploadChequeImageSubmissionResponseResult extends ResponseResultObject {

        @SerializedName("Items")
        private List<GenericItem> Items;
        @SerializedName("Message")
        private String Message;
        /**
         * Primitive boolean, so it cannot be null. When nothing sets it the getter returns false,
         * which reads the same as an explicit failure.
         */
        @SerializedName("Success")
        private boolean Success;
        /**
         * FeeItem holds the fee amount as a nullable Double.
         */
        @SerializedName("FeeItem")
        private FeeItem FeeItem;
        @SerializedName("OutParametersColletion")
        private List<OutParametersColletion> OutParametersColletion;
        /**
         * Kept as a String under "UploadChequeImageId". No format or presence is checked here, so
         * it can be null.
         */
        @SerializedName("UploadChequeImageId")
        private String UploadChequeImageId;

        /**
         * Assigns all six payload fields as given and passes only extendedPropertiesList up. The
         * lists are stored as passed, not copied, and nothing is validated.
         */
        public EBMKUploadChequeImageSubmissionResponseResult(List<ExtendedPropertie> extendedPropertiesList, List<GenericItem> items, String message, boolean success, FeeItem feeItem, List<OutParametersColletion> outParametersColletion, String uploadChequeImageId) {
            super(extendedPropertiesList);
            Items = items;
            Message = message;
            Success = success;
             FeeItem = feeItem;
            OutParametersColletion = outParametersColletion;
            UploadChequeImageId = uploadChequeImageId;
        }
        public List<GenericItem> getItems() {
            return Items;
        }

        public void setItems(List<GenericItem> items) {
            Items = items;
        }


        public String getMessage() {
            return Message;
        }

        public void setMessage(String message) {
            Message = message;
        }

        public boolean getSuccess() {
            return Success;
        }

        public void setSuccess(boolean success) {
            Success = success;
        }

        public FeeItem getFeeItem() {
            return FeeItem;
        }

        public void setFeeItem(FeeItem feeItem) {
            FeeItem = feeItem;
        }

        public List<OutParametersColletion> getOutParametersColletion() {
            return OutParametersColletion;
        }

        public void setOutParametersColletion(List<OutParametersColletion> outParametersColletion) {
            OutParametersColletion = outParametersColletion;
        }

        public String getUploadChequeImageId() {
            return UploadChequeImageId;
        }

        public void setUploadChequeImageId(String uploadChequeImageId) {
            UploadChequeImageId = uploadChequeImageId;
        }
    }
}
