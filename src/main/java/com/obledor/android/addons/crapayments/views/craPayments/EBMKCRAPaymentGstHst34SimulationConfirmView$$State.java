/*
 * Delivers the simulation-confirm results and the loading toggles from a presenter to the attached
 * EBMKCRAPaymentGstHst34SimulationConfirmView instances. For every call, a matching inner
 * ViewCommand is created and handed to viewCommands.beforeApply, then run on each attached view,
 * then finished with afterApply. If no view is attached at call time, only the first step happens
 * and the command waits in the queue. Moxy then runs its apply on the next view that attaches, in
 * the same order the calls were made. The queue and views set come from MvpViewState and are
 * shared by every method here.
 */
package com.obledor.android.addons.crapayments.views.craPayments;

import com.obledor.android.addons.crapayments.response.craPayments.EBMKCRAPaymentGstHst34SimulationConfirmResponse;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Each EBMKCRAPaymentGstHst34SimulationConfirmView call is kept as a command by the view state, so a result is not lost while no
 * view is attached. Every command uses OneExecutionStateStrategy: it is applied once and removed.
 */
public class EBMKCRAPaymentGstHst34SimulationConfirmView$$State extends MvpViewState<EBMKCRAPaymentGstHst34SimulationConfirmView> implements EBMKCRAPaymentGstHst34SimulationConfirmView {

    @Override
    public void onEBMKCRAPaymentGstHst34SimulationConfirmSuccess(EBMKCRAPaymentGstHst34SimulationConfirmResponse response) {
        // One command per call: confirming twice while detached queues two successes, and both are
        // replayed.
        EBMKCRAPaymentGstHst34SimulationConfirmView$$State.OnEBMKCRAPaymentGstHst34SimulationConfirmSuccessCommand command = new EBMKCRAPaymentGstHst34SimulationConfirmView$$State.OnEBMKCRAPaymentGstHst34SimulationConfirmSuccessCommand(response);
        // This must come before the view check; otherwise a simulation result that arrives while
        // the screen is rebuilding would be lost.
        viewCommands.beforeApply(command);
        // When no view exists, the method returns without afterApply, so the queued command is
        // kept for replay.
        if (hasNotView()) {
            return;
        }
        for (EBMKCRAPaymentGstHst34SimulationConfirmView view : views) {
            // All attached views receive the call directly, each with the same response object.
            view.onEBMKCRAPaymentGstHst34SimulationConfirmSuccess(response);
        }
        // afterApply runs only after the loop, so the strategy removes the command once it has
        // reached the current views. A view that attaches later does not see this result again.
        viewCommands.afterApply(command);
    }

    @Override
    public void onEBMKCRAPaymentGstHst34SimulationConfirmFailed(String errorMessage, ErrorObj error) {
        // Captures the failure's message and ErrorObj together so that a replay repeats the exact
        // call.
        EBMKCRAPaymentGstHst34SimulationConfirmView$$State.OnEBMKCRAPaymentGstHst34SimulationConfirmFailedCommand command = new EBMKCRAPaymentGstHst34SimulationConfirmView$$State.OnEBMKCRAPaymentGstHst34SimulationConfirmFailedCommand(errorMessage, error);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (EBMKCRAPaymentGstHst34SimulationConfirmView view : views) {
            view.onEBMKCRAPaymentGstHst34SimulationConfirmFailed(errorMessage, error);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showLoading() {
        // Example: if showLoading is called while detached and then
        // onEBMKCRAPaymentGstHst34SimulationConfirmSuccess follows, both are queued. The next view
        // gets showLoading first and then the success.
        EBMKCRAPaymentGstHst34SimulationConfirmView$$State.ShowLoadingCommand command = new EBMKCRAPaymentGstHst34SimulationConfirmView$$State.ShowLoadingCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (EBMKCRAPaymentGstHst34SimulationConfirmView view : views) {
            view.showLoading();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void hideLoading() {
        // hideLoading is queued like every other call, so a view that attaches late ends in the
        // state of the last loading call.
        EBMKCRAPaymentGstHst34SimulationConfirmView$$State.HideLoadingCommand command = new EBMKCRAPaymentGstHst34SimulationConfirmView$$State.HideLoadingCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (EBMKCRAPaymentGstHst34SimulationConfirmView view : views) {
            view.hideLoading();
        }
        viewCommands.afterApply(command);
    }

    /**
     * Holds the simulation response so apply can deliver it to a view that attaches after the
     * result arrived.
     */
    public class OnEBMKCRAPaymentGstHst34SimulationConfirmSuccessCommand extends ViewCommand<EBMKCRAPaymentGstHst34SimulationConfirmView> {
        public final EBMKCRAPaymentGstHst34SimulationConfirmResponse response;

        OnEBMKCRAPaymentGstHst34SimulationConfirmSuccessCommand(EBMKCRAPaymentGstHst34SimulationConfirmResponse response) {
            // The tag matches the view method this command repeats; OneExecutionStateStrategy
            // makes it apply once and then leave the queue.
            super("onEBMKCRAPaymentGstHst34SimulationConfirmSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(EBMKCRAPaymentGstHst34SimulationConfirmView view) {
            view.onEBMKCRAPaymentGstHst34SimulationConfirmSuccess(response);
        }
    }

    /**
     * Keeps both failure arguments for a deferred onEBMKCRAPaymentGstHst34SimulationConfirmFailed
     * call.
     */
    public class OnEBMKCRAPaymentGstHst34SimulationConfirmFailedCommand extends ViewCommand<EBMKCRAPaymentGstHst34SimulationConfirmView> {
        public final String errorMessage;
        public final ErrorObj error;

        OnEBMKCRAPaymentGstHst34SimulationConfirmFailedCommand(String errorMessage, ErrorObj error) {
            super("onEBMKCRAPaymentGstHst34SimulationConfirmFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.error = error;
        }

        @Override
        public void apply(EBMKCRAPaymentGstHst34SimulationConfirmView view) {
            view.onEBMKCRAPaymentGstHst34SimulationConfirmFailed(errorMessage, error);
        }
    }

    /**
     * This command stores nothing because showLoading has no parameters; apply only repeats the
     * call.
     */
    public class ShowLoadingCommand extends ViewCommand<EBMKCRAPaymentGstHst34SimulationConfirmView> {
        ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(EBMKCRAPaymentGstHst34SimulationConfirmView view) {
            view.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<EBMKCRAPaymentGstHst34SimulationConfirmView> {
        HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(EBMKCRAPaymentGstHst34SimulationConfirmView view) {
            view.hideLoading();
        }
    }
}
