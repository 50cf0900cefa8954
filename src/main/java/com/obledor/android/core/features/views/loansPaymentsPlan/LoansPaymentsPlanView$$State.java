/*
 * Delivers payment-plan results and loading-indicator calls to the attached views, and buffers
 * them when no view is attached. Each public method wraps its arguments in a command, passes it to
 * beforeApply on the inherited viewCommands, and returns early when hasNotView reports no views.
 * Otherwise it calls every view directly and finishes with afterApply, which for the one-execution
 * strategy removes the command again. The nested command classes replay a buffered call through
 * apply.
 */
package com.obledor.android.core.features.views.loansPaymentsPlan;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.loans.ResponsePaymentsPlan;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

/**
 * Stands between LoansPaymentsPlanView and its views: every call is recorded as a command, applied to the
 * attached views, and kept for a view that attaches later until it has run once.
 */
public class LoansPaymentsPlanView$$State extends MvpViewState<LoansPaymentsPlanView> implements LoansPaymentsPlanView {

    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        // Registering first means the command is already buffered if the check below finds no
        // view.
        viewCommands.beforeApply(showLoadingCommand);

        // Returning before afterApply is what keeps the command buffered.
        if (hasNotView()) {
            return;
        }

        for (LoansPaymentsPlanView view : views) {
            view.showLoading();
        }

        // Without this step, the buffered showLoading would be applied again when a view next
        // attaches.
        viewCommands.afterApply(showLoadingCommand);
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (LoansPaymentsPlanView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void onGetLoansPaymentsPlanFailed(String message, ErrorObj error) {
        OnGetLoansPaymentsPlanFailedCommand onGetLoansPaymentsPlanFailedCommand = new OnGetLoansPaymentsPlanFailedCommand(message, error);
        // A failure arriving while detached is buffered behind any earlier commands and replayed
        // in that order.
        viewCommands.beforeApply(onGetLoansPaymentsPlanFailedCommand);

        if (hasNotView()) {
            return;
        }

        for (LoansPaymentsPlanView view : views) {
            view.onGetLoansPaymentsPlanFailed(message, error);
        }

        viewCommands.afterApply(onGetLoansPaymentsPlanFailedCommand);
    }

    @Override
    public void onGetLoansPaymentsPlanSuccess(ResponsePaymentsPlan response) {
        OnGetLoansPaymentsPlanSuccessCommand onGetLoansPaymentsPlanSuccessCommand = new OnGetLoansPaymentsPlanSuccessCommand(response);
        // The payments plan response is fixed in the command now, so a later replay delivers this
        // object rather than a fresh one.
        viewCommands.beforeApply(onGetLoansPaymentsPlanSuccessCommand);

        if (hasNotView()) {
            return;
        }

        // Each attached view receives the same response object.
        for (LoansPaymentsPlanView view : views) {
            view.onGetLoansPaymentsPlanSuccess(response);
        }

        viewCommands.afterApply(onGetLoansPaymentsPlanSuccessCommand);
    }

    public class ShowLoadingCommand extends ViewCommand<LoansPaymentsPlanView> {

        ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(LoansPaymentsPlanView mvpView) {
            mvpView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<LoansPaymentsPlanView> {

        HideLoadingCommand() {
            // OneExecutionStateStrategy here means a single delivery, then removal from the
            // buffer.
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(LoansPaymentsPlanView mvpView) {
            mvpView.hideLoading();
        }
    }

    public class OnGetLoansPaymentsPlanFailedCommand extends ViewCommand<LoansPaymentsPlanView> {
        /**
         * Message and error stay together so a replayed failure matches the original call.
         */
        public final String message;
        public final ErrorObj error;

        OnGetLoansPaymentsPlanFailedCommand(String message, ErrorObj error) {
            super("onGetLoansPaymentsPlanFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(LoansPaymentsPlanView mvpView) {
            mvpView.onGetLoansPaymentsPlanFailed(message, error);
        }
    }

    public class OnGetLoansPaymentsPlanSuccessCommand extends ViewCommand<LoansPaymentsPlanView> {
        /**
         * The plan response that apply reads during replay.
         */
        public final ResponsePaymentsPlan response;

        OnGetLoansPaymentsPlanSuccessCommand(ResponsePaymentsPlan response) {
            super("onGetLoansPaymentsPlanSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(LoansPaymentsPlanView mvpView) {
            mvpView.onGetLoansPaymentsPlanSuccess(response);
        }
    }
}
