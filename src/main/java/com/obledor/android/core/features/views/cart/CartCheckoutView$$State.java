/*
 * Passes cart checkout progress and outcome from the caller to the checkout views through a queue
 * of commands. Each call becomes a command that is queued, sent to every attached view, and
 * removed once sent. With no view attached, the command stays queued until a view attaches. The
 * two outcome commands carry either the message and error or the checkout output that the view
 * should get.
 */
package com.obledor.android.core.features.views.cart;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.output.cart.CartCheckoutPresenterOutput;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

/**
 * Stands between CartCheckoutView and its views: every call is recorded as a command, applied to the
 * attached views, and kept for a view that attaches later until it has run once.
 */
public class CartCheckoutView$$State extends MvpViewState<CartCheckoutView> implements CartCheckoutView {

    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        // Queued before checking for views, so a checkout result that arrives while detached is
        // not lost.
        viewCommands.beforeApply(showLoadingCommand);

        // Leaving early means afterApply is not called, so the command remains for the next
        // attached view.
        if (hasNotView()) {
            return;
        }

        for (CartCheckoutView view : views) {
            view.showLoading();
        }

        // Removing the command here means a checkout result is shown once and a later attach does
        // not replay it.
        viewCommands.afterApply(showLoadingCommand);
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (CartCheckoutView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void onCartCheckoutFailed(String message, ErrorObj error) {
        OnCartCheckoutFailedCommand onCartCheckoutFailedCommand = new OnCartCheckoutFailedCommand(message, error);
        viewCommands.beforeApply(onCartCheckoutFailedCommand);

        if (hasNotView()) {
            return;
        }

        for (CartCheckoutView view : views) {
            view.onCartCheckoutFailed(message, error);
        }

        viewCommands.afterApply(onCartCheckoutFailedCommand);
    }

    @Override
    public void onCartCheckoutSuccess(CartCheckoutPresenterOutput response) {
        // Example: the view is detached while checkout succeeds with output o. The command stays
        // queued, and on attach the view receives onCartCheckoutSuccess(o) once, after any
        // commands queued before it.
        OnCartCheckoutSuccessCommand onCartCheckoutSuccessCommand = new OnCartCheckoutSuccessCommand(response);
        viewCommands.beforeApply(onCartCheckoutSuccessCommand);

        if (hasNotView()) {
            return;
        }

        for (CartCheckoutView view : views) {
            view.onCartCheckoutSuccess(response);
        }

        viewCommands.afterApply(onCartCheckoutSuccessCommand);
    }

    public class ShowLoadingCommand extends ViewCommand<CartCheckoutView> {

        ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CartCheckoutView mvpView) {
            mvpView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<CartCheckoutView> {

        HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CartCheckoutView mvpView) {
            mvpView.hideLoading();
        }
    }

    /**
     * Every command here is built with OneExecutionStateStrategy, so a replayed failure is applied
     * once and then discarded.
     */
    public class OnCartCheckoutFailedCommand extends ViewCommand<CartCheckoutView> {
        public final String message;
        public final ErrorObj error;

        OnCartCheckoutFailedCommand(String message, ErrorObj error) {
            super("onCartCheckoutFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(CartCheckoutView mvpView) {
            mvpView.onCartCheckoutFailed(message, error);
        }
    }

    /**
     * Keeps the checkout output by reference, so later changes to that object are seen by a
     * replay.
     */
    public class OnCartCheckoutSuccessCommand extends ViewCommand<CartCheckoutView> {
        public final CartCheckoutPresenterOutput response;

        OnCartCheckoutSuccessCommand(CartCheckoutPresenterOutput response) {
            super("onCartCheckoutSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(CartCheckoutView mvpView) {
            mvpView.onCartCheckoutSuccess(response);
        }
    }
}
