/*
 * Relays presenter calls for the investment history detail screen to its attached views. Each
 * method wraps the call in a command, adds it to the shared viewCommands queue, and returns early
 * when there is no view. Otherwise it invokes the method on each attached view and ends with
 * afterApply. All four commands use OneExecutionStateStrategy. A call made while detached is
 * therefore delivered once later, and a call delivered live is not repeated for views that attach
 * afterwards.
 */
package com.obledor.android.addons.accounts.views.investmentAccounts;

import com.obledor.android.addons.accounts.response.investmentAccounts.EBMKInvestmentHistoryDetailResponse;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class EBMKInvestmentHistoryDetailView$$State extends MvpViewState<EBMKInvestmentHistoryDetailView> implements EBMKInvestmentHistoryDetailView
{
    @Override
    public void onGetInvestmentHistoryDetailSuccess(EBMKInvestmentHistoryDetailResponse ebmkInvestmentHistoryDetailResponse) {
        OnGetInvestmentHistoryDetailSuccessCommand onGetInvestmentHistoryDetailSuccessCommand = new OnGetInvestmentHistoryDetailSuccessCommand(ebmkInvestmentHistoryDetailResponse);
        // Adding the command here, before the view check, is what lets a detail response arriving
        // while the screen is detached be shown once the view attaches.
        viewCommands.beforeApply(onGetInvestmentHistoryDetailSuccessCommand);
        // No view: the command stays queued and afterApply is skipped.
        if(hasNotView()) return;

        // Each attached view is handed the same detail response.
        for (EBMKInvestmentHistoryDetailView view : views) {
            view.onGetInvestmentHistoryDetailSuccess(ebmkInvestmentHistoryDetailResponse);
        }

        // Clears the command after all views were updated, so it is not replayed.
        viewCommands.afterApply(onGetInvestmentHistoryDetailSuccessCommand);
    }

    /**
     * Holds the detail response until apply() passes it to a view that attaches later.
     */
    public class OnGetInvestmentHistoryDetailSuccessCommand extends ViewCommand<EBMKInvestmentHistoryDetailView> {

        public final EBMKInvestmentHistoryDetailResponse ebmkInvestmentHistoryDetailResponse;

        OnGetInvestmentHistoryDetailSuccessCommand(EBMKInvestmentHistoryDetailResponse ebmkInvestmentHistoryDetailResponse)
        {
            super("onGetInvestmentHistoryDetailSuccess", OneExecutionStateStrategy.class);
            this.ebmkInvestmentHistoryDetailResponse = ebmkInvestmentHistoryDetailResponse;
        }

        @Override
        public void apply(EBMKInvestmentHistoryDetailView mvpView) {
            mvpView.onGetInvestmentHistoryDetailSuccess(ebmkInvestmentHistoryDetailResponse);
        }
    }

    @Override
    public void onGetInvestmentHistoryDetailFailed(String code, ErrorObj error) {
        // The code argument becomes the command field named message; apply() returns it as the
        // first argument.
        OnGetInvestmentHistoryDetailFailedCommand onGetInvestmentHistoryDetailFailedCommand = new OnGetInvestmentHistoryDetailFailedCommand(code, error);
        viewCommands.beforeApply(onGetInvestmentHistoryDetailFailedCommand);
        if(hasNotView()) return;

        for (EBMKInvestmentHistoryDetailView view : views) {
            view.onGetInvestmentHistoryDetailFailed(code, error);
        }

        viewCommands.afterApply(onGetInvestmentHistoryDetailFailedCommand);
    }

    public class OnGetInvestmentHistoryDetailFailedCommand extends ViewCommand<EBMKInvestmentHistoryDetailView> {

        public final String message;
        public final ErrorObj error;

        OnGetInvestmentHistoryDetailFailedCommand(String message, ErrorObj error)
        {
            // One-execution strategy, so the failure reaches a view once instead of on every
            // reattach.
            super("onGetInvestmentHistoryDetailFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(EBMKInvestmentHistoryDetailView mvpView) {
            mvpView.onGetInvestmentHistoryDetailFailed(message, error);
        }
    }

    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        viewCommands.beforeApply(showLoadingCommand);
        if(hasNotView()) return;

        for (EBMKInvestmentHistoryDetailView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(showLoadingCommand);
    }

    /**
     * No data; apply() only calls showLoading.
     */
    public class ShowLoadingCommand extends ViewCommand<EBMKInvestmentHistoryDetailView> {


        ShowLoadingCommand()
        {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(EBMKInvestmentHistoryDetailView mvpView) {
            mvpView.showLoading();
        }
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);
        // Without a view the hide command stays pending, so the spinner is still hidden when a
        // view attaches.
        if(hasNotView()) return;

        for (EBMKInvestmentHistoryDetailView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);

    }

    public class HideLoadingCommand extends ViewCommand<EBMKInvestmentHistoryDetailView> {


        HideLoadingCommand()
        {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(EBMKInvestmentHistoryDetailView mvpView) {
            mvpView.hideLoading();
        }
    }
}
