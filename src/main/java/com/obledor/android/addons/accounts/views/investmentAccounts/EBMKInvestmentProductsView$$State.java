/*
 * Records each products-view call as a command and forwards it to every attached view, so a call
 * made while no view is attached is not lost. Each method builds its command, queues it, stops if
 * no view is attached, calls every attached view, and then marks the command as applied. All four
 * commands use the one-execution strategy, so a held call reaches the next attached view once and
 * is then dropped.
 */
package com.obledor.android.addons.accounts.views.investmentAccounts;

import com.obledor.android.addons.accounts.response.investmentAccounts.EBMKInvestmentProductsResponse;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Callers use this object as the products view; it either delivers each call at once or keeps it
 * until a view attaches.
 */
public class EBMKInvestmentProductsView$$State extends MvpViewState<com.obledor.android.addons.accounts.views.investmentAccounts.EBMKInvestmentProductsView> implements com.obledor.android.addons.accounts.views.investmentAccounts.EBMKInvestmentProductsView {

    @Override
    public void onGetInvestmentProductsSuccess(EBMKInvestmentProductsResponse ebmkInvestmentProductsResponse) {
        OnGetInvestmentProductsSuccessCommand onGetInvestmentProductsSuccessCommand = new OnGetInvestmentProductsSuccessCommand(ebmkInvestmentProductsResponse);
        // The command is queued first, so a products response that arrives while no view is
        // attached is kept and replayed on the next attach.
        viewCommands.beforeApply(onGetInvestmentProductsSuccessCommand);

        // Returning early skips afterApply, which is what leaves the command waiting in the queue.
        if (hasNotView()) return;

        // Each attached view gets the call in turn; if one throws, later views are skipped and the
        // command stays queued since afterApply never runs.
        for (com.obledor.android.addons.accounts.views.investmentAccounts.EBMKInvestmentProductsView view : views) {
            view.onGetInvestmentProductsSuccess(ebmkInvestmentProductsResponse);
        }

        // Under the one-execution strategy this drops the command from the queue, so a view
        // attached later does not receive this response again.
        viewCommands.afterApply(onGetInvestmentProductsSuccessCommand);
    }

    @Override
    public void onGetInvestmentProductsFailed(String failureMessage, ErrorObj errorObj) {
        OnGetInvestmentProductsFailedCommand onGetInvestmentProductsFailedCommand = new OnGetInvestmentProductsFailedCommand(failureMessage, errorObj);
        viewCommands.beforeApply(onGetInvestmentProductsFailedCommand);

        if (hasNotView()) return;

        for (com.obledor.android.addons.accounts.views.investmentAccounts.EBMKInvestmentProductsView view : views) {
            view.onGetInvestmentProductsFailed(failureMessage, errorObj);
        }

        viewCommands.afterApply(onGetInvestmentProductsFailedCommand);
    }

    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) return;

        for (com.obledor.android.addons.accounts.views.investmentAccounts.EBMKInvestmentProductsView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(showLoadingCommand);
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) return;

        for (com.obledor.android.addons.accounts.views.investmentAccounts.EBMKInvestmentProductsView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    /**
     * Stores the products response so the call can be replayed on a view attached later; the
     * string passed to the superclass tags the command.
     */
    public class OnGetInvestmentProductsSuccessCommand extends ViewCommand<com.obledor.android.addons.accounts.views.investmentAccounts.EBMKInvestmentProductsView> {
        public final EBMKInvestmentProductsResponse ebmkInvestmentProductsResponse;

        OnGetInvestmentProductsSuccessCommand(EBMKInvestmentProductsResponse ebmkInvestmentProductsResponse) {
            super("onGetInvestmentProductsSuccess", OneExecutionStateStrategy.class);
            this.ebmkInvestmentProductsResponse = ebmkInvestmentProductsResponse;
        }

        @Override
        public void apply(com.obledor.android.addons.accounts.views.investmentAccounts.EBMKInvestmentProductsView view) {
            view.onGetInvestmentProductsSuccess(ebmkInvestmentProductsResponse);
        }
    }

    public class OnGetInvestmentProductsFailedCommand extends ViewCommand<com.obledor.android.addons.accounts.views.investmentAccounts.EBMKInvestmentProductsView> {
        public final String failureMessage;
        public final ErrorObj errorObj;

        OnGetInvestmentProductsFailedCommand(String failureMessage, ErrorObj errorObj) {
            super("onGetInvestmentProductsFailed", OneExecutionStateStrategy.class);
            this.failureMessage = failureMessage;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(com.obledor.android.addons.accounts.views.investmentAccounts.EBMKInvestmentProductsView view) {
            view.onGetInvestmentProductsFailed(failureMessage, errorObj);
        }
    }

    public class ShowLoadingCommand extends ViewCommand<com.obledor.android.addons.accounts.views.investmentAccounts.EBMKInvestmentProductsView> {
        ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.obledor.android.addons.accounts.views.investmentAccounts.EBMKInvestmentProductsView view) {
            view.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<com.obledor.android.addons.accounts.views.investmentAccounts.EBMKInvestmentProductsView> {
        HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.obledor.android.addons.accounts.views.investmentAccounts.EBMKInvestmentProductsView view) {
            view.hideLoading();
        }
    }
}
