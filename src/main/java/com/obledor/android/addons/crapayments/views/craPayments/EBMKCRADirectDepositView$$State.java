/*
 * Relays each EBMKCRADirectDepositView call from a presenter to whatever views are attached, and
 * records the call as a ViewCommand so it can be replayed. Every public method follows the same
 * order: build its command, queue it with viewCommands.beforeApply, stop if no view is attached,
 * call each view directly, then call afterApply. The inner command classes hold the call's
 * arguments and make the same call again in apply. All four methods share the inherited
 * viewCommands queue and views set, so a view that attaches later receives the queued calls in the
 * order the presenter made them.
 */
package com.obledor.android.addons.crapayments.views.craPayments;

import com.obledor.android.addons.crapayments.response.craPayments.EBMKCRADirectDepositResponse;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Each EBMKCRADirectDepositView call is kept as a command by the view state, so a result is not lost while no
 * view is attached. Every command uses OneExecutionStateStrategy: it is applied once and removed.
 */
public class EBMKCRADirectDepositView$$State extends MvpViewState<EBMKCRADirectDepositView> implements EBMKCRADirectDepositView {

    @Override
    public void onCRADirectDepositSuccess(EBMKCRADirectDepositResponse response) {
        // The command keeps the same response reference that the views get, so a replay passes the
        // identical object.
        EBMKCRADirectDepositView$$State.OnCRADirectDepositSuccessCommand command = new EBMKCRADirectDepositView$$State.OnCRADirectDepositSuccessCommand(response);
        // Queueing happens before the view check, so the result is kept even when nothing is
        // attached. Moving this below the check would drop a success that arrives while the screen
        // is away.
        viewCommands.beforeApply(command);
        // With no view attached the method returns here and afterApply is skipped, so the command
        // stays in the queue until a view attaches.
        if (hasNotView()) {
            return;
        }
        // Every attached view gets the call, not just the first; with two views attached, both
        // receive the same response.
        for (EBMKCRADirectDepositView view : views) {
            view.onCRADirectDepositSuccess(response);
        }
        // This runs only after all views have been called. It lets OneExecutionStateStrategy
        // remove the command, so a view attached later does not get this success again.
        viewCommands.afterApply(command);
    }

    @Override
    public void onCRADirectDepositFailed(String errorMessage, ErrorObj error) {
        // Both arguments are stored exactly as given, null included, and passed on unchanged when
        // the command is replayed.
        EBMKCRADirectDepositView$$State.OnCRADirectDepositFailedCommand command = new EBMKCRADirectDepositView$$State.OnCRADirectDepositFailedCommand(errorMessage, error);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (EBMKCRADirectDepositView view : views) {
            view.onCRADirectDepositFailed(errorMessage, error);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showLoading() {
        EBMKCRADirectDepositView$$State.ShowLoadingCommand command = new EBMKCRADirectDepositView$$State.ShowLoadingCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (EBMKCRADirectDepositView view : views) {
            view.showLoading();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void hideLoading() {
        EBMKCRADirectDepositView$$State.HideLoadingCommand command = new EBMKCRADirectDepositView$$State.HideLoadingCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (EBMKCRADirectDepositView view : views) {
            view.hideLoading();
        }
        viewCommands.afterApply(command);
    }

    /**
     * The replayable form of onCRADirectDepositSuccess; apply repeats the call with the stored
     * response.
     */
    public class OnCRADirectDepositSuccessCommand extends ViewCommand<EBMKCRADirectDepositView> {
        public final EBMKCRADirectDepositResponse response;

        OnCRADirectDepositSuccessCommand(EBMKCRADirectDepositResponse response) {
            // The tag string names the view method this command stands for, and the strategy class
            // marks the command as applied once.
            super("onCRADirectDepositSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(EBMKCRADirectDepositView view) {
            view.onCRADirectDepositSuccess(response);
        }
    }

    /**
     * Holds the message and the ErrorObj of a failed enrollment until a view can receive them.
     */
    public class OnCRADirectDepositFailedCommand extends ViewCommand<EBMKCRADirectDepositView> {
        public final String errorMessage;
        public final ErrorObj error;

        OnCRADirectDepositFailedCommand(String errorMessage, ErrorObj error) {
            super("onCRADirectDepositFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.error = error;
        }

        @Override
        public void apply(EBMKCRADirectDepositView view) {
            view.onCRADirectDepositFailed(errorMessage, error);
        }
    }

    /**
     * This command has no fields because showLoading takes no arguments; each call still creates a
     * new instance and queues it separately.
     */
    public class ShowLoadingCommand extends ViewCommand<EBMKCRADirectDepositView> {
        ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(EBMKCRADirectDepositView view) {
            view.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<EBMKCRADirectDepositView> {
        HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(EBMKCRADirectDepositView view) {
            view.hideLoading();
        }
    }
}
