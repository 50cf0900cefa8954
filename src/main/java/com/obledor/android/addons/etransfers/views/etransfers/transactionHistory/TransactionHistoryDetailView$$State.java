/*
 * Fans the transaction-detail outcome and loading toggles out to attached
 * TransactionHistoryDetailView instances through Moxy's view-state queue. For each interface
 * method, the call builds a command, passes it to viewCommands.beforeApply, invokes the method on
 * every view in views, and finally calls viewCommands.afterApply. OneExecutionStateStrategy keeps
 * a command queued only when no view was attached to receive it, and replays it once on the next
 * attach. Unlike the other view states here, the success payload is the nested
 * GetHistoryDetailResult, not the whole response object.
 */
package com.obledor.android.addons.etransfers.views.etransfers.transactionHistory;

import com.obledor.android.addons.etransfers.response.etransfers.TransactionHistory.EBMKInteracETransfersDetailHistoryResponse;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class TransactionHistoryDetailView$$State extends MvpViewState<TransactionHistoryDetailView> implements TransactionHistoryDetailView {

    @Override
    public void onTransactionHistoryDetailSuccess(EBMKInteracETransfersDetailHistoryResponse.GetHistoryDetailResult response) {
        OnTransactionHistoryDetailSuccessCommand onTransactionHistoryDetailSuccessCommand = new OnTransactionHistoryDetailSuccessCommand(response);
        // Queuing happens first. If this ran after the hasNotView check, a result arriving while
        // the screen is detached would be lost.
        viewCommands.beforeApply(onTransactionHistoryDetailSuccessCommand);
        // Returning here skips afterApply, so the queued command survives until a view attaches
        // and replays it.
        if (hasNotView()) return;
        for (TransactionHistoryDetailView view : views) {
            view.onTransactionHistoryDetailSuccess(response);
        }
        // The strategy discards the command after delivery, so the same detail result is not shown
        // again when the view reattaches.
        viewCommands.afterApply(onTransactionHistoryDetailSuccessCommand);
    }

    @Override
    public void onTransactionHistoryDetailFailed(String errorMessage, ErrorObj errorObj) {
        OnTransactionHistoryDetailFailedCommand onTransactionHistoryDetailFailedCommand = new OnTransactionHistoryDetailFailedCommand(errorMessage, errorObj);
        // A failure follows the same queue rules; if a success and then a failure both arrive
        // while detached, both are replayed in that order.
        viewCommands.beforeApply(onTransactionHistoryDetailFailedCommand);
        if (hasNotView()) return;
        for (TransactionHistoryDetailView view : views) {
            view.onTransactionHistoryDetailFailed(errorMessage, errorObj);
        }
        viewCommands.afterApply(onTransactionHistoryDetailFailedCommand);
    }

    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        // Loading calls pass through the queue too, so the indicator state set while detached is
        // restored on attach.
        viewCommands.beforeApply(showLoadingCommand);
        if (hasNotView()) return;
        for (TransactionHistoryDetailView view : views) {
            view.showLoading();
        }
        viewCommands.afterApply(showLoadingCommand);
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        // Paired with showLoading: each call is an independent queued command, not a flag, so the
        // last one replayed wins.
        viewCommands.beforeApply(hideLoadingCommand);
        if (hasNotView()) return;
        for (TransactionHistoryDetailView view : views) {
            view.hideLoading();
        }
        viewCommands.afterApply(hideLoadingCommand);
    }

    /**
     * Carries only the GetHistoryDetailResult, which is the exact object handed to the view on
     * live delivery or replay.
     */
    public class OnTransactionHistoryDetailSuccessCommand extends ViewCommand<TransactionHistoryDetailView> {
        public final EBMKInteracETransfersDetailHistoryResponse.GetHistoryDetailResult response;

        OnTransactionHistoryDetailSuccessCommand(EBMKInteracETransfersDetailHistoryResponse.GetHistoryDetailResult response) {
            // Tag and strategy supplied to ViewCommand; the strategy class controls queue
            // insertion and removal around delivery.
            super("onTransactionHistoryDetailSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(TransactionHistoryDetailView mvpView) {
            mvpView.onTransactionHistoryDetailSuccess(response);
        }
    }

    /**
     * Both error fields are final, so a replayed failure carries exactly the values passed to
     * onTransactionHistoryDetailFailed.
     */
    public class OnTransactionHistoryDetailFailedCommand extends ViewCommand<TransactionHistoryDetailView> {
        public final ErrorObj errorObj;
        public final String errorMessage;

        OnTransactionHistoryDetailFailedCommand(String errorMessage, ErrorObj errorObj) {
            super("onTransactionHistoryDetailFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(TransactionHistoryDetailView mvpView) {
            mvpView.onTransactionHistoryDetailFailed(errorMessage, errorObj);
        }
    }

    public class ShowLoadingCommand extends ViewCommand<TransactionHistoryDetailView> {
        /**
         * Carries no arguments; apply just forwards showLoading to the view.
         */
        ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(TransactionHistoryDetailView mvpView) {
            mvpView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<TransactionHistoryDetailView> {
        HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(TransactionHistoryDetailView mvpView) {
            mvpView.hideLoading();
        }
    }
}
