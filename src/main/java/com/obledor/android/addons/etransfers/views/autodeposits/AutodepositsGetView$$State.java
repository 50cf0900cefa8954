/*
 * Sends the auto-deposit list result, failures and loading toggles to attached views through
 * Moxy's view state. Every method turns its call into a command, lets the viewCommands queue
 * record it, calls the matching view method on each attached view, and then marks it applied. With
 * OneExecutionStateStrategy a command is kept only while no view has seen it; for example, a list
 * loaded while the screen is detached is shown once on reattach, not again on later reattaches.
 */
package com.obledor.android.addons.etransfers.views.autodeposits;

import com.obledor.android.addons.etransfers.response.autodeposits.EBMKInteracETransfersAutoDepositListResponse;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class AutodepositsGetView$$State extends MvpViewState<AutodepositsGetView> implements AutodepositsGetView {

    @Override
    public void onAutodepositsGetSuccess(EBMKInteracETransfersAutoDepositListResponse response) {
        // Captures the list response for immediate delivery or a later replay.
        OnAutodepositsGetSuccessCommand command = new OnAutodepositsGetSuccessCommand(response);
        // Must precede the view check, or a list loaded while detached would be dropped.
        viewCommands.beforeApply(command);
        // Skipping afterApply here is what keeps the command pending.
        if (hasNotView()) return;

        for (AutodepositsGetView view : views) {
            view.onAutodepositsGetSuccess(response);
        }

        // Delivered to the current views, so the one-shot command leaves the queue.
        viewCommands.afterApply(command);
    }

    @Override
    public void onAutodepositsGetFailed(String errorMessage, ErrorObj errorObj) {
        // Both the message and the ErrorObj are held for replay exactly as received.
        OnAutodepositsGetFailedCommand command = new OnAutodepositsGetFailedCommand(errorMessage, errorObj);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;

        for (AutodepositsGetView view : views) {
            view.onAutodepositsGetFailed(errorMessage, errorObj);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showLoading() {
        ShowLoadingCommand command = new ShowLoadingCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) return;

        for (AutodepositsGetView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand command = new HideLoadingCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) return;

        for (AutodepositsGetView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(command);
    }

    public class OnAutodepositsGetSuccessCommand extends ViewCommand<AutodepositsGetView> {
        public final EBMKInteracETransfersAutoDepositListResponse response;

        OnAutodepositsGetSuccessCommand(EBMKInteracETransfersAutoDepositListResponse response) {
            // The name tag matches the view method; the strategy gives one-shot retention.
            super("onAutodepositsGetSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(AutodepositsGetView view) {
            view.onAutodepositsGetSuccess(response);
        }
    }

    public class OnAutodepositsGetFailedCommand extends ViewCommand<AutodepositsGetView> {
        public final String errorMessage;
        public final ErrorObj errorObj;

        OnAutodepositsGetFailedCommand(String errorMessage, ErrorObj errorObj) {
            super("onAutodepositsGetFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(AutodepositsGetView view) {
            // Replay path for a queued failure when a view attaches.
            view.onAutodepositsGetFailed(errorMessage, errorObj);
        }
    }

    public class ShowLoadingCommand extends ViewCommand<AutodepositsGetView> {
        ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(AutodepositsGetView view) {
            view.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<AutodepositsGetView> {
        HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(AutodepositsGetView view) {
            view.hideLoading();
        }
    }
}
