/*
 * Forwards consent detail list results and loading show and hide from a presenter to any attached
 * consent list screens, and queues each call as a command in viewCommands. A command is queued,
 * given to the attached views, and released again; if no view is attached it stays queued and runs
 * when one attaches. Each command class stores the arguments it was built with and calls the same
 * interface method in apply.
 */
package com.obledor.android.core.features.views.openBanking;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.output.openBanking.UserConsentDetailListOutput;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

/**
 * Stands between OpenBankingConsentDetailListView and its views: every call is recorded as a command, applied to the
 * attached views, and kept for a view that attaches later until it has run once.
 */
public class OpenBankingConsentDetailListView$$State extends MvpViewState<OpenBankingConsentDetailListView> implements OpenBankingConsentDetailListView {

    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        // Done before the view check, so a call made with no screen attached is still recorded.
        viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) {
            return;
        }

        // Each attached view is called once here with the arguments passed in.
        for (OpenBankingConsentDetailListView view : views) {
            view.showLoading();
        }

        // Not reached on the early return, which is why an undelivered command stays queued.
        viewCommands.afterApply(showLoadingCommand);
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (OpenBankingConsentDetailListView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    /**
     * Example: a detached screen gets showLoading, onGetUserConsentDetailListSuccess and
     * hideLoading queued in that order; on attach it receives all three in sequence, and each is
     * then dropped.
     */
    @Override
    public void onGetUserConsentDetailListSuccess(UserConsentDetailListOutput output) {
        OnGetUserConsentDetailListSuccessCommand command = new OnGetUserConsentDetailListSuccessCommand(output);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (OpenBankingConsentDetailListView view : views) {
            view.onGetUserConsentDetailListSuccess(output);
        }

        viewCommands.afterApply(command);
    }

    /**
     * The failure path mirrors success with a command of its own, so either outcome replays on its
     * own.
     */
    @Override
    public void onGetUserConsentDetailListFailed(String message, ErrorObj error) {
        OnGetUserConsentDetailListFailedCommand command = new OnGetUserConsentDetailListFailedCommand(message, error);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (OpenBankingConsentDetailListView view : views) {
            view.onGetUserConsentDetailListFailed(message, error);
        }

        viewCommands.afterApply(command);
    }

    public class ShowLoadingCommand extends ViewCommand<OpenBankingConsentDetailListView> {

        ShowLoadingCommand() {
            // OneExecutionStateStrategy keeps the command only until it has been delivered once.
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(OpenBankingConsentDetailListView mvpView) {
            mvpView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<OpenBankingConsentDetailListView> {

        HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(OpenBankingConsentDetailListView mvpView) {
            mvpView.hideLoading();
        }
    }

    public class OnGetUserConsentDetailListSuccessCommand extends ViewCommand<OpenBankingConsentDetailListView> {
        /**
         * The output is kept by reference for replay.
         */
        public final UserConsentDetailListOutput output;

        OnGetUserConsentDetailListSuccessCommand(UserConsentDetailListOutput output) {
            super("onGetUserConsentDetailListSuccess", OneExecutionStateStrategy.class);
            this.output = output;
        }

        @Override
        public void apply(OpenBankingConsentDetailListView mvpView) {
            mvpView.onGetUserConsentDetailListSuccess(output);
        }
    }

    public class OnGetUserConsentDetailListFailedCommand extends ViewCommand<OpenBankingConsentDetailListView> {
        public final String message;
        /**
         * Message and ErrorObj are kept as given, null included.
         */
        public final ErrorObj error;

        OnGetUserConsentDetailListFailedCommand(String message, ErrorObj error) {
            super("onGetUserConsentDetailListFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(OpenBankingConsentDetailListView mvpView) {
            mvpView.onGetUserConsentDetailListFailed(message, error);
        }
    }
}
