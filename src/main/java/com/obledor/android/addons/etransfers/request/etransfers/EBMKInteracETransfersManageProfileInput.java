/*
 * Holds the values for a manage-profile transaction on top of the common fields kept by
 * BaseTransactionInput: a profile, a transaction id and a customer id. Unlike the request classes
 * it has no @SerializedName annotations, and its ProfileItem is the response-package type, so it
 * is a different class from the one used by EBMKInteracETransfersGetProfileRequest.
 */
package com.obledor.android.addons.etransfers.request.etransfers;

import com.obledor.android.addons.etransfers.response.etransfers.ProfileItem;
import com.obledor.android.core.model.input.transactions.BaseTransactionInput;
import com.obledor.android.core.model.input.transactions.schedule.ScheduleInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class EBMKInteracETransfersManageProfileInput extends BaseTransactionInput {

    /**
     * Response-package ProfileItem; anything passing it to a request built on this package's
     * ProfileItem has to map the fields across, since the two types are unrelated.
     */
    private ProfileItem profileItem;
    private Integer transactionId;
    private String customerId;

    /**
     * Sets only the three fields of this class; the base-class fields keep whatever
     * BaseTransactionInput's no-argument constructor gives them.
     */
    public EBMKInteracETransfersManageProfileInput(ProfileItem profileItem, Integer transactionId, String customerId) {
        this.profileItem = profileItem;
        this.transactionId = transactionId;
        this.customerId = customerId;
    }

    /**
     * The first ten arguments go to BaseTransactionInput in the same order they arrive. Several
     * adjacent parameters are Strings, so swapping, for example, currency and status still
     * compiles.
     */
    public EBMKInteracETransfersManageProfileInput(Integer id, List<ExtendedPropertie> extendedProperties, HashMap<String, String> parameters, String reference, String description, ScheduleInput scheduleInput, String currency, String status, String channel, Date date, ProfileItem profileItem, Integer transactionId, String customerId) {
        super(id, extendedProperties, parameters, reference, description, scheduleInput, currency, status, channel, date);
        this.profileItem = profileItem;
        this.transactionId = transactionId;
        this.customerId = customerId;
    }

    public ProfileItem getProfileItem() {
        return profileItem;
    }

    public void setProfileItem(ProfileItem profileItem) {
        this.profileItem = profileItem;
    }

    public Integer getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(Integer transactionId) {
        this.transactionId = transactionId;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }
}
