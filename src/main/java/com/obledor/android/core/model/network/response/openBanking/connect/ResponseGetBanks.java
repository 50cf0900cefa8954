/*
 * Models the reply to a request for the list of source banks: the JSON "Result" object fills a
 * nested SourceBanksResult whose "lstSourceBank" array becomes a list of SourceBank. Callers reach
 * the banks through getResult().getSourceBanks(), and either level can be null.
 */
package com.obledor.android.core.model.network.response.openBanking.connect;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.openBanking.connect.SourceBank;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseGetBanks extends ResponseObject {
    @SerializedName("Result")
    private SourceBanksResult result;

    /**
     * Forwards the envelope arguments to ResponseObject and never sets result, so result stays
     * null until setResult or deserialization fills it.
     */
    public ResponseGetBanks(ErrorObj error, List<ApiMessages> messages, Boolean success, MetaInfoObj metaInfo, String token) {
        super(error, messages, success, metaInfo, token);
    }

    public SourceBanksResult getResult() {
        return result;
    }

    public void setResult(SourceBanksResult result) {
        this.result = result;
    }

    @Override
    public String toString() {
        // Nests the result's own toString, e.g.
        // ResponseGetBanks{sourceBankOutput=SourceBankOutput{sourceBanks=[...]}}, or
        // sourceBankOutput=null when no result is set.
        return "ResponseGetBanks{" +
                "sourceBankOutput=" + result +
                '}';
    }

    /**
     * Being a non-static inner class, it can be created directly only from an enclosing instance,
     * as in response.new SourceBanksResult(header, banks).
     */
    public class SourceBanksResult extends ResponseResultObject{

        @SerializedName("lstSourceBank")
        private List<SourceBank> sourceBanks;

        public SourceBanksResult(List<ExtendedPropertie> sgieHeader, List<SourceBank> sourceBanks) {
            super(sgieHeader);
            // The list is stored by reference, so later changes to the caller's list show through
            // getSourceBanks.
            this.sourceBanks = sourceBanks;
        }

        public List<SourceBank> getSourceBanks() {
            return sourceBanks;
        }

        public void setSourceBanks(List<SourceBank> sourceBanks) {
            this.sourceBanks = sourceBanks;
        }

        @Override
        public String toString() {
            return "SourceBankOutput{" +
                    "sourceBanks=" + sourceBanks +
                    '}';
        }
    }
}
