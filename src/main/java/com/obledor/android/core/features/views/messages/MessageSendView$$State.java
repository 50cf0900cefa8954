/*
 * Forwards each MessageSendView call to the attached views while recording it in Moxy's
 * viewCommands: beforeApply adds the command, the views are called directly, and afterApply
 * removes it under OneExecutionStateStrategy. The command therefore outlives the call only when no
 * view was present to receive it, and the library replays it through apply once one attaches.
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
 * Stands between MessageSendView and its views: every call is recorded as a command, applied to the
 * attached views, and kept for a view that attaches later until it has run once.
 */
public class MessageSendView$$State extends MvpViewState<MessageSendView> implements MessageSendView {

    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        // Recording precedes the view check; reversing the order would drop calls made while no
        // view is attached.
        viewCommands.beforeApply(showLoadingCommand);

        // Leaving here keeps the command queued; two calls made while detached, such as
        // showLoading then onSendMessageSuccess, are both kept and replayed in that order.
        if (hasNotView()) {
            return;
        }

        for (MessageSendView view : views) {
            view.showLoading();
        }

        // Runs after the loop so the command is discarded only once every attached view has
        // received showLoading.
        viewCommands.afterApply(showLoadingCommand);
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (MessageSendView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void onSendMessageFailed(String message, ErrorObj error) {
        // Wraps the message and ErrorObj in a command so the same pair can be delivered later if
        // no view is attached now.
        OnSendMessageFailedCommand onSendMessageFailedCommand = new OnSendMessageFailedCommand(message, error);
        viewCommands.beforeApply(onSendMessageFailedCommand);

        if (hasNotView()) {
            return;
        }

        for (MessageSendView view : views) {
            view.onSendMessageFailed(message, error);
        }

        viewCommands.afterApply(onSendMessageFailedCommand);
    }

    @Override
    public void onSendMessageSuccess(MessageActionOutput response) {
        // The MessageActionOutput reference goes into the command unchanged; a replay hands the
        // same object to the new view.
        OnSendMessageSuccessCommand onSendMessageSuccessCommand = new OnSendMessageSuccessCommand(response);
        viewCommands.beforeApply(onSendMessageSuccessCommand);

        if (hasNotView()) {
            return;
        }

        for (MessageSendView view : views) {
            view.onSendMessageSuccess(response);
        }

        viewCommands.afterApply(onSendMessageSuccessCommand);
    }

    /**
     * Takes no arguments, so every showLoading call creates an identical command.
     */
    public class ShowLoadingCommand extends ViewCommand<MessageSendView> {

        ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MessageSendView mvpView) {
            mvpView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<MessageSendView> {

        HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MessageSendView mvpView) {
            mvpView.hideLoading();
        }
    }

    /**
     * Public final fields hold the failure arguments; apply passes them back to whichever view the
     * library replays the command on.
     */
    public class OnSendMessageFailedCommand extends ViewCommand<MessageSendView> {
        public final String message;
        public final ErrorObj error;

        OnSendMessageFailedCommand(String message, ErrorObj error) {
            super("onSendMessageFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(MessageSendView mvpView) {
            mvpView.onSendMessageFailed(message, error);
        }
    }

    public class OnSendMessageSuccessCommand extends ViewCommand<MessageSendView> {
        public final MessageActionOutput response;

        OnSendMessageSuccessCommand(MessageActionOutput response) {
            super("onSendMessageSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(MessageSendView mvpView) {
            mvpView.onSendMessageSuccess(response);
        }
    }
}
