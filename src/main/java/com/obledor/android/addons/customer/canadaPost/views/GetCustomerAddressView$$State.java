/*
 * Delivers customer address lookups from a presenter to GetCustomerAddressView screens through
 * Moxy view state. Each method wraps its call in a command, records it in viewCommands, forwards
 * it to all attached views and then calls afterApply. Every command uses
 * OneExecutionStateStrategy: a call made while detached is kept and applied once on the next
 * attach, and a delivered call is removed so it is not repeated. The inner classes capture the
 * arguments needed to replay a call.
 */
package com.obledor.android.addons.customer.canadaPost.views;

import com.obledor.android.addons.customer.canadaPost.response.EBMKGetCustomerAddressResponse;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class GetCustomerAddressView$$State extends MvpViewState<GetCustomerAddressView> implements GetCustomerAddressView
{
    @Override
    public void onGetCustomerAddressSuccess(EBMKGetCustomerAddressResponse response) {
        OnGetCustomerAddressSuccessCommand onGetCustomerAddressSuccessCommand
                = new OnGetCustomerAddressSuccessCommand(response);
        // Recording the command before checking for views is what keeps the call when the screen
        // is detached.
        viewCommands.beforeApply(onGetCustomerAddressSuccessCommand);

        // The early return leaves the command queued without afterApply, so it will be applied
        // when a view attaches.
        if (hasNotView()) {
            return;
        }

        // Forwards the same response object to each attached view in turn.
        for (GetCustomerAddressView view : views) {
            view.onGetCustomerAddressSuccess(response);
        }

        // Clears the one-shot command after delivery, so later attaches do not show the address
        // result again.
        viewCommands.afterApply(onGetCustomerAddressSuccessCommand);
    }

    @Override
    public void onGetCustomerAddressFailed(String message, ErrorObj error) {
        OnGetCustomerAddressFailedCommand onGetCustomerAddressFailedCommand
                = new OnGetCustomerAddressFailedCommand(message, error);
        viewCommands.beforeApply(onGetCustomerAddressFailedCommand);

        if (hasNotView()) {
            return;
        }

        for (GetCustomerAddressView view : views) {
            view.onGetCustomerAddressFailed(message, error);
        }

        viewCommands.afterApply(onGetCustomerAddressFailedCommand);
    }

    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand
                = new ShowLoadingCommand();
        viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (GetCustomerAddressView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(showLoadingCommand);
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand
                = new HideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (GetCustomerAddressView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    /**
     * Stores the response so that a queued call replays with the exact object that was passed in.
     * The tag string names the command for Moxy.
     */
    public class OnGetCustomerAddressSuccessCommand extends ViewCommand<GetCustomerAddressView> {
        public final EBMKGetCustomerAddressResponse response;

        OnGetCustomerAddressSuccessCommand(EBMKGetCustomerAddressResponse response) {
            super("onGetCustomerAddressSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(GetCustomerAddressView mvpView) {
            mvpView.onGetCustomerAddressSuccess(response);
        }
    }

    /**
     * Stores message and error as final fields, so the replayed failure matches the original call.
     */
    public class OnGetCustomerAddressFailedCommand extends ViewCommand<GetCustomerAddressView> {
        public final String message;
        public final ErrorObj error;

        OnGetCustomerAddressFailedCommand(String message, ErrorObj error) {
            super("onGetCustomerAddressFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(GetCustomerAddressView mvpView) {
            mvpView.onGetCustomerAddressFailed(message, error);
        }
    }

    /**
     * Loading commands hold no data; queued show and hide calls replay in the order they were
     * made.
     */
    public class ShowLoadingCommand extends ViewCommand<GetCustomerAddressView> {
        ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(GetCustomerAddressView mvpView) {
            mvpView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<GetCustomerAddressView> {
        HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(GetCustomerAddressView mvpView) {
            mvpView.hideLoading();
        }
    }
}
