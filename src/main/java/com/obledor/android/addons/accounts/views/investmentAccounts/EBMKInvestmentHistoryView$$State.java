/*
 * Records each view call as a command object and forwards it to every attached view, so a call
 * made while no view is attached is kept rather than lost. Each interface method builds its
 * command, hands it to the command queue, loops over the attached views, and only then reports the
 * command as applied. All four commands use the one-execution strategy, so a queued call reaches a
 * view once and is then dropped from the queue.
 */
package com.obledor.android.addons.accounts.views.investmentAccounts;

import com.obledor.android.addons.accounts.response.investmentAccounts.EBMKInvestmentHistoryResponse;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Callers use this object as the history view itself, and it decides whether to deliver each call
 * now or hold it until a view attaches.
 */
public class EBMKInvestmentHistoryView$$State extends MvpViewState<com.obledor.android.addons.accounts.views.investmentAccounts.EBMKInvestmentHistoryView> implements com.obledor.android.addons.accounts.views.investmentAccounts.EBMKInvestmentHistoryView {

    @Override
    public void onGetInvestmentHistorySuccess(EBMKInvestmentHistoryResponse ebmkInvestmentHistoryResponse) {
        OnGetInvestmentHistorySuccessCommand onGetInvestmentHistorySuccessCommand = new OnGetInvestmentHistorySuccessCommand(ebmkInvestmentHistoryResponse);
        // The command is queued before the no-view check, which is what lets a response that
        // arrives with no view attached be replayed later.
        viewCommands.beforeApply(onGetInvestmentHistorySuccessCommand);

        // With no attached views the method returns here, so afterApply is never reached and the
        // command stays queued.
        if (hasNotView()) return;

        // Every attached view receives the call in turn; if one throws, later views and the
        // afterApply step are skipped and the command remains queued.
        for (com.obledor.android.addons.accounts.views.investmentAccounts.EBMKInvestmentHistoryView view : views) {
            view.onGetInvestmentHistorySuccess(ebmkInvestmentHistoryResponse);
        }

        // Under the one-execution strategy this removes the command from the queue, so a view
        // attached afterwards does not receive the response a second time.
        viewCommands.afterApply(onGetInvestmentHistorySuccessCommand);
    }

    @Override
    public void onGetInvestmentHistoryFailed(String failureMessage, ErrorObj errorObj) {
        OnGetInvestmentHistoryFailedCommand onGetInvestmentHistoryFailedCommand = new OnGetInvestmentHistoryFailedCommand(failureMessage, errorObj);
        viewCommands.beforeApply(onGetInvestmentHistoryFailedCommand);

        if (hasNotView()) return;

        for (com.obledor.android.addons.accounts.views.investmentAccounts.EBMKInvestmentHistoryView view : views) {
            view.onGetInvestmentHistoryFailed(failureMessage, errorObj);
        }

        viewCommands.afterApply(onGetInvestmentHistoryFailedCommand);
    }

    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) return;

        for (com.obledor.android.addons.accounts.views.investmentAccounts.EBMKInvestmentHistoryView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(showLoadingCommand);
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) return;

        for (com.obledor.android.addons.accounts.views.investmentAccounts.EBMKInvestmentHistoryView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    /**
     * Keeps the response so the call can be replayed on a view that attaches later; the string
     * passed to the superclass tags the command.
     */
    public class OnGetInvestmentHistorySuccessCommand extends ViewCommand<com.obledor.android.addons.accounts.views.investmentAccounts.EBMKInvestmentHistoryView> {
        public final EBMKInvestmentHistoryResponse ebmkInvestmentHistoryResponse;

        OnGetInvestmentHistorySuccessCommand(EBMKInvestmentHistoryResponse ebmkInvestmentHistoryResponse) {
            super("onGetInvestmentHistorySuccess", OneExecutionStateStrategy.class);
            this.ebmkInvestmentHistoryResponse = ebmkInvestmentHistoryResponse;
        }

        @Override
        public void apply(com.obledor.android.addons.accounts.views.investmentAccounts.EBMKInvestmentHistoryView view) {
            view.onGetInvestmentHistorySuccess(ebmkInvestmentHistoryResponse);
        }
    }

    public class OnGetInvestmentHistoryFailedCommand extends ViewCommand<com.obledor.android.addons.accounts.views.investmentAccounts.EBMKInvestmentHistoryView> {
        public final String failureMessage;
        public final ErrorObj errorObj;

        OnGetInvestmentHistoryFailedCommand(String failureMessage, ErrorObj errorObj) {
            super("onGetInvestmentHistoryFailed", OneExecutionStateStrategy.class);
            this.failureMessage = failureMessage;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(com.obledor.android.addons.accounts.views.investmentAccounts.EBMKInvestmentHistoryView view) {
            view.onGetInvestmentHistoryFailed(failureMessage, errorObj);
        }
    }

    public class ShowLoadingCommand extends ViewCommand<com.obledor.android.addons.accounts.views.investmentAccounts.EBMKInvestmentHistoryView> {
        ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.obledor.android.addons.accounts.views.investmentAccounts.EBMKInvestmentHistoryView view) {
            view.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<com.obledor.android.addons.accounts.views.investmentAccounts.EBMKInvestmentHistoryView> {
        HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.obledor.android.addons.accounts.views.investmentAccounts.EBMKInvestmentHistoryView view) {
            view.hideLoading();
        }
    }
}
