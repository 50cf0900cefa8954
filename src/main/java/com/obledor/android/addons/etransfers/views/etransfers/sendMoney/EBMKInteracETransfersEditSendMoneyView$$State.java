/*
 * Records each call on the edit-send-money view as a command object and hands it to Moxy's view
 * state. The view state either delivers the call at once to every attached view or keeps it queued
 * until a view attaches. Each of the four methods follows the same order: build the command, call
 * beforeApply, return early when no view is attached, forward the call to each view, then call
 * afterApply. All four commands use OneExecutionStateStrategy, so each is dropped from the queue
 * after its first delivery.
 */
package com.obledor.android.addons.etransfers.views.etransfers.sendMoney;

import com.obledor.android.addons.etransfers.response.etransfers.sendMoney.EBMKInteracETransfersEditSendMoneyResponse;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class EBMKInteracETransfersEditSendMoneyView$$State extends MvpViewState<EBMKInteracETransfersEditSendMoneyView> implements EBMKInteracETransfersEditSendMoneyView {
    @Override
    public void onEBMKInteracETransfersEditSendMoneySuccess(EBMKInteracETransfersEditSendMoneyResponse eBMKInteracETransfersEditSendMoneyResponse) {
        // The command captures the response so that apply can replay the same call later if no
        // view is attached now.
        OnEBMKInteracETransfersEditSendMoneySuccessCommand onEBMKInteracETransfersEditSendMoneySuccessCommand
                = new OnEBMKInteracETransfersEditSendMoneySuccessCommand(eBMKInteracETransfersEditSendMoneyResponse);
        // beforeApply runs before the view check so the command is queued even when the screen is
        // detached; under OneExecutionStateStrategy it is appended to the end of the queue.
        viewCommands.beforeApply(onEBMKInteracETransfersEditSendMoneySuccessCommand);

        // Returning here leaves the command in the queue; when a view next attaches, Moxy replays
        // it once and then removes it.
        if (hasNotView()) {
            return;
        }

        for(EBMKInteracETransfersEditSendMoneyView view : views) {
            view.onEBMKInteracETransfersEditSendMoneySuccess(eBMKInteracETransfersEditSendMoneyResponse);
        }

        // Removes the delivered command from the queue; without this, a view attaching later would
        // receive the same success again.
        viewCommands.afterApply(onEBMKInteracETransfersEditSendMoneySuccessCommand);
    }

    @Override
    public void onEBMKInteracETransfersEditSendMoneyFailed(String validationErrorMessage, ErrorObj errorObj) {
        // A null message or ErrorObj is stored and forwarded unchanged; nothing here checks
        // either.
        OnEBMKInteracETransfersEditSendMoneyFailedCommand onEBMKInteracETransfersEditSendMoneyFailedCommand
                = new OnEBMKInteracETransfersEditSendMoneyFailedCommand(validationErrorMessage, errorObj);
        viewCommands.beforeApply(onEBMKInteracETransfersEditSendMoneyFailedCommand);

        if (hasNotView()) {
            return;
        }

        for(EBMKInteracETransfersEditSendMoneyView view : views) {
            view.onEBMKInteracETransfersEditSendMoneyFailed(validationErrorMessage, errorObj);
        }

        viewCommands.afterApply(onEBMKInteracETransfersEditSendMoneyFailedCommand);
    }

    @Override
    public void showLoading() {
        // Example: calling showLoading then hideLoading while no view is attached leaves both
        // commands queued in that order, so an attaching view is shown the loader and then has it
        // hidden, each once.
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for(EBMKInteracETransfersEditSendMoneyView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(showLoadingCommand);
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for(EBMKInteracETransfersEditSendMoneyView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    public class OnEBMKInteracETransfersEditSendMoneySuccessCommand extends ViewCommand<EBMKInteracETransfersEditSendMoneyView> {
        /**
         * Holds the response for replay; apply repeats the same view call with it.
         */
        public final EBMKInteracETransfersEditSendMoneyResponse response;

        OnEBMKInteracETransfersEditSendMoneySuccessCommand(EBMKInteracETransfersEditSendMoneyResponse eBMKInteracETransfersEditSendMoneyResponse) {
            super("onEBMKInteracETransfersEditSendMoneySuccess", OneExecutionStateStrategy.class);
            this.response = eBMKInteracETransfersEditSendMoneyResponse;
        }

        @Override
        public void apply(EBMKInteracETransfersEditSendMoneyView view) {
            view.onEBMKInteracETransfersEditSendMoneySuccess(response);
        }
    }

    public class OnEBMKInteracETransfersEditSendMoneyFailedCommand extends ViewCommand<EBMKInteracETransfersEditSendMoneyView> {
        public final String errorMessage;
        public final ErrorObj errorObj;

        OnEBMKInteracETransfersEditSendMoneyFailedCommand(String validationErrorMessage, ErrorObj errorObj) {
            super("onEBMKInteracETransfersEditSendMoneyFailed", OneExecutionStateStrategy.class);
            this.errorMessage = validationErrorMessage;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(EBMKInteracETransfersEditSendMoneyView view) {
            view.onEBMKInteracETransfersEditSendMoneyFailed(errorMessage, errorObj);
        }
    }

    public class ShowLoadingCommand extends ViewCommand<EBMKInteracETransfersEditSendMoneyView> {
        ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(EBMKInteracETransfersEditSendMoneyView view) {
            view.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<EBMKInteracETransfersEditSendMoneyView> {
        HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(EBMKInteracETransfersEditSendMoneyView view) {
            view.hideLoading();
        }
    }
}
