/*
 * Holds the customer, transaction and sweep ids for fetching one sweep's details; the constructor
 * forwards the tag and extended properties to BaseInput and fixes the rest.
 */
package com.obledor.android.addons.accounts.requests.accountSweeps;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.List;

/**
 * Input for one account sweep's details, read by EBMKListAccountSweepsPresenter.
 */
public class EBMKDetailsAccountSweepsInput extends BaseInput {

    private String customerId;
    private int transactionId;
    private String id;

    /**
     * No setters exist, so these values stay as given here; transactionId is a primitive and so
     * can never be null.
     */
    public EBMKDetailsAccountSweepsInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, String customerId, int transactionId, String id) {
        super(componentTag, extendedProperties);
        this.customerId = customerId;
        this.transactionId = transactionId;
        this.id = id;
    }

    public String getCustomerId() {
        return customerId;
    }

    public int getTransactionId() {
        return transactionId;
    }

    public String getId() {
        return id;
    }
}
