/*
 * Presenters call this object in place of a real CustomerImageManagementView, and it handles two
 * exchanges through six callbacks. Fetching reports a ResponseBase64 and updating reports a
 * ResponseGeneric, each with its own failure callback. Every method builds a command, queues it in
 * the inherited viewCommands, and stops if no view is attached. Otherwise it calls every attached
 * view and then removes the command with afterApply. Fetch and update results share one queue, so
 * a view attaching after both receives them in the order they were called.
 */
package com.obledor.android.core.features.views.customerImageManagement;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.generic.ResponseBase64;
import com.obledor.android.core.model.network.response.generic.ResponseGeneric;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

/**
 * Stands between CustomerImageManagementView and its views: every call is recorded as a command, applied to the
 * attached views, and kept for a view that attaches later until it has run once.
 */
public class CustomerImageManagementView$$State extends MvpViewState<CustomerImageManagementView> implements CustomerImageManagementView {

    /**
     * beforeApply must come first. If the method returned on hasNotView before queueing, a
     * showLoading made while detached would never reach the next view.
     */
    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) {
            return;
        }

        // Views are called directly here, and the command's apply is used only when the queue is
        // replayed to a view attaching later.
        for (CustomerImageManagementView view : views) {
            view.showLoading();
        }

        // If a view throws inside the loop, this line is not reached and the command remains
        // queued.
        viewCommands.afterApply(showLoadingCommand);
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (CustomerImageManagementView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    /**
     * The fetch failure has its own command, separate from the update failure below. A queued
     * fetch failure is therefore replayed through onCustomerImageFailed, never through
     * onUpdateCustomerImageFailed.
     */
    @Override
    public void onCustomerImageFailed(String message, ErrorObj error) {
        OnCustomerImageFailedCommand onCustomerImageFailedCommand = new OnCustomerImageFailedCommand(message, error);
        viewCommands.beforeApply(onCustomerImageFailedCommand);

        if (hasNotView()) {
            return;
        }

        for (CustomerImageManagementView view : views) {
            view.onCustomerImageFailed(message, error);
        }

        viewCommands.afterApply(onCustomerImageFailedCommand);
    }

    /**
     * The ResponseBase64 travels by reference into the queued command, so it is kept alive until a
     * view receives it.
     */
    @Override
    public void onCustomerImageSuccess(ResponseBase64 response) {
        OnCustomerImageSuccessCommand onCustomerImageSuccessCommand = new OnCustomerImageSuccessCommand(response);
        viewCommands.beforeApply(onCustomerImageSuccessCommand);

        if (hasNotView()) {
            return;
        }

        for (CustomerImageManagementView view : views) {
            view.onCustomerImageSuccess(response);
        }

        viewCommands.afterApply(onCustomerImageSuccessCommand);
    }

    /**
     * Example: with no view attached, onCustomerImageSuccess and then onUpdateCustomerImageFailed
     * are queued. On attach the view first gets the image response, then the update failure. Each
     * command is removed after it runs.
     */
    @Override
    public void onUpdateCustomerImageFailed(String message, ErrorObj error) {
        OnUpdateCustomerImageFailedCommand onUpdateCustomerImageFailedCommand = new OnUpdateCustomerImageFailedCommand(message, error);
        viewCommands.beforeApply(onUpdateCustomerImageFailedCommand);

        if (hasNotView()) {
            return;
        }

        for (CustomerImageManagementView view : views) {
            view.onUpdateCustomerImageFailed(message, error);
        }

        viewCommands.afterApply(onUpdateCustomerImageFailedCommand);
    }

    /**
     * The ResponseGeneric is passed to all attached views unchanged; nothing here checks it for
     * null.
     */
    @Override
    public void onUpdateCustomerImageSuccess(ResponseGeneric response) {
        OnUpdateCustomerImageSuccessCommand onUpdateCustomerImageSuccessCommand = new OnUpdateCustomerImageSuccessCommand(response);
        viewCommands.beforeApply(onUpdateCustomerImageSuccessCommand);

        if (hasNotView()) {
            return;
        }

        for (CustomerImageManagementView view : views) {
            view.onUpdateCustomerImageSuccess(response);
        }

        viewCommands.afterApply(onUpdateCustomerImageSuccessCommand);
    }

    /**
     * The name given to super becomes the command's tag. OneExecutionStateStrategy appends the
     * command in beforeApply and takes it out in afterApply.
     */
    public class ShowLoadingCommand extends ViewCommand<CustomerImageManagementView> {

        ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CustomerImageManagementView mvpView) {
            mvpView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<CustomerImageManagementView> {

        HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CustomerImageManagementView mvpView) {
            mvpView.hideLoading();
        }
    }

    public class OnCustomerImageFailedCommand extends ViewCommand<CustomerImageManagementView> {
        /**
         * Stores the fetch-failure arguments as received until the command is applied.
         */
        public final String message;
        public final ErrorObj error;

        OnCustomerImageFailedCommand(String message, ErrorObj error) {
            super("onCustomerImageFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(CustomerImageManagementView mvpView) {
            mvpView.onCustomerImageFailed(message, error);
        }
    }

    public class OnCustomerImageSuccessCommand extends ViewCommand<CustomerImageManagementView> {
        public final ResponseBase64 response;

        OnCustomerImageSuccessCommand(ResponseBase64 response) {
            super("onCustomerImageSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(CustomerImageManagementView mvpView) {
            mvpView.onCustomerImageSuccess(response);
        }
    }

    public class OnUpdateCustomerImageFailedCommand extends ViewCommand<CustomerImageManagementView> {
        /**
         * message and error are kept exactly as passed, null included, for a view that attaches
         * later.
         */
        public final String message;
        public final ErrorObj error;

        OnUpdateCustomerImageFailedCommand(String message, ErrorObj error) {
            super("onUpdateCustomerImageFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(CustomerImageManagementView mvpView) {
            mvpView.onUpdateCustomerImageFailed(message, error);
        }
    }

    /**
     * The command holds the update response by reference until apply hands it to a view.
     */
    public class OnUpdateCustomerImageSuccessCommand extends ViewCommand<CustomerImageManagementView> {
        public final ResponseGeneric response;

        OnUpdateCustomerImageSuccessCommand(ResponseGeneric response) {
            super("onUpdateCustomerImageSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(CustomerImageManagementView mvpView) {
            mvpView.onUpdateCustomerImageSuccess(response);
        }
    }
}
