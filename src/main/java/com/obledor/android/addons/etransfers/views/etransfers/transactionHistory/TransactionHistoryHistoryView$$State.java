/*
 * Buffers and forwards the Etransfers history-history results to attached
 * TransactionHistoryHistoryView instances on behalf of a presenter. Every one of the four methods
 * follows the same order: build a command, register it via viewCommands.beforeApply, stop if no
 * view is attached, otherwise call each view in views and then viewCommands.afterApply. Under
 * OneExecutionStateStrategy, this order means an undelivered command stays in the shared queue for
 * the next attach, while a delivered one is removed. The views set and viewCommands queue belong
 * to MvpViewState and are shared by all four methods.
 */
package com.obledor.android.addons.etransfers.views.etransfers.transactionHistory;

import com.obledor.android.addons.etransfers.response.etransfers.TransactionHistory.EBMKInteracETransfersHistoryHistoryResponse;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class TransactionHistoryHistoryView$$State extends MvpViewState<TransactionHistoryHistoryView> implements TransactionHistoryHistoryView {

    @Override
    public void onEtransfersTransactionHistoryHistorySuccess(EBMKInteracETransfersHistoryHistoryResponse response) {
        OnEtransfersTransactionHistoryHistorySuccessCommand onEtransfersTransactionHistoryHistorySuccessCommand = new OnEtransfersTransactionHistoryHistorySuccessCommand(response);
        // Registering before the attachment check keeps the response in the queue even when
        // nothing is attached to show it yet.
        viewCommands.beforeApply(onEtransfersTransactionHistoryHistorySuccessCommand);
        // No view attached: the command waits in the queue and afterApply is not called for it.
        if (hasNotView()) return;
        // Delivery is synchronous; each attached view handles the response before afterApply runs.
        for (TransactionHistoryHistoryView view : views) {
            view.onEtransfersTransactionHistoryHistorySuccess(response);
        }
        // Completes the one-execution cycle by removing the delivered command, preventing a
        // duplicate history update when the view reattaches.
        viewCommands.afterApply(onEtransfersTransactionHistoryHistorySuccessCommand);
    }

    @Override
    public void onEtransfersTransactionHistoryHistoryFailed(String errorMessage, ErrorObj errorObj) {
        OnEtransfersTransactionHistoryHistoryFailedCommand onEtransfersTransactionHistoryHistoryFailedCommand = new OnEtransfersTransactionHistoryHistoryFailedCommand(errorMessage, errorObj);
        // An error while detached is queued with its message and ErrorObj, and shown once when a
        // view attaches.
        viewCommands.beforeApply(onEtransfersTransactionHistoryHistoryFailedCommand);
        if (hasNotView()) return;
        for (TransactionHistoryHistoryView view : views) {
            view.onEtransfersTransactionHistoryHistoryFailed(errorMessage, errorObj);
        }
        viewCommands.afterApply(onEtransfersTransactionHistoryHistoryFailedCommand);
    }

    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        // Loading state is queued like data. For example, showLoading, then a success, then
        // hideLoading while detached all replay in that order on attach.
        viewCommands.beforeApply(showLoadingCommand);
        if (hasNotView()) return;
        for (TransactionHistoryHistoryView view : views) {
            view.showLoading();
        }
        viewCommands.afterApply(showLoadingCommand);
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        // The matching hide goes through the same queue, keeping show and hide in call order
        // relative to each other and to the results.
        viewCommands.beforeApply(hideLoadingCommand);
        if (hasNotView()) return;
        for (TransactionHistoryHistoryView view : views) {
            view.hideLoading();
        }
        viewCommands.afterApply(hideLoadingCommand);
    }

    /**
     * Keeps the full EBMKInteracETransfersHistoryHistoryResponse for replay on a view that
     * attaches after the call.
     */
    public class OnEtransfersTransactionHistoryHistorySuccessCommand extends ViewCommand<TransactionHistoryHistoryView> {
        public final EBMKInteracETransfersHistoryHistoryResponse response;

        OnEtransfersTransactionHistoryHistorySuccessCommand(EBMKInteracETransfersHistoryHistoryResponse response) {
            // The tag names the view method; OneExecutionStateStrategy determines how beforeApply
            // and afterApply treat this command.
            super("onEtransfersTransactionHistoryHistorySuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(TransactionHistoryHistoryView mvpView) {
            mvpView.onEtransfersTransactionHistoryHistorySuccess(response);
        }
    }

    /**
     * Holds both failure values as final fields, so a later replay passes them unchanged.
     */
    public class OnEtransfersTransactionHistoryHistoryFailedCommand extends ViewCommand<TransactionHistoryHistoryView> {
        public final ErrorObj errorObj;
        public final String errorMessage;

        OnEtransfersTransactionHistoryHistoryFailedCommand(String errorMessage, ErrorObj errorObj) {
            super("onEtransfersTransactionHistoryHistoryFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(TransactionHistoryHistoryView mvpView) {
            mvpView.onEtransfersTransactionHistoryHistoryFailed(errorMessage, errorObj);
        }
    }

    public class ShowLoadingCommand extends ViewCommand<TransactionHistoryHistoryView> {
        /**
         * A loading command with no payload; replay just calls showLoading on the view.
         */
        ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(TransactionHistoryHistoryView mvpView) {
            mvpView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<TransactionHistoryHistoryView> {
        /**
         * Stateless like ShowLoadingCommand; only its place in the queue relative to other
         * commands affects what the view ends up showing.
         */
        HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(TransactionHistoryHistoryView mvpView) {
            mvpView.hideLoading();
        }
    }
}
