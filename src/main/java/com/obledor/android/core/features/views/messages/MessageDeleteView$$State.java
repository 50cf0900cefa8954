/*
 * Routes each MessageDeleteView call through Moxy's command queue: the override wraps its
 * arguments in a ViewCommand, passes it to viewCommands.beforeApply, calls the same method on
 * every attached view, then passes it to afterApply. Every command here uses
 * OneExecutionStateStrategy, under which beforeApply appends to the queue and afterApply removes,
 * so only calls that never reached a view stay queued.
 */
package com.obledor.android.core.features.views.messages;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.output.messages.MessageActionOutput;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

/**
 * Stands between MessageDeleteView and its views: every call is recorded as a command, applied to the
 * attached views, and kept for a view that attaches later until it has run once.
 */
public class MessageDeleteView$$State extends MvpViewState<MessageDeleteView> implements MessageDeleteView {

    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        // Queued before the view check so the call is not lost when the early return below is
        // taken.
        viewCommands.beforeApply(showLoadingCommand);

        // With no view attached the method stops here and skips afterApply, leaving the command
        // queued; for example, onDeleteMessageSuccess called while the screen is detached reaches
        // the next view that attaches.
        if (hasNotView()) {
            return;
        }

        // If a view throws during this loop, afterApply is never reached and the command stays
        // queued.
        for (MessageDeleteView view : views) {
            view.showLoading();
        }

        // Removing the command now keeps a view that attaches later from seeing this call a second
        // time.
        viewCommands.afterApply(showLoadingCommand);
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (MessageDeleteView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void onDeleteMessageFailed(String message, ErrorObj error) {
        // The command stores message and error in final fields, so a replay hands over exactly
        // these values, null included.
        OnDeleteMessageFailedCommand onDeleteMessageFailedCommand = new OnDeleteMessageFailedCommand(message, error);
        viewCommands.beforeApply(onDeleteMessageFailedCommand);

        if (hasNotView()) {
            return;
        }

        for (MessageDeleteView view : views) {
            view.onDeleteMessageFailed(message, error);
        }

        viewCommands.afterApply(onDeleteMessageFailedCommand);
    }

    @Override
    public void onDeleteMessageSuccess(MessageActionOutput response) {
        OnDeleteMessageSuccessCommand onDeleteMessageSuccessCommand = new OnDeleteMessageSuccessCommand(response);
        viewCommands.beforeApply(onDeleteMessageSuccessCommand);

        if (hasNotView()) {
            return;
        }

        for (MessageDeleteView view : views) {
            view.onDeleteMessageSuccess(response);
        }

        viewCommands.afterApply(onDeleteMessageSuccessCommand);
    }

    public class ShowLoadingCommand extends ViewCommand<MessageDeleteView> {

        ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MessageDeleteView mvpView) {
            mvpView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<MessageDeleteView> {

        HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MessageDeleteView mvpView) {
            mvpView.hideLoading();
        }
    }

    /**
     * Holds the failure arguments taken at call time; apply returns them unchanged to a view
     * restored from the queue.
     */
    public class OnDeleteMessageFailedCommand extends ViewCommand<MessageDeleteView> {
        public final String message;
        public final ErrorObj error;

        OnDeleteMessageFailedCommand(String message, ErrorObj error) {
            super("onDeleteMessageFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(MessageDeleteView mvpView) {
            mvpView.onDeleteMessageFailed(message, error);
        }
    }

    public class OnDeleteMessageSuccessCommand extends ViewCommand<MessageDeleteView> {
        public final MessageActionOutput response;

        OnDeleteMessageSuccessCommand(MessageActionOutput response) {
            super("onDeleteMessageSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(MessageDeleteView mvpView) {
            mvpView.onDeleteMessageSuccess(response);
        }
    }
}
