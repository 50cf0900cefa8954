/*
 * Calls meant for a CustomerImageView land here and are turned into queued commands. A command is
 * applied to every attached view at once, or held until a view attaches if there is none. Each
 * method queues its command with beforeApply, returns early when hasNotView is true, calls the
 * views, then afterApply removes the command. The queue is shared by all four methods, so held
 * calls replay in the order they were made.
 */
package com.obledor.android.core.features.views.customerImage;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.generic.ResponseBase64;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

/**
 * Stands between CustomerImageView and its views: every call is recorded as a command, applied to the
 * attached views, and kept for a view that attaches later until it has run once.
 */
public class CustomerImageView$$State extends MvpViewState<CustomerImageView> implements CustomerImageView {

    /**
     * The command is queued before the view check. A showLoading made while detached is therefore
     * kept rather than dropped.
     */
    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (CustomerImageView view : views) {
            view.showLoading();
        }

        // Removal after applying means a view attaching later only receives calls that no view has
        // run yet.
        viewCommands.afterApply(showLoadingCommand);
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (CustomerImageView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    /**
     * Example: onCustomerImageFailed with nothing attached stays queued. When a view attaches it
     * receives message and error once, and the command is then discarded.
     */
    @Override
    public void onCustomerImageFailed(String message, ErrorObj error) {
        OnCustomerImageFailedCommand onCustomerImageFailedCommand = new OnCustomerImageFailedCommand(message, error);
        viewCommands.beforeApply(onCustomerImageFailedCommand);

        if (hasNotView()) {
            return;
        }

        for (CustomerImageView view : views) {
            view.onCustomerImageFailed(message, error);
        }

        viewCommands.afterApply(onCustomerImageFailedCommand);
    }

    /**
     * The ResponseBase64 is held by reference in the queued command, and is passed to views as is,
     * null included.
     */
    @Override
    public void onCustomerImageSuccess(ResponseBase64 response) {
        OnCustomerImageSuccessCommand onCustomerImageSuccessCommand = new OnCustomerImageSuccessCommand(response);
        viewCommands.beforeApply(onCustomerImageSuccessCommand);

        if (hasNotView()) {
            return;
        }

        for (CustomerImageView view : views) {
            view.onCustomerImageSuccess(response);
        }

        viewCommands.afterApply(onCustomerImageSuccessCommand);
    }

    /**
     * The tag given to super is the method name. The strategy class decides that the command is
     * queued before applying and removed afterwards.
     */
    public class ShowLoadingCommand extends ViewCommand<CustomerImageView> {

        ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CustomerImageView mvpView) {
            mvpView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<CustomerImageView> {

        HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CustomerImageView mvpView) {
            mvpView.hideLoading();
        }
    }

    public class OnCustomerImageFailedCommand extends ViewCommand<CustomerImageView> {
        /**
         * message and error are stored as received, for delivery to a view that attaches later.
         */
        public final String message;
        public final ErrorObj error;

        OnCustomerImageFailedCommand(String message, ErrorObj error) {
            super("onCustomerImageFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(CustomerImageView mvpView) {
            mvpView.onCustomerImageFailed(message, error);
        }
    }

    public class OnCustomerImageSuccessCommand extends ViewCommand<CustomerImageView> {
        public final ResponseBase64 response;

        OnCustomerImageSuccessCommand(ResponseBase64 response) {
            super("onCustomerImageSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(CustomerImageView mvpView) {
            mvpView.onCustomerImageSuccess(response);
        }
    }
}
