/*
 * Relays the status screen's callbacks (result, error, loading on and off) to every attached view
 * through Moxy's view state, so a presenter can call it whether or not a screen is present. Each
 * method wraps its arguments in a command, records it in the shared viewCommands queue, calls the
 * same method on each view, then reports it applied. Under OneExecutionStateStrategy a delivered
 * command is dropped, while one raised with no view attached stays queued and is replayed by its
 * apply method when a view attaches.
 */
package com.obledor.android.addons.etransfers.views;

import com.obledor.android.addons.etransfers.response.etransfers.EBMKInteracETransfersGetStatusResponse;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class EBMKInteracETransfersGetStatusView$$State extends MvpViewState<EBMKInteracETransfersGetStatusView> implements EBMKInteracETransfersGetStatusView {

    @Override
    public void onETransfersGetStatusSuccess(EBMKInteracETransfersGetStatusResponse response) {
        // The command captures the response so the call can be replayed later if no view receives
        // it now.
        OnETransfersGetStatusSuccessCommand command = new OnETransfersGetStatusSuccessCommand(response);
        // Must run before the view check, because this is what queues the command when nobody is
        // attached.
        viewCommands.beforeApply(command);
        // Returning here skips afterApply, so the command stays queued; for example, a success
        // raised while the screen is recreated reaches the new view once, when it attaches.
        if (hasNotView()) return;

        for (EBMKInteracETransfersGetStatusView view : views) {
            view.onETransfersGetStatusSuccess(response);
        }

        // Lets the strategy discard the command now that each attached view has had it, so it is
        // not replayed on reattach.
        viewCommands.afterApply(command);
    }

    @Override
    public void onETransfersGetStatusFailed(String errorMessage, ErrorObj errorObj) {
        OnETransfersGetStatusFailedCommand command = new OnETransfersGetStatusFailedCommand(errorMessage, errorObj);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;

        for (EBMKInteracETransfersGetStatusView view : views) {
            view.onETransfersGetStatusFailed(errorMessage, errorObj);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showLoading() {
        ShowLoadingCommand command = new ShowLoadingCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) return;

        for (EBMKInteracETransfersGetStatusView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand command = new HideLoadingCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) return;

        for (EBMKInteracETransfersGetStatusView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(command);
    }

    public class OnETransfersGetStatusSuccessCommand extends ViewCommand<EBMKInteracETransfersGetStatusView> {
        public final EBMKInteracETransfersGetStatusResponse response;

        OnETransfersGetStatusSuccessCommand(EBMKInteracETransfersGetStatusResponse response) {
            // The tag names the view method; the strategy class decides how long Moxy keeps this
            // command.
            super("onETransfersGetStatusSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(EBMKInteracETransfersGetStatusView view) {
            // Replay path: calls the view with the response stored when the command was created.
            view.onETransfersGetStatusSuccess(response);
        }
    }

    public class OnETransfersGetStatusFailedCommand extends ViewCommand<EBMKInteracETransfersGetStatusView> {
        public final String errorMessage;
        public final ErrorObj errorObj;

        OnETransfersGetStatusFailedCommand(String errorMessage, ErrorObj errorObj) {
            super("onETransfersGetStatusFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(EBMKInteracETransfersGetStatusView view) {
            view.onETransfersGetStatusFailed(errorMessage, errorObj);
        }
    }

    public class ShowLoadingCommand extends ViewCommand<EBMKInteracETransfersGetStatusView> {
        ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(EBMKInteracETransfersGetStatusView view) {
            view.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<EBMKInteracETransfersGetStatusView> {
        HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(EBMKInteracETransfersGetStatusView view) {
            view.hideLoading();
        }
    }
}
