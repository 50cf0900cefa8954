/*
 * Passes the auto-deposit detail result, errors and loading toggles to attached views via Moxy's
 * view state, holding them when no view is present. The success path carries only the nested
 * DetailResult, not the whole response object. Each method wraps its arguments in a command,
 * registers it in the shared viewCommands queue, invokes every view in views, and then reports the
 * command applied. OneExecutionStateStrategy makes each command fire once: either immediately on
 * the current views, or later on the first view that attaches while it is still queued.
 */
package com.obledor.android.addons.etransfers.views.autodeposits;

import com.obledor.android.addons.etransfers.response.autodeposits.EBMKInteracETransfersDetailAutoDepositResponse;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class AutodepositDetailView$$State extends MvpViewState<AutodepositDetailView> implements AutodepositDetailView {

    @Override
    public void onAutoDepostiDetailsSuccess(EBMKInteracETransfersDetailAutoDepositResponse.DetailResult response) {
        // Stores the DetailResult itself, so the replay hands the view the same object.
        OnAutoDepostiDetailsSuccessCommand command = new OnAutoDepostiDetailsSuccessCommand(response);
        // Recording before checking views is what keeps a detail result that arrives while the
        // screen is away.
        viewCommands.beforeApply(command);
        // No view attached: return without afterApply, leaving the command for replay on attach.
        if (hasNotView()) return;

        for (AutodepositDetailView view : views) {
            view.onAutoDepostiDetailsSuccess(response);
        }

        // Delivery happened, so the one-shot strategy may now remove the command.
        viewCommands.afterApply(command);
    }

    @Override
    public void onAutoDepostiDetailsFailed(String errorMessage, ErrorObj errorObj) {
        // Both failure values are kept unchanged, including null if that is what was passed.
        OnAutoDepostiDetailsFailedCommand command = new OnAutoDepostiDetailsFailedCommand(errorMessage, errorObj);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;

        for (AutodepositDetailView view : views) {
            view.onAutoDepostiDetailsFailed(errorMessage, errorObj);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showLoading() {
        // If nothing is attached, this show-loading request waits in the queue with any other
        // pending commands.
        ShowLoadingCommand command = new ShowLoadingCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) return;

        for (AutodepositDetailView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand command = new HideLoadingCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) return;

        for (AutodepositDetailView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(command);
    }

    public class OnAutoDepostiDetailsSuccessCommand extends ViewCommand<AutodepositDetailView> {
        public final EBMKInteracETransfersDetailAutoDepositResponse.DetailResult response;

        OnAutoDepostiDetailsSuccessCommand(EBMKInteracETransfersDetailAutoDepositResponse.DetailResult response) {
            // Ties the command to the view method by name and to one-shot retention by strategy.
            super("onAutoDepostiDetailsSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(AutodepositDetailView view) {
            // Called by Moxy on replay with a view that attached after the original call.
            view.onAutoDepostiDetailsSuccess(response);
        }
    }

    public class OnAutoDepostiDetailsFailedCommand extends ViewCommand<AutodepositDetailView> {
        public final String errorMessage;
        public final ErrorObj errorObj;

        OnAutoDepostiDetailsFailedCommand(String errorMessage, ErrorObj errorObj) {
            super("onAutoDepostiDetailsFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(AutodepositDetailView view) {
            view.onAutoDepostiDetailsFailed(errorMessage, errorObj);
        }
    }

    public class ShowLoadingCommand extends ViewCommand<AutodepositDetailView> {
        ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(AutodepositDetailView view) {
            view.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<AutodepositDetailView> {
        HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(AutodepositDetailView view) {
            view.hideLoading();
        }
    }
}
