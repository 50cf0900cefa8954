/*
 * Queues and forwards the cheque image pre-process screen's callbacks (success, failure and the
 * two loading toggles), so a presenter can report results whether or not a screen is attached.
 * Each method creates a command, registers it, hands the call to every attached view and then
 * marks it applied. Under OneExecutionStateStrategy, a call made with no view attached remains
 * pending and is replayed once on the next attach. A delivered call is removed and not repeated.
 */
package com.obledor.android.addons.cheques.views;

import com.obledor.android.addons.cheques.response.EBMKUploadChequeImagePreProcessResponse;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Stands in for the real screen. The views set and the viewCommands queue come from MvpViewState.
 */
public class EBMKUploadChequeImagePreProcessView$$State extends MvpViewState<EBMKUploadChequeImagePreProcessView> implements EBMKUploadChequeImagePreProcessView {
    public EBMKUploadChequeImagePreProcessView$$State() {
        super();

    }

    @Override
    public void onEBMKUploadChequeImagePreProcessSuccess(EBMKUploadChequeImagePreProcessResponse ebmkUploadChequeImagePreProcessResponse) {
        // Building the command first keeps the response even if no view is present to take it now.
        OnEBMKUploadChequeImagePreProcessSuccessCommand command = new OnEBMKUploadChequeImagePreProcessSuccessCommand(ebmkUploadChequeImagePreProcessResponse);
        viewCommands.beforeApply(command);

        // An early return leaves the command queued, so a pre-process result that lands while the
        // screen is detached is shown when a view attaches.
        if (this.hasNotView()) {
            return;
        }

        for (EBMKUploadChequeImagePreProcessView view : this.views) {
            view.onEBMKUploadChequeImagePreProcessSuccess(ebmkUploadChequeImagePreProcessResponse);
        }

        // Removing the command here stops a second delivery on reattach. If a view throws above,
        // the command is left pending.
        this.viewCommands.afterApply(command);

    }

    @Override
    public void onEBMKUploadChequeImagePreProcessFailed(String errorMessage, ErrorObj errorObj) {
        OnEBMKUploadChequeImagePreProcessFailedCommand command = new OnEBMKUploadChequeImagePreProcessFailedCommand(errorMessage, errorObj);
        // Failures use the same sequence, with the message and the ErrorObj stored together for
        // replay.
        viewCommands.beforeApply(command);

        if (this.hasNotView()) {
            return;
        }

        for (EBMKUploadChequeImagePreProcessView view : this.views) {
            view.onEBMKUploadChequeImagePreProcessFailed(errorMessage, errorObj);
        }

        this.viewCommands.afterApply(command);

    }

    @Override
    public void showLoading() {
        // A pending showLoading and a pending hideLoading are both kept and replayed in call
        // order.
        ShowLoadingCommand command = new ShowLoadingCommand();
        viewCommands.beforeApply(command);

        if (this.hasNotView()) {
            return;
        }

        for (EBMKUploadChequeImagePreProcessView view : this.views) {
            view.showLoading();
        }

        this.viewCommands.afterApply(command);

    }

    @Override
    public void hideLoading() {
        HideLoadingCommand command = new HideLoadingCommand();
        viewCommands.beforeApply(command);

        if (this.hasNotView()) {
            return;
        }

        for (EBMKUploadChequeImagePreProcessView view : this.views) {
            view.hideLoading();
        }

        this.viewCommands.afterApply(command);

    }

    public class OnEBMKUploadChequeImagePreProcessSuccessCommand extends ViewCommand<EBMKUploadChequeImagePreProcessView> {
        public final EBMKUploadChequeImagePreProcessResponse response;

        OnEBMKUploadChequeImagePreProcessSuccessCommand(EBMKUploadChequeImagePreProcessResponse ebmkUploadChequeImagePreProcessResponse) {
            // The tag is the view method's name. The strategy class governs whether the queue
            // keeps the command after it is applied.
            super("onEBMKUploadChequeImagePreProcessSuccess", OneExecutionStateStrategy.class);
            this.response = ebmkUploadChequeImagePreProcessResponse;
        }

        @Override
        public void apply(EBMKUploadChequeImagePreProcessView mvpView) {
            mvpView.onEBMKUploadChequeImagePreProcessSuccess(response);
        }
    }

    /**
     * Keeps the failure pair final, so the replayed call receives exactly what the presenter
     * passed.
     */
    public class OnEBMKUploadChequeImagePreProcessFailedCommand extends ViewCommand<EBMKUploadChequeImagePreProcessView> {
        public final String errorMessage;
        public final ErrorObj errorObj;

        OnEBMKUploadChequeImagePreProcessFailedCommand(String errorMessage, ErrorObj errorObj) {
            super("onEBMKUploadChequeImagePreProcessFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(EBMKUploadChequeImagePreProcessView mvpView) {
            mvpView.onEBMKUploadChequeImagePreProcessFailed(errorMessage, errorObj);
        }
    }

    /**
     * Has no payload, but each showLoading call still creates a fresh instance and therefore a
     * separate queue entry.
     */
    public class ShowLoadingCommand extends ViewCommand<EBMKUploadChequeImagePreProcessView> {
        ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(EBMKUploadChequeImagePreProcessView mvpView) {
            mvpView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<EBMKUploadChequeImagePreProcessView> {
        HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(EBMKUploadChequeImagePreProcessView mvpView) {
            mvpView.hideLoading();
        }
    }
}
