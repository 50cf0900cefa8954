/*
 * Buffers the send-money screen's calls so that results of a send request are neither lost while
 * no screen is attached nor shown twice. Each call becomes a ViewCommand subclass instance:
 * beforeApply queues it, hasNotView decides whether it can be delivered now, the loop calls every
 * attached view, and afterApply removes it from the queue. The command classes at the end keep the
 * call's arguments so Moxy can replay them through apply.
 */
package com.obledor.android.addons.etransfers.views.etransfers.sendMoney;

import com.obledor.android.addons.etransfers.response.etransfers.sendMoney.EBMKInteracETransfersSendMoneyResponse;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class EBMKInteracETransfersSendMoneyView$$State extends MvpViewState<EBMKInteracETransfersSendMoneyView> implements EBMKInteracETransfersSendMoneyView {
    @Override
    public void onEBMKInteracETransfersSendMoneySuccess(EBMKInteracETransfersSendMoneyResponse eBMKInteracETransfersSendMoneyResponse) {
        // The response reference is kept in the command, so the replayed call sees the same
        // object, not a copy made here.
        OnEBMKInteracETransfersSendMoneySuccessCommand onEBMKInteracETransfersSendMoneySuccessCommand
                = new OnEBMKInteracETransfersSendMoneySuccessCommand(eBMKInteracETransfersSendMoneyResponse);
        // Must precede hasNotView: if it came after the early return, a result arriving while
        // detached would be discarded.
        viewCommands.beforeApply(onEBMKInteracETransfersSendMoneySuccessCommand);

        if (hasNotView()) {
            return;
        }

        // With two attached views both get the call, and afterApply still runs only once for the
        // single command.
        for(EBMKInteracETransfersSendMoneyView view : views) {
            view.onEBMKInteracETransfersSendMoneySuccess(eBMKInteracETransfersSendMoneyResponse);
        }

        // Clears the one-execution command so it is not replayed on the next attach.
        viewCommands.afterApply(onEBMKInteracETransfersSendMoneySuccessCommand);
    }

    @Override
    public void onEBMKInteracETransfersSendMoneyFailed(String validationErrorMessage, ErrorObj errorObj) {
        // Same queueing order as the success path; the message and ErrorObj are captured as given.
        OnEBMKInteracETransfersSendMoneyFailedCommand onEBMKInteracETransfersSendMoneyFailedCommand
                = new OnEBMKInteracETransfersSendMoneyFailedCommand(validationErrorMessage, errorObj);
        viewCommands.beforeApply(onEBMKInteracETransfersSendMoneyFailedCommand);

        if (hasNotView()) {
            return;
        }

        for(EBMKInteracETransfersSendMoneyView view : views) {
            view.onEBMKInteracETransfersSendMoneyFailed(validationErrorMessage, errorObj);
        }

        viewCommands.afterApply(onEBMKInteracETransfersSendMoneyFailedCommand);
    }

    @Override
    public void showLoading() {
        // Loading toggles go through the same queue, so their order relative to a queued success
        // or failure is kept on replay; for example, showLoading, failure, hideLoading are
        // replayed in that order.
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for(EBMKInteracETransfersSendMoneyView view : views) {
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

        for(EBMKInteracETransfersSendMoneyView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    public class OnEBMKInteracETransfersSendMoneySuccessCommand extends ViewCommand<EBMKInteracETransfersSendMoneyView> {
        public final EBMKInteracETransfersSendMoneyResponse response;

        OnEBMKInteracETransfersSendMoneySuccessCommand(EBMKInteracETransfersSendMoneyResponse eBMKInteracETransfersSendMoneyResponse) {
            super("onEBMKInteracETransfersSendMoneySuccess", OneExecutionStateStrategy.class);
            this.response = eBMKInteracETransfersSendMoneyResponse;
        }

        @Override
        public void apply(EBMKInteracETransfersSendMoneyView view) {
            view.onEBMKInteracETransfersSendMoneySuccess(response);
        }
    }

    public class OnEBMKInteracETransfersSendMoneyFailedCommand extends ViewCommand<EBMKInteracETransfersSendMoneyView> {
        /**
         * Field names differ from the constructor parameter: errorMessage receives
         * validationErrorMessage.
         */
        public final String errorMessage;
        public final ErrorObj errorObj;

        OnEBMKInteracETransfersSendMoneyFailedCommand(String validationErrorMessage, ErrorObj errorObj) {
            super("onEBMKInteracETransfersSendMoneyFailed", OneExecutionStateStrategy.class);
            this.errorMessage = validationErrorMessage;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(EBMKInteracETransfersSendMoneyView view) {
            view.onEBMKInteracETransfersSendMoneyFailed(errorMessage, errorObj);
        }
    }

    public class ShowLoadingCommand extends ViewCommand<EBMKInteracETransfersSendMoneyView> {
        /**
         * Tag and strategy only; there are no arguments to keep.
         */
        ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(EBMKInteracETransfersSendMoneyView view) {
            view.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<EBMKInteracETransfersSendMoneyView> {
        HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(EBMKInteracETransfersSendMoneyView view) {
            view.hideLoading();
        }
    }
}
