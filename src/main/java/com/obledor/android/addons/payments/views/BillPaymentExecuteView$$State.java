/*
 * Moxy view state for the bill-payment execute screen. A presenter calls these methods on this
 * object instead of on a view. Each call is wrapped in a ViewCommand, recorded in viewCommands,
 * then forwarded to every attached view. Every command here uses OneExecutionStateStrategy. It
 * stays queued while no view is attached and is removed once applied, so a view that attaches late
 * receives each pending call once.
 */
package com.obledor.android.addons.payments.views;

import com.obledor.android.addons.payments.response.EBMKExecutePaymentResponse;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class BillPaymentExecuteView$$State extends MvpViewState<BillPaymentExecuteView> implements BillPaymentExecuteView {

    @Override
    public void onBillPaymentAddSuccess(EBMKExecutePaymentResponse successResult) {
        OnBillPaymentAddSuccessCommand command = new OnBillPaymentAddSuccessCommand(successResult);
        // beforeApply runs before the hasNotView check so the command is queued even with no view
        // present, letting it be replayed when a view attaches.
        viewCommands.beforeApply(command);

        // Returning here skips afterApply, so the command stays in the queue until a view
        // attaches.
        if (hasNotView()) {
            return;
        }

        for (BillPaymentExecuteView view : views) {
            view.onBillPaymentAddSuccess(successResult);
        }
        // Under the one-execution strategy afterApply removes the command, so views attached later
        // do not see this success again.
        viewCommands.afterApply(command);
    }

    /**
     * Replay form of onBillPaymentAddSuccess; it keeps the response so the same call can be made
     * on a view that attaches after the result arrived.
     */
    public class OnBillPaymentAddSuccessCommand extends ViewCommand<BillPaymentExecuteView> {
        public final EBMKExecutePaymentResponse status;

        OnBillPaymentAddSuccessCommand(EBMKExecutePaymentResponse status) {
            // The tag string names the command; the strategy class decides how long it is kept in
            // the queue.
            super("onBillPaymentAddSuccess", OneExecutionStateStrategy.class);
            this.status = status;
        }

        @Override
        public void apply(BillPaymentExecuteView viewInterface) {
            viewInterface.onBillPaymentAddSuccess(status);
        }
    }

    @Override
    public void onBillPaymentAddFailed(String message, ErrorObj errorObj) {
        OnBillPaymentAddFailedCommand command = new OnBillPaymentAddFailedCommand(message, errorObj);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (BillPaymentExecuteView view : views) {
            view.onBillPaymentAddFailed(message, errorObj);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Keeps both the message and the ErrorObj so a queued failure reaches a later view with the
     * same arguments.
     */
    public class OnBillPaymentAddFailedCommand extends ViewCommand<BillPaymentExecuteView> {
        public final String errorMessage;
        public final ErrorObj errorObj;

        OnBillPaymentAddFailedCommand(String errorMessage, ErrorObj errorObj) {
            super("onBillPaymentAddFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(BillPaymentExecuteView viewInterface) {
            viewInterface.onBillPaymentAddFailed(errorMessage, errorObj);
        }
    }

    @Override
    public void showLoading() {
        // showLoading and hideLoading use the same queue-then-forward sequence, so each one
        // pending while no view is attached is replayed once, in call order.
        ShowLoadingCommand command = new ShowLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (BillPaymentExecuteView view : views) {
            view.showLoading();
        }
        viewCommands.afterApply(command);
    }

    public class ShowLoadingCommand extends ViewCommand<BillPaymentExecuteView> {
        ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(BillPaymentExecuteView viewInterface) {
            viewInterface.showLoading();
        }
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand command = new HideLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (BillPaymentExecuteView view : views) {
            view.hideLoading();
        }
        viewCommands.afterApply(command);
    }

    public class HideLoadingCommand extends ViewCommand<BillPaymentExecuteView> {
        HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(BillPaymentExecuteView viewInterface) {
            viewInterface.hideLoading();
        }
    }
}
