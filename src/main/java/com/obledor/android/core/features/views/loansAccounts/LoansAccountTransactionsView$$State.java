/*
 * Forwards loan-account transaction results and loading-indicator calls to the attached views,
 * while keeping a replay queue for when no view is attached. Each method builds a command,
 * registers it via beforeApply, and returns early when hasNotView is true; otherwise it calls each
 * view and then afterApply. Success carries the generic transactions response, and failure carries
 * a message and error object. All commands use the one-execution strategy, so each call reaches a
 * given view at most once through the queue.
 */
package com.obledor.android.core.features.views.loansAccounts;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.transactions.ResponseGenericTransactions;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

/**
 * Stands between LoansAccountTransactionsView and its views: every call is recorded as a command, applied to the
 * attached views, and kept for a view that attaches later until it has run once.
 */
public class LoansAccountTransactionsView$$State extends MvpViewState<LoansAccountTransactionsView> implements LoansAccountTransactionsView {

    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        // beforeApply runs before the view check so a call made with no view is not lost.
        viewCommands.beforeApply(showLoadingCommand);

        // Skipping afterApply on this path keeps the command queued for the next attached view.
        if (hasNotView()) {
            return;
        }

        for (LoansAccountTransactionsView view : views) {
            view.showLoading();
        }

        // afterApply clears the command once it has been delivered directly. Without it, the next
        // attach would run showLoading a second time.
        viewCommands.afterApply(showLoadingCommand);
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (LoansAccountTransactionsView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void onLoansAccountTransactionsSuccess(ResponseGenericTransactions response) {
        OnLoansAccountTransactionsSuccessCommand onLoansAccountTransactionsSuccessCommand = new OnLoansAccountTransactionsSuccessCommand(response);
        // The transactions response is stored in the command before any view sees it, so a view
        // that attaches late receives this same object.
        viewCommands.beforeApply(onLoansAccountTransactionsSuccessCommand);

        if (hasNotView()) {
            return;
        }

        for (LoansAccountTransactionsView view : views) {
            view.onLoansAccountTransactionsSuccess(response);
        }

        viewCommands.afterApply(onLoansAccountTransactionsSuccessCommand);
    }

    @Override
    public void onLoansAccountTransactionsFailed(String message, ErrorObj error) {
        OnLoansAccountTransactionsFailedCommand onLoansAccountTransactionsFailedCommand = new OnLoansAccountTransactionsFailedCommand(message, error);
        // A failure recorded while detached is replayed after any commands already waiting, such
        // as an earlier showLoading.
        viewCommands.beforeApply(onLoansAccountTransactionsFailedCommand);

        if (hasNotView()) {
            return;
        }

        for (LoansAccountTransactionsView view : views) {
            view.onLoansAccountTransactionsFailed(message, error);
        }

        viewCommands.afterApply(onLoansAccountTransactionsFailedCommand);
    }

    public class ShowLoadingCommand extends ViewCommand<LoansAccountTransactionsView> {

        ShowLoadingCommand() {
            // Passing OneExecutionStateStrategy is what limits this command to a single delivery.
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(LoansAccountTransactionsView mvpView) {
            mvpView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<LoansAccountTransactionsView> {

        HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(LoansAccountTransactionsView mvpView) {
            mvpView.hideLoading();
        }
    }

    public class OnLoansAccountTransactionsSuccessCommand extends ViewCommand<LoansAccountTransactionsView> {
        /**
         * Final field read by apply when the queue replays the command.
         */
        public final ResponseGenericTransactions response;

        OnLoansAccountTransactionsSuccessCommand(ResponseGenericTransactions response) {
            super("onLoansAccountTransactionsSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(LoansAccountTransactionsView mvpView) {
            mvpView.onLoansAccountTransactionsSuccess(response);
        }
    }

    public class OnLoansAccountTransactionsFailedCommand extends ViewCommand<LoansAccountTransactionsView> {
        /**
         * Both failure arguments are kept together so a replay passes the pair unchanged.
         */
        public final String message;
        public final ErrorObj error;

        OnLoansAccountTransactionsFailedCommand(String message, ErrorObj error) {
            super("onLoansAccountTransactionsFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(LoansAccountTransactionsView mvpView) {
            mvpView.onLoansAccountTransactionsFailed(message, error);
        }
    }
}
