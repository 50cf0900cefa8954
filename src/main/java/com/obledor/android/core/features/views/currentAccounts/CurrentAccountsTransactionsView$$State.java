/*
 * Callbacks for CurrentAccountsTransactionsView go through this object, which turns each call into
 * a command. Each command is queued in the inherited viewCommands before any view is touched. If
 * views are attached, each gets the call directly and afterApply then removes the command. If none
 * are attached, the command stays queued for the next view that MvpViewState attaches. The four
 * methods share that queue and the views set, so calls are replayed in their original order.
 */
package com.obledor.android.core.features.views.currentAccounts;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.transactions.ResponseGenericTransactions;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

/**
 * Stands between CurrentAccountsTransactionsView and its views: every call is recorded as a command, applied to the
 * attached views, and kept for a view that attaches later until it has run once.
 */
public class CurrentAccountsTransactionsView$$State extends MvpViewState<CurrentAccountsTransactionsView> implements CurrentAccountsTransactionsView {

    /**
     * Nothing is shown directly while detached. The queued ShowLoadingCommand is the only way a
     * later view learns loading began.
     */
    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) {
            return;
        }

        // Every attached view receives the call, not just one. With two views attached,
        // showLoading runs twice before afterApply removes the command.
        for (CurrentAccountsTransactionsView view : views) {
            view.showLoading();
        }

        // If a view throws in the loop, this line is skipped and the command stays queued for a
        // later attach.
        viewCommands.afterApply(showLoadingCommand);
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (CurrentAccountsTransactionsView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    /**
     * Example: onCurrentAccountTransactionsFailed arrives with no view attached, then a view
     * attaches. That view receives message and error, and the command then leaves the queue, so a
     * second attach gets nothing.
     */
    @Override
    public void onCurrentAccountTransactionsFailed(String message, ErrorObj error) {
        OnCurrentAccountTransactionsFailedCommand onCurrentAccountTransactionsFailedCommand = new OnCurrentAccountTransactionsFailedCommand(message, error);
        viewCommands.beforeApply(onCurrentAccountTransactionsFailedCommand);

        if (hasNotView()) {
            return;
        }

        for (CurrentAccountsTransactionsView view : views) {
            view.onCurrentAccountTransactionsFailed(message, error);
        }

        viewCommands.afterApply(onCurrentAccountTransactionsFailedCommand);
    }

    /**
     * response is passed on by reference, and the queued command keeps it reachable until applied.
     */
    @Override
    public void onCurrentAccountTransactionsSuccess(ResponseGenericTransactions response) {
        OnCurrentAccountTransactionsSuccessCommand onCurrentAccountTransactionsSuccessCommand = new OnCurrentAccountTransactionsSuccessCommand(response);
        viewCommands.beforeApply(onCurrentAccountTransactionsSuccessCommand);

        if (hasNotView()) {
            return;
        }

        for (CurrentAccountsTransactionsView view : views) {
            view.onCurrentAccountTransactionsSuccess(response);
        }

        viewCommands.afterApply(onCurrentAccountTransactionsSuccessCommand);
    }

    /**
     * The tag passed to super is the method name. OneExecutionStateStrategy appends the command
     * before it is applied and removes it after.
     */
    public class ShowLoadingCommand extends ViewCommand<CurrentAccountsTransactionsView> {

        ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CurrentAccountsTransactionsView mvpView) {
            mvpView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<CurrentAccountsTransactionsView> {

        HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CurrentAccountsTransactionsView mvpView) {
            mvpView.hideLoading();
        }
    }

    public class OnCurrentAccountTransactionsFailedCommand extends ViewCommand<CurrentAccountsTransactionsView> {
        /**
         * These fields store message and error exactly as given, null included, for replay to a
         * later view.
         */
        public final String message;
        public final ErrorObj error;

        OnCurrentAccountTransactionsFailedCommand(String message, ErrorObj error) {
            super("onCurrentAccountTransactionsFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(CurrentAccountsTransactionsView mvpView) {
            mvpView.onCurrentAccountTransactionsFailed(message, error);
        }
    }

    public class OnCurrentAccountTransactionsSuccessCommand extends ViewCommand<CurrentAccountsTransactionsView> {
        public final ResponseGenericTransactions response;

        OnCurrentAccountTransactionsSuccessCommand(ResponseGenericTransactions response) {
            super("onCurrentAccountTransactionsSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(CurrentAccountsTransactionsView mvpView) {
            mvpView.onCurrentAccountTransactionsSuccess(response);
        }
    }
}
