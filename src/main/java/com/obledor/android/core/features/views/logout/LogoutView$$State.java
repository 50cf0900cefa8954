/*
 * Mirrors LogoutView so callers can report logout progress without knowing whether a view is
 * attached. Each method wraps its arguments in the matching inner command, queues it in
 * viewCommands, calls the method on every view in views, then dequeues it. If no view is present,
 * the method stops after queuing, and the command's apply later delivers the call once to the next
 * view.
 */
package com.obledor.android.core.features.views.logout;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.logout.ResponseLogout;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

/**
 * Stands between LogoutView and its views: every call is recorded as a command, applied to the
 * attached views, and kept for a view that attaches later until it has run once.
 */
public class LogoutView$$State extends MvpViewState<LogoutView> implements LogoutView {

    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        // beforeApply passes the command to OneExecutionStateStrategy, which appends it to the
        // pending queue.
        viewCommands.beforeApply(showLoadingCommand);

        // Return early with the command still pending. For example, a logout that succeeds while
        // the screen is detached still reaches onLogoutSuccess when a view attaches, and the
        // command is then removed.
        if (hasNotView()) {
            return;
        }

        // With two attached views, both get the call before the single afterApply, so each sees it
        // exactly once.
        for (LogoutView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(showLoadingCommand);
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (LogoutView view : views) {
            view.hideLoading();
        }

        // Removal happens only after the loop completes, so an exception thrown by a view leaves
        // hideLoading queued.
        viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void onLogoutSuccess(ResponseLogout response) {
        OnLogoutSuccessCommand onLogoutSuccessCommand = new OnLogoutSuccessCommand(response);
        viewCommands.beforeApply(onLogoutSuccessCommand);

        if (hasNotView()) {
            return;
        }

        for (LogoutView view : views) {
            view.onLogoutSuccess(response);
        }

        viewCommands.afterApply(onLogoutSuccessCommand);
    }

    @Override
    public void onLogoutFailed(String message, ErrorObj error) {
        // message and error are captured by reference in the command, so a replay uses the values
        // given here.
        OnLogoutFailedCommand onLogoutFailedCommand = new OnLogoutFailedCommand(message, error);
        viewCommands.beforeApply(onLogoutFailedCommand);

        if (hasNotView()) {
            return;
        }

        for (LogoutView view : views) {
            view.onLogoutFailed(message, error);
        }

        viewCommands.afterApply(onLogoutFailedCommand);
    }

    public class ShowLoadingCommand extends ViewCommand<LogoutView> {

        ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(LogoutView mvpView) {
            mvpView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<LogoutView> {

        HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(LogoutView mvpView) {
            mvpView.hideLoading();
        }
    }

    public class OnLogoutSuccessCommand extends ViewCommand<LogoutView> {
        public final ResponseLogout response;

        OnLogoutSuccessCommand(ResponseLogout response) {
            // Each command is a distinct instance, so a second onLogoutSuccess queued while
            // detached replays after the first rather than replacing it.
            super("onLogoutSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(LogoutView mvpView) {
            mvpView.onLogoutSuccess(response);
        }
    }

    public class OnLogoutFailedCommand extends ViewCommand<LogoutView> {
        public final String message;
        public final ErrorObj error;

        OnLogoutFailedCommand(String message, ErrorObj error) {
            super("onLogoutFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(LogoutView mvpView) {
            mvpView.onLogoutFailed(message, error);
        }
    }
}
