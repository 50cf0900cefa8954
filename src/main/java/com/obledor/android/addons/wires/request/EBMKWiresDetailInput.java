/*
 * Immutable input for one scheduled wire's detail: the constructor fixes every field and the
 * getters read them back. The component tag and extended properties go to BaseInput, while the
 * customer id, transaction id, step flag, step name and wire id stay here.
 */
package com.obledor.android.addons.wires.request;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.List;

/**
 * Input for a scheduled wire's detail, read by EBMKWiresDetailPresenter.
 */
public class EBMKWiresDetailInput extends BaseInput {

    private String customerId;
    private int transactionId;
    /**
     * Passed on as given. This class does not tie returnAllSteps to step, so any combination of
     * the two is forwarded.
     */
    private boolean returnAllSteps;
    private String step;
    private String id;

    public EBMKWiresDetailInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, String customerId, int transactionId, boolean returnAllSteps, String step, String id) {
        super(componentTag, extendedProperties);
        this.customerId = customerId;
        this.transactionId = transactionId;
        this.returnAllSteps = returnAllSteps;
        this.step = step;
        this.id = id;
    }

    public String getCustomerId() {
        return customerId;
    }

    public int getTransactionId() {
        return transactionId;
    }

    public boolean isReturnAllSteps() {
        return returnAllSteps;
    }

    public String getStep() {
        return step;
    }

    public String getId() {
        return id;
    }
}
