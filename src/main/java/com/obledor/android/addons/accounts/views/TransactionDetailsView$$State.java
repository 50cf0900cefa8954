/*
 * Implements the transaction details view as a Moxy view state that relays presenter calls to any
 * attached views. Each call is turned into a command, recorded with viewCommands.beforeApply,
 * passed to every attached view, and then released with afterApply. All four commands use
 * OneExecutionStateStrategy, so calls made while no view is attached stay queued and are replayed
 * once, in order, to the next view that attaches.
 */
package com.obledor.android.addons.accounts.views;

import com.obledor.android.addons.accounts.response.TransactionsDetailsResponse;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class TransactionDetailsView$$State extends MvpViewState<TransactionDetailsView> implements TransactionDetailsView {
    @Override
    public void onTransactionDetailsScreenSuccess(TransactionsDetailsResponse.TransactionsDetailsResponseResult responseList) {
        OnTransactionDetailsScreenSuccessCommand command = new OnTransactionDetailsScreenSuccessCommand(responseList);
        // Queuing first means the details survive a period with no attached view, such as when the
        // screen is rebuilt.
        viewCommands.beforeApply(command);
        // The early return skips afterApply, leaving the command queued for the next view to
        // attach.
        if (hasNotView())
            return;

        for (TransactionDetailsView view : views) {
            view.onTransactionDetailsScreenSuccess(responseList);
        }

        // Once every attached view has received the details, the one-execution strategy removes
        // the command, so a re-attached view does not get them a second time.
        viewCommands.afterApply(command);
    }

    /**
     * Holds the details result so a queued call replays with the same object it was created with.
     */
    public class OnTransactionDetailsScreenSuccessCommand extends ViewCommand<TransactionDetailsView> {
        public final TransactionsDetailsResponse.TransactionsDetailsResponseResult response;

        OnTransactionDetailsScreenSuccessCommand(TransactionsDetailsResponse.TransactionsDetailsResponseResult response) {
            super("onTransactionDetailsScreenSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(TransactionDetailsView mvpView) {
            mvpView.onTransactionDetailsScreenSuccess(response);
        }
    }


    @Override
    public void onTransactionDetailsScreenFailed(String message, ErrorObj error) {
        OnTransactionDetailsScreenFailedCommand command = new OnTransactionDetailsScreenFailedCommand(message, error);
        viewCommands.beforeApply(command);
        // A failure reported while detached stays queued with its message and error object until a
        // view attaches.
        if (hasNotView())
            return;

        for (TransactionDetailsView view : views) {
            view.onTransactionDetailsScreenFailed(message, error);
        }

        viewCommands.afterApply(command);
    }

    public class OnTransactionDetailsScreenFailedCommand extends ViewCommand<TransactionDetailsView> {
        public final String errorMessage;
        public final ErrorObj errorObj;

        OnTransactionDetailsScreenFailedCommand(String errorMessage, ErrorObj errorObj) {
            super("onTransactionDetailsScreenFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(TransactionDetailsView mvpView) {
            mvpView.onTransactionDetailsScreenFailed(errorMessage, errorObj);
        }
    }


    @Override
    public void showLoading() {
        ShowLoadingCommand command = new ShowLoadingCommand();
        viewCommands.beforeApply(command);
        // Loading commands are handled the same way; a showLoading followed by hideLoading while
        // detached are both replayed in that order.
        if (hasNotView())
            return;

        for (TransactionDetailsView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(command);
    }

    public class ShowLoadingCommand extends ViewCommand<TransactionDetailsView> {
        ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(TransactionDetailsView mvpView) {
            mvpView.showLoading();
        }
    }


    @Override
    public void hideLoading() {
        HideLoadingCommand command = new HideLoadingCommand();
        viewCommands.beforeApply(command);
        if (hasNotView())
            return;

        for (TransactionDetailsView view : views) {
            view.hideLoading();
        }

        // Removes the hide command after delivery, so a later attach does not replay it.
        viewCommands.afterApply(command);
    }

    public class HideLoadingCommand extends ViewCommand<TransactionDetailsView> {
        HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(TransactionDetailsView mvpView) {
            mvpView.hideLoading();
        }
    }
}
