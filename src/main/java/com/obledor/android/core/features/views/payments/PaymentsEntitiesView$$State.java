/*
 * Relays each PaymentsEntitiesView call to every attached view through a command queue, so calls
 * made while no view is attached are not lost. Each public method builds a command holding its
 * arguments and queues it. It then runs the call directly on every attached view and removes the
 * command. If nothing is attached, the method returns early and the command waits in the queue to
 * be replayed once on the next view that attaches. All four commands use the one-execution
 * strategy, so a view attaching after a completed run never sees that call again.
 */
package com.obledor.android.core.features.views.payments;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.payments.ResponsePaymentEntities;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

/**
 * Stands between PaymentsEntitiesView and its views: every call is recorded as a command, applied to the
 * attached views, and kept for a view that attaches later until it has run once.
 */
public class PaymentsEntitiesView$$State extends MvpViewState<PaymentsEntitiesView> implements PaymentsEntitiesView {

    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        // Queueing comes before the view check so the command survives when no view is attached;
        // moving it after the return would drop calls made while detached.
        viewCommands.beforeApply(showLoadingCommand);

        // With no view attached the command stays queued: showLoading followed by
        // onGetPaymentEntitiesSuccess, for example, both replay in that order on the next attach.
        if (hasNotView()) {
            return;
        }

        for (PaymentsEntitiesView view : views) {
            view.showLoading();
        }

        // Runs only after every attached view has handled the call; removing the command from the
        // queue means later views do not get it again.
        viewCommands.afterApply(showLoadingCommand);
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (PaymentsEntitiesView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void onGetPaymentEntitiesFailed(String message, ErrorObj error) {
        OnGetPaymentEntitiesFailedCommand onGetPaymentEntitiesFailedCommand = new OnGetPaymentEntitiesFailedCommand(message, error);
        viewCommands.beforeApply(onGetPaymentEntitiesFailedCommand);

        if (hasNotView()) {
            return;
        }

        for (PaymentsEntitiesView view : views) {
            view.onGetPaymentEntitiesFailed(message, error);
        }

        viewCommands.afterApply(onGetPaymentEntitiesFailedCommand);
    }

    @Override
    public void onGetPaymentEntitiesSuccess(ResponsePaymentEntities response) {
        OnGetPaymentEntitiesSuccessCommand onGetPaymentEntitiesSuccessCommand = new OnGetPaymentEntitiesSuccessCommand(response);
        viewCommands.beforeApply(onGetPaymentEntitiesSuccessCommand);

        if (hasNotView()) {
            return;
        }

        for (PaymentsEntitiesView view : views) {
            view.onGetPaymentEntitiesSuccess(response);
        }

        viewCommands.afterApply(onGetPaymentEntitiesSuccessCommand);
    }

    public class ShowLoadingCommand extends ViewCommand<PaymentsEntitiesView> {

        ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PaymentsEntitiesView mvpView) {
            mvpView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<PaymentsEntitiesView> {

        HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PaymentsEntitiesView mvpView) {
            mvpView.hideLoading();
        }
    }

    public class OnGetPaymentEntitiesFailedCommand extends ViewCommand<PaymentsEntitiesView> {
        /**
         * Kept as final fields so a replay passes the same references given to the original call;
         * any change made to those objects before the replay is what the view sees.
         */
        public final String message;
        public final ErrorObj error;

        OnGetPaymentEntitiesFailedCommand(String message, ErrorObj error) {
            super("onGetPaymentEntitiesFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(PaymentsEntitiesView mvpView) {
            mvpView.onGetPaymentEntitiesFailed(message, error);
        }
    }

    public class OnGetPaymentEntitiesSuccessCommand extends ViewCommand<PaymentsEntitiesView> {
        public final ResponsePaymentEntities response;

        OnGetPaymentEntitiesSuccessCommand(ResponsePaymentEntities response) {
            super("onGetPaymentEntitiesSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(PaymentsEntitiesView mvpView) {
            mvpView.onGetPaymentEntitiesSuccess(response);
        }
    }
}
