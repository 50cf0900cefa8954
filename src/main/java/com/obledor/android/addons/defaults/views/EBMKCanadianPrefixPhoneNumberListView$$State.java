/*
 * Queues and forwards calls for the Canadian prefix phone number list view through Moxy's
 * MvpViewState. Each interface method wraps its arguments in a ViewCommand and passes it to
 * viewCommands.beforeApply. If views are attached, it calls the same method on each one and then
 * calls viewCommands.afterApply. Under OneExecutionStateStrategy, this pair queues the command and
 * then removes it. A call made while no view is attached therefore stays queued for Moxy to replay
 * to the next view. A call that was delivered is not replayed on re-attach.
 */
package com.obledor.android.addons.defaults.views;

import com.obledor.android.addons.defaults.response.EBMKCanadianPrefixPhoneNumberListResponse;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class EBMKCanadianPrefixPhoneNumberListView$$State extends MvpViewState<EBMKCanadianPrefixPhoneNumberListView> implements EBMKCanadianPrefixPhoneNumberListView {

    /**
     * Keeps the list response in a final field so the call can be replayed after it was made;
     * apply passes the same object back to the view.
     */
    public class OnCanadianPrefixPhoneNumberListSuccessCommand extends ViewCommand<EBMKCanadianPrefixPhoneNumberListView> {
        public final EBMKCanadianPrefixPhoneNumberListResponse response;

        OnCanadianPrefixPhoneNumberListSuccessCommand(final EBMKCanadianPrefixPhoneNumberListResponse response) {
            super("onCanadianPrefixPhoneNumberListSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(EBMKCanadianPrefixPhoneNumberListView view) {
            view.onCanadianPrefixPhoneNumberListSuccess(response);
        }
    }

    /**
     * Keeps both the message and the ErrorObj from a failed load, and apply passes them back in
     * the same order.
     */
    public class OnCanadianPrefixPhoneNumberListFailedCommand extends ViewCommand<EBMKCanadianPrefixPhoneNumberListView> {
        public final String errorMessage;
        public final ErrorObj errorObj;

        OnCanadianPrefixPhoneNumberListFailedCommand(final String errorMessage, final ErrorObj errorObj) {
            super("onCanadianPrefixPhoneNumberListFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(EBMKCanadianPrefixPhoneNumberListView view) {
            view.onCanadianPrefixPhoneNumberListFailed(errorMessage, errorObj);
        }
    }

    /**
     * Has no arguments, so replaying it only re-invokes showLoading.
     */
    public class ShowLoadingCommand extends ViewCommand<EBMKCanadianPrefixPhoneNumberListView> {
        ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(EBMKCanadianPrefixPhoneNumberListView view) {
            view.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<EBMKCanadianPrefixPhoneNumberListView> {
        HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(EBMKCanadianPrefixPhoneNumberListView view) {
            view.hideLoading();
        }
    }

    /**
     * Queues the command before checking for views so the response is not lost when nothing is
     * attached. The early return also skips afterApply, which is what leaves the command queued.
     */
    @Override
    public void onCanadianPrefixPhoneNumberListSuccess(EBMKCanadianPrefixPhoneNumberListResponse response) {
        OnCanadianPrefixPhoneNumberListSuccessCommand command = new OnCanadianPrefixPhoneNumberListSuccessCommand(response);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (EBMKCanadianPrefixPhoneNumberListView view : views) {
            view.onCanadianPrefixPhoneNumberListSuccess(response);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Follows the same flow as the success path. When several views are attached, each receives
     * the same message and ErrorObj.
     */
    @Override
    public void onCanadianPrefixPhoneNumberListFailed(String errorMessage, ErrorObj errorObj) {
        OnCanadianPrefixPhoneNumberListFailedCommand command = new OnCanadianPrefixPhoneNumberListFailedCommand(errorMessage, errorObj);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (EBMKCanadianPrefixPhoneNumberListView view : views) {
            view.onCanadianPrefixPhoneNumberListFailed(errorMessage, errorObj);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Loading calls go through the queue like the data calls, so a loading request made while
     * detached still reaches the view once it attaches.
     */
    @Override
    public void showLoading() {
        ShowLoadingCommand command = new ShowLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (EBMKCanadianPrefixPhoneNumberListView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(command);
    }

    /**
     * Hiding uses its own command, separate from showLoading. If both are called while detached,
     * both stay queued and are replayed in call order.
     */
    @Override
    public void hideLoading() {
        HideLoadingCommand command = new HideLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (EBMKCanadianPrefixPhoneNumberListView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(command);
    }
}
