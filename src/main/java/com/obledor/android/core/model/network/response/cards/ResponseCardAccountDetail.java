/*
 * Models the reply with the details of a single card. "Result" holds one "Card" object rather than
 * a list, wrapped in the shared ResponseObject envelope.
 */
package com.obledor.android.core.model.network.response.cards;

import com.google.gson.annotations.SerializedName;
import com.obledor.android.core.model.network.objects.cards.Card;
import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;

import java.util.List;

public class ResponseCardAccountDetail extends ResponseObject {
    /**
     * This field is null when the reply carries no "Result" object.
     */
    @SerializedName("Result")
    private ResponseCardAccountDetailResult result;

    public ResponseCardAccountDetail(ErrorObj error, List<ApiMessages> messages, Boolean success, MetaInfoObj metaInfo, String id, ResponseCardAccountDetailResult result) {
        super(error, messages, success, metaInfo, id);
        this.result = result;
    }

    public ResponseCardAccountDetailResult getResult() {
        return result;
    }

    public static class ResponseCardAccountDetailResult extends ResponseResultObject {
        @SerializedName("Card")
        private Card card;

        /**
         * The constructor hands the extended properties to the parent and leaves the card unset.
         */
        public ResponseCardAccountDetailResult(List<ExtendedPropertie> extendedProperties) {
            super(extendedProperties);
        }

        public Card getCard() {
            return card;
        }
    }
}
