/*
 * Sits between a presenter and the views that react to setting cookies, so that calls made while
 * no view is attached are not lost. Each public method creates a command holding its arguments and
 * registers it with the inherited viewCommands. It then calls every attached view and unregisters
 * the command. Under OneExecutionStateStrategy, a call that finds no view waits in the shared
 * queue and runs exactly once on the next attach, in call order with any others.
 */
package com.obledor.android.core.features.views.onBoarding;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.onBoarding.ResponseSetCookies;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

/**
 * Stands between SetCookiesView and its views: every call is recorded as a command, applied to the
 * attached views, and kept for a view that attaches later until it has run once.
 */
public class SetCookiesView$$State extends MvpViewState<SetCookiesView> implements SetCookiesView {

    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        // Must happen before the hasNotView check. Otherwise, a call made while detached would be
        // silently dropped.
        viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (SetCookiesView view : views) {
            view.showLoading();
        }

        // Reached only when views exist, so the command leaves the queue only after it has
        // actually been delivered.
        viewCommands.afterApply(showLoadingCommand);
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (SetCookiesView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void onSetCookiesFailed(String message, ErrorObj error) {
        // If onSetCookiesFailed comes while detached and the view attaches twice, the failure is
        // shown on the first attach only, because applying the command removes it.
        OnSetCookiesFailedCommand onSetCookiesFailedCommand = new OnSetCookiesFailedCommand(message, error);
        viewCommands.beforeApply(onSetCookiesFailedCommand);

        if (hasNotView()) {
            return;
        }

        for (SetCookiesView view : views) {
            view.onSetCookiesFailed(message, error);
        }

        viewCommands.afterApply(onSetCookiesFailedCommand);
    }

    @Override
    public void onSetCookiesSuccess(ResponseSetCookies response) {
        OnSetCookiesSuccessCommand onSetCookiesSuccessCommand = new OnSetCookiesSuccessCommand(response);
        viewCommands.beforeApply(onSetCookiesSuccessCommand);

        if (hasNotView()) {
            return;
        }

        // Every attached view receives the same ResponseSetCookies object.
        for (SetCookiesView view : views) {
            view.onSetCookiesSuccess(response);
        }

        viewCommands.afterApply(onSetCookiesSuccessCommand);
    }

    public class ShowLoadingCommand extends ViewCommand<SetCookiesView> {

        /**
         * The tag is the replayed method's name; it plays no part in this method's delivery logic.
         */
        ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SetCookiesView mvpView) {
            mvpView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<SetCookiesView> {

        HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SetCookiesView mvpView) {
            mvpView.hideLoading();
        }
    }

    public class OnSetCookiesFailedCommand extends ViewCommand<SetCookiesView> {
        /**
         * Public final fields, set once in the constructor and read back when the command is
         * applied.
         */
        public final String message;
        public final ErrorObj error;

        OnSetCookiesFailedCommand(String message, ErrorObj error) {
            super("onSetCookiesFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(SetCookiesView mvpView) {
            mvpView.onSetCookiesFailed(message, error);
        }
    }

    public class OnSetCookiesSuccessCommand extends ViewCommand<SetCookiesView> {
        /**
         * Keeps the response it was given, so a replay delivers that same object, with any change
         * made to it since.
         */
        public final ResponseSetCookies response;

        OnSetCookiesSuccessCommand(ResponseSetCookies response) {
            super("onSetCookiesSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(SetCookiesView mvpView) {
            mvpView.onSetCookiesSuccess(response);
        }
    }
}
