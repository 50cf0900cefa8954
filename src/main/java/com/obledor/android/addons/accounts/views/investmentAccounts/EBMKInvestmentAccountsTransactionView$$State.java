/*
 * Relays presenter calls for the investment transaction screen to whatever views are attached.
 * Each call becomes a command object that is added to viewCommands and forwarded to every view in
 * the views collection. It is then released through afterApply. A call arriving while no view is
 * attached returns early with its command still queued. That command is applied once through its
 * apply method when a view attaches, because every command here uses OneExecutionStateStrategy.
 * The shared queue is the only state, so changing the order of beforeApply and the hasNotView
 * check changes what a late view receives.
 */
package com.obledor.android.addons.accounts.views.investmentAccounts;

import com.obledor.android.addons.accounts.response.investmentAccounts.EBMKInvestmentAccountsTransactionResponse;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class EBMKInvestmentAccountsTransactionView$$State extends MvpViewState<EBMKInvestmentAccountsTransactionView> implements EBMKInvestmentAccountsTransactionView
{
    @Override
    public void onGetInvestmentAccountsTransactionSuccess(EBMKInvestmentAccountsTransactionResponse investmentAccountsTransactionResponse) {
        OnGetInvestmentAccountsTransactionSuccessCommand onGetInvestmentAccountsTransactionSuccessCommand = new OnGetInvestmentAccountsTransactionSuccessCommand(investmentAccountsTransactionResponse);
        // Queue first: this is the only place the command is recorded, so a call made while the
        // screen is detached still reaches the view later.
        viewCommands.beforeApply(onGetInvestmentAccountsTransactionSuccessCommand);
        // With no view, the method ends here and the command stays in the queue for replay.
        if(hasNotView()) return;

        // Loops over all attached views, so two attached views would both receive the response.
        for (EBMKInvestmentAccountsTransactionView view : views) {
            view.onGetInvestmentAccountsTransactionSuccess(investmentAccountsTransactionResponse);
        }

        // Removes the command only after delivery, matching the one-execution rule.
        viewCommands.afterApply(onGetInvestmentAccountsTransactionSuccessCommand);
    }

    /**
     * Replay wrapper for the success call; its public field keeps the transaction response until
     * apply() runs.
     */
    public class OnGetInvestmentAccountsTransactionSuccessCommand extends ViewCommand<EBMKInvestmentAccountsTransactionView> {

        public final EBMKInvestmentAccountsTransactionResponse ebmkInvestmentAccountsTransactionResponse;

        OnGetInvestmentAccountsTransactionSuccessCommand(EBMKInvestmentAccountsTransactionResponse ebmkInvestmentAccountsTransactionResponse)
        {
            // Tag and strategy given to Moxy; the tag equals the view method name.
            super("onGetInvestmentAccountsTransactionSuccess", OneExecutionStateStrategy.class);
            this.ebmkInvestmentAccountsTransactionResponse = ebmkInvestmentAccountsTransactionResponse;
        }

        @Override
        public void apply(EBMKInvestmentAccountsTransactionView mvpView) {
            mvpView.onGetInvestmentAccountsTransactionSuccess(ebmkInvestmentAccountsTransactionResponse);
        }
    }

    @Override
    public void onGetInvestmentAccountsTransactionFailed(String code, ErrorObj error) {
        // The code string is stored under the field name message and returned in that position by
        // apply().
        OnGetInvestmentAccountsTransactionFailedCommand onGetInvestmentAccountsTransactionFailedCommand = new OnGetInvestmentAccountsTransactionFailedCommand(code, error);
        viewCommands.beforeApply(onGetInvestmentAccountsTransactionFailedCommand);
        if(hasNotView()) return;

        for (EBMKInvestmentAccountsTransactionView view : views) {
            view.onGetInvestmentAccountsTransactionFailed(code, error);
        }

        viewCommands.afterApply(onGetInvestmentAccountsTransactionFailedCommand);
    }

    public class OnGetInvestmentAccountsTransactionFailedCommand extends ViewCommand<EBMKInvestmentAccountsTransactionView> {

        public final String message;
        public final ErrorObj error;

        OnGetInvestmentAccountsTransactionFailedCommand(String message, ErrorObj error)
        {
            // Same one-execution strategy as the success command, so failures are also delivered
            // once rather than repeated on every reattach.
            super("onGetInvestmentAccountsTransactionFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(EBMKInvestmentAccountsTransactionView mvpView) {
            mvpView.onGetInvestmentAccountsTransactionFailed(message, error);
        }
    }

    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        viewCommands.beforeApply(showLoadingCommand);
        if(hasNotView()) return;

        for (EBMKInvestmentAccountsTransactionView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(showLoadingCommand);
    }

    /**
     * No fields; apply() only re-issues showLoading.
     */
    public class ShowLoadingCommand extends ViewCommand<EBMKInvestmentAccountsTransactionView> {


        ShowLoadingCommand()
        {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(EBMKInvestmentAccountsTransactionView mvpView) {
            mvpView.showLoading();
        }
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);
        // No view attached: the hide command stays queued so a view attaching later still leaves
        // the loading state.
        if(hasNotView()) return;

        for (EBMKInvestmentAccountsTransactionView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);

    }

    public class HideLoadingCommand extends ViewCommand<EBMKInvestmentAccountsTransactionView> {


        HideLoadingCommand()
        {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(EBMKInvestmentAccountsTransactionView mvpView) {
            mvpView.hideLoading();
        }
    }
}
