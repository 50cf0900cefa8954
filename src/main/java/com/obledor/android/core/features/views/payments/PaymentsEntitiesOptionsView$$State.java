/*
 * Relays PaymentsEntitiesOptionsView callbacks to the attached views through queued commands. Each
 * public method records a command with viewCommands.beforeApply, and stops there when no view is
 * attached. Otherwise it calls every view in views and then removes the command with afterApply.
 * The nested commands store the call's arguments so the same call can be repeated for a view that
 * attaches later, once only under OneExecutionStateStrategy.
 */
package com.obledor.android.core.features.views.payments;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.payments.ResponsePaymentEntitiesOptions;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

/**
 * Stands between PaymentsEntitiesOptionsView and its views: every call is recorded as a command, applied to the
 * attached views, and kept for a view that attaches later until it has run once.
 */
public class PaymentsEntitiesOptionsView$$State extends MvpViewState<PaymentsEntitiesOptionsView> implements PaymentsEntitiesOptionsView {

    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        // Queueing comes before the view check, so a call made while detached is not lost.
        viewCommands.beforeApply(showLoadingCommand);

        // With no view attached, the method returns before afterApply, and the command stays
        // pending for the next view.
        if (hasNotView()) {
            return;
        }

        for (PaymentsEntitiesOptionsView view : views) {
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

        for (PaymentsEntitiesOptionsView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void onGetPaymentEntitiesOptionsFailed(String message, ErrorObj error) {
        // Example: if the request fails while detached, one failure command is queued. A view that
        // then attaches receives onGetPaymentEntitiesOptionsFailed once, and the queue is empty
        // again.
        OnGetPaymentEntitiesOptionsFailedCommand onGetPaymentEntitiesOptionsFailedCommand = new OnGetPaymentEntitiesOptionsFailedCommand(message, error);
        viewCommands.beforeApply(onGetPaymentEntitiesOptionsFailedCommand);

        if (hasNotView()) {
            return;
        }

        for (PaymentsEntitiesOptionsView view : views) {
            view.onGetPaymentEntitiesOptionsFailed(message, error);
        }

        viewCommands.afterApply(onGetPaymentEntitiesOptionsFailedCommand);
    }

    @Override
    public void onGetPaymentEntitiesOptionsSuccess(ResponsePaymentEntitiesOptions response) {
        // The response is kept by reference, so a pending replay sees any later change the
        // presenter makes to that object.
        OnGetPaymentEntitiesOptionsSuccessCommand onGetPaymentEntitiesOptionsSuccessCommand = new OnGetPaymentEntitiesOptionsSuccessCommand(response);
        viewCommands.beforeApply(onGetPaymentEntitiesOptionsSuccessCommand);

        if (hasNotView()) {
            return;
        }

        for (PaymentsEntitiesOptionsView view : views) {
            view.onGetPaymentEntitiesOptionsSuccess(response);
        }

        viewCommands.afterApply(onGetPaymentEntitiesOptionsSuccessCommand);
    }

    /**
     * Command for showLoading with no arguments. Its tag and apply name the same view method.
     */
    public class ShowLoadingCommand extends ViewCommand<PaymentsEntitiesOptionsView> {

        ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PaymentsEntitiesOptionsView mvpView) {
            mvpView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<PaymentsEntitiesOptionsView> {

        HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PaymentsEntitiesOptionsView mvpView) {
            mvpView.hideLoading();
        }
    }

    public class OnGetPaymentEntitiesOptionsFailedCommand extends ViewCommand<PaymentsEntitiesOptionsView> {
        public final String message;
        public final ErrorObj error;

        OnGetPaymentEntitiesOptionsFailedCommand(String message, ErrorObj error) {
            super("onGetPaymentEntitiesOptionsFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(PaymentsEntitiesOptionsView mvpView) {
            mvpView.onGetPaymentEntitiesOptionsFailed(message, error);
        }
    }

    public class OnGetPaymentEntitiesOptionsSuccessCommand extends ViewCommand<PaymentsEntitiesOptionsView> {
        public final ResponsePaymentEntitiesOptions response;

        /**
         * The tag matches the view method name, and the strategy makes the command one-shot.
         */
        OnGetPaymentEntitiesOptionsSuccessCommand(ResponsePaymentEntitiesOptions response) {
            super("onGetPaymentEntitiesOptionsSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(PaymentsEntitiesOptionsView mvpView) {
            mvpView.onGetPaymentEntitiesOptionsSuccess(response);
        }
    }
}
