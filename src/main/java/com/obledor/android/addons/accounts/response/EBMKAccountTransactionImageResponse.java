/*
 * Models the JSON reply to a transaction image request. Gson reads the whole reply into this
 * object. The shared envelope fields (error, API messages, meta info, version, correlation id,
 * progress, server UTC date and hour) go up to ResponseObject. The "Result" object is read into
 * the inner result class. That result carries image entries, a confirmation number, output
 * parameters, a success flag, a message and generic items, and it passes extended properties up to
 * ResponseResultObject. Callers reach the payload through getResult() and then the result's
 * getters; the class computes and checks nothing.
 */
package com.obledor.android.addons.accounts.response;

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

public class EBMKAccountTransactionImageResponse extends ResponseObject{

    /**
     * Bound to the JSON key "Result". When the reply has no such object, the field stays null and
     * getResult() returns null, so check it before reading the payload.
     */
    @SerializedName("Result")
    private EBMKAccountTransactionImageResponseResult Result;

    /**
     * This is a non-static inner class, so each instance belongs to an enclosing
     * EBMKAccountTransactionImageResponse. Building one in code needs an outer instance, as in
     * outer.new EBMKAccountTransactionImageResponseResult(...).
     */
    public class EBMKAccountTransactionImageResponseResult extends ResponseResultObject{
        @SerializedName("AccountTransactionImagesCollection")
        private List<AccountTransactionImagesCollection> accountTransactionImagesCollection;
        @SerializedName("ConfirmationNumber")
        private String confirmationNumber;
        @SerializedName("OutParametersColletion")
        private List<OutParametersColletion> outParametersColletion;
        /**
         * This is a boxed Boolean, so a reply without "Success" leaves it null rather than false.
         * getSuccess() returns that null, and using it directly in an if test unboxes it and
         * throws NullPointerException.
         */
        @SerializedName("Success")
        private Boolean success;
        @SerializedName("Message")
        private String message;
        @SerializedName("Items")
        private List<GenericItem> items;

        /**
         * Extended properties go to ResponseResultObject first. The other arguments are assigned
         * as given, and the lists are kept by reference, not copied.
         */
        public EBMKAccountTransactionImageResponseResult(List<ExtendedPropertie> extendedPropertie, List<AccountTransactionImagesCollection> accountTransactionImagesCollection, String confirmationNumber, List<OutParametersColletion> outParametersColletion, Boolean success, String message, List<GenericItem> items) {
            super(extendedPropertie);
            this.accountTransactionImagesCollection = accountTransactionImagesCollection;
            this.confirmationNumber = confirmationNumber;
            this.outParametersColletion = outParametersColletion;
            this.success = success;
            this.message = message;
            this.items = items;
        }

        public List<AccountTransactionImagesCollection> getAccountTransactionImagesCollection() {
            return accountTransactionImagesCollection;
        }

        public void setAccountTransactionImagesCollection(List<AccountTransactionImagesCollection> accountTransactionImagesCollection) {
            this.accountTransactionImagesCollection = accountTransactionImagesCollection;
        }

        public String getConfirmationNumber() {
            return confirmationNumber;
        }

        public void setConfirmationNumber(String confirmationNumber) {
            this.confirmationNumber = confirmationNumber;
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

    /**
     * The first eight arguments form the shared envelope and pass to ResponseObject unchanged;
     * this class keeps only result.
     */
    public EBMKAccountTransactionImageResponse(ErrorObj error, List<ApiMessages> apiMessages, MetaInfoObj metaInfo, String version, String correlationId, ProgressObj progress, Boolean serverUtcDate, String serverUtcHour, EBMKAccountTransactionImageResponseResult result) {
        super(error, apiMessages, metaInfo, version, correlationId, progress, serverUtcDate, serverUtcHour);
        Result = result;
    }

    public EBMKAccountTransactionImageResponseResult getResult() {
        return Result;
    }

    public void setResult(EBMKAccountTransactionImageResponseResult result) {
        Result = result;
    }
}
