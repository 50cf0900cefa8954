/*
 * Passes the messages-counter callbacks from a presenter to its views, even when no screen is
 * attached. Each public method wraps its arguments in the matching inner command and registers it
 * with the inherited viewCommands. It then calls every attached view directly and reports the
 * command as applied. All four commands use OneExecutionStateStrategy, so the shared queue holds
 * only calls that no view has received yet, in the order they were made.
 */
package com.obledor.android.core.features.views.messagesCounter;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.messages.ResponseMessageNewCount;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

/**
 * Stands between MessagesCounterView and its views: every call is recorded as a command, applied to the
 * attached views, and kept for a view that attaches later until it has run once.
 */
public class MessagesCounterView$$State extends MvpViewState<MessagesCounterView> implements MessagesCounterView {

    /**
     * The command is registered before the view check so that a call made while nothing is
     * attached is kept. The early return then leaves it queued, and it runs once on the next
     * attach.
     */
    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (MessagesCounterView view : views) {
            view.showLoading();
        }

        // Removes the command once the attached views have run it. Without this step the spinner
        // would be shown again on the next attach.
        viewCommands.afterApply(showLoadingCommand);
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (MessagesCounterView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    /**
     * The message and ErrorObj are stored as given, nulls included. A failure reported with no
     * view attached therefore reaches the view later with the same values.
     */
    @Override
    public void onGetMessagesCounterFailed(String message, ErrorObj error) {
        OnGetMessagesCounterFailedCommand onGetMessagesCounterFailedCommand = new OnGetMessagesCounterFailedCommand(message, error);
        viewCommands.beforeApply(onGetMessagesCounterFailedCommand);

        if (hasNotView()) {
            return;
        }

        for (MessagesCounterView view : views) {
            view.onGetMessagesCounterFailed(message, error);
        }

        viewCommands.afterApply(onGetMessagesCounterFailedCommand);
    }

    @Override
    public void onGetMessagesCounterSuccess(ResponseMessageNewCount response) {
        OnGetMessagesCounterSuccessCommand onGetMessagesCounterSuccessCommand = new OnGetMessagesCounterSuccessCommand(response);
        viewCommands.beforeApply(onGetMessagesCounterSuccessCommand);

        if (hasNotView()) {
            return;
        }

        // With two views attached, both receive the same response object before the command is
        // marked applied.
        for (MessagesCounterView view : views) {
            view.onGetMessagesCounterSuccess(response);
        }

        viewCommands.afterApply(onGetMessagesCounterSuccessCommand);
    }

    public class ShowLoadingCommand extends ViewCommand<MessagesCounterView> {

        /**
         * The tag is the name of the view method this command replays. The strategy class sets how
         * viewCommands keeps the command: here, until it is delivered once.
         */
        ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MessagesCounterView mvpView) {
            mvpView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<MessagesCounterView> {

        HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MessagesCounterView mvpView) {
            mvpView.hideLoading();
        }
    }

    public class OnGetMessagesCounterFailedCommand extends ViewCommand<MessagesCounterView> {
        public final String message;
        public final ErrorObj error;

        OnGetMessagesCounterFailedCommand(String message, ErrorObj error) {
            super("onGetMessagesCounterFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(MessagesCounterView mvpView) {
            mvpView.onGetMessagesCounterFailed(message, error);
        }
    }

    public class OnGetMessagesCounterSuccessCommand extends ViewCommand<MessagesCounterView> {
        /**
         * Keeps the reference it was given, so a replay hands the view that same object, including
         * any change made to it after the call.
         */
        public final ResponseMessageNewCount response;

        OnGetMessagesCounterSuccessCommand(ResponseMessageNewCount response) {
            super("onGetMessagesCounterSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(MessagesCounterView mvpView) {
            mvpView.onGetMessagesCounterSuccess(response);
        }
    }
}
