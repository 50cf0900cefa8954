/*
 * Buffers and forwards business-number history results to CRABusinessNumberHistoryView instances.
 * Each override creates a command from its arguments and passes it to viewCommands.beforeApply. If
 * views are attached, it calls them directly and finishes with afterApply. Because every command
 * uses OneExecutionStateStrategy, a call made with no view attached is held in the queue. That
 * call is delivered once via the command's apply when a view attaches, then discarded. Presenters
 * can therefore report results without checking whether the screen is currently shown.
 */
package com.obledor.android.addons.crapayments.views.businessNumber;

import com.obledor.android.addons.crapayments.response.businessNumber.EBMKCRABusinessNumberHistoryResponse;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class CRABusinessNumberHistoryView$$State extends MvpViewState<CRABusinessNumberHistoryView> implements CRABusinessNumberHistoryView {


    @Override
    public void onGetBusinessNumberHistorySuccess(EBMKCRABusinessNumberHistoryResponse response) {
        // The command is built even when a view is attached, because the queue needs it for both
        // the before and after steps.
        CRABusinessNumberHistoryView$$State.OnGetBusinessNumberHistorySuccessCommand
                command = new CRABusinessNumberHistoryView$$State.OnGetBusinessNumberHistorySuccessCommand(response);
        // Queuing first is what allows a history result that arrives during detachment to reach
        // the next view.
        viewCommands.beforeApply(command);
        // No view attached: leave the command queued and skip delivery and release.
        if (hasNotView()) {
            return;
        }
        // Direct delivery to each attached view; a null response is passed on as is.
        for (CRABusinessNumberHistoryView view : views) {
            view.onGetBusinessNumberHistorySuccess(response);
        }
        // Without this release the command would remain queued and the history would be shown
        // again on reattach.
        viewCommands.afterApply(command);
    }

    @Override
    public void onGetBusinessNumberHistoryFailed(String message, ErrorObj error) {
        // Failure follows the same steps, with message and error captured for possible replay.
        CRABusinessNumberHistoryView$$State.OnGetBusinessNumberHistoryFailedCommand
                command = new CRABusinessNumberHistoryView$$State.OnGetBusinessNumberHistoryFailedCommand(message, error);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (CRABusinessNumberHistoryView view : views) {
            view.onGetBusinessNumberHistoryFailed(message, error);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showLoading() {
        CRABusinessNumberHistoryView$$State.ShowLoadingCommand command = new CRABusinessNumberHistoryView$$State.ShowLoadingCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (CRABusinessNumberHistoryView view : views) {
            view.showLoading();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void hideLoading() {
        CRABusinessNumberHistoryView$$State.HideLoadingCommand command = new CRABusinessNumberHistoryView$$State.HideLoadingCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (CRABusinessNumberHistoryView view : views) {
            view.hideLoading();
        }
        viewCommands.afterApply(command);
    }

    /**
     * Keeps the history response so it can be delivered to a view that attaches later.
     */
    public class OnGetBusinessNumberHistorySuccessCommand extends ViewCommand<CRABusinessNumberHistoryView> {
        public final EBMKCRABusinessNumberHistoryResponse response;

        OnGetBusinessNumberHistorySuccessCommand(EBMKCRABusinessNumberHistoryResponse response) {
            // The method-name tag and OneExecutionStateStrategy together control how this command
            // sits in the queue.
            super("onGetBusinessNumberHistorySuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(CRABusinessNumberHistoryView view) {
            view.onGetBusinessNumberHistorySuccess(response);
        }

    }

    public class OnGetBusinessNumberHistoryFailedCommand extends ViewCommand<CRABusinessNumberHistoryView> {
        public final String errorMessage;
        public final ErrorObj errorObj;

        /**
         * Parameter names differ from the field names; apply passes errorMessage then errorObj,
         * matching the interface order.
         */
        OnGetBusinessNumberHistoryFailedCommand(String message, ErrorObj error) {
            super("onGetBusinessNumberHistoryFailed", OneExecutionStateStrategy.class);
            this.errorMessage = message;
            this.errorObj = error;
        }

        @Override
        public void apply(CRABusinessNumberHistoryView view) {
            view.onGetBusinessNumberHistoryFailed(errorMessage, errorObj);
        }

    }

    /**
     * Loading state changes are buffered the same way as results, so a detached screen still sees
     * the latest toggles when it attaches.
     */
    public class ShowLoadingCommand extends ViewCommand<CRABusinessNumberHistoryView> {

        ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CRABusinessNumberHistoryView view) {
            view.showLoading();
        }

    }

    public class HideLoadingCommand extends ViewCommand<CRABusinessNumberHistoryView> {

        HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        /**
         * Replays hideLoading on a view that attached after the call was made.
         */
        @Override
        public void apply(CRABusinessNumberHistoryView view) {
            view.hideLoading();
        }

    }
}
