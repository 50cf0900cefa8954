/*
 * Routes the presenter's pending-history results to the screen through Moxy and buffers them while
 * no view is attached. Each of the four overridden methods creates a command with its arguments
 * and queues it with viewCommands.beforeApply. It then calls the same method on every attached
 * view and dequeues the command with afterApply. Every command uses OneExecutionStateStrategy, so
 * anything called while detached reaches the next attached view once, in call order.
 */
package com.obledor.android.addons.etransfers.views.etransfers.pendingTransactions;

import com.obledor.android.addons.etransfers.response.etransfers.pendingTransactions.EBMKInteracETransfersPendingHistoryResponse;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.Iterator;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class EBMKInteracETransfersPendingHistoryView$$State extends MvpViewState<EBMKInteracETransfersPendingHistoryView> implements EBMKInteracETransfersPendingHistoryView {

    @Override
    public void onEtransfersPendingHistorySuccess(EBMKInteracETransfersPendingHistoryResponse response) {
        EBMKInteracETransfersPendingHistoryView$$State.OnEtransfersPendingHistorySuccessCommand command = new EBMKInteracETransfersPendingHistoryView$$State.OnEtransfersPendingHistorySuccessCommand(response);
        // Queueing comes first. When hasNotView holds, the one-line return leaves the command
        // queued because afterApply is never reached.
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) return;
        Iterator viewIterator = this.views.iterator();
        // Each attached view receives the same response reference.
        while (viewIterator.hasNext()) {
            EBMKInteracETransfersPendingHistoryView view = (EBMKInteracETransfersPendingHistoryView) viewIterator.next();
            view.onEtransfersPendingHistorySuccess(response);
        }
        // Dequeues the delivered command, so a later attach does not repeat this history result.
        this.viewCommands.afterApply(command);
    }

    @Override
    public void onEtransfersPendingHistoryFailed(String msg, ErrorObj errorObj) {
        EBMKInteracETransfersPendingHistoryView$$State.OnEtransfersPendingHistoryFailedCommand command = new EBMKInteracETransfersPendingHistoryView$$State.OnEtransfersPendingHistoryFailedCommand(msg, errorObj);
        // The failure command holds msg and errorObj as given, so a view attaching later receives
        // the same values, null or not.
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) return;
        Iterator viewIterator = this.views.iterator();
        while (viewIterator.hasNext()) {
            EBMKInteracETransfersPendingHistoryView view = (EBMKInteracETransfersPendingHistoryView) viewIterator.next();
            view.onEtransfersPendingHistoryFailed(msg, errorObj);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void showLoading() {
        EBMKInteracETransfersPendingHistoryView$$State.ShowLoadingCommand command = new EBMKInteracETransfersPendingHistoryView$$State.ShowLoadingCommand();
        // showLoading is queued once per call with no merging, so two detached calls give two
        // replayed showLoading calls.
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) return;
        Iterator viewIterator = this.views.iterator();
        while (viewIterator.hasNext()) {
            EBMKInteracETransfersPendingHistoryView view = (EBMKInteracETransfersPendingHistoryView) viewIterator.next();
            view.showLoading();
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void hideLoading() {
        EBMKInteracETransfersPendingHistoryView$$State.HideLoadingCommand command = new EBMKInteracETransfersPendingHistoryView$$State.HideLoadingCommand();
        // Detached show, success and hide calls replay as three calls in that order, with
        // hideLoading last.
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) return;
        Iterator viewIterator = this.views.iterator();
        while (viewIterator.hasNext()) {
            EBMKInteracETransfersPendingHistoryView view = (EBMKInteracETransfersPendingHistoryView) viewIterator.next();
            view.hideLoading();
        }
        this.viewCommands.afterApply(command);
    }

    public class OnEtransfersPendingHistorySuccessCommand extends ViewCommand<EBMKInteracETransfersPendingHistoryView> {
        public final EBMKInteracETransfersPendingHistoryResponse response;

        OnEtransfersPendingHistorySuccessCommand(EBMKInteracETransfersPendingHistoryResponse response) {
            // The tag is the view method name, and the strategy class sets the
            // queue-until-delivered behaviour.
            super("onEtransfersPendingHistorySuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(EBMKInteracETransfersPendingHistoryView view) {
            // Runs on replay, passing the stored response to the newly attached view.
            view.onEtransfersPendingHistorySuccess(this.response);
        }
    }

    public class OnEtransfersPendingHistoryFailedCommand extends ViewCommand<EBMKInteracETransfersPendingHistoryView> {
        public final String errorMessage;
        public final ErrorObj errorObj;

        /**
         * msg is kept in errorMessage, and the fields are final, so a replay matches the original
         * call.
         */
        OnEtransfersPendingHistoryFailedCommand(String msg, ErrorObj errorObj) {
            super("onEtransfersPendingHistoryFailed", OneExecutionStateStrategy.class);
            this.errorMessage = msg;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(EBMKInteracETransfersPendingHistoryView view) {
            view.onEtransfersPendingHistoryFailed(this.errorMessage, this.errorObj);
        }
    }

    public class ShowLoadingCommand extends ViewCommand<EBMKInteracETransfersPendingHistoryView> {
        ShowLoadingCommand() {
            // No payload: replay just calls showLoading again.
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(EBMKInteracETransfersPendingHistoryView view) {
            view.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<EBMKInteracETransfersPendingHistoryView> {
        HideLoadingCommand() {
            // Like ShowLoadingCommand, it carries no data, so replay only repeats hideLoading.
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(EBMKInteracETransfersPendingHistoryView view) {
            view.hideLoading();
        }
    }
}
