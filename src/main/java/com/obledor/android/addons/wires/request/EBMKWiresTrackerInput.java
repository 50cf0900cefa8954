/*
 * Holds the inputs for tracking a wire by its UETR, along with the customer id and transaction
 * number, with the app transaction id and extended properties handed to BaseInput. It can be built
 * fully or created empty and filled through setters.
 */
package com.obledor.android.addons.wires.request;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.List;

public class EBMKWiresTrackerInput extends BaseInput {

    /**
     * Kept as an opaque string; nothing here checks its format.
     */
    private String wireUETR;
    private String customerId;
    private int transactionId;

    public EBMKWiresTrackerInput(Integer TransactionIdFromApp, List<ExtendedPropertie> _ExtendedProperties, String wireUETR,
                                 String customerId, int transactionId) {
        super(TransactionIdFromApp, _ExtendedProperties);

        this.wireUETR = wireUETR;
        this.customerId = customerId;
        this.transactionId = transactionId;
    }

    /**
     * Leaves wireUETR and customerId null and transactionId at 0.
     */
    public EBMKWiresTrackerInput() {
        super();
    }

    public String getWireUETR() {
        return wireUETR;
    }

    public void setWireUETR(String wireUETR) {
        this.wireUETR = wireUETR;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public int getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(int transactionId) {
        this.transactionId = transactionId;
    }
}
