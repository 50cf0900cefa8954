/*
 * Forwards investment account details results and loading calls from a presenter to the attached
 * EBMKInvestmentAccountDetailsView instances, holding any call made while none is attached. Every
 * method builds its nested command, hands it to viewCommands.beforeApply, invokes the same method
 * on each view in views and then calls afterApply. With OneExecutionStateStrategy that pair adds
 * and then removes the command, so only calls that found no view stay queued and are applied once,
 * in arrival order, to the next view that attaches.
 */
package com.obledor.android.addons.accounts.views.investmentAccounts;

import com.obledor.android.addons.accounts.response.investmentAccounts.EBMKInvestmentAccountDetailsResponse;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class EBMKInvestmentAccountDetailsView$$State extends MvpViewState<EBMKInvestmentAccountDetailsView> implements EBMKInvestmentAccountDetailsView {

    @Override
    public void onGetInvestmentAccountDetailsSuccess(EBMKInvestmentAccountDetailsResponse ebmkInvestmentAccountDetailsResponse) {
        OnGetInvestmentAccountDetailsSuccessCommand onGetInvestmentAccountDetailsSuccessCommand = new OnGetInvestmentAccountDetailsSuccessCommand(
                ebmkInvestmentAccountDetailsResponse);
        // Adding the command before checking for views is what lets a details response survive a
        // moment with no view attached.
        viewCommands.beforeApply(onGetInvestmentAccountDetailsSuccessCommand);

        // No view: stop with the command still queued, to be delivered later by its apply method.
        if (hasNotView()) {
            return;
        }

        // Each attached view gets the identical response object; nothing is copied per view.
        for (EBMKInvestmentAccountDetailsView view : views) {
            view.onGetInvestmentAccountDetailsSuccess(ebmkInvestmentAccountDetailsResponse);
        }

        // Clears the delivered command so it is not replayed on the next attach.
        viewCommands.afterApply(onGetInvestmentAccountDetailsSuccessCommand);
    }

    @Override
    public void onGetInvestmentAccountDetailsFailed(String message, ErrorObj errorObj) {
        OnGetInvestmentAccountDetailsFailedCommand onGetInvestmentAccountDetailsFailedCommand = new OnGetInvestmentAccountDetailsFailedCommand(
                message, errorObj);
        // A details failure is queued and delivered the same way, so the error message is not lost
        // while detached.
        viewCommands.beforeApply(onGetInvestmentAccountDetailsFailedCommand);

        if (hasNotView()) {
            return;
        }

        for (EBMKInvestmentAccountDetailsView view : views) {
            view.onGetInvestmentAccountDetailsFailed(message, errorObj);
        }

        viewCommands.afterApply(onGetInvestmentAccountDetailsFailedCommand);
    }

    @Override
    public void showLoading() {
        // If showLoading and then a details success both arrive while detached, the next attached
        // view receives showLoading first and the success second.
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (EBMKInvestmentAccountDetailsView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(showLoadingCommand);
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (EBMKInvestmentAccountDetailsView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    public class OnGetInvestmentAccountDetailsSuccessCommand extends ViewCommand<EBMKInvestmentAccountDetailsView> {

        public final EBMKInvestmentAccountDetailsResponse ebmkInvestmentAccountDetailsResponse;

        OnGetInvestmentAccountDetailsSuccessCommand(EBMKInvestmentAccountDetailsResponse ebmkInvestmentAccountDetailsResponse1) {
            // Tagged with its method name and kept in the queue only until applied once.
            super("onGetInvestmentAccountDetailsSuccess", OneExecutionStateStrategy.class);
            this.ebmkInvestmentAccountDetailsResponse = ebmkInvestmentAccountDetailsResponse1;
        }

        @Override
        public void apply(EBMKInvestmentAccountDetailsView view) {
            view.onGetInvestmentAccountDetailsSuccess(ebmkInvestmentAccountDetailsResponse);
        }
    }

    /**
     * Holds message and errorObj in final fields for replay through
     * onGetInvestmentAccountDetailsFailed.
     */
    public class OnGetInvestmentAccountDetailsFailedCommand extends ViewCommand<EBMKInvestmentAccountDetailsView> {

        public final String errorMessageCommand;

        public final ErrorObj errorObjCommand;

        OnGetInvestmentAccountDetailsFailedCommand(String errorMessage, ErrorObj errorObj) {
            super("onGetInvestmentAccountDetailsFailed", OneExecutionStateStrategy.class);
            this.errorMessageCommand = errorMessage;
            this.errorObjCommand = errorObj;
        }

        @Override
        public void apply(EBMKInvestmentAccountDetailsView view) {
            view.onGetInvestmentAccountDetailsFailed(errorMessageCommand, errorObjCommand);
        }
    }

    public class ShowLoadingCommand extends ViewCommand<EBMKInvestmentAccountDetailsView> {

        ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(EBMKInvestmentAccountDetailsView view) {
            view.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<EBMKInvestmentAccountDetailsView> {

        HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(EBMKInvestmentAccountDetailsView view) {
            view.hideLoading();
        }
    }
}
