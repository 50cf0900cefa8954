/*
 * Passes the file-and-pay results and the loading toggles from a presenter to every attached
 * EBMKCRAPaymentGstHst34FileAndPayView. Each call is turned into a ViewCommand that goes into the
 * inherited viewCommands queue before any view is touched. The command is then applied directly to
 * each attached view, and afterApply removes it. When no view is attached, the chain stops after
 * queueing, and Moxy later calls the command's apply on the view that attaches. The queue and the
 * views set are shared by all four methods, so calls keep their order.
 */
package com.obledor.android.addons.crapayments.views.craPayments;

import com.obledor.android.addons.crapayments.response.craPayments.EBMKCRAPaymentGstHst34FileAndPayResponse;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Each EBMKCRAPaymentGstHst34FileAndPayView call is kept as a command by the view state, so a result is not lost while no
 * view is attached. Every command uses OneExecutionStateStrategy: it is applied once and removed.
 */
public class EBMKCRAPaymentGstHst34FileAndPayView$$State extends MvpViewState<EBMKCRAPaymentGstHst34FileAndPayView> implements EBMKCRAPaymentGstHst34FileAndPayView {

    @Override
    public void onEBMKCRAPaymentGstHst34FileAndPaySuccess(EBMKCRAPaymentGstHst34FileAndPayResponse response) {
        // The response is captured by reference in the command, so later changes to that object
        // are visible when it is replayed.
        EBMKCRAPaymentGstHst34FileAndPayView$$State.OnEBMKCRAPaymentGstHst34FileAndPaySuccessCommand command = new EBMKCRAPaymentGstHst34FileAndPayView$$State.OnEBMKCRAPaymentGstHst34FileAndPaySuccessCommand(response);
        // Recording before checking for views is what lets a filing result survive a moment with
        // no screen attached.
        viewCommands.beforeApply(command);
        // An early return here leaves the command queued, because afterApply is only reached when
        // views exist.
        if (hasNotView()) {
            return;
        }
        for (EBMKCRAPaymentGstHst34FileAndPayView view : views) {
            // Each attached view gets the same response, with no filtering or copying in between.
            view.onEBMKCRAPaymentGstHst34FileAndPaySuccess(response);
        }
        // Calling afterApply after the loop makes OneExecutionStateStrategy drop the command, so
        // the success reaches each view once rather than again on every reattach.
        viewCommands.afterApply(command);
    }

    @Override
    public void onEBMKCRAPaymentGstHst34FileAndPayFailed(String errorMessage, ErrorObj error) {
        // Stores the message and ErrorObj as they were passed; neither is checked for null here.
        EBMKCRAPaymentGstHst34FileAndPayView$$State.OnEBMKCRAPaymentGstHst34FileAndPayFailedCommand command = new EBMKCRAPaymentGstHst34FileAndPayView$$State.OnEBMKCRAPaymentGstHst34FileAndPayFailedCommand(errorMessage, error);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (EBMKCRAPaymentGstHst34FileAndPayView view : views) {
            view.onEBMKCRAPaymentGstHst34FileAndPayFailed(errorMessage, error);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showLoading() {
        // Loading commands are queued like results, so calling showLoading and then a success
        // while detached replays both, in that order, to the next view.
        EBMKCRAPaymentGstHst34FileAndPayView$$State.ShowLoadingCommand command = new EBMKCRAPaymentGstHst34FileAndPayView$$State.ShowLoadingCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (EBMKCRAPaymentGstHst34FileAndPayView view : views) {
            view.showLoading();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void hideLoading() {
        EBMKCRAPaymentGstHst34FileAndPayView$$State.HideLoadingCommand command = new EBMKCRAPaymentGstHst34FileAndPayView$$State.HideLoadingCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (EBMKCRAPaymentGstHst34FileAndPayView view : views) {
            view.hideLoading();
        }
        viewCommands.afterApply(command);
    }

    /**
     * Replays onEBMKCRAPaymentGstHst34FileAndPaySuccess with the stored response on a view that
     * attaches late.
     */
    public class OnEBMKCRAPaymentGstHst34FileAndPaySuccessCommand extends ViewCommand<EBMKCRAPaymentGstHst34FileAndPayView> {
        public final EBMKCRAPaymentGstHst34FileAndPayResponse response;

        OnEBMKCRAPaymentGstHst34FileAndPaySuccessCommand(EBMKCRAPaymentGstHst34FileAndPayResponse response) {
            // The tag names the view method, and the strategy class sets the apply-once behaviour
            // for this command.
            super("onEBMKCRAPaymentGstHst34FileAndPaySuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(EBMKCRAPaymentGstHst34FileAndPayView view) {
            view.onEBMKCRAPaymentGstHst34FileAndPaySuccess(response);
        }
    }

    /**
     * Carries the two failure arguments for a deferred onEBMKCRAPaymentGstHst34FileAndPayFailed
     * call.
     */
    public class OnEBMKCRAPaymentGstHst34FileAndPayFailedCommand extends ViewCommand<EBMKCRAPaymentGstHst34FileAndPayView> {
        public final String errorMessage;
        public final ErrorObj error;

        OnEBMKCRAPaymentGstHst34FileAndPayFailedCommand(String errorMessage, ErrorObj error) {
            super("onEBMKCRAPaymentGstHst34FileAndPayFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.error = error;
        }

        @Override
        public void apply(EBMKCRAPaymentGstHst34FileAndPayView view) {
            view.onEBMKCRAPaymentGstHst34FileAndPayFailed(errorMessage, error);
        }
    }

    public class ShowLoadingCommand extends ViewCommand<EBMKCRAPaymentGstHst34FileAndPayView> {
        ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(EBMKCRAPaymentGstHst34FileAndPayView view) {
            view.showLoading();
        }
    }

    /**
     * This command has no fields. It repeats hideLoading so that a view attaching late does not
     * keep a spinner that the presenter already turned off.
     */
    public class HideLoadingCommand extends ViewCommand<EBMKCRAPaymentGstHst34FileAndPayView> {
        HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(EBMKCRAPaymentGstHst34FileAndPayView view) {
            view.hideLoading();
        }
    }
}
