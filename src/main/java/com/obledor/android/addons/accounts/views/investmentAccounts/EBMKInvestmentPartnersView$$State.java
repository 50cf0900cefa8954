/*
 * Records each partners-view call as a command and forwards it to every attached view, so a call
 * made while no view is attached is held instead of lost. Each method queues its command, returns
 * early if there is no view, delivers the call to each view, and then marks the command applied.
 * Every command uses the one-execution strategy, so a held call is delivered once on the next
 * attach and then removed from the queue.
 */
package com.obledor.android.addons.accounts.views.investmentAccounts;

import com.obledor.android.addons.accounts.response.investmentAccounts.EBMKInvestmentPartnersResponse;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Callers talk to this object as if it were the partners view; it buffers calls and fans them out
 * to whatever views are attached.
 */
public class EBMKInvestmentPartnersView$$State extends MvpViewState<com.obledor.android.addons.accounts.views.investmentAccounts.EBMKInvestmentPartnersView> implements com.obledor.android.addons.accounts.views.investmentAccounts.EBMKInvestmentPartnersView {

    @Override
    public void onGetInvestmentPartnersSuccess(EBMKInvestmentPartnersResponse ebmkInvestmentAccountsResponse) {
        OnGetInvestmentPartnersSuccessCommand onGetInvestmentPartnersSuccessCommand = new OnGetInvestmentPartnersSuccessCommand(ebmkInvestmentAccountsResponse);
        // Queuing happens before the view check, so a partners response that arrives with no
        // screen attached is kept for the next attach.
        viewCommands.beforeApply(onGetInvestmentPartnersSuccessCommand);

        // Returning here skips afterApply, which is why the command stays in the queue until a
        // view can take it.
        if (hasNotView()) return;

        // All attached views get the same call; an exception from one stops the loop and leaves
        // the command queued because afterApply is not reached.
        for (com.obledor.android.addons.accounts.views.investmentAccounts.EBMKInvestmentPartnersView view : views) {
            view.onGetInvestmentPartnersSuccess(ebmkInvestmentAccountsResponse);
        }

        // Removes the command from the queue under the one-execution strategy, so a later attach
        // does not show the same partners response again.
        viewCommands.afterApply(onGetInvestmentPartnersSuccessCommand);
    }

    @Override
    public void onGetInvestmentPartnersFailed(String failureMessage, ErrorObj errorObj) {
        OnGetInvestmentPartnersFailedCommand onGetInvestmentPartnersFailedCommand = new OnGetInvestmentPartnersFailedCommand(failureMessage, errorObj);
        viewCommands.beforeApply(onGetInvestmentPartnersFailedCommand);

        if (hasNotView()) return;

        for (com.obledor.android.addons.accounts.views.investmentAccounts.EBMKInvestmentPartnersView view : views) {
            view.onGetInvestmentPartnersFailed(failureMessage, errorObj);
        }

        viewCommands.afterApply(onGetInvestmentPartnersFailedCommand);
    }

    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) return;

        for (com.obledor.android.addons.accounts.views.investmentAccounts.EBMKInvestmentPartnersView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(showLoadingCommand);
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) return;

        for (com.obledor.android.addons.accounts.views.investmentAccounts.EBMKInvestmentPartnersView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    /**
     * Holds the partners response so it can be delivered to a view that attaches later; the string
     * given to the superclass tags the command.
     */
    public class OnGetInvestmentPartnersSuccessCommand extends ViewCommand<com.obledor.android.addons.accounts.views.investmentAccounts.EBMKInvestmentPartnersView> {
        public final EBMKInvestmentPartnersResponse ebmkInvestmentAccountsResponse;

        OnGetInvestmentPartnersSuccessCommand(EBMKInvestmentPartnersResponse ebmkInvestmentAccountsResponse) {
            super("onGetInvestmentPartnersSuccess", OneExecutionStateStrategy.class);
            this.ebmkInvestmentAccountsResponse = ebmkInvestmentAccountsResponse;
        }

        @Override
        public void apply(com.obledor.android.addons.accounts.views.investmentAccounts.EBMKInvestmentPartnersView view) {
            view.onGetInvestmentPartnersSuccess(ebmkInvestmentAccountsResponse);
        }
    }

    public class OnGetInvestmentPartnersFailedCommand extends ViewCommand<com.obledor.android.addons.accounts.views.investmentAccounts.EBMKInvestmentPartnersView> {
        public final String failureMessage;
        public final ErrorObj errorObj;

        OnGetInvestmentPartnersFailedCommand(String failureMessage, ErrorObj errorObj) {
            super("onGetInvestmentPartnersFailed", OneExecutionStateStrategy.class);
            this.failureMessage = failureMessage;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(com.obledor.android.addons.accounts.views.investmentAccounts.EBMKInvestmentPartnersView view) {
            view.onGetInvestmentPartnersFailed(failureMessage, errorObj);
        }
    }

    public class ShowLoadingCommand extends ViewCommand<com.obledor.android.addons.accounts.views.investmentAccounts.EBMKInvestmentPartnersView> {
        ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.obledor.android.addons.accounts.views.investmentAccounts.EBMKInvestmentPartnersView view) {
            view.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<com.obledor.android.addons.accounts.views.investmentAccounts.EBMKInvestmentPartnersView> {
        HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.obledor.android.addons.accounts.views.investmentAccounts.EBMKInvestmentPartnersView view) {
            view.hideLoading();
        }
    }
}
