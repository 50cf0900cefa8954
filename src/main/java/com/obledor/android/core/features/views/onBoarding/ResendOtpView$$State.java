/*
 * Forwards the OTP-resend callbacks from a presenter to its views and keeps the ones no view has
 * received yet. The presenter works against a single ResendOtpView. Each method turns its call
 * into an inner command, queues it in the inherited viewCommands, delivers it to all attached
 * views, and then marks it applied. OneExecutionStateStrategy keeps a command only until that
 * first delivery.
 */
package com.obledor.android.core.features.views.onBoarding;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.output.generic.GenericOutput;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

/**
 * Stands between ResendOtpView and its views: every call is recorded as a command, applied to the
 * attached views, and kept for a view that attaches later until it has run once.
 */
public class ResendOtpView$$State extends MvpViewState<ResendOtpView> implements ResendOtpView {

    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        // Queueing comes first: if no view exists, the early return below leaves the command
        // waiting for the next attach.
        viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (ResendOtpView view : views) {
            view.showLoading();
        }

        // Clears the delivered command from the queue so that reattaching the view does not show
        // the spinner again.
        viewCommands.afterApply(showLoadingCommand);
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (ResendOtpView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void onResendOtpFailed(String message, ErrorObj error) {
        // Both arguments are captured unchanged. A resend failure reported while detached is
        // shown, with the same message and ErrorObj, once a view attaches, and only that once.
        OnResendOtpFailedCommand onResendOtpFailedCommand = new OnResendOtpFailedCommand(message, error);
        viewCommands.beforeApply(onResendOtpFailedCommand);

        if (hasNotView()) {
            return;
        }

        for (ResendOtpView view : views) {
            view.onResendOtpFailed(message, error);
        }

        viewCommands.afterApply(onResendOtpFailedCommand);
    }

    @Override
    public void onResendOtpSuccess(GenericOutput response) {
        OnResendOtpSuccessCommand onResendOtpSuccessCommand = new OnResendOtpSuccessCommand(response);
        viewCommands.beforeApply(onResendOtpSuccessCommand);

        if (hasNotView()) {
            return;
        }

        // If several views are attached, each receives the same response, in the order they appear
        // in views.
        for (ResendOtpView view : views) {
            view.onResendOtpSuccess(response);
        }

        viewCommands.afterApply(onResendOtpSuccessCommand);
    }

    /**
     * Carries no data. Its tag matches the replayed view method, and its constructor is
     * package-private.
     */
    public class ShowLoadingCommand extends ViewCommand<ResendOtpView> {

        ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ResendOtpView mvpView) {
            mvpView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<ResendOtpView> {

        HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ResendOtpView mvpView) {
            mvpView.hideLoading();
        }
    }

    public class OnResendOtpFailedCommand extends ViewCommand<ResendOtpView> {
        public final String message;
        public final ErrorObj error;

        OnResendOtpFailedCommand(String message, ErrorObj error) {
            super("onResendOtpFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(ResendOtpView mvpView) {
            mvpView.onResendOtpFailed(message, error);
        }
    }

    public class OnResendOtpSuccessCommand extends ViewCommand<ResendOtpView> {
        /**
         * Holds the GenericOutput reference until the command is replayed or dropped after direct
         * delivery.
         */
        public final GenericOutput response;

        OnResendOtpSuccessCommand(GenericOutput response) {
            super("onResendOtpSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        /**
         * Used only on replay. When views are already attached, the state methods above call them
         * directly instead.
         */
        @Override
        public void apply(ResendOtpView mvpView) {
            mvpView.onResendOtpSuccess(response);
        }
    }
}
