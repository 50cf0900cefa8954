/*
 * Built empty and filled through setters with the profile item, transaction id and customer id,
 * which Gson writes under the annotated keys.
 */
package com.obledor.android.addons.etransfers.request.etransfers;

import com.google.gson.annotations.SerializedName;
import com.obledor.android.addons.etransfers.response.etransfers.ProfileItem;
import com.obledor.android.core.model.network.request.generic.RequestObject;

/**
 * Request body for creating or editing the e-Transfer profile.
 */
public class EBMKInteracETransfersManageProfileRequest extends RequestObject {

    /**
     * Typed as the response-package ProfileItem, unlike the request-package one that the profile
     * lookup input holds.
     */
    @SerializedName("ProfileItem")
    private ProfileItem profileItem;
    @SerializedName("TransactionId")
    private Integer transactionId;
    @SerializedName("CustomerId")
    private String customerId;

    public void setProfileItem(ProfileItem profileItem) {
        this.profileItem = profileItem;
    }

    public void setTransactionId(Integer transactionId) {
        this.transactionId = transactionId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }
}
