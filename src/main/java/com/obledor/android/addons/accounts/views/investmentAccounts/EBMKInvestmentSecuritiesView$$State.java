/*
 * Records each securities-view call as a command and forwards it to every attached view, so calls
 * made while no view is attached are kept instead of lost. Each method creates its command, queues
 * it, returns if no view is attached, otherwise delivers the call to each view and then marks the
 * command applied. Every command uses the one-execution strategy, so a held call is delivered once
 * when a view next attaches and is then removed from the queue.
 */
package com.obledor.android.addons.accounts.views.investmentAccounts;

import com.obledor.android.addons.accounts.response.investmentAccounts.EBMKInvestmentSecuritiesResponse;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Callers treat this object as the securities view; it holds calls while no view is attached and
 * passes them on to every attached view.
 */
public class EBMKInvestmentSecuritiesView$$State extends MvpViewState<com.obledor.android.addons.accounts.views.investmentAccounts.EBMKInvestmentSecuritiesView> implements com.obledor.android.addons.accounts.views.investmentAccounts.EBMKInvestmentSecuritiesView {

    @Override
    public void onGetInvestmentSecuritiesSuccess(EBMKInvestmentSecuritiesResponse ebmkInvestmentSecuritiesResponse) {
        OnGetInvestmentSecuritiesSuccessCommand onGetInvestmentSecuritiesSuccessCommand = new OnGetInvestmentSecuritiesSuccessCommand(ebmkInvestmentSecuritiesResponse);
        // Queuing comes before the view check, so a securities response that arrives while no view
        // is attached is kept for the next view to attach.
        viewCommands.beforeApply(onGetInvestmentSecuritiesSuccessCommand);

        // Because this return skips afterApply, the queued command is not removed and will be
        // replayed later.
        if (hasNotView()) return;

        // All attached views receive the call in sequence; an exception from one ends the loop
        // before afterApply, so the command stays queued.
        for (com.obledor.android.addons.accounts.views.investmentAccounts.EBMKInvestmentSecuritiesView view : views) {
            view.onGetInvestmentSecuritiesSuccess(ebmkInvestmentSecuritiesResponse);
        }

        // Drops the command from the queue under the one-execution strategy, so a view that
        // attaches afterwards does not receive the same securities response twice.
        viewCommands.afterApply(onGetInvestmentSecuritiesSuccessCommand);
    }

    @Override
    public void onGetInvestmentSecuritiesFailed(String failureMessage, ErrorObj errorObj) {
        OnGetInvestmentSecuritiesFailedCommand onGetInvestmentSecuritiesFailedCommand = new OnGetInvestmentSecuritiesFailedCommand(failureMessage, errorObj);
        viewCommands.beforeApply(onGetInvestmentSecuritiesFailedCommand);

        if (hasNotView()) return;

        for (com.obledor.android.addons.accounts.views.investmentAccounts.EBMKInvestmentSecuritiesView view : views) {
            view.onGetInvestmentSecuritiesFailed(failureMessage, errorObj);
        }

        viewCommands.afterApply(onGetInvestmentSecuritiesFailedCommand);
    }

    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) return;

        for (com.obledor.android.addons.accounts.views.investmentAccounts.EBMKInvestmentSecuritiesView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(showLoadingCommand);
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) return;

        for (com.obledor.android.addons.accounts.views.investmentAccounts.EBMKInvestmentSecuritiesView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    /**
     * Keeps the securities response so the call can be replayed to a view that attaches later; the
     * string passed to the superclass tags the command.
     */
    public class OnGetInvestmentSecuritiesSuccessCommand extends ViewCommand<com.obledor.android.addons.accounts.views.investmentAccounts.EBMKInvestmentSecuritiesView> {
        public final EBMKInvestmentSecuritiesResponse ebmkInvestmentSecuritiesResponse;

        OnGetInvestmentSecuritiesSuccessCommand(EBMKInvestmentSecuritiesResponse ebmkInvestmentSecuritiesResponse) {
            super("onGetInvestmentSecuritiesSuccess", OneExecutionStateStrategy.class);
            this.ebmkInvestmentSecuritiesResponse = ebmkInvestmentSecuritiesResponse;
        }

        @Override
        public void apply(com.obledor.android.addons.accounts.views.investmentAccounts.EBMKInvestmentSecuritiesView view) {
            view.onGetInvestmentSecuritiesSuccess(ebmkInvestmentSecuritiesResponse);
        }
    }

    public class OnGetInvestmentSecuritiesFailedCommand extends ViewCommand<com.obledor.android.addons.accounts.views.investmentAccounts.EBMKInvestmentSecuritiesView> {
        public final String failureMessage;
        public final ErrorObj errorObj;

        OnGetInvestmentSecuritiesFailedCommand(String failureMessage, ErrorObj errorObj) {
            super("onGetInvestmentSecuritiesFailed", OneExecutionStateStrategy.class);
            this.failureMessage = failureMessage;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(com.obledor.android.addons.accounts.views.investmentAccounts.EBMKInvestmentSecuritiesView view) {
            view.onGetInvestmentSecuritiesFailed(failureMessage, errorObj);
        }
    }

    public class ShowLoadingCommand extends ViewCommand<com.obledor.android.addons.accounts.views.investmentAccounts.EBMKInvestmentSecuritiesView> {
        ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.obledor.android.addons.accounts.views.investmentAccounts.EBMKInvestmentSecuritiesView view) {
            view.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<com.obledor.android.addons.accounts.views.investmentAccounts.EBMKInvestmentSecuritiesView> {
        HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.obledor.android.addons.accounts.views.investmentAccounts.EBMKInvestmentSecuritiesView view) {
            view.hideLoading();
        }
    }
}
