/*
 * Relays beneficiary-account lookup results and loading-indicator calls from a presenter to every
 * attached InteracETransfersGetBeneficiaryAccountView, and keeps them when no screen is attached.
 * Each interface method wraps its arguments in a matching ViewCommand, registers it with the
 * shared viewCommands queue, calls the same method on each view in views, and then lets the
 * strategy settle the queue. All four commands use OneExecutionStateStrategy. A call made while
 * detached therefore waits in the queue until a view attaches, and a call that already reached
 * live views is not replayed.
 */
package com.obledor.android.addons.etransfers.views.etransfers.transactionHistory;

import com.obledor.android.addons.etransfers.response.etransfers.TransactionHistory.InteracETransfersGetBeneficiaryAccountResponse;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class InteracETransfersGetBeneficiaryAccountView$$State extends MvpViewState<InteracETransfersGetBeneficiaryAccountView> implements InteracETransfersGetBeneficiaryAccountView {

    @Override
    public void onGetBeneficiaryAccountSuccess(InteracETransfersGetBeneficiaryAccountResponse response) {
        OnGetBeneficiaryAccountSuccessCommand onGetBeneficiaryAccountSuccessCommand = new OnGetBeneficiaryAccountSuccessCommand(response);
        // beforeApply must run before the early return below, because for
        // OneExecutionStateStrategy this is where the command is appended to the queue and so kept
        // for a view that attaches later.
        viewCommands.beforeApply(onGetBeneficiaryAccountSuccessCommand);
        // With no attached view, afterApply is never reached, so the command stays queued with its
        // response.
        if (hasNotView()) return;
        // Every attached view gets the same response reference, not a copy made here.
        for (InteracETransfersGetBeneficiaryAccountView view : views) {
            view.onGetBeneficiaryAccountSuccess(response);
        }
        // For OneExecutionStateStrategy, afterApply removes the command from the queue once live
        // views have handled it, so a later attach does not deliver the success a second time.
        viewCommands.afterApply(onGetBeneficiaryAccountSuccessCommand);
    }

    @Override
    public void onGetBeneficiaryAccountFailed(String errorMessage, ErrorObj errorObj) {
        OnGetBeneficiaryAccountFailedCommand onGetBeneficiaryAccountFailedCommand = new OnGetBeneficiaryAccountFailedCommand(errorMessage, errorObj);
        // Same path as the success call: a failure reported while detached stays queued with both
        // errorMessage and errorObj until a view attaches.
        viewCommands.beforeApply(onGetBeneficiaryAccountFailedCommand);
        if (hasNotView()) return;
        for (InteracETransfersGetBeneficiaryAccountView view : views) {
            view.onGetBeneficiaryAccountFailed(errorMessage, errorObj);
        }
        viewCommands.afterApply(onGetBeneficiaryAccountFailedCommand);
    }

    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        // showLoading is queued like the other calls, so a loading request issued before any view
        // attaches is still shown when one does.
        viewCommands.beforeApply(showLoadingCommand);
        if (hasNotView()) return;
        for (InteracETransfersGetBeneficiaryAccountView view : views) {
            view.showLoading();
        }
        viewCommands.afterApply(showLoadingCommand);
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        // Show and hide are separate queued commands. A showLoading then hideLoading pair made
        // while detached is replayed in that order, leaving the indicator hidden.
        viewCommands.beforeApply(hideLoadingCommand);
        if (hasNotView()) return;
        for (InteracETransfersGetBeneficiaryAccountView view : views) {
            view.hideLoading();
        }
        viewCommands.afterApply(hideLoadingCommand);
    }

    /**
     * Holds the response so the success call can be replayed later through apply on a view that
     * was not attached at the time.
     */
    public class OnGetBeneficiaryAccountSuccessCommand extends ViewCommand<InteracETransfersGetBeneficiaryAccountView> {
        public final InteracETransfersGetBeneficiaryAccountResponse response;

        OnGetBeneficiaryAccountSuccessCommand(InteracETransfersGetBeneficiaryAccountResponse response) {
            // The first argument is the command's tag. The strategy class decides what beforeApply
            // and afterApply do with this command in the queue.
            super("onGetBeneficiaryAccountSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(InteracETransfersGetBeneficiaryAccountView mvpView) {
            mvpView.onGetBeneficiaryAccountSuccess(response);
        }
    }

    /**
     * Keeps the message and the ErrorObj together, so a replayed failure reaches the view with
     * both values exactly as first reported.
     */
    public class OnGetBeneficiaryAccountFailedCommand extends ViewCommand<InteracETransfersGetBeneficiaryAccountView> {
        public final ErrorObj errorObj;
        public final String errorMessage;

        OnGetBeneficiaryAccountFailedCommand(String errorMessage, ErrorObj errorObj) {
            super("onGetBeneficiaryAccountFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(InteracETransfersGetBeneficiaryAccountView mvpView) {
            mvpView.onGetBeneficiaryAccountFailed(errorMessage, errorObj);
        }
    }

    public class ShowLoadingCommand extends ViewCommand<InteracETransfersGetBeneficiaryAccountView> {
        /**
         * Takes no data, so every queued instance replays identically and only its position in the
         * queue matters.
         */
        ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(InteracETransfersGetBeneficiaryAccountView mvpView) {
            mvpView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<InteracETransfersGetBeneficiaryAccountView> {
        /**
         * Uses the same one-execution strategy as showLoading, so a hide that already reached live
         * views is dropped and not replayed on the next attach.
         */
        HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(InteracETransfersGetBeneficiaryAccountView mvpView) {
            mvpView.hideLoading();
        }
    }
}
