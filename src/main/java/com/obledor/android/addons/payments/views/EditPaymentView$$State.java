/*
 * Moxy view state for the payment edit screen. Each presenter call becomes a ViewCommand that is
 * queued through viewCommands and passed to every attached view. All commands use
 * OneExecutionStateStrategy, so one waits in the queue while no view is present and is removed
 * after it has been applied once. An edit result or loading change that arrives while no view is
 * attached therefore reaches the next view exactly once.
 */
package com.obledor.android.addons.payments.views;

import com.obledor.android.addons.payments.response.EBMKEditPaymentResponse;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class EditPaymentView$$State extends MvpViewState<EditPaymentView> implements EditPaymentView {

    @Override
    public void onEditPaymentSuccess(EBMKEditPaymentResponse result) {
        OnEditPaymentSuccessCommand command = new OnEditPaymentSuccessCommand(result);
        // Queues the command before the view check; without this a result that arrives with no
        // view attached would be lost.
        viewCommands.beforeApply(command);

        // Exits before afterApply when no view is attached, so the command is kept for the next
        // view that attaches.
        if (hasNotView()) {
            return;
        }

        for (EditPaymentView view : views) {
            view.onEditPaymentSuccess(result);
        }
        // Removes the applied command from the queue, so later views do not see this edit success
        // again.
        viewCommands.afterApply(command);
    }

    /**
     * Holds the edit response so a queued success can be applied unchanged to a view attached
     * later.
     */
    public class OnEditPaymentSuccessCommand extends ViewCommand<EditPaymentView> {
        public final EBMKEditPaymentResponse result;

        OnEditPaymentSuccessCommand(EBMKEditPaymentResponse result) {
            super("onEditPaymentSuccess", OneExecutionStateStrategy.class);
            this.result = result;
        }

        @Override
        public void apply(EditPaymentView viewInterface) {
            viewInterface.onEditPaymentSuccess(result);
        }
    }

    @Override
    public void onEditPaymentFailed(String message, ErrorObj errorObj) {
        // Same ordering as the success path: record, return early when no view is attached,
        // forward to every view, then drop the command.
        OnEditPaymentFailedCommand command = new OnEditPaymentFailedCommand(message, errorObj);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (EditPaymentView view : views) {
            view.onEditPaymentFailed(message, errorObj);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Stores both failure arguments so a replay calls onEditPaymentFailed with the same message
     * and ErrorObj.
     */
    public class OnEditPaymentFailedCommand extends ViewCommand<EditPaymentView> {
        public final String errorMessage;
        public final ErrorObj errorObj;

        OnEditPaymentFailedCommand(String errorMessage, ErrorObj errorObj) {
            super("onEditPaymentFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(EditPaymentView viewInterface) {
            viewInterface.onEditPaymentFailed(errorMessage, errorObj);
        }
    }

    @Override
    public void showLoading() {
        // Loading commands are queued like results, so pending showLoading and hideLoading calls
        // reach a late view once each, in call order.
        ShowLoadingCommand command = new ShowLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (EditPaymentView view : views) {
            view.showLoading();
        }
        viewCommands.afterApply(command);
    }

    public class ShowLoadingCommand extends ViewCommand<EditPaymentView> {
        ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(EditPaymentView viewInterface) {
            viewInterface.showLoading();
        }
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand command = new HideLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (EditPaymentView view : views) {
            view.hideLoading();
        }
        viewCommands.afterApply(command);
    }

    public class HideLoadingCommand extends ViewCommand<EditPaymentView> {
        HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(EditPaymentView viewInterface) {
            viewInterface.hideLoading();
        }
    }
}
