/*
 * Relays OwnAccountTransferView calls to the attached views through the base class's command
 * queue. Each method wraps its arguments in a command and queues it. With no view attached it
 * returns there, leaving the command to be applied once a view attaches. Otherwise it calls each
 * view and then afterApply, which removes the command under OneExecutionStateStrategy.
 */
package com.obledor.android.core.features.views.transfer.ownAccount;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.output.transactions.BaseTransactionOutput;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

/**
 * Stands between OwnAccountTransferView and its views: every call is recorded as a command, applied to the
 * attached views, and kept for a view that attaches later until it has run once.
 */
public class OwnAccountTransferView$$State extends MvpViewState<OwnAccountTransferView> implements OwnAccountTransferView {

    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        // Queuing comes first so the hasNotView check below cannot cause the call to be lost.
        viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) {
            // The queued command is left in place; the next view to attach runs it through apply.
            return;
        }

        for (OwnAccountTransferView view : views) {
            view.showLoading();
        }

        // Reached only after the loop finishes for every view.
        viewCommands.afterApply(showLoadingCommand);
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (OwnAccountTransferView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void onOwnAccountTransferSuccess(BaseTransactionOutput response) {
        // Example: with no view attached, a successful transfer and then hideLoading queue two
        // commands, and an attaching view receives the success first, then hideLoading.
        OnOwnAccountTransferSuccessCommand onOwnAccountTransferSuccessCommand = new OnOwnAccountTransferSuccessCommand(response);
        viewCommands.beforeApply(onOwnAccountTransferSuccessCommand);

        if (hasNotView()) {
            return;
        }

        for (OwnAccountTransferView view : views) {
            view.onOwnAccountTransferSuccess(response);
        }

        viewCommands.afterApply(onOwnAccountTransferSuccessCommand);
    }

    @Override
    public void onOwnAccountTransferFailed(String message, ErrorObj error) {
        // message and error are queued as received, with no null checks.
        OnOwnAccountTransferFailedCommand onOwnAccountTransferFailedCommand = new OnOwnAccountTransferFailedCommand(message, error);
        viewCommands.beforeApply(onOwnAccountTransferFailedCommand);

        if (hasNotView()) {
            return;
        }

        for (OwnAccountTransferView view : views) {
            view.onOwnAccountTransferFailed(message, error);
        }

        viewCommands.afterApply(onOwnAccountTransferFailedCommand);
    }

    public class ShowLoadingCommand extends ViewCommand<OwnAccountTransferView> {

        ShowLoadingCommand() {
            // Tag and strategy decide how the queue tracks this command; the tag is the method
            // name.
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(OwnAccountTransferView mvpView) {
            mvpView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<OwnAccountTransferView> {

        HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(OwnAccountTransferView mvpView) {
            mvpView.hideLoading();
        }
    }

    public class OnOwnAccountTransferSuccessCommand extends ViewCommand<OwnAccountTransferView> {
        /**
         * The transfer output, kept by reference until the command has been applied.
         */
        public final BaseTransactionOutput response;

        OnOwnAccountTransferSuccessCommand(BaseTransactionOutput response) {
            super("onOwnAccountTransferSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(OwnAccountTransferView mvpView) {
            // Replay path only; the live path calls the views directly.
            mvpView.onOwnAccountTransferSuccess(response);
        }
    }

    public class OnOwnAccountTransferFailedCommand extends ViewCommand<OwnAccountTransferView> {
        public final String message;
        public final ErrorObj error;

        OnOwnAccountTransferFailedCommand(String message, ErrorObj error) {
            super("onOwnAccountTransferFailed", OneExecutionStateStrategy.class);
            // Stored so a view attaching after the failure still receives the message and error.
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(OwnAccountTransferView mvpView) {
            mvpView.onOwnAccountTransferFailed(message, error);
        }
    }
}
