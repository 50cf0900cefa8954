/*
 * Every callback of CurrentAccountsDetailsView, including the two inherited from BaseView, follows
 * the same four steps. Each one builds a command around its arguments and hands it to the
 * inherited viewCommands queue. If no view is attached it stops there; otherwise it calls each
 * attached view directly and then marks the command as applied. All four methods share that one
 * queue, so a view attaching after several calls receives them in the order they were made.
 */
package com.obledor.android.core.features.views.currentAccounts;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.currentAccounts.ResponseCurrentAccountDetails;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

/**
 * Stands between CurrentAccountsDetailsView and its views: every call is recorded as a command, applied to the
 * attached views, and kept for a view that attaches later until it has run once.
 */
public class CurrentAccountsDetailsView$$State extends MvpViewState<CurrentAccountsDetailsView> implements CurrentAccountsDetailsView {

    /**
     * beforeApply has to run before the hasNotView check. Otherwise a call made while no view is
     * attached would be lost instead of waiting in the queue.
     */
    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) {
            return;
        }

        // Attached views are called directly rather than through the command's apply. The queued
        // command only serves views that attach later.
        for (CurrentAccountsDetailsView view : views) {
            view.showLoading();
        }

        // If a view's showLoading throws, the loop ends before this line and the command stays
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

        for (CurrentAccountsDetailsView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    /**
     * Example: onGetCurrentAccountDetailsFailed arrives while detached and is queued. The next
     * view to attach receives error and errorObj. The command is then removed, so a second attach
     * does not deliver the failure again.
     */
    @Override
    public void onGetCurrentAccountDetailsFailed(String error, ErrorObj errorObj) {
        OnGetCurrentAccountDetailsFailedCommand onGetCurrentAccountDetailsFailedCommand = new OnGetCurrentAccountDetailsFailedCommand(error, errorObj);
        viewCommands.beforeApply(onGetCurrentAccountDetailsFailedCommand);

        if (hasNotView()) {
            return;
        }

        for (CurrentAccountsDetailsView view : views) {
            view.onGetCurrentAccountDetailsFailed(error, errorObj);
        }

        viewCommands.afterApply(onGetCurrentAccountDetailsFailedCommand);
    }

    @Override
    public void onGetCurrentAccountDetailsSuccess(ResponseCurrentAccountDetails response) {
        OnGetCurrentAccountDetailsSuccessCommand onGetCurrentAccountDetailsSuccessCommand = new OnGetCurrentAccountDetailsSuccessCommand(response);
        viewCommands.beforeApply(onGetCurrentAccountDetailsSuccessCommand);

        if (hasNotView()) {
            return;
        }

        for (CurrentAccountsDetailsView view : views) {
            view.onGetCurrentAccountDetailsSuccess(response);
        }

        viewCommands.afterApply(onGetCurrentAccountDetailsSuccessCommand);
    }

    /**
     * The method name passed to super is the command's tag. The strategy class makes the command
     * queued before it is applied and removed afterwards.
     */
    public class ShowLoadingCommand extends ViewCommand<CurrentAccountsDetailsView> {

        ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CurrentAccountsDetailsView mvpView) {
            mvpView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<CurrentAccountsDetailsView> {

        HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CurrentAccountsDetailsView mvpView) {
            mvpView.hideLoading();
        }
    }

    public class OnGetCurrentAccountDetailsFailedCommand extends ViewCommand<CurrentAccountsDetailsView> {
        /**
         * The failure arguments are stored unchanged, null included, until the command runs.
         */
        public final String error;
        public final ErrorObj errorObj;

        OnGetCurrentAccountDetailsFailedCommand(String error, ErrorObj errorObj) {
            super("onGetCurrentAccountDetailsFailed", OneExecutionStateStrategy.class);
            this.error = error;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(CurrentAccountsDetailsView mvpView) {
            mvpView.onGetCurrentAccountDetailsFailed(error, errorObj);
        }
    }

    public class OnGetCurrentAccountDetailsSuccessCommand extends ViewCommand<CurrentAccountsDetailsView> {
        /**
         * The queue holds this response by reference until a view takes it, so the response stays
         * reachable while no view is attached.
         */
        public final ResponseCurrentAccountDetails response;

        OnGetCurrentAccountDetailsSuccessCommand(ResponseCurrentAccountDetails response) {
            super("onGetCurrentAccountDetailsSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(CurrentAccountsDetailsView mvpView) {
            mvpView.onGetCurrentAccountDetailsSuccess(response);
        }
    }
}
