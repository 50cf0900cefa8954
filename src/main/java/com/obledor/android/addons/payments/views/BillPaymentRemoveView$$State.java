/*
 * Moxy view state for the bill-payment removal screen. Presenter calls land here, are stored in
 * viewCommands as ViewCommand objects, and are then forwarded to each attached view. All four
 * commands use OneExecutionStateStrategy. A command recorded while no view is attached waits in
 * the queue and is delivered to the next view. After a view has received it, afterApply drops it
 * so it is not delivered a second time.
 */
package com.obledor.android.addons.payments.views;

import com.obledor.android.addons.payments.response.EBMKRemovePaymentResponse;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class BillPaymentRemoveView$$State extends MvpViewState<BillPaymentRemoveView> implements BillPaymentRemoveView {

    @Override
    public void onBillPaymentRemoveSuccess(EBMKRemovePaymentResponse successResult) {
        OnBillPaymentRemoveSuccessCommand command = new OnBillPaymentRemoveSuccessCommand(successResult);
        // Recording the command first is what allows a removal result that arrives with no view
        // attached to be delivered later.
        viewCommands.beforeApply(command);

        // With no attached view the method stops here, leaving the command queued for replay
        // instead of calling afterApply.
        if (hasNotView()) {
            return;
        }

        // Forwards the call to every attached view, not only the first.
        for (BillPaymentRemoveView view : views) {
            view.onBillPaymentRemoveSuccess(successResult);
        }
        // Drops the applied command from the queue, so a view attached afterwards does not get the
        // removal success again.
        viewCommands.afterApply(command);
    }

    /**
     * Carries the removal response so that a queued success can be applied to a view attached
     * after the call.
     */
    public class OnBillPaymentRemoveSuccessCommand extends ViewCommand<BillPaymentRemoveView> {
        public final EBMKRemovePaymentResponse status;

        OnBillPaymentRemoveSuccessCommand(EBMKRemovePaymentResponse status) {
            super("onBillPaymentRemoveSuccess", OneExecutionStateStrategy.class);
            this.status = status;
        }

        @Override
        public void apply(BillPaymentRemoveView viewInterface) {
            viewInterface.onBillPaymentRemoveSuccess(status);
        }
    }

    @Override
    public void onBillPaymentRemoveFailed(String message, ErrorObj errorObj) {
        // Follows the same record, check, forward, drop order as the success path; moving
        // beforeApply below the view check would lose failures raised while no view is attached.
        OnBillPaymentRemoveFailedCommand command = new OnBillPaymentRemoveFailedCommand(message, errorObj);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (BillPaymentRemoveView view : views) {
            view.onBillPaymentRemoveFailed(message, errorObj);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Stores the message and ErrorObj together so a replayed failure passes both to the view
     * unchanged.
     */
    public class OnBillPaymentRemoveFailedCommand extends ViewCommand<BillPaymentRemoveView> {
        public final String errorMessage;
        public final ErrorObj errorObj;

        OnBillPaymentRemoveFailedCommand(String errorMessage, ErrorObj errorObj) {
            super("onBillPaymentRemoveFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(BillPaymentRemoveView viewInterface) {
            viewInterface.onBillPaymentRemoveFailed(errorMessage, errorObj);
        }
    }

    @Override
    public void showLoading() {
        // Loading calls are queued like results, so a view attaching later receives any
        // showLoading or hideLoading still pending, each once.
        ShowLoadingCommand command = new ShowLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (BillPaymentRemoveView view : views) {
            view.showLoading();
        }
        viewCommands.afterApply(command);
    }

    public class ShowLoadingCommand extends ViewCommand<BillPaymentRemoveView> {
        ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(BillPaymentRemoveView viewInterface) {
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

        for (BillPaymentRemoveView view : views) {
            view.hideLoading();
        }
        viewCommands.afterApply(command);
    }

    public class HideLoadingCommand extends ViewCommand<BillPaymentRemoveView> {
        HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(BillPaymentRemoveView viewInterface) {
            viewInterface.hideLoading();
        }
    }
}
