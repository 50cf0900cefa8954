/*
 * Relays PaymentsEntitiesProductsView callbacks to the attached views. Each call is wrapped in a
 * command that is queued first, delivered to every view when at least one is attached, and then
 * removed. A call made with no view attached returns early and leaves its command pending, so the
 * next view to attach still receives it once. The nested command classes hold the arguments needed
 * to repeat each call.
 */
package com.obledor.android.core.features.views.payments;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.payments.ResponsePaymentEntitiesProducts;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

/**
 * Stands between PaymentsEntitiesProductsView and its views: every call is recorded as a command, applied to the
 * attached views, and kept for a view that attaches later until it has run once.
 */
public class PaymentsEntitiesProductsView$$State extends MvpViewState<PaymentsEntitiesProductsView> implements PaymentsEntitiesProductsView {

    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        // Recording happens before the view check. Moving it after the check would drop calls made
        // while the screen is detached.
        viewCommands.beforeApply(showLoadingCommand);

        // The early return skips afterApply, which keeps the command queued for later delivery.
        if (hasNotView()) {
            return;
        }

        for (PaymentsEntitiesProductsView view : views) {
            view.showLoading();
        }

        // Removal happens only after every view has been called. With two views attached, both
        // receive showLoading and the single command is removed once.
        viewCommands.afterApply(showLoadingCommand);
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (PaymentsEntitiesProductsView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void onGetPaymentEntitiesProductsFailed(String message, ErrorObj error) {
        // message and error are stored as passed. No null check is made here, so the view gets
        // exactly what the presenter sent.
        OnGetPaymentEntitiesProductsFailedCommand onGetPaymentEntitiesProductsFailedCommand = new OnGetPaymentEntitiesProductsFailedCommand(message, error);
        viewCommands.beforeApply(onGetPaymentEntitiesProductsFailedCommand);

        if (hasNotView()) {
            return;
        }

        for (PaymentsEntitiesProductsView view : views) {
            view.onGetPaymentEntitiesProductsFailed(message, error);
        }

        viewCommands.afterApply(onGetPaymentEntitiesProductsFailedCommand);
    }

    @Override
    public void onGetPaymentEntitiesProductsSuccess(ResponsePaymentEntitiesProducts response) {
        OnGetPaymentEntitiesProductsSuccessCommand onGetPaymentEntitiesProductsSuccessCommand = new OnGetPaymentEntitiesProductsSuccessCommand(response);
        // A successful products response that arrives while detached waits in the queue instead of
        // being discarded.
        viewCommands.beforeApply(onGetPaymentEntitiesProductsSuccessCommand);

        if (hasNotView()) {
            return;
        }

        for (PaymentsEntitiesProductsView view : views) {
            view.onGetPaymentEntitiesProductsSuccess(response);
        }

        viewCommands.afterApply(onGetPaymentEntitiesProductsSuccessCommand);
    }

    /**
     * Command for showLoading. It has no fields, because the call takes no arguments.
     */
    public class ShowLoadingCommand extends ViewCommand<PaymentsEntitiesProductsView> {

        ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PaymentsEntitiesProductsView mvpView) {
            mvpView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<PaymentsEntitiesProductsView> {

        HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PaymentsEntitiesProductsView mvpView) {
            mvpView.hideLoading();
        }
    }

    public class OnGetPaymentEntitiesProductsFailedCommand extends ViewCommand<PaymentsEntitiesProductsView> {
        public final String message;
        public final ErrorObj error;

        /**
         * The constructor is package-private, so only code in this package creates these commands.
         * The tag names the view method being repeated.
         */
        OnGetPaymentEntitiesProductsFailedCommand(String message, ErrorObj error) {
            super("onGetPaymentEntitiesProductsFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(PaymentsEntitiesProductsView mvpView) {
            mvpView.onGetPaymentEntitiesProductsFailed(message, error);
        }
    }

    public class OnGetPaymentEntitiesProductsSuccessCommand extends ViewCommand<PaymentsEntitiesProductsView> {
        public final ResponsePaymentEntitiesProducts response;

        OnGetPaymentEntitiesProductsSuccessCommand(ResponsePaymentEntitiesProducts response) {
            super("onGetPaymentEntitiesProductsSuccess", OneExecutionStateStrategy.class);
            // The response reference is stored without copying, so replay hands the view the same
            // object.
            this.response = response;
        }

        @Override
        public void apply(PaymentsEntitiesProductsView mvpView) {
            // Must call the same method as the public onGetPaymentEntitiesProductsSuccess, or a
            // late-attaching view would get a different callback than an attached one.
            mvpView.onGetPaymentEntitiesProductsSuccess(response);
        }
    }
}
