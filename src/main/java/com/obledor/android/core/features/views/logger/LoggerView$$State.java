/*
 * Relays logger outcomes to attached views: the result text of a crash report send, and the
 * failure or confirmation of a multi-request log send, alongside loading-indicator calls. Each
 * method records a command in the inherited viewCommands queue and returns early if no view is
 * attached. Otherwise it calls every view and then removes the command with afterApply. Unlike the
 * other callbacks, the crash report result arrives as a single string rather than as a success and
 * failure pair. All commands use the one-execution strategy, so a queued command is dropped after
 * its first application.
 */
package com.obledor.android.core.features.views.logger;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.generic.ResponseGenericConfirmation;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

/**
 * Stands between LoggerView and its views: every call is recorded as a command, applied to the
 * attached views, and kept for a view that attaches later until it has run once.
 */
public class LoggerView$$State extends MvpViewState<LoggerView> implements LoggerView {

    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        // Recorded before the attachment check so that a loading call issued with no view is
        // buffered rather than lost.
        viewCommands.beforeApply(showLoadingCommand);

        // Here afterApply is skipped, and the command waits in the queue for the next view to
        // attach.
        if (hasNotView()) {
            return;
        }

        for (LoggerView view : views) {
            view.showLoading();
        }

        // Removes the command after direct delivery; leaving it would make a reattaching view run
        // it again.
        viewCommands.afterApply(showLoadingCommand);
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (LoggerView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void onSendCrashReportResult(String resultString) {
        // The result string is the only payload. It is kept in the command so a replay delivers
        // the same text.
        OnSendCrashReportResultCommand onSendCrashReportResultCommand = new OnSendCrashReportResultCommand(resultString);
        viewCommands.beforeApply(onSendCrashReportResultCommand);

        if (hasNotView()) {
            return;
        }

        for (LoggerView view : views) {
            view.onSendCrashReportResult(resultString);
        }

        viewCommands.afterApply(onSendCrashReportResultCommand);
    }

    @Override
    public void onSendLogMultipleRequestsFailed(String messageError, ErrorObj error) {
        // Failure arguments are captured before delivery so they can be replayed if no view is
        // attached yet.
        OnSendLogMultipleRequestsFailedCommand onSendLogMultipleRequestsFailedCommand = new OnSendLogMultipleRequestsFailedCommand(messageError, error);
        viewCommands.beforeApply(onSendLogMultipleRequestsFailedCommand);

        if (hasNotView()) {
            return;
        }

        for (LoggerView view : views) {
            view.onSendLogMultipleRequestsFailed(messageError, error);
        }

        viewCommands.afterApply(onSendLogMultipleRequestsFailedCommand);
    }

    @Override
    public void onSendLogMultipleRequestsSuccess(ResponseGenericConfirmation responseGenericConfirmation) {
        // The confirmation response is stored in the command and handed as the same object to
        // every view and to any replay.
        OnSendLogMultipleRequestsSuccessCommand onSendLogMultipleRequestsSuccessCommand = new OnSendLogMultipleRequestsSuccessCommand(responseGenericConfirmation);
        viewCommands.beforeApply(onSendLogMultipleRequestsSuccessCommand);

        if (hasNotView()) {
            return;
        }

        for (LoggerView view : views) {
            view.onSendLogMultipleRequestsSuccess(responseGenericConfirmation);
        }

        viewCommands.afterApply(onSendLogMultipleRequestsSuccessCommand);
    }

    public class ShowLoadingCommand extends ViewCommand<LoggerView> {

        ShowLoadingCommand() {
            // The strategy class set here fixes the command's lifetime in the queue: applied once,
            // then removed.
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(LoggerView mvpView) {
            mvpView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<LoggerView> {

        HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(LoggerView mvpView) {
            mvpView.hideLoading();
        }
    }

    public class OnSendCrashReportResultCommand extends ViewCommand<LoggerView> {
        /**
         * Read by apply on replay.
         */
        public final String resultString;

        OnSendCrashReportResultCommand(String resultString) {
            super("onSendCrashReportResult", OneExecutionStateStrategy.class);
            this.resultString = resultString;
        }

        @Override
        public void apply(LoggerView mvpView) {
            mvpView.onSendCrashReportResult(resultString);
        }
    }

    public class OnSendLogMultipleRequestsFailedCommand extends ViewCommand<LoggerView> {
        /**
         * Both values are read back by apply, in the same argument order as the original call.
         */
        public final String messageError;
        public final ErrorObj error;

        OnSendLogMultipleRequestsFailedCommand(String messageError, ErrorObj error) {
            super("onSendLogMultipleRequestsFailed", OneExecutionStateStrategy.class);
            this.messageError = messageError;
            this.error = error;
        }

        @Override
        public void apply(LoggerView mvpView) {
            mvpView.onSendLogMultipleRequestsFailed(messageError, error);
        }
    }

    public class OnSendLogMultipleRequestsSuccessCommand extends ViewCommand<LoggerView> {
        /**
         * The confirmation object passed to onSendLogMultipleRequestsSuccess when the command is
         * applied.
         */
        public final ResponseGenericConfirmation responseGenericConfirmation;

        OnSendLogMultipleRequestsSuccessCommand(ResponseGenericConfirmation responseGenericConfirmation) {
            super("onSendLogMultipleRequestsSuccess", OneExecutionStateStrategy.class);
            this.responseGenericConfirmation = responseGenericConfirmation;
        }

        @Override
        public void apply(LoggerView mvpView) {
            mvpView.onSendLogMultipleRequestsSuccess(responseGenericConfirmation);
        }
    }
}
