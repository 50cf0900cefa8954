/*
 * Lets the presenter send the outcome of cancelling a pending transfer to the screen through Moxy,
 * whether or not a view is attached. Each of the four view methods wraps its arguments in a
 * matching ViewCommand and records it with viewCommands.beforeApply. It then calls the same method
 * on every attached view and releases the command with afterApply. All commands use
 * OneExecutionStateStrategy, so a call made while no view is attached stays queued. It is replayed
 * once, in call order, when a view attaches, and then dropped.
 */
package com.obledor.android.addons.etransfers.views.etransfers.pendingTransactions;

import com.obledor.android.addons.etransfers.response.etransfers.pendingTransactions.EBMKInteracETransfersCancelPendingResponse;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.Iterator;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class EBMKInteracETransfersCancelPendingView$$State extends MvpViewState<EBMKInteracETransfersCancelPendingView> implements EBMKInteracETransfersCancelPendingView {

    @Override
    public void onEBMKInteracETransfersCancelPendingViewSuccess(EBMKInteracETransfersCancelPendingResponse response) {
        EBMKInteracETransfersCancelPendingView$$State.OnEBMKInteracETransfersCancelPendingViewSuccessCommand command = new EBMKInteracETransfersCancelPendingView$$State.OnEBMKInteracETransfersCancelPendingViewSuccessCommand(response);
        // Recording the command before the view check is what lets a call made with no attached
        // view survive. The early return then skips afterApply, which leaves the command in the
        // queue for the next view.
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        // Every attached view receives the same response reference. With no view attached, this
        // loop is never reached.
        Iterator viewIterator = this.views.iterator();

        while (viewIterator.hasNext()) {
            EBMKInteracETransfersCancelPendingView view = (EBMKInteracETransfersCancelPendingView) viewIterator.next();
            view.onEBMKInteracETransfersCancelPendingViewSuccess(response);
        }

        // Under the one-execution strategy this removes the command, so a view that attaches
        // afterwards does not get this success a second time.
        this.viewCommands.afterApply(command);
    }

    @Override
    public void onEBMKInteracETransfersCancelPendingViewFailed(String errorMessage, ErrorObj errorObj) {
        EBMKInteracETransfersCancelPendingView$$State.OnEBMKInteracETransfersCancelPendingViewFailedCommand command = new EBMKInteracETransfersCancelPendingView$$State.OnEBMKInteracETransfersCancelPendingViewFailedCommand(errorMessage, errorObj);
        // Same order as the success path: errorMessage and errorObj are stored unchanged on the
        // command, nulls included, before any view is called.
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        Iterator viewIterator = this.views.iterator();

        while (viewIterator.hasNext()) {
            EBMKInteracETransfersCancelPendingView view = (EBMKInteracETransfersCancelPendingView) viewIterator.next();
            view.onEBMKInteracETransfersCancelPendingViewFailed(errorMessage, errorObj);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void showLoading() {
        EBMKInteracETransfersCancelPendingView$$State.ShowLoadingCommand command = new EBMKInteracETransfersCancelPendingView$$State.ShowLoadingCommand();
        // Loading commands are kept one by one rather than merged. If showLoading, the success
        // callback and hideLoading all run while detached, a view attaching later receives those
        // three calls in that order, and the queue is then empty.
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        Iterator viewIterator = this.views.iterator();

        while (viewIterator.hasNext()) {
            EBMKInteracETransfersCancelPendingView view = (EBMKInteracETransfersCancelPendingView) viewIterator.next();
            view.showLoading();
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void hideLoading() {
        EBMKInteracETransfersCancelPendingView$$State.HideLoadingCommand command = new EBMKInteracETransfersCancelPendingView$$State.HideLoadingCommand();
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        Iterator viewIterator = this.views.iterator();

        while (viewIterator.hasNext()) {
            EBMKInteracETransfersCancelPendingView view = (EBMKInteracETransfersCancelPendingView) viewIterator.next();
            view.hideLoading();
        }

        this.viewCommands.afterApply(command);
    }

    public class OnEBMKInteracETransfersCancelPendingViewSuccessCommand extends ViewCommand<EBMKInteracETransfersCancelPendingView> {
    public final EBMKInteracETransfersCancelPendingResponse response;

    OnEBMKInteracETransfersCancelPendingViewSuccessCommand(EBMKInteracETransfersCancelPendingResponse response) {
        // The first argument is the command's tag, here the view method's name. The strategy class
        // decides how the command is held between beforeApply and afterApply.
        super("onEBMKInteracETransfersCancelPendingViewSuccess", OneExecutionStateStrategy.class);
        this.response = response;
    }

    @Override
    public void apply(EBMKInteracETransfersCancelPendingView view) {
        // Runs when the queued command is replayed to a newly attached view. The direct dispatch
        // above calls the view method itself instead.
        view.onEBMKInteracETransfersCancelPendingViewSuccess(this.response);
    }
}

    public class OnEBMKInteracETransfersCancelPendingViewFailedCommand extends ViewCommand<EBMKInteracETransfersCancelPendingView> {
        public final String errorMessage;
        public final ErrorObj errorObj;

        /**
         * msg becomes errorMessage, and both fields are final, so a replayed failure carries
         * exactly the arguments of the original call.
         */
        OnEBMKInteracETransfersCancelPendingViewFailedCommand(String msg, ErrorObj errorObj) {
            super("onEBMKInteracETransfersCancelPendingViewFailed", OneExecutionStateStrategy.class);
            this.errorMessage = msg;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(EBMKInteracETransfersCancelPendingView view) {
            view.onEBMKInteracETransfersCancelPendingViewFailed(this.errorMessage, this.errorObj);
        }
    }

    public class ShowLoadingCommand extends ViewCommand<EBMKInteracETransfersCancelPendingView> {

        ShowLoadingCommand() {
            // Carries no data, so replaying it just repeats the showLoading call.
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(EBMKInteracETransfersCancelPendingView view) {
            view.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<EBMKInteracETransfersCancelPendingView> {

        HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(EBMKInteracETransfersCancelPendingView view) {
            view.hideLoading();
        }
    }
}
