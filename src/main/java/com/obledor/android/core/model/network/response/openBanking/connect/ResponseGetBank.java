/*
 * Models the reply listing source banks: the JSON key "Result" fills a nested result whose
 * "SourceBanks" array becomes a List of SourceBank, kept in array order. Callers read getResult()
 * and then getSourceBank(), null-checking each, since an absent key leaves null rather than an
 * empty list.
 */
package com.obledor.android.core.model.network.response.openBanking.connect;

import com.google.gson.annotations.SerializedName;
import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.openBanking.connect.SourceBank;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;

import java.util.List;

public class ResponseGetBank extends ResponseObject {
    @SerializedName("Result")
    private ResponseGetBankResult result;

    public ResponseGetBank(ErrorObj error, List<ApiMessages> messages, Boolean success, MetaInfoObj metaInfo, String id, ResponseGetBankResult result) {
        super(error, messages, success, metaInfo, id);
        this.result = result;
    }

    public ResponseGetBankResult getResult() {
        return result;
    }

    public static class ResponseGetBankResult extends ResponseResultObject {
        @SerializedName("SourceBanks")
        private List<SourceBank> sourceBank;

        /**
         * Only the inherited extended properties are set; the list is filled only by reflection
         * such as Gson parsing.
         */
        public ResponseGetBankResult(List<ExtendedPropertie> extendedProperties) {
            super(extendedProperties);
        }

        /**
         * Returns the stored list itself, not a copy.
         */
        public List<SourceBank> getSourceBank() {
            return sourceBank;
        }
    }
}
