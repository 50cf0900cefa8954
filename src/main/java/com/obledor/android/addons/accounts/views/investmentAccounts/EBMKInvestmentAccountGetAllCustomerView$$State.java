/*
 * Passes the get-all-customer investment account result and loading calls from a presenter to the
 * attached EBMKInvestmentAccountGetAllCustomerView instances, keeping calls that arrive while none
 * is attached. Each method creates a nested ViewCommand holding its arguments, queues it, calls
 * the same method on every view in views, and then removes it from the queue. Under
 * OneExecutionStateStrategy a call that found no view is replayed once through the command's apply
 * when a view attaches and is not replayed again after that.
 */
package com.obledor.android.addons.accounts.views.investmentAccounts;

import com.obledor.android.addons.accounts.response.investmentAccounts.EBMKInvestmentAccountGetAllCustomerResponse;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class EBMKInvestmentAccountGetAllCustomerView$$State extends MvpViewState<EBMKInvestmentAccountGetAllCustomerView> implements EBMKInvestmentAccountGetAllCustomerView {

    @Override
    public void onInvestmentAccountGetAllCustomerSuccess(EBMKInvestmentAccountGetAllCustomerResponse ebmkInvestmentAccountGetAllCustomerResponse) {
        OnInvestmentAccountGetAllCustomerSuccessCommand onInvestmentAccountGetAllCustomerSuccessCommand = new OnInvestmentAccountGetAllCustomerSuccessCommand(
                ebmkInvestmentAccountGetAllCustomerResponse);
        // Queues the command first so that a response reported with no view attached is still
        // delivered later.
        viewCommands.beforeApply(onInvestmentAccountGetAllCustomerSuccessCommand);

        // With no view the command is left queued and the method ends.
        if (hasNotView()) {
            return;
        }

        // Every attached view receives the same response instance.
        for (EBMKInvestmentAccountGetAllCustomerView view : views) {
            view.onInvestmentAccountGetAllCustomerSuccess(ebmkInvestmentAccountGetAllCustomerResponse);
        }

        // Once delivered, the command leaves the queue; a second attach afterwards receives
        // nothing for this response.
        viewCommands.afterApply(onInvestmentAccountGetAllCustomerSuccessCommand);
    }

    @Override
    public void onInvestmentAccountGetAllCustomerFailed(String message, ErrorObj errorObj) {
        OnInvestmentAccountGetAllCustomerFailedCommand onInvestmentAccountGetAllCustomerFailedCommand = new OnInvestmentAccountGetAllCustomerFailedCommand(
                message, errorObj);
        // The failure path queues and delivers message and errorObj exactly as passed, with no
        // null checks.
        viewCommands.beforeApply(onInvestmentAccountGetAllCustomerFailedCommand);

        if (hasNotView()) {
            return;
        }

        for (EBMKInvestmentAccountGetAllCustomerView view : views) {
            view.onInvestmentAccountGetAllCustomerFailed(message, errorObj);
        }

        viewCommands.afterApply(onInvestmentAccountGetAllCustomerFailedCommand);
    }

    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        // Loading calls use the same queue, so their order relative to the result is kept for a
        // view that attaches later.
        viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (EBMKInvestmentAccountGetAllCustomerView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(showLoadingCommand);
    }

    @Override
    public void hideLoading() {
        // hideLoading is queued independently of showLoading; each is replayed only if it found no
        // view.
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (EBMKInvestmentAccountGetAllCustomerView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    public class OnInvestmentAccountGetAllCustomerSuccessCommand extends ViewCommand<EBMKInvestmentAccountGetAllCustomerView> {

        public final EBMKInvestmentAccountGetAllCustomerResponse ebmkInvestmentAccountGetAllCustomerResponse;

        OnInvestmentAccountGetAllCustomerSuccessCommand(EBMKInvestmentAccountGetAllCustomerResponse ebmkInvestmentAccountGetAllCustomerResponse1) {
            // The method-name tag plus OneExecutionStateStrategy keep this command only until its
            // first apply.
            super("onInvestmentAccountGetAllCustomerSuccess", OneExecutionStateStrategy.class);
            this.ebmkInvestmentAccountGetAllCustomerResponse = ebmkInvestmentAccountGetAllCustomerResponse1;
        }

        @Override
        public void apply(EBMKInvestmentAccountGetAllCustomerView view) {
            view.onInvestmentAccountGetAllCustomerSuccess(ebmkInvestmentAccountGetAllCustomerResponse);
        }
    }

    public class OnInvestmentAccountGetAllCustomerFailedCommand extends ViewCommand<EBMKInvestmentAccountGetAllCustomerView> {

        public final String errorMessageCommand;

        public final ErrorObj errorObjCommand;

        /**
         * Copies message and errorObj into final fields so the replayed failure matches the
         * original call.
         */
        OnInvestmentAccountGetAllCustomerFailedCommand(String errorMessage, ErrorObj errorObj) {
            super("onInvestmentAccountGetAllCustomerFailed", OneExecutionStateStrategy.class);
            this.errorMessageCommand = errorMessage;
            this.errorObjCommand = errorObj;
        }

        @Override
        public void apply(EBMKInvestmentAccountGetAllCustomerView view) {
            view.onInvestmentAccountGetAllCustomerFailed(errorMessageCommand, errorObjCommand);
        }
    }

    public class ShowLoadingCommand extends ViewCommand<EBMKInvestmentAccountGetAllCustomerView> {

        ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(EBMKInvestmentAccountGetAllCustomerView view) {
            view.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<EBMKInvestmentAccountGetAllCustomerView> {

        HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(EBMKInvestmentAccountGetAllCustomerView view) {
            view.hideLoading();
        }
    }
}
