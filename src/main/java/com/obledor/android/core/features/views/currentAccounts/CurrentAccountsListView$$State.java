/*
 * Presenters call this object in place of a real CurrentAccountsListView. Each of the four
 * callbacks builds a command and queues it in the inherited viewCommands. If views are attached,
 * the callback runs on every one of them and the command is then dropped from the queue. While no
 * view is attached, commands pile up in call order. MvpViewState replays them on the next attach,
 * and each is removed once it has run.
 */
package com.obledor.android.core.features.views.currentAccounts;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.currentAccounts.ResponseGenericAccounts;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

/**
 * Stands between CurrentAccountsListView and its views: every call is recorded as a command, applied to the
 * attached views, and kept for a view that attaches later until it has run once.
 */
public class CurrentAccountsListView$$State extends MvpViewState<CurrentAccountsListView> implements CurrentAccountsListView {

    /**
     * The sequence is fixed: beforeApply, then the view check, then the loop, then afterApply.
     * Moving beforeApply below the check would discard calls made while detached.
     */
    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (CurrentAccountsListView view : views) {
            view.showLoading();
        }

        // With OneExecutionStateStrategy, afterApply takes the command back out of the queue. A
        // view attaching later therefore never sees a showLoading that attached views already ran.
        viewCommands.afterApply(showLoadingCommand);
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (CurrentAccountsListView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    /**
     * message and error go to every attached view unchanged, including null values, since nothing
     * here inspects them.
     */
    @Override
    public void onGetCurrentAccountsFailed(String message, ErrorObj error) {
        OnGetCurrentAccountsFailedCommand onGetCurrentAccountsFailedCommand = new OnGetCurrentAccountsFailedCommand(message, error);
        viewCommands.beforeApply(onGetCurrentAccountsFailedCommand);

        if (hasNotView()) {
            return;
        }

        for (CurrentAccountsListView view : views) {
            view.onGetCurrentAccountsFailed(message, error);
        }

        viewCommands.afterApply(onGetCurrentAccountsFailedCommand);
    }

    /**
     * Example: with no view attached, hideLoading followed by onGetCurrentAccountsSuccess queues
     * two commands. On attach the view gets hideLoading first, then onGetCurrentAccountsSuccess
     * with the same response object.
     */
    @Override
    public void onGetCurrentAccountsSuccess(ResponseGenericAccounts response) {
        OnGetCurrentAccountsSuccessCommand onGetCurrentAccountsSuccessCommand = new OnGetCurrentAccountsSuccessCommand(response);
        viewCommands.beforeApply(onGetCurrentAccountsSuccessCommand);

        if (hasNotView()) {
            return;
        }

        for (CurrentAccountsListView view : views) {
            view.onGetCurrentAccountsSuccess(response);
        }

        viewCommands.afterApply(onGetCurrentAccountsSuccessCommand);
    }

    /**
     * Each command class carries the arguments of one callback. Its tag is the method name, and
     * apply calls that same method on the given view.
     */
    public class ShowLoadingCommand extends ViewCommand<CurrentAccountsListView> {

        ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CurrentAccountsListView mvpView) {
            mvpView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<CurrentAccountsListView> {

        HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CurrentAccountsListView mvpView) {
            mvpView.hideLoading();
        }
    }

    public class OnGetCurrentAccountsFailedCommand extends ViewCommand<CurrentAccountsListView> {
        /**
         * These fields keep the failure arguments until the command is applied to a view that
         * attaches later.
         */
        public final String message;
        public final ErrorObj error;

        OnGetCurrentAccountsFailedCommand(String message, ErrorObj error) {
            super("onGetCurrentAccountsFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(CurrentAccountsListView mvpView) {
            mvpView.onGetCurrentAccountsFailed(message, error);
        }
    }

    public class OnGetCurrentAccountsSuccessCommand extends ViewCommand<CurrentAccountsListView> {
        public final ResponseGenericAccounts response;

        OnGetCurrentAccountsSuccessCommand(ResponseGenericAccounts response) {
            super("onGetCurrentAccountsSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(CurrentAccountsListView mvpView) {
            mvpView.onGetCurrentAccountsSuccess(response);
        }
    }
}
