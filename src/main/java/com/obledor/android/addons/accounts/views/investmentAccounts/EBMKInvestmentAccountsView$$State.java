/*
 * Relays presenter calls for the investment accounts list to the attached views. Each of the four
 * methods builds a command, records it in the shared viewCommands queue, and stops early if no
 * view is attached. Otherwise it calls the same method on each attached view and then releases the
 * command through afterApply. Each command uses OneExecutionStateStrategy, so it is delivered
 * once: immediately to attached views, or later through apply() if none were attached at call
 * time.
 */
package com.obledor.android.addons.accounts.views.investmentAccounts;

import com.obledor.android.addons.accounts.response.investmentAccounts.EBMKInvestmentAccountsResponse;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class EBMKInvestmentAccountsView$$State extends MvpViewState<EBMKInvestmentAccountsView> implements EBMKInvestmentAccountsView
{
    @Override
    public void onGetInvestmentAccountsSuccess(EBMKInvestmentAccountsResponse investmentAccountsResponse) {
        OnGetInvestmentAccountsSuccessCommand onGetInvestmentAccountsSuccessCommand = new OnGetInvestmentAccountsSuccessCommand(investmentAccountsResponse);
        // Must come before hasNotView so the command is kept even when the early return is taken.
        viewCommands.beforeApply(onGetInvestmentAccountsSuccessCommand);
        // The early return leaves afterApply uncalled, so the command remains pending for the next
        // view that attaches.
        if(hasNotView()) return;

        for (EBMKInvestmentAccountsView view : views) {
            view.onGetInvestmentAccountsSuccess(investmentAccountsResponse);
        }

        // Delivery is done, so the command is dropped and is not applied again on reattach.
        viewCommands.afterApply(onGetInvestmentAccountsSuccessCommand);
    }

    /**
     * Keeps the accounts response in a final field so a pending call can be replayed through
     * apply().
     */
    public class OnGetInvestmentAccountsSuccessCommand extends ViewCommand<EBMKInvestmentAccountsView> {

        public final EBMKInvestmentAccountsResponse ebmkInvestmentAccountsResponse;

        OnGetInvestmentAccountsSuccessCommand(EBMKInvestmentAccountsResponse ebmkInvestmentAccountsResponse)
        {
            super("onGetInvestmentAccountsSuccess", OneExecutionStateStrategy.class);
            this.ebmkInvestmentAccountsResponse = ebmkInvestmentAccountsResponse;
        }

        @Override
        public void apply(EBMKInvestmentAccountsView mvpView) {
            mvpView.onGetInvestmentAccountsSuccess(ebmkInvestmentAccountsResponse);
        }
    }

    @Override
    public void onGetInvestmentAccountsFailed(String code, ErrorObj error) {
        // The error code is stored in the field named message; apply() hands it back as the first
        // argument.
        OnGetInvestmentAccountsFailedCommand onGetInvestmentAccountsFailedCommand = new OnGetInvestmentAccountsFailedCommand(code, error);
        viewCommands.beforeApply(onGetInvestmentAccountsFailedCommand);
        if(hasNotView()) return;

        for (EBMKInvestmentAccountsView view : views) {
            view.onGetInvestmentAccountsFailed(code, error);
        }

        viewCommands.afterApply(onGetInvestmentAccountsFailedCommand);
    }

    public class OnGetInvestmentAccountsFailedCommand extends ViewCommand<EBMKInvestmentAccountsView> {

        public final String message;
        public final ErrorObj error;

        OnGetInvestmentAccountsFailedCommand(String message, ErrorObj error)
        {
            super("onGetInvestmentAccountsFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(EBMKInvestmentAccountsView mvpView) {
            mvpView.onGetInvestmentAccountsFailed(message, error);
        }
    }

    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        viewCommands.beforeApply(showLoadingCommand);
        if(hasNotView()) return;

        for (EBMKInvestmentAccountsView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(showLoadingCommand);
    }

    /**
     * Data-free command; replaying it simply calls showLoading.
     */
    public class ShowLoadingCommand extends ViewCommand<EBMKInvestmentAccountsView> {


        ShowLoadingCommand()
        {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(EBMKInvestmentAccountsView mvpView) {
            mvpView.showLoading();
        }
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);
        // Same early return as the other methods; the hide command waits in the queue until a view
        // attaches.
        if(hasNotView()) return;

        for (EBMKInvestmentAccountsView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);

    }

    /**
     * Replays hideLoading with no arguments.
     */
    public class HideLoadingCommand extends ViewCommand<EBMKInvestmentAccountsView> {


        HideLoadingCommand()
        {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(EBMKInvestmentAccountsView mvpView) {
            mvpView.hideLoading();
        }
    }
}
