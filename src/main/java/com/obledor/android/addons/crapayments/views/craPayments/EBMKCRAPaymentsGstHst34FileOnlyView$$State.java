/*
 * Routes file-only results and loading toggles from a presenter to every attached
 * EBMKCRAPaymentsGstHst34FileOnlyView. Each public method wraps its arguments in an inner
 * ViewCommand and queues it with beforeApply. It returns early when no view is attached, and
 * otherwise calls every view and then afterApply. Commands left in the shared viewCommands queue
 * are applied by Moxy to a view that attaches later, in call order. The interface name starts with
 * EBMKCRAPayments while its methods start with onEBMKCRAPayment, so searches need both forms.
 */
package com.obledor.android.addons.crapayments.views.craPayments;

import com.obledor.android.addons.crapayments.response.craPayments.EBMKCRAPaymentGstHst34FileOnlyResponse;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Each EBMKCRAPaymentsGstHst34FileOnlyView call is kept as a command by the view state, so a result is not lost while no
 * view is attached. Every command uses OneExecutionStateStrategy: it is applied once and removed.
 */
public class EBMKCRAPaymentsGstHst34FileOnlyView$$State extends MvpViewState<EBMKCRAPaymentsGstHst34FileOnlyView> implements EBMKCRAPaymentsGstHst34FileOnlyView {

    @Override
    public void onEBMKCRAPaymentGstHst34FileOnlySuccess(EBMKCRAPaymentGstHst34FileOnlyResponse response) {
        // A separate command object is made for each call, so repeated results are queued one by
        // one.
        EBMKCRAPaymentsGstHst34FileOnlyView$$State.OnEBMKCRAPaymentGstHst34FileOnlySuccessCommand command = new EBMKCRAPaymentsGstHst34FileOnlyView$$State.OnEBMKCRAPaymentGstHst34FileOnlySuccessCommand(response);
        // Queueing happens first, so a file-only result that arrives with no screen attached waits
        // for the next view.
        viewCommands.beforeApply(command);
        // No attached view means an early return; afterApply is skipped and the command remains
        // queued.
        if (hasNotView()) {
            return;
        }
        for (EBMKCRAPaymentsGstHst34FileOnlyView view : views) {
            // Each attached view gets the call directly with the same response reference.
            view.onEBMKCRAPaymentGstHst34FileOnlySuccess(response);
        }
        // The strategy removes the command only here, after delivery. A view attached later
        // therefore does not receive the same filing result again.
        viewCommands.afterApply(command);
    }

    @Override
    public void onEBMKCRAPaymentGstHst34FileOnlyFailed(String errorMessage, ErrorObj error) {
        // Both failure arguments are stored as passed, without null checks, for possible replay.
        EBMKCRAPaymentsGstHst34FileOnlyView$$State.OnEBMKCRAPaymentGstHst34FileOnlyFailedCommand command = new EBMKCRAPaymentsGstHst34FileOnlyView$$State.OnEBMKCRAPaymentGstHst34FileOnlyFailedCommand(errorMessage, error);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (EBMKCRAPaymentsGstHst34FileOnlyView view : views) {
            view.onEBMKCRAPaymentGstHst34FileOnlyFailed(errorMessage, error);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showLoading() {
        // Example: showLoading and hideLoading called back to back while detached are both
        // replayed to the next view, and the indicator ends up hidden.
        EBMKCRAPaymentsGstHst34FileOnlyView$$State.ShowLoadingCommand command = new EBMKCRAPaymentsGstHst34FileOnlyView$$State.ShowLoadingCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (EBMKCRAPaymentsGstHst34FileOnlyView view : views) {
            view.showLoading();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void hideLoading() {
        EBMKCRAPaymentsGstHst34FileOnlyView$$State.HideLoadingCommand command = new EBMKCRAPaymentsGstHst34FileOnlyView$$State.HideLoadingCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (EBMKCRAPaymentsGstHst34FileOnlyView view : views) {
            view.hideLoading();
        }
        viewCommands.afterApply(command);
    }

    /**
     * Replays onEBMKCRAPaymentGstHst34FileOnlySuccess with the stored response.
     */
    public class OnEBMKCRAPaymentGstHst34FileOnlySuccessCommand extends ViewCommand<EBMKCRAPaymentsGstHst34FileOnlyView> {
        public final EBMKCRAPaymentGstHst34FileOnlyResponse response;

        OnEBMKCRAPaymentGstHst34FileOnlySuccessCommand(EBMKCRAPaymentGstHst34FileOnlyResponse response) {
            // The tag names the view method, and the strategy class marks this command to be
            // applied once.
            super("onEBMKCRAPaymentGstHst34FileOnlySuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(EBMKCRAPaymentsGstHst34FileOnlyView view) {
            view.onEBMKCRAPaymentGstHst34FileOnlySuccess(response);
        }
    }

    /**
     * Holds the message and ErrorObj of a failed file-only request until a view can take them.
     */
    public class OnEBMKCRAPaymentGstHst34FileOnlyFailedCommand extends ViewCommand<EBMKCRAPaymentsGstHst34FileOnlyView> {
        public final String errorMessage;
        public final ErrorObj error;

        OnEBMKCRAPaymentGstHst34FileOnlyFailedCommand(String errorMessage, ErrorObj error) {
            super("onEBMKCRAPaymentGstHst34FileOnlyFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.error = error;
        }

        @Override
        public void apply(EBMKCRAPaymentsGstHst34FileOnlyView view) {
            view.onEBMKCRAPaymentGstHst34FileOnlyFailed(errorMessage, error);
        }
    }

    public class ShowLoadingCommand extends ViewCommand<EBMKCRAPaymentsGstHst34FileOnlyView> {
        ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(EBMKCRAPaymentsGstHst34FileOnlyView view) {
            view.showLoading();
        }
    }

    /**
     * This command has no fields; apply just repeats hideLoading on the view it is given.
     */
    public class HideLoadingCommand extends ViewCommand<EBMKCRAPaymentsGstHst34FileOnlyView> {
        HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(EBMKCRAPaymentsGstHst34FileOnlyView view) {
            view.hideLoading();
        }
    }
}
