/*
 * Holds three KYC flags read by Gson: active, valid and a can-remind flag.
 */
package com.obledor.android.core.model.network.objects.kyc;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Kyc implements Serializable {
    /**
     * These are primitive booleans, so any flag missing from the JSON reads as false rather than
     * null.
     */
    @SerializedName("ActiveKyc")
    private boolean activeKyc;
    @SerializedName("ValidKyc")
    private boolean validKyc;
    @SerializedName("CanRemind")
    private boolean canRemind;

    public boolean getActiveKyc() {
        return activeKyc;
    }

    public boolean getValidKyc() {
        return validKyc;
    }

    public boolean getCanRemind() {
        return canRemind;
    }
}
