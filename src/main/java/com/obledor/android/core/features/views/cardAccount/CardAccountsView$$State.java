/*
 * Turns each CardAccountsView call into a command object that holds the call's arguments, queues
 * it, delivers it to every attached view, and then releases it. The order matters. The command is
 * queued before the view check, so a call made while no view is attached stays queued and reaches
 * the next view that attaches. All six commands use OneExecutionStateStrategy, so a command that
 * has reached the views is not replayed again. The nested command classes keep the same arguments,
 * so a replay passes exactly the values of the original call.
 */
package com.obledor.android.core.features.views.cardAccount;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.cards.ResponseCardAccountDetail;
import com.obledor.android.core.model.network.response.transactions.ResponseGenericTransactions;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

/**
 * Stands between CardAccountsView and its views: every call is recorded as a command, applied to the
 * attached views, and kept for a view that attaches later until it has run once.
 */
public class CardAccountsView$$State extends MvpViewState<CardAccountsView> implements CardAccountsView {

    /**
     * Both loading commands run once each. If showLoading and then hideLoading are called while
     * detached, an attaching view receives both in that order and ends with loading hidden.
     */
    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        // Queuing comes first so that the call survives when no view is attached; if the check
        // came first, a call made while detached would be lost.
        viewCommands.beforeApply(showLoadingCommand);

        // Returning here skips afterApply, and that is what keeps the command queued for replay.
        if (hasNotView()) {
            return;
        }

        // Calls the views directly rather than through the command. One call reaches every
        // attached view but leaves only one command in the queue.
        for (CardAccountsView view : views) {
            view.showLoading();
        }

        // Drops the one-execution command from the queue, so a view attaching later does not see
        // the loading indicator again. If a view throws in the loop above, this line is not
        // reached and the command stays queued.
        viewCommands.afterApply(showLoadingCommand);
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (CardAccountsView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void onGetCardAccountTransactionsFailed(String message, ErrorObj error) {
        // Example: a failure with message "timeout" and error e while the screen is detached
        // leaves one command holding "timeout" and e. The next attached view receives
        // onGetCardAccountTransactionsFailed("timeout", e) once, and then the command is gone.
        OnGetCardAccountTransactionsFailedCommand onGetCardAccountTransactionsFailedCommand = new OnGetCardAccountTransactionsFailedCommand(message, error);
        viewCommands.beforeApply(onGetCardAccountTransactionsFailedCommand);

        if (hasNotView()) {
            return;
        }

        for (CardAccountsView view : views) {
            view.onGetCardAccountTransactionsFailed(message, error);
        }

        viewCommands.afterApply(onGetCardAccountTransactionsFailedCommand);
    }

    @Override
    public void onGetCardAccountTransactionsSuccess(ResponseGenericTransactions response) {
        // The response is kept by reference in the command, so a replayed call hands the view the
        // same object the caller passed.
        OnGetCardAccountTransactionsSuccessCommand onGetCardAccountTransactionsSuccessCommand = new OnGetCardAccountTransactionsSuccessCommand(response);
        viewCommands.beforeApply(onGetCardAccountTransactionsSuccessCommand);

        if (hasNotView()) {
            return;
        }

        for (CardAccountsView view : views) {
            view.onGetCardAccountTransactionsSuccess(response);
        }

        viewCommands.afterApply(onGetCardAccountTransactionsSuccessCommand);
    }

    @Override
    public void onGetCreditCardsDetailsFailed(String message, ErrorObj error) {
        OnGetCreditCardsDetailsFailedCommand onGetCreditCardsDetailsFailedCommand = new OnGetCreditCardsDetailsFailedCommand(message, error);
        viewCommands.beforeApply(onGetCreditCardsDetailsFailedCommand);

        if (hasNotView()) {
            return;
        }

        for (CardAccountsView view : views) {
            view.onGetCreditCardsDetailsFailed(message, error);
        }

        viewCommands.afterApply(onGetCreditCardsDetailsFailedCommand);
    }

    @Override
    public void onGetCreditCardsDetailsSuccess(ResponseCardAccountDetail response) {
        OnGetCreditCardsDetailsSuccessCommand onGetCreditCardsDetailsSuccessCommand = new OnGetCreditCardsDetailsSuccessCommand(response);
        viewCommands.beforeApply(onGetCreditCardsDetailsSuccessCommand);

        if (hasNotView()) {
            return;
        }

        for (CardAccountsView view : views) {
            view.onGetCreditCardsDetailsSuccess(response);
        }

        viewCommands.afterApply(onGetCreditCardsDetailsSuccessCommand);
    }

    /**
     * A command without arguments. The string passed to super names it in the queue, and the
     * strategy class decides when it is added and removed.
     */
    public class ShowLoadingCommand extends ViewCommand<CardAccountsView> {

        ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CardAccountsView mvpView) {
            mvpView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<CardAccountsView> {

        HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CardAccountsView mvpView) {
            mvpView.hideLoading();
        }
    }

    /**
     * Fields are public final and set only in the constructor, so the values a replay delivers
     * cannot be reassigned after the call is recorded. Null arguments are stored and passed on
     * unchecked.
     */
    public class OnGetCardAccountTransactionsFailedCommand extends ViewCommand<CardAccountsView> {
        public final String message;
        public final ErrorObj error;

        OnGetCardAccountTransactionsFailedCommand(String message, ErrorObj error) {
            super("onGetCardAccountTransactionsFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(CardAccountsView mvpView) {
            mvpView.onGetCardAccountTransactionsFailed(message, error);
        }
    }

    public class OnGetCardAccountTransactionsSuccessCommand extends ViewCommand<CardAccountsView> {
        public final ResponseGenericTransactions response;

        OnGetCardAccountTransactionsSuccessCommand(ResponseGenericTransactions response) {
            super("onGetCardAccountTransactionsSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(CardAccountsView mvpView) {
            mvpView.onGetCardAccountTransactionsSuccess(response);
        }
    }

    public class OnGetCreditCardsDetailsFailedCommand extends ViewCommand<CardAccountsView> {
        public final String message;
        public final ErrorObj error;

        OnGetCreditCardsDetailsFailedCommand(String message, ErrorObj error) {
            super("onGetCreditCardsDetailsFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(CardAccountsView mvpView) {
            mvpView.onGetCreditCardsDetailsFailed(message, error);
        }
    }

    public class OnGetCreditCardsDetailsSuccessCommand extends ViewCommand<CardAccountsView> {
        public final ResponseCardAccountDetail response;

        OnGetCreditCardsDetailsSuccessCommand(ResponseCardAccountDetail response) {
            super("onGetCreditCardsDetailsSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(CardAccountsView mvpView) {
            mvpView.onGetCreditCardsDetailsSuccess(response);
        }
    }
}
