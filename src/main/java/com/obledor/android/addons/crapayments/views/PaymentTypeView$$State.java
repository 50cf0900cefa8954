/*
 * Stands in for every attached PaymentTypeView, so a presenter can call view methods at any time.
 * Each call is wrapped in a command object and registered with the shared viewCommands queue. It
 * is then forwarded directly to each view in the inherited views collection and released. Under
 * Moxy's OneExecutionStateStrategy, a command that arrives while no view is attached stays queued.
 * It is replayed once through its apply method when a view attaches.
 */
package com.obledor.android.addons.crapayments.views;

import com.obledor.android.addons.crapayments.response.EBMKCRAPaymentsTypesResponse;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class PaymentTypeView$$State extends MvpViewState<PaymentTypeView> implements PaymentTypeView {


    @Override
    public void onGetListPaymentTypesSuccess(EBMKCRAPaymentsTypesResponse response) {
        // The command captures the response first, so it can be replayed later if no view is
        // present now.
        PaymentTypeView$$State.OnGetListPaymentTypesSuccessCommand command = new PaymentTypeView$$State.OnGetListPaymentTypesSuccessCommand(response);
        // beforeApply has to run before the view check; otherwise a result delivered while the
        // screen is detached would be lost instead of held for the next view.
        viewCommands.beforeApply(command);
        // With no attached view the method stops here. The command stays queued and afterApply is
        // skipped.
        if (hasNotView()) {
            return;
        }
        // Views receive the call directly, not through command.apply, so each attached view sees
        // it once.
        for (PaymentTypeView view : views) {
            view.onGetListPaymentTypesSuccess(response);
        }
        // Calling afterApply after delivery lets the one-execution strategy drop the command, so
        // it is not shown again when a view reattaches.
        viewCommands.afterApply(command);
    }

    @Override
    public void onGetListPaymentTypesFailed(String message, ErrorObj error) {
        // Follows the same queue, deliver and release order as the success path. Message and error
        // pass through unchanged, including null.
        PaymentTypeView$$State.OnGetListPaymentTypesFailedCommand command = new PaymentTypeView$$State.OnGetListPaymentTypesFailedCommand(message, error);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (PaymentTypeView view : views) {
            view.onGetListPaymentTypesFailed(message, error);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showLoading() {
        PaymentTypeView$$State.ShowLoadingCommand command = new PaymentTypeView$$State.ShowLoadingCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (PaymentTypeView view : views) {
            view.showLoading();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void hideLoading() {
        PaymentTypeView$$State.HideLoadingCommand command = new PaymentTypeView$$State.HideLoadingCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (PaymentTypeView view : views) {
            view.hideLoading();
        }
        viewCommands.afterApply(command);
    }

    /**
     * Replayable form of a success result; the response is held by reference, not copied here.
     */
    public class OnGetListPaymentTypesSuccessCommand extends ViewCommand<PaymentTypeView> {
        public final EBMKCRAPaymentsTypesResponse response;

        OnGetListPaymentTypesSuccessCommand(EBMKCRAPaymentsTypesResponse response) {
            // The first argument tags the command with the view method's name, and the strategy
            // class decides how long the queue keeps it.
            super("onGetListPaymentTypesSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(PaymentTypeView view) {
            view.onGetListPaymentTypesSuccess(response);
        }

    }

    public class OnGetListPaymentTypesFailedCommand extends ViewCommand<PaymentTypeView> {
        public final String errorMessage;
        public final ErrorObj errorObj;

        OnGetListPaymentTypesFailedCommand(String message, ErrorObj error) {
            super("onGetListPaymentTypesFailed", OneExecutionStateStrategy.class);
            this.errorMessage = message;
            this.errorObj = error;
        }

        @Override
        public void apply(PaymentTypeView view) {
            view.onGetListPaymentTypesFailed(errorMessage, errorObj);
        }

    }

    /**
     * Loading commands carry no data. A showLoading queued while detached is replayed on attach
     * just like a result.
     */
    public class ShowLoadingCommand extends ViewCommand<PaymentTypeView> {

        ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PaymentTypeView view) {
            view.showLoading();
        }

    }

    public class HideLoadingCommand extends ViewCommand<PaymentTypeView> {

        HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PaymentTypeView view) {
            view.hideLoading();
        }

    }
}
