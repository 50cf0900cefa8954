/*
 * Relays presenter calls for the link-data screen to any number of attached views. Each call is
 * wrapped in a command, recorded in the shared viewCommands queue, passed to every attached view,
 * and then released. The four methods follow the same order: beforeApply, the hasNotView check,
 * the loop over views, then afterApply. Every command uses Moxy's OneExecutionStateStrategy. Under
 * that strategy a command issued while no view is attached stays queued and is applied when a view
 * attaches, while a command that reached live views is dropped so it is not replayed later.
 */
package com.obledor.android.addons.accounts.views.investmentAccounts;

import com.obledor.android.addons.accounts.response.investmentAccounts.EBMKInvestmentAccountsLinkDataResponse;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class EBMKInvestmentAccountsLinkDataView$$State extends MvpViewState<EBMKInvestmentAccountsLinkDataView> implements EBMKInvestmentAccountsLinkDataView
{
    @Override
    public void onGetInvestmentAccountsLinkDataSuccess(EBMKInvestmentAccountsLinkDataResponse linkDataResponse) {
        OnGetInvestmentAccountsLinkDataSuccessCommand onGetInvestmentAccountsLinkDataSuccessCommand = new OnGetInvestmentAccountsLinkDataSuccessCommand(linkDataResponse);
        // Recording the command before the view check is what keeps a call made with no view
        // attached; moving this below the return would lose it.
        viewCommands.beforeApply(onGetInvestmentAccountsLinkDataSuccessCommand);
        // Returns with the command still queued and skips afterApply, so a view that attaches
        // later receives it through apply().
        if(hasNotView()) return;

        // Every attached view receives the same response reference in turn.
        for (EBMKInvestmentAccountsLinkDataView view : views) {
            view.onGetInvestmentAccountsLinkDataSuccess(linkDataResponse);
        }

        // Runs only after all views were called, so the one-shot command is cleared here and a
        // view attaching afterwards does not see it again.
        viewCommands.afterApply(onGetInvestmentAccountsLinkDataSuccessCommand);
    }

    /**
     * Holds the success response so apply() can deliver it to a view that was absent when the
     * presenter made the call.
     */
    public class OnGetInvestmentAccountsLinkDataSuccessCommand extends ViewCommand<EBMKInvestmentAccountsLinkDataView> {

        public final EBMKInvestmentAccountsLinkDataResponse ebmkInvestmentAccountsLinkDataResponse;

        OnGetInvestmentAccountsLinkDataSuccessCommand(EBMKInvestmentAccountsLinkDataResponse ebmkInvestmentAccountsLinkDataResponse)
        {
            // The string is the tag Moxy records for this command and matches the view method
            // name; the strategy class decides when the command is kept or removed.
            super("onGetInvestmentAccountsLinkDataSuccess", OneExecutionStateStrategy.class);
            this.ebmkInvestmentAccountsLinkDataResponse = ebmkInvestmentAccountsLinkDataResponse;
        }

        @Override
        public void apply(EBMKInvestmentAccountsLinkDataView mvpView) {
            mvpView.onGetInvestmentAccountsLinkDataSuccess(ebmkInvestmentAccountsLinkDataResponse);
        }
    }

    @Override
    public void onGetInvestmentAccountsLinkDataFailed(String code, ErrorObj error) {
        // The code argument ends up in the command field named message, and apply() passes it back
        // in the same position.
        OnGetInvestmentAccountsLinkDataFailedCommand onGetInvestmentAccountsLinkDataFailedCommand = new OnGetInvestmentAccountsLinkDataFailedCommand(code, error);
        viewCommands.beforeApply(onGetInvestmentAccountsLinkDataFailedCommand);
        if(hasNotView()) return;

        for (EBMKInvestmentAccountsLinkDataView view : views) {
            view.onGetInvestmentAccountsLinkDataFailed(code, error);
        }

        viewCommands.afterApply(onGetInvestmentAccountsLinkDataFailedCommand);
    }

    public class OnGetInvestmentAccountsLinkDataFailedCommand extends ViewCommand<EBMKInvestmentAccountsLinkDataView> {

        public final String message;
        public final ErrorObj error;

        OnGetInvestmentAccountsLinkDataFailedCommand(String message, ErrorObj error)
        {
            super("onGetInvestmentAccountsLinkDataFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(EBMKInvestmentAccountsLinkDataView mvpView) {
            mvpView.onGetInvestmentAccountsLinkDataFailed(message, error);
        }
    }

    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        viewCommands.beforeApply(showLoadingCommand);
        if(hasNotView()) return;

        for (EBMKInvestmentAccountsLinkDataView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(showLoadingCommand);
    }

    /**
     * Carries no data; replaying it just calls showLoading on the view that receives it.
     */
    public class ShowLoadingCommand extends ViewCommand<EBMKInvestmentAccountsLinkDataView> {


        ShowLoadingCommand()
        {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(EBMKInvestmentAccountsLinkDataView mvpView) {
            mvpView.showLoading();
        }
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);
        if(hasNotView()) return;

        for (EBMKInvestmentAccountsLinkDataView view : views) {
            view.hideLoading();
        }

        // Clears the hide command once delivered, so a loading state is not toggled again for
        // views that attach later.
        viewCommands.afterApply(hideLoadingCommand);

    }

    public class HideLoadingCommand extends ViewCommand<EBMKInvestmentAccountsLinkDataView> {


        HideLoadingCommand()
        {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(EBMKInvestmentAccountsLinkDataView mvpView) {
            mvpView.hideLoading();
        }
    }
}
