/*
 * Request body for looking up a bank by id, by name or by both. Nothing here checks either value,
 * so null or mismatched values are sent exactly as given.
 */
package com.obledor.android.core.model.network.request.openBanking.connect;

import com.google.gson.annotations.SerializedName;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;

import java.util.List;

public class RequestGetBank extends RequestObject {
    @SerializedName("bankId")
    private Integer bankId;
    @SerializedName("bankName")
    private String bankName;

    public RequestGetBank(List<ExtendedPropertie> extendedProperties, Integer bankId, String bankName) {
        super(extendedProperties);
        this.bankId = bankId;
        this.bankName = bankName;
    }
}
