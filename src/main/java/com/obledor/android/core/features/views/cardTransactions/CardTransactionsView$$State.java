/*
 * Relays the card transactions screen's loading state and request outcomes to its views, recording
 * each call as a command first. Calls made while no view is attached stay queued and are applied
 * in call order when a view attaches. Calls that reached a view are removed right after. Each
 * command stores its arguments, so a replay repeats the original call.
 */
package com.obledor.android.core.features.views.cardTransactions;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.cardTransactions.ResponseCardTransactions;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

/**
 * Stands between CardTransactionsView and its views: every call is recorded as a command, applied to the
 * attached views, and kept for a view that attaches later until it has run once.
 */
public class CardTransactionsView$$State extends MvpViewState<CardTransactionsView> implements CardTransactionsView {

    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        // Must run before the view check; otherwise a call made while detached would never be
        // queued.
        viewCommands.beforeApply(showLoadingCommand);

        // When no view is attached, afterApply is skipped and the command waits in the queue.
        if (hasNotView()) {
            return;
        }

        for (CardTransactionsView view : views) {
            view.showLoading();
        }

        // With OneExecutionStateStrategy this removes the command, so attaching a new view later
        // does not repeat it.
        viewCommands.afterApply(showLoadingCommand);
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (CardTransactionsView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void onGetCardTransactionsFailed(String message, ErrorObj error) {
        // Example: if onGetCardTransactionsFailed and then onGetCardTransactionsSuccess arrive
        // while detached, both commands are queued. A view that attaches gets the failure first,
        // then the success.
        OnGetCardTransactionsFailedCommand onGetCardTransactionsFailedCommand = new OnGetCardTransactionsFailedCommand(message, error);
        viewCommands.beforeApply(onGetCardTransactionsFailedCommand);

        if (hasNotView()) {
            return;
        }

        // Every attached view gets the same message and error, while the queue still holds one
        // command for the call.
        for (CardTransactionsView view : views) {
            view.onGetCardTransactionsFailed(message, error);
        }

        viewCommands.afterApply(onGetCardTransactionsFailedCommand);
    }

    @Override
    public void onGetCardTransactionsSuccess(ResponseCardTransactions response) {
        OnGetCardTransactionsSuccessCommand onGetCardTransactionsSuccessCommand = new OnGetCardTransactionsSuccessCommand(response);
        viewCommands.beforeApply(onGetCardTransactionsSuccessCommand);

        if (hasNotView()) {
            return;
        }

        for (CardTransactionsView view : views) {
            view.onGetCardTransactionsSuccess(response);
        }

        viewCommands.afterApply(onGetCardTransactionsSuccessCommand);
    }

    public class ShowLoadingCommand extends ViewCommand<CardTransactionsView> {

        ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CardTransactionsView mvpView) {
            mvpView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<CardTransactionsView> {

        HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CardTransactionsView mvpView) {
            mvpView.hideLoading();
        }
    }

    /**
     * Holds message and error as given, null included, and applies them unchanged when replayed.
     */
    public class OnGetCardTransactionsFailedCommand extends ViewCommand<CardTransactionsView> {
        public final String message;
        public final ErrorObj error;

        OnGetCardTransactionsFailedCommand(String message, ErrorObj error) {
            super("onGetCardTransactionsFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(CardTransactionsView mvpView) {
            mvpView.onGetCardTransactionsFailed(message, error);
        }
    }

    /**
     * Inner rather than static, so each command belongs to the state object that created it; the
     * package-private constructor keeps creation inside this package.
     */
    public class OnGetCardTransactionsSuccessCommand extends ViewCommand<CardTransactionsView> {
        public final ResponseCardTransactions response;

        OnGetCardTransactionsSuccessCommand(ResponseCardTransactions response) {
            super("onGetCardTransactionsSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(CardTransactionsView mvpView) {
            mvpView.onGetCardTransactionsSuccess(response);
        }
    }
}
