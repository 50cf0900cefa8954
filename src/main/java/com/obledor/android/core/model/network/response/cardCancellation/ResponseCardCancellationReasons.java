/*
 * Parses the server's list of card-cancellation reasons through Gson. The top-level "Result" key
 * maps to an inner result object, whose "Reasons" array becomes a list of CardReason. The envelope
 * arguments are forwarded to ResponseObject, and both classes declare their own serialVersionUID.
 * Each level's toString includes the level beneath it for logging.
 */
package com.obledor.android.core.model.network.response.cardCancellation;

import com.obledor.android.core.model.network.objects.cards.CardReason;
import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ResponseCardCancellationReasons extends ResponseObject {

    /**
     * If Java serialization applies to this class, this id must stay as it is for previously
     * serialized forms to load.
     */
    private static final long serialVersionUID = 770601172161309390L;

    @SerializedName("Result")
    private ResponseCardCancellationReasonsResult result;

    public ResponseCardCancellationReasons(ErrorObj error, List<ApiMessages> userMessages, Boolean hasErrors, MetaInfoObj metaInfo, String devMessage, ResponseCardCancellationReasonsResult result) {
        super(error, userMessages, hasErrors, metaInfo, devMessage);
        this.result = result;
    }

    public ResponseCardCancellationReasonsResult getResult() {
        return result;
    }

    public void setResult(ResponseCardCancellationReasonsResult result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "ResponseCardCancellationReasons{" +
                "result=" + result +
                '}';
    }

    public class ResponseCardCancellationReasonsResult extends ResponseResultObject {

        /**
         * Kept apart from the outer id, since the inner class is a distinct class with its own
         * serialized form.
         */
        private static final long serialVersionUID = -8176405735532554894L;

        @SerializedName("Reasons")
        private List<CardReason> reasons = new ArrayList<>();

        public ResponseCardCancellationReasonsResult(List<ExtendedPropertie> objList, List<CardReason> reasons) {
            super(objList);
            this.reasons = reasons;
        }

        public List<CardReason> getReasons() {
            return reasons;
        }

        /**
         * Replaces the list reference outright; the previous list is not merged or copied.
         */
        public void setReasons(List<CardReason> reasons) {
            this.reasons = reasons;
        }

        @Override
        public String toString() {
            return "ResponseCardCancellationReasonsResult{" +
                    "reasons=" + reasons +
                    '}';
        }
    }
}
