/*
 * Passes SavingsAccountsListView callbacks on to attached views through Moxy's viewCommands queue.
 * Each method wraps its arguments in an inner command and hands it to beforeApply. It returns
 * early when no view is attached; otherwise it invokes the method on each view in views and then
 * calls afterApply. With OneExecutionStateStrategy on all four commands, a call reaches each
 * currently attached view once, or the next attaching view once.
 */
package com.obledor.android.core.features.views.savingsAccounts;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.currentAccounts.ResponseGenericAccounts;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

/**
 * Stands between SavingsAccountsListView and its views: every call is recorded as a command, applied to the
 * attached views, and kept for a view that attaches later until it has run once.
 */
public class SavingsAccountsListView$$State extends MvpViewState<SavingsAccountsListView> implements SavingsAccountsListView {

    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        // Must precede the view check, since an early return leaves only the queued command to
        // reach a later view.
        viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (SavingsAccountsListView view : views) {
            view.showLoading();
        }

        // Skipped on the early return, so the command is cleared only once it has actually been
        // delivered.
        viewCommands.afterApply(showLoadingCommand);
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (SavingsAccountsListView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void onGetSavingsAccountsSuccess(ResponseGenericAccounts response) {
        // The success keeps the ResponseGenericAccounts by reference, so a replay shows the same
        // object the presenter passed.
        OnGetSavingsAccountsSuccessCommand command = new OnGetSavingsAccountsSuccessCommand(response);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (SavingsAccountsListView view : views) {
            view.onGetSavingsAccountsSuccess(response);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void onGetSavingsAccountsFailed(String error, ErrorObj errorObj) {
        OnGetSavingsAccountsFailedCommand command = new OnGetSavingsAccountsFailedCommand(error, errorObj);
        viewCommands.beforeApply(command);

        // Example: the request fails while no screen is attached, so the command waits and the
        // next view gets onGetSavingsAccountsFailed once on attach.
        if (hasNotView()) {
            return;
        }

        for (SavingsAccountsListView view : views) {
            view.onGetSavingsAccountsFailed(error, errorObj);
        }

        viewCommands.afterApply(command);
    }

    public class ShowLoadingCommand extends ViewCommand<SavingsAccountsListView> {

        ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SavingsAccountsListView mvpView) {
            mvpView.showLoading();
        }
    }

    /**
     * Queued form of hideLoading; it takes no arguments, so replay only repeats the call.
     */
    public class HideLoadingCommand extends ViewCommand<SavingsAccountsListView> {

        HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SavingsAccountsListView mvpView) {
            mvpView.hideLoading();
        }
    }

    /**
     * Tagged onGetSavingsAccountsSuccess; apply passes the stored response to the restored view.
     */
    public class OnGetSavingsAccountsSuccessCommand extends ViewCommand<SavingsAccountsListView> {
        public final ResponseGenericAccounts response;

        OnGetSavingsAccountsSuccessCommand(ResponseGenericAccounts response) {
            super("onGetSavingsAccountsSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(SavingsAccountsListView mvpView) {
            mvpView.onGetSavingsAccountsSuccess(response);
        }
    }

    public class OnGetSavingsAccountsFailedCommand extends ViewCommand<SavingsAccountsListView> {
        public final String error;
        public final ErrorObj errorObj;

        OnGetSavingsAccountsFailedCommand(String error, ErrorObj errorObj) {
            // The tag names the command, and the one-execution strategy drops it after it is
            // applied.
            super("onGetSavingsAccountsFailed", OneExecutionStateStrategy.class);
            this.error = error;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(SavingsAccountsListView mvpView) {
            mvpView.onGetSavingsAccountsFailed(error, errorObj);
        }
    }
}
