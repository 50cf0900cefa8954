/*
 * Holds the values needed to load one stop AFT's detail: its id, the transaction id and the
 * customer id. The single constructor passes the component tag, extended properties and language
 * map to BaseInput and stores the rest. Getters let the caller copy these values into
 * EBMKStopAFTDetailRequest.
 */
package com.obledor.android.addons.transfers.request.aft;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.HashMap;
import java.util.List;

/**
 * Input for one stop AFT's detail, read by StopAFTListPresenter.
 */
public class EBMKStopAFTDetailInput extends BaseInput {

    private String id;
    private Integer transactionId;
    private String customerId;

    /**
     * The first three arguments go to BaseInput; id, transactionId and customerId are stored here
     * in that order.
     */
    public EBMKStopAFTDetailInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, HashMap<String, String> languages, String id, Integer transactionId, String customerId) {
        super(componentTag, extendedProperties, languages);
        this.id = id;
        this.transactionId = transactionId;
        this.customerId = customerId;
    }

    public String getId() {
        return id;
    }

    public Integer getTransactionId() {
        return transactionId;
    }

    public String getCustomerId() {
        return customerId;
    }
}
