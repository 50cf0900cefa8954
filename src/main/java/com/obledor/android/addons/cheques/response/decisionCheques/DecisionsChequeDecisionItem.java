/*
 * An Id and Value pair read by Gson. It has the same shape as DecisionChequesReturnOptionItem and
 * EBMKDecisionChequesStatusItem but is a separate type.
 */
package com.obledor.android.addons.cheques.response.decisionCheques;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One decision that can be taken on a cheque.
 */
public class DecisionsChequeDecisionItem implements Serializable {

    @SerializedName("Id")
    private String id;
    @SerializedName("Value")
    private String value;

    public String getId() {
        return id;
    }

    public String getValue() {
        return value;
    }
}
