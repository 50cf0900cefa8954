/*
 * Stateless converter from one server step to an AccountOpeningStep; it keeps only two facts from
 * the server step.
 */
package com.obledor.android.ebankitdemo.Private.accountOpening.steps;

import com.obledor.android.core.model.network.objects.productSubscription.FlowStepInstance;
import com.obledor.android.ebankitdemo.components.buttonsOnBoarding.ProductSubscriptionActionId;

/**
 * Maps the server's current step to the app's: its client id names the page, and its actions say
 * whether BACK is offered.
 */
public class StepMapper {

    public AccountOpeningStep mapFlowStep(FlowStepInstance flowStep) {
        // A null action list means no back. Otherwise back is allowed only when the list holds
        // BACK's value exactly.
        boolean allowsBack = flowStep.getActions() != null && flowStep.getActions().contains(ProductSubscriptionActionId.BACK.getValue());
        // The client id is used as it is, with no check.
        return new AccountOpeningStep(flowStep.getClientId(), allowsBack);
    }
}
