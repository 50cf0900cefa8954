/*
 * Records each update-address view call as a Moxy command and delivers it to attached views. Every
 * interface method wraps its arguments in its own ViewCommand subclass and hands it to
 * viewCommands.beforeApply. It then calls the same method on each attached view and finishes with
 * afterApply. When no view is attached, it returns right after beforeApply, so the command is left
 * with the command queue for later replay. The strategy class that each command passes to super
 * decides what the queue keeps.
 */
package com.obledor.android.addons.customer.canadaPost.views;

import com.obledor.android.addons.customer.canadaPost.response.EBMKUpdateCustomerAddressResponse;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class UpdateAddressView$$State extends MvpViewState<UpdateAddressView> implements UpdateAddressView {


    @Override
    public void onUpdateAddressSuccess(EBMKUpdateCustomerAddressResponse updateCustomerDetailsResponse) {
        OnUpdateAddressSuccessCommand onUpdateAddressSuccessCommand = new OnUpdateAddressSuccessCommand(updateCustomerDetailsResponse);
        // beforeApply runs before the view check, so the command reaches the queue even when no
        // view is attached yet.
        viewCommands.beforeApply(onUpdateAddressSuccessCommand);

        // This early return skips both the direct delivery and afterApply, leaving only the queued
        // command.
        if (hasNotView()) return;

        // Each attached view gets the same response object, in the order the views collection
        // iterates.
        for (UpdateAddressView view : views) {
            view.onUpdateAddressSuccess(updateCustomerDetailsResponse);
        }

        // afterApply runs only after every attached view has received the call, letting the
        // strategy update the queue once delivery is done.
        viewCommands.afterApply(onUpdateAddressSuccessCommand);
    }

    @Override
    public void onUpdateAddressFailed(String message, ErrorObj errorObj) {
        OnUpdateAddressFailedCommand onUpdateAddressFailedCommand = new OnUpdateAddressFailedCommand(message, errorObj);
        viewCommands.beforeApply(onUpdateAddressFailedCommand);

        if (hasNotView()) return;

        for (UpdateAddressView view : views) {
            view.onUpdateAddressFailed(message, errorObj);
        }

        viewCommands.afterApply(onUpdateAddressFailedCommand);
    }

    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) return;

        for (UpdateAddressView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(showLoadingCommand);
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) return;

        for (UpdateAddressView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    public class OnUpdateAddressSuccessCommand extends ViewCommand<UpdateAddressView> {

        public final EBMKUpdateCustomerAddressResponse updateCustomerDetailsResponse;

        OnUpdateAddressSuccessCommand(EBMKUpdateCustomerAddressResponse updateCustomerDetailsResponse) {
            // The string given to super is the command's tag, and the class is the strategy the
            // queue applies to it.
            super("onUpdateAddressSuccess", OneExecutionStateStrategy.class);
            this.updateCustomerDetailsResponse = updateCustomerDetailsResponse;
        }

        @Override
        public void apply(UpdateAddressView mvpView) {
            mvpView.onUpdateAddressSuccess(updateCustomerDetailsResponse);
        }
    }

    public class OnUpdateAddressFailedCommand extends ViewCommand<UpdateAddressView> {

        /**
         * The field is named errorMessage but holds the message parameter; apply passes it back
         * out as the first argument.
         */
        public final String errorMessage;
        public final ErrorObj errorObj;

        OnUpdateAddressFailedCommand(String message, ErrorObj errorObj) {
            super("onUpdateAddressFailed", OneExecutionStateStrategy.class);
            this.errorMessage = message;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(UpdateAddressView mvpView) {
            mvpView.onUpdateAddressFailed(errorMessage, errorObj);
        }
    }

    public class ShowLoadingCommand extends ViewCommand<UpdateAddressView> {

        ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(UpdateAddressView mvpView) {
            mvpView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<UpdateAddressView> {

        HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(UpdateAddressView mvpView) {
            mvpView.hideLoading();
        }
    }
}
