/*
 * Routes the transaction-history list result, its failure and loading toggles to all attached
 * TransactionHistoryView instances. Each call creates a command and lets viewCommands.beforeApply
 * queue it. The call then reaches each view in views and finishes with viewCommands.afterApply.
 * Every command uses OneExecutionStateStrategy, which removes it from the queue once delivered and
 * otherwise keeps it until a view attaches.
 */
package com.obledor.android.addons.etransfers.views.etransfers.transactionHistory;

import com.obledor.android.addons.etransfers.response.etransfers.TransactionHistory.EBMKInteracETransfersGetHistoryResponse;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class TransactionHistoryView$$State extends MvpViewState<TransactionHistoryView> implements TransactionHistoryView {

    @Override
    public void onTransactionHistoryGetSuccess(EBMKInteracETransfersGetHistoryResponse response) {
        OnTransactionHistoryGetSuccessCommand onTransactionHistoryGetSuccessCommand = new OnTransactionHistoryGetSuccessCommand(response);
        // Must precede the hasNotView check, or a response arriving before the view attaches would
        // never be shown.
        viewCommands.beforeApply(onTransactionHistoryGetSuccessCommand);
        // When detached, the command stays in the queue and is replayed on the next attach.
        if (hasNotView()) return;
        for (TransactionHistoryView view : views) {
            view.onTransactionHistoryGetSuccess(response);
        }
        // Dequeues the delivered command so a reattached view does not receive the same history
        // response twice.
        viewCommands.afterApply(onTransactionHistoryGetSuccessCommand);
    }

    @Override
    public void onTransactionHistoryGetFailed(String errorMessage, ErrorObj errorObj) {
        OnTransactionHistoryGetFailedCommand onTransactionHistoryGetFailedCommand = new OnTransactionHistoryGetFailedCommand(errorMessage, errorObj);
        // Failure takes the identical route; while detached, it is queued with both errorMessage
        // and errorObj.
        viewCommands.beforeApply(onTransactionHistoryGetFailedCommand);
        if (hasNotView()) return;
        for (TransactionHistoryView view : views) {
            view.onTransactionHistoryGetFailed(errorMessage, errorObj);
        }
        viewCommands.afterApply(onTransactionHistoryGetFailedCommand);
    }

    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        // Queued like data, so a loading request made before attach still shows the indicator
        // afterwards.
        viewCommands.beforeApply(showLoadingCommand);
        if (hasNotView()) return;
        for (TransactionHistoryView view : views) {
            view.showLoading();
        }
        viewCommands.afterApply(showLoadingCommand);
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        // A later hideLoading is queued behind any earlier showLoading, so a replay runs both in
        // call order and ends hidden.
        viewCommands.beforeApply(hideLoadingCommand);
        if (hasNotView()) return;
        for (TransactionHistoryView view : views) {
            view.hideLoading();
        }
        viewCommands.afterApply(hideLoadingCommand);
    }

    /**
     * Stores the EBMKInteracETransfersGetHistoryResponse so it can be applied to a view attached
     * after the original call.
     */
    public class OnTransactionHistoryGetSuccessCommand extends ViewCommand<TransactionHistoryView> {
        public final EBMKInteracETransfersGetHistoryResponse response;

        OnTransactionHistoryGetSuccessCommand(EBMKInteracETransfersGetHistoryResponse response) {
            // Supplies the command tag and the strategy class that decides queue handling before
            // and after delivery.
            super("onTransactionHistoryGetSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(TransactionHistoryView mvpView) {
            mvpView.onTransactionHistoryGetSuccess(response);
        }
    }

    /**
     * Keeps the message and ErrorObj as final fields so a replayed failure matches the original
     * call.
     */
    public class OnTransactionHistoryGetFailedCommand extends ViewCommand<TransactionHistoryView> {
        public final ErrorObj errorObj;
        public final String errorMessage;

        OnTransactionHistoryGetFailedCommand(String errorMessage, ErrorObj errorObj) {
            super("onTransactionHistoryGetFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(TransactionHistoryView mvpView) {
            mvpView.onTransactionHistoryGetFailed(errorMessage, errorObj);
        }
    }

    public class ShowLoadingCommand extends ViewCommand<TransactionHistoryView> {
        /**
         * Payload-free loading command; apply simply calls showLoading.
         */
        ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(TransactionHistoryView mvpView) {
            mvpView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<TransactionHistoryView> {
        HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(TransactionHistoryView mvpView) {
            mvpView.hideLoading();
        }
    }
}
