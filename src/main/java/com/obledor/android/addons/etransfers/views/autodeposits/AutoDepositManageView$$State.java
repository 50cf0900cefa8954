/*
 * Forwards the manage-auto-deposit result, error and loading state to the views held by Moxy's
 * view state. A call builds a command carrying its arguments, gives it to the viewCommands queue,
 * and runs the view method on each attached view before telling the queue it was applied.
 * OneExecutionStateStrategy on all four commands means a call made while no view is attached is
 * held and replayed once on the next attach. Calls held this way keep their order: showLoading
 * then hideLoading while detached replay as show, then hide.
 */
package com.obledor.android.addons.etransfers.views.autodeposits;

import com.obledor.android.addons.etransfers.response.autodeposits.EBMKInteracETransfersManageAutoDepositResponse;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class AutoDepositManageView$$State extends MvpViewState<AutoDepositManageView> implements AutoDepositManageView {

    @Override
    public void onAutoDepositManageSuccess(EBMKInteracETransfersManageAutoDepositResponse response) {
        // The response is captured in the command so it can be replayed if no view is attached
        // yet.
        OnAutoDepositManageSuccessCommand command = new OnAutoDepositManageSuccessCommand(response);
        // Queue first, check views second; reversing these would lose calls made while detached.
        viewCommands.beforeApply(command);
        // Early return leaves the command queued, because afterApply is never reached.
        if (hasNotView()) return;

        for (AutoDepositManageView view : views) {
            view.onAutoDepositManageSuccess(response);
        }

        // Signals that the command was delivered, so the one-shot strategy drops it from the
        // queue.
        viewCommands.afterApply(command);
    }

    @Override
    public void onAutoDepositManageFailed(String errorMessage, ErrorObj errorObj) {
        // The failure command keeps both the message and the ErrorObj for a later replay.
        OnAutoDepositManageFailedCommand command = new OnAutoDepositManageFailedCommand(errorMessage, errorObj);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;

        for (AutoDepositManageView view : views) {
            view.onAutoDepositManageFailed(errorMessage, errorObj);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showLoading() {
        // Loading commands carry no data; only their place in the queue matters.
        ShowLoadingCommand command = new ShowLoadingCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) return;

        for (AutoDepositManageView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand command = new HideLoadingCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) return;

        for (AutoDepositManageView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(command);
    }

    public class OnAutoDepositManageSuccessCommand extends ViewCommand<AutoDepositManageView> {
        public final EBMKInteracETransfersManageAutoDepositResponse response;

        OnAutoDepositManageSuccessCommand(EBMKInteracETransfersManageAutoDepositResponse response) {
            // The tag is the view method name; the strategy type sets one-shot delivery.
            super("onAutoDepositManageSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(AutoDepositManageView view) {
            view.onAutoDepositManageSuccess(response);
        }
    }

    public class OnAutoDepositManageFailedCommand extends ViewCommand<AutoDepositManageView> {
        public final String errorMessage;
        public final ErrorObj errorObj;

        OnAutoDepositManageFailedCommand(String errorMessage, ErrorObj errorObj) {
            super("onAutoDepositManageFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(AutoDepositManageView view) {
            // Used when the queued failure is replayed into a view that has just attached.
            view.onAutoDepositManageFailed(errorMessage, errorObj);
        }
    }

    public class ShowLoadingCommand extends ViewCommand<AutoDepositManageView> {
        ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(AutoDepositManageView view) {
            view.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<AutoDepositManageView> {
        HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(AutoDepositManageView view) {
            view.hideLoading();
        }
    }
}
