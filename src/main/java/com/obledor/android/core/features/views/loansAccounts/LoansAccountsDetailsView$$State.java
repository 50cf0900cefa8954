/*
 * Sits between the loan-account-details calls and the attached views, turning each call into a
 * command kept in the inherited viewCommands queue. A call made while views are attached reaches
 * each of them at once, and afterApply then removes its command. A call made with no view attached
 * stays queued and is applied later. The success command carries the account details response and
 * the failure command a message and error object, both in final fields read by apply. Every
 * command uses the one-execution strategy.
 */
package com.obledor.android.core.features.views.loansAccounts;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.loans.ResponseLoansAccountDetails;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

/**
 * Stands between LoansAccountsDetailsView and its views: every call is recorded as a command, applied to the
 * attached views, and kept for a view that attaches later until it has run once.
 */
public class LoansAccountsDetailsView$$State extends MvpViewState<LoansAccountsDetailsView> implements LoansAccountsDetailsView {

    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        // Queuing comes before the attachment check; that order is what lets a detached call be
        // held instead of dropped.
        viewCommands.beforeApply(showLoadingCommand);

        // The early return leaves the command in the queue, so a view later runs it through
        // ShowLoadingCommand.apply.
        if (hasNotView()) {
            return;
        }

        for (LoansAccountsDetailsView view : views) {
            view.showLoading();
        }

        // Dequeues after direct delivery so the same views do not get the call again when they
        // reattach.
        viewCommands.afterApply(showLoadingCommand);
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (LoansAccountsDetailsView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void onGetLoansAccountDetailsSuccess(ResponseLoansAccountDetails response) {
        OnGetLoansAccountDetailsSuccessCommand onGetLoansAccountDetailsSuccessCommand = new OnGetLoansAccountDetailsSuccessCommand(response);
        // Capturing the details response in the command lets a view that attaches after the
        // request completes still receive it.
        viewCommands.beforeApply(onGetLoansAccountDetailsSuccessCommand);

        if (hasNotView()) {
            return;
        }

        for (LoansAccountsDetailsView view : views) {
            view.onGetLoansAccountDetailsSuccess(response);
        }

        viewCommands.afterApply(onGetLoansAccountDetailsSuccessCommand);
    }

    @Override
    public void onGetLoansAccountDetailsFailed(String message, ErrorObj error) {
        OnGetLoansAccountDetailsFailedCommand onGetLoansAccountDetailsFailedCommand = new OnGetLoansAccountDetailsFailedCommand(message, error);
        // The failure is recorded before delivery for the same reason: when no view is attached,
        // the queued command carries it.
        viewCommands.beforeApply(onGetLoansAccountDetailsFailedCommand);

        if (hasNotView()) {
            return;
        }

        for (LoansAccountsDetailsView view : views) {
            view.onGetLoansAccountDetailsFailed(message, error);
        }

        viewCommands.afterApply(onGetLoansAccountDetailsFailedCommand);
    }

    public class ShowLoadingCommand extends ViewCommand<LoansAccountsDetailsView> {

        ShowLoadingCommand() {
            // The string is the command's tag, and the strategy class sets how long the command
            // stays queued.
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(LoansAccountsDetailsView mvpView) {
            mvpView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<LoansAccountsDetailsView> {

        HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(LoansAccountsDetailsView mvpView) {
            mvpView.hideLoading();
        }
    }

    public class OnGetLoansAccountDetailsSuccessCommand extends ViewCommand<LoansAccountsDetailsView> {
        public final ResponseLoansAccountDetails response;

        OnGetLoansAccountDetailsSuccessCommand(ResponseLoansAccountDetails response) {
            super("onGetLoansAccountDetailsSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(LoansAccountsDetailsView mvpView) {
            mvpView.onGetLoansAccountDetailsSuccess(response);
        }
    }

    public class OnGetLoansAccountDetailsFailedCommand extends ViewCommand<LoansAccountsDetailsView> {
        /**
         * The message and error fields mirror the callback's parameters for replay.
         */
        public final String message;
        public final ErrorObj error;

        OnGetLoansAccountDetailsFailedCommand(String message, ErrorObj error) {
            super("onGetLoansAccountDetailsFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(LoansAccountsDetailsView mvpView) {
            mvpView.onGetLoansAccountDetailsFailed(message, error);
        }
    }
}
