/*
 * Models the JSON reply that lists cross-contact subscriptions for social banking. The outer class
 * hands the shared response fields to ResponseObject and keeps a "Result" object, which holds the
 * "Items" array as a list of SocialBankingCrossContacts.
 */
package com.obledor.android.core.model.network.response.socialBanking;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.socialBanking.SocialBankingCrossContacts;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseSocialBankingCrossContactSubscriptions extends ResponseObject {

    /**
     * Mapped from the JSON key "Result". It is null if the key is missing or the constructor
     * receives null.
     */
    @SerializedName("Result")
    private ResponseSocialBankingCrossContactSubscriptionsResult result;

    /**
     * This is an inner class, not a static one, so creating it directly requires an enclosing
     * instance, as in outer.new ResponseSocialBankingCrossContactSubscriptionsResult(...).
     */
    public class ResponseSocialBankingCrossContactSubscriptionsResult extends ResponseResultObject {

        /**
         * The JSON key is "Items" even though the Java field has a longer name. Renaming the field
         * is safe, but changing the annotation breaks the mapping.
         */
        @SerializedName("Items")
        private List<SocialBankingCrossContacts> socialBankingCrossContactsList;

        /**
         * Stores the given list reference as is, including null. No copy is made, so later changes
         * to the caller's list show up here.
         */
        public ResponseSocialBankingCrossContactSubscriptionsResult(List<ExtendedPropertie> extendedProperties, List<SocialBankingCrossContacts> socialBankingCrossContactsList) {
            super(extendedProperties);
            this.socialBankingCrossContactsList = socialBankingCrossContactsList;
        }

        public List<SocialBankingCrossContacts> getSocialBankingCrossContactsList() {
            return socialBankingCrossContactsList;
        }

        public void setSocialBankingCrossContactsList(List<SocialBankingCrossContacts> socialBankingCrossContactsList) {
            this.socialBankingCrossContactsList = socialBankingCrossContactsList;
        }

        @Override
        public String toString() {
            return "ResponseSocialBankingCrossContactSubscriptionsResult{" +
                    "socialBankingCrossContactsList=" + socialBankingCrossContactsList +
                    '}';
        }
    }

    /**
     * The first five arguments are forwarded to ResponseObject, and the result is stored
     * unchanged.
     */
    public ResponseSocialBankingCrossContactSubscriptions(ErrorObj errorObj, List<ApiMessages> apiMessagesList, Boolean success, MetaInfoObj metaInfo, String responseId, ResponseSocialBankingCrossContactSubscriptionsResult result) {
        super(errorObj, apiMessagesList, success, metaInfo, responseId);
        this.result = result;
    }

    public ResponseSocialBankingCrossContactSubscriptionsResult getResult() {
        return result;
    }

    public void setResult(ResponseSocialBankingCrossContactSubscriptionsResult result) {
        this.result = result;
    }

    /**
     * Prints only the result payload, not the shared fields held by ResponseObject.
     */
    @Override
    public String toString() {
        return "ResponseSocialBankingCrossContactSubscriptions{" +
                "result=" + result +
                '}';
    }
}
