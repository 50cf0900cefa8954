/*
 * Lets SendToWorkflowView calls reach a view even when no view is attached at the time of the
 * call. Each method wraps its arguments in a command, queues it through viewCommands, forwards the
 * call to every attached view, and finally lets afterApply remove it under
 * OneExecutionStateStrategy. If no view is attached, the method returns after queuing, and the
 * command is applied when a view attaches. Success carries a BaseTransactionOutput; failure
 * carries a message and an error object.
 */
package com.obledor.android.core.features.views.forgetData;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.output.transactions.BaseTransactionOutput;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

/**
 * Stands between SendToWorkflowView and its views: every call is recorded as a command, applied to the
 * attached views, and kept for a view that attaches later until it has run once.
 */
public class SendToWorkflowView$$State extends MvpViewState<SendToWorkflowView> implements SendToWorkflowView {

    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        // beforeApply must come before the hasNotView check; otherwise a call made while detached
        // would never reach any view.
        viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (SendToWorkflowView view : views) {
            view.showLoading();
        }

        // afterApply runs once per call however many views ran it, and it removes the command from
        // the queue.
        viewCommands.afterApply(showLoadingCommand);
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (SendToWorkflowView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void onSendToWorkflowFailed(String message, ErrorObj error) {
        OnSendToWorkflowFailedCommand onSendToWorkflowFailedCommand = new OnSendToWorkflowFailedCommand(message, error);
        // Example: the workflow call fails while the screen is detached; the queued command later
        // calls onSendToWorkflowFailed once on the view that attaches.
        viewCommands.beforeApply(onSendToWorkflowFailedCommand);

        // There is no view to deliver to now; the queued command stands in for this call.
        if (hasNotView()) {
            return;
        }

        for (SendToWorkflowView view : views) {
            view.onSendToWorkflowFailed(message, error);
        }

        viewCommands.afterApply(onSendToWorkflowFailedCommand);
    }

    @Override
    public void onSendToWorkflowSuccess(BaseTransactionOutput response) {
        // A separate command per success, so each result is queued and replayed in call order.
        OnSendToWorkflowSuccessCommand onSendToWorkflowSuccessCommand = new OnSendToWorkflowSuccessCommand(response);
        viewCommands.beforeApply(onSendToWorkflowSuccessCommand);

        if (hasNotView()) {
            return;
        }

        for (SendToWorkflowView view : views) {
            // An exception thrown by a view ends the loop early and skips afterApply, which keeps
            // the command queued.
            view.onSendToWorkflowSuccess(response);
        }

        viewCommands.afterApply(onSendToWorkflowSuccessCommand);
    }

    public class ShowLoadingCommand extends ViewCommand<SendToWorkflowView> {

        ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SendToWorkflowView mvpView) {
            mvpView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<SendToWorkflowView> {

        HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SendToWorkflowView mvpView) {
            mvpView.hideLoading();
        }
    }

    public class OnSendToWorkflowFailedCommand extends ViewCommand<SendToWorkflowView> {
        public final String message;
        public final ErrorObj error;

        OnSendToWorkflowFailedCommand(String message, ErrorObj error) {
            // The tag matches the method that the command replays in apply.
            super("onSendToWorkflowFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(SendToWorkflowView mvpView) {
            mvpView.onSendToWorkflowFailed(message, error);
        }
    }

    public class OnSendToWorkflowSuccessCommand extends ViewCommand<SendToWorkflowView> {
        /**
         * Same object the call received; null is stored unchanged.
         */
        public final BaseTransactionOutput response;

        OnSendToWorkflowSuccessCommand(BaseTransactionOutput response) {
            super("onSendToWorkflowSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(SendToWorkflowView mvpView) {
            mvpView.onSendToWorkflowSuccess(response);
        }
    }
}
