/*
 * Forwards the edit screen's success, failure and loading calls from its presenter to the attached
 * EBMKCRAPaymentGstHst34FileAndPayEditView instances, recording each call as a command. Every
 * forwarding method uses one order: create the command, queue it with beforeApply, return early if
 * no view is attached, call each view, then release the command with afterApply. The four inner
 * ViewCommand classes keep the call's arguments so the same method can run again on a view that
 * attaches later. All of them share the inherited viewCommands queue and views set.
 */
package com.obledor.android.addons.crapayments.views.craPayments;

import com.obledor.android.addons.crapayments.response.craPayments.EBMKCRAPaymentGstHst34FileAndPayEditResponse;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Each EBMKCRAPaymentGstHst34FileAndPayEditView call is kept as a command by the view state, so a result is not lost while no
 * view is attached. Every command uses OneExecutionStateStrategy: it is applied once and removed.
 */
public class EBMKCRAPaymentGstHst34FileAndPayEditView$$State extends MvpViewState<EBMKCRAPaymentGstHst34FileAndPayEditView> implements EBMKCRAPaymentGstHst34FileAndPayEditView {

    @Override
    public void onEBMKCRAPaymentGstHst34FileAndPayEditSuccess(EBMKCRAPaymentGstHst34FileAndPayEditResponse response) {
        // A new command is built on every call, so two edit results in a row become two separate
        // queued entries.
        EBMKCRAPaymentGstHst34FileAndPayEditView$$State.OnEBMKCRAPaymentGstHst34FileAndPayEditSuccessCommand command = new EBMKCRAPaymentGstHst34FileAndPayEditView$$State.OnEBMKCRAPaymentGstHst34FileAndPayEditSuccessCommand(response);
        // Queueing comes first, so an edit result that arrives while no view is attached is still
        // held for the next view.
        viewCommands.beforeApply(command);
        // hasNotView is true when no view is attached. Returning here skips afterApply, so the
        // command stays queued.
        if (hasNotView()) {
            return;
        }
        for (EBMKCRAPaymentGstHst34FileAndPayEditView view : views) {
            // Each attached view is called directly with the same response object that the command
            // holds.
            view.onEBMKCRAPaymentGstHst34FileAndPayEditSuccess(response);
        }
        // Once every view has been called, the strategy removes the command, so reattaching does
        // not show the edit success a second time.
        viewCommands.afterApply(command);
    }

    @Override
    public void onEBMKCRAPaymentGstHst34FileAndPayEditFailed(String errorMessage, ErrorObj error) {
        // errorMessage and error are captured together, so a replay gives both to the view exactly
        // as the presenter sent them.
        EBMKCRAPaymentGstHst34FileAndPayEditView$$State.OnEBMKCRAPaymentGstHst34FileAndPayEditFailedCommand command = new EBMKCRAPaymentGstHst34FileAndPayEditView$$State.OnEBMKCRAPaymentGstHst34FileAndPayEditFailedCommand(errorMessage, error);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (EBMKCRAPaymentGstHst34FileAndPayEditView view : views) {
            view.onEBMKCRAPaymentGstHst34FileAndPayEditFailed(errorMessage, error);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showLoading() {
        // Example: if showLoading and then hideLoading are called while no view is attached, both
        // commands stay queued. A view that attaches afterwards gets showLoading followed by
        // hideLoading and ends with the indicator hidden.
        EBMKCRAPaymentGstHst34FileAndPayEditView$$State.ShowLoadingCommand command = new EBMKCRAPaymentGstHst34FileAndPayEditView$$State.ShowLoadingCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (EBMKCRAPaymentGstHst34FileAndPayEditView view : views) {
            view.showLoading();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void hideLoading() {
        EBMKCRAPaymentGstHst34FileAndPayEditView$$State.HideLoadingCommand command = new EBMKCRAPaymentGstHst34FileAndPayEditView$$State.HideLoadingCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (EBMKCRAPaymentGstHst34FileAndPayEditView view : views) {
            view.hideLoading();
        }
        viewCommands.afterApply(command);
    }

    /**
     * Keeps the edit response so apply can deliver it when Moxy replays the queued commands.
     */
    public class OnEBMKCRAPaymentGstHst34FileAndPayEditSuccessCommand extends ViewCommand<EBMKCRAPaymentGstHst34FileAndPayEditView> {
        public final EBMKCRAPaymentGstHst34FileAndPayEditResponse response;

        OnEBMKCRAPaymentGstHst34FileAndPayEditSuccessCommand(EBMKCRAPaymentGstHst34FileAndPayEditResponse response) {
            // The tag matches the view method name, and OneExecutionStateStrategy decides that the
            // command is applied once and then dropped.
            super("onEBMKCRAPaymentGstHst34FileAndPayEditSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(EBMKCRAPaymentGstHst34FileAndPayEditView view) {
            view.onEBMKCRAPaymentGstHst34FileAndPayEditSuccess(response);
        }
    }

    /**
     * Holds a failed edit's message and ErrorObj, and passes them in the same order to
     * onEBMKCRAPaymentGstHst34FileAndPayEditFailed.
     */
    public class OnEBMKCRAPaymentGstHst34FileAndPayEditFailedCommand extends ViewCommand<EBMKCRAPaymentGstHst34FileAndPayEditView> {
        public final String errorMessage;
        public final ErrorObj error;

        OnEBMKCRAPaymentGstHst34FileAndPayEditFailedCommand(String errorMessage, ErrorObj error) {
            super("onEBMKCRAPaymentGstHst34FileAndPayEditFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.error = error;
        }

        @Override
        public void apply(EBMKCRAPaymentGstHst34FileAndPayEditView view) {
            view.onEBMKCRAPaymentGstHst34FileAndPayEditFailed(errorMessage, error);
        }
    }

    /**
     * This command has no arguments to store; its only role is to repeat showLoading on a view
     * that attaches late.
     */
    public class ShowLoadingCommand extends ViewCommand<EBMKCRAPaymentGstHst34FileAndPayEditView> {
        ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(EBMKCRAPaymentGstHst34FileAndPayEditView view) {
            view.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<EBMKCRAPaymentGstHst34FileAndPayEditView> {
        HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(EBMKCRAPaymentGstHst34FileAndPayEditView view) {
            view.hideLoading();
        }
    }
}
