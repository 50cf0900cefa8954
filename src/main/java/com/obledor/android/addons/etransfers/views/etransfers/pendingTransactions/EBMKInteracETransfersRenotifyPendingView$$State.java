/*
 * Lets a presenter report renotify-pending results and loading changes whether or not a screen is
 * attached. Each call is wrapped in a command object, handed to the inherited viewCommands queue,
 * then forwarded to every view in the inherited views collection. With no view attached, the
 * method returns early and the command stays queued. Under Moxy's OneExecutionStateStrategy,
 * beforeApply queues a command and afterApply drops it, so each outcome or loading toggle reaches
 * a screen once, either immediately or on the next attach.
 */
package com.obledor.android.addons.etransfers.views.etransfers.pendingTransactions;

import com.obledor.android.addons.etransfers.response.etransfers.pendingTransactions.EBMKInteracETransfersRenotifyPendingResponse;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.Iterator;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Implements the same interface as the screen, so the presenter holds this object in place of the
 * view and never sees whether one is attached.
 */
public class EBMKInteracETransfersRenotifyPendingView$$State extends MvpViewState<EBMKInteracETransfersRenotifyPendingView> implements EBMKInteracETransfersRenotifyPendingView {
    @Override
    public void onBMKInteracETransfersRenotifyPendingSuccess(EBMKInteracETransfersRenotifyPendingResponse response) {
        OnBMKInteracETransfersRenotifyPendingSuccessCommand onBMKInteracETransfersRenotifyPendingSuccessCommand = new OnBMKInteracETransfersRenotifyPendingSuccessCommand(response);
        // Queueing comes before the attachment check; moving it after the return would lose any
        // result that arrives while no screen is attached.
        this.viewCommands.beforeApply(onBMKInteracETransfersRenotifyPendingSuccessCommand);
        if (EBMKInteracETransfersRenotifyPendingView$$State.this.hasNotView()) {
            return;
        }

        // Every attached view gets the same response object, in the iteration order of views.
        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            EBMKInteracETransfersRenotifyPendingView view = (EBMKInteracETransfersRenotifyPendingView) iterator.next();
            view.onBMKInteracETransfersRenotifyPendingSuccess(response);
        }

        // Reached only after delivery, so the one-execution strategy can remove the command and a
        // later attach does not replay the success a second time.
        this.viewCommands.afterApply(onBMKInteracETransfersRenotifyPendingSuccessCommand);
    }

    @Override
    public void onBMKInteracETransfersRenotifyPendingFailed(String errorMessage, ErrorObj errorObj) {
        OnBMKInteracETransfersRenotifyPendingFailedCommand onBMKInteracETransfersRenotifyPendingFailedCommand = new OnBMKInteracETransfersRenotifyPendingFailedCommand(errorMessage, errorObj);
        // errorMessage and errorObj travel together unchanged and neither is checked for null
        // here, so the screen must handle either being null.
        this.viewCommands.beforeApply(onBMKInteracETransfersRenotifyPendingFailedCommand);
        if (EBMKInteracETransfersRenotifyPendingView$$State.this.hasNotView()) {
            return;
        }

        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            EBMKInteracETransfersRenotifyPendingView view = (EBMKInteracETransfersRenotifyPendingView) iterator.next();
            view.onBMKInteracETransfersRenotifyPendingFailed(errorMessage, errorObj);
        }

        this.viewCommands.afterApply(onBMKInteracETransfersRenotifyPendingFailedCommand);
    }

    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        // Example: showLoading then hideLoading while detached leaves both commands queued in that
        // order; on attach the view receives showLoading, then hideLoading, so the last call it
        // sees is hideLoading.
        this.viewCommands.beforeApply(showLoadingCommand);
        if (EBMKInteracETransfersRenotifyPendingView$$State.this.hasNotView()) {
            return;
        }

        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            EBMKInteracETransfersRenotifyPendingView view = (EBMKInteracETransfersRenotifyPendingView) iterator.next();
            view.showLoading();
        }

        this.viewCommands.afterApply(showLoadingCommand);
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        this.viewCommands.beforeApply(hideLoadingCommand);
        if (EBMKInteracETransfersRenotifyPendingView$$State.this.hasNotView()) {
            return;
        }

        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            EBMKInteracETransfersRenotifyPendingView view = (EBMKInteracETransfersRenotifyPendingView) iterator.next();
            view.hideLoading();
        }

        this.viewCommands.afterApply(hideLoadingCommand);
    }


    /**
     * Holds the response so it can be replayed later; the field is final, so a queued command
     * delivers the object passed when it was created.
     */
    public class OnBMKInteracETransfersRenotifyPendingSuccessCommand extends ViewCommand<EBMKInteracETransfersRenotifyPendingView> {
        public final EBMKInteracETransfersRenotifyPendingResponse response;

        OnBMKInteracETransfersRenotifyPendingSuccessCommand(EBMKInteracETransfersRenotifyPendingResponse response) {
            // The name string labels the command; OneExecutionStateStrategy is what makes the
            // queue keep it only until it has been applied once.
            super("onBMKInteracETransfersRenotifyPendingSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(EBMKInteracETransfersRenotifyPendingView mvpView) {
            // Used when a newly attached view is replayed the queue; live delivery calls the view
            // directly in the loop of the outer method instead.
            mvpView.onBMKInteracETransfersRenotifyPendingSuccess(this.response);
        }
    }

    public class OnBMKInteracETransfersRenotifyPendingFailedCommand extends ViewCommand<EBMKInteracETransfersRenotifyPendingView> {
        public final String errorMessage;
        public final ErrorObj errorObj;

        OnBMKInteracETransfersRenotifyPendingFailedCommand(String errorMessage, ErrorObj errorObj) {
            super("onBMKInteracETransfersRenotifyPendingFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(EBMKInteracETransfersRenotifyPendingView mvpView) {
            mvpView.onBMKInteracETransfersRenotifyPendingFailed(this.errorMessage, this.errorObj);
        }
    }

    public class ShowLoadingCommand extends ViewCommand<EBMKInteracETransfersRenotifyPendingView> {
        ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(EBMKInteracETransfersRenotifyPendingView mvpView) {
            mvpView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<EBMKInteracETransfersRenotifyPendingView> {
        HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(EBMKInteracETransfersRenotifyPendingView mvpView) {
            mvpView.hideLoading();
        }
    }
}
