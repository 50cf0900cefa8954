/*
 * Relays the result of disconnecting an investment, and the loading show and hide calls, from a
 * presenter to the attached EBMKDisconnectInvestmentView instances. Each method queues a matching
 * nested ViewCommand, calls the view method directly on every view in views when any are attached,
 * and then clears that command from the queue. Because every command uses
 * OneExecutionStateStrategy, a call made while no view is attached waits in the queue and is
 * applied once to the next view that attaches.
 */
package com.obledor.android.addons.accounts.views.investmentAccounts;

import com.obledor.android.addons.accounts.response.investmentAccounts.EBMKDisconnectInvestmentResponse;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class EBMKDisconnectInvestmentView$$State extends MvpViewState<EBMKDisconnectInvestmentView> implements EBMKDisconnectInvestmentView {

    @Override
    public void onDisconnectInvestmentSuccess(EBMKDisconnectInvestmentResponse ebmkDisconnectInvestmentResponse) {
        OnDisconnectInvestmentSuccessCommand onDisconnectInvestmentSuccessCommand = new OnDisconnectInvestmentSuccessCommand(
                ebmkDisconnectInvestmentResponse);
        // Queue first: if this were moved after the attach check, a disconnect result reported
        // while detached would never reach a view.
        viewCommands.beforeApply(onDisconnectInvestmentSuccessCommand);

        // Returning here leaves the command queued for replay through its apply method.
        if (hasNotView()) {
            return;
        }

        for (EBMKDisconnectInvestmentView view : views) {
            view.onDisconnectInvestmentSuccess(ebmkDisconnectInvestmentResponse);
        }

        // Removing the delivered command keeps a later attach from showing the disconnect result a
        // second time.
        viewCommands.afterApply(onDisconnectInvestmentSuccessCommand);
    }

    @Override
    public void onDisconnectInvestmentFailed(String message, ErrorObj errorObj) {
        OnDisconnectInvestmentFailedCommand onDisconnectInvestmentFailedCommand = new OnDisconnectInvestmentFailedCommand(
                message, errorObj);
        // Failure follows the same order; message and errorObj pass through unchanged, and nothing
        // here checks them for null.
        viewCommands.beforeApply(onDisconnectInvestmentFailedCommand);

        if (hasNotView()) {
            return;
        }

        for (EBMKDisconnectInvestmentView view : views) {
            view.onDisconnectInvestmentFailed(message, errorObj);
        }

        viewCommands.afterApply(onDisconnectInvestmentFailedCommand);
    }

    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        // Loading calls are queued too, so a loading indicator requested while detached is shown
        // when a view attaches.
        viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (EBMKDisconnectInvestmentView view : views) {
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

        for (EBMKDisconnectInvestmentView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    public class OnDisconnectInvestmentSuccessCommand extends ViewCommand<EBMKDisconnectInvestmentView> {

        public final EBMKDisconnectInvestmentResponse ebmkDisconnectInvestmentResponse;

        OnDisconnectInvestmentSuccessCommand(EBMKDisconnectInvestmentResponse ebmkDisconnectInvestmentResponse1) {
            // The method-name tag and OneExecutionStateStrategy make this command live in the
            // queue only until its first apply.
            super("onDisconnectInvestmentSuccess", OneExecutionStateStrategy.class);
            this.ebmkDisconnectInvestmentResponse = ebmkDisconnectInvestmentResponse1;
        }

        @Override
        public void apply(EBMKDisconnectInvestmentView view) {
            view.onDisconnectInvestmentSuccess(ebmkDisconnectInvestmentResponse);
        }
    }

    public class OnDisconnectInvestmentFailedCommand extends ViewCommand<EBMKDisconnectInvestmentView> {

        public final String errorMessageCommand;

        public final ErrorObj errorObjCommand;

        /**
         * The values are kept in final fields named with a Command suffix and replayed through
         * onDisconnectInvestmentFailed.
         */
        OnDisconnectInvestmentFailedCommand(String errorMessage, ErrorObj errorObj) {
            super("onDisconnectInvestmentFailed", OneExecutionStateStrategy.class);
            this.errorMessageCommand = errorMessage;
            this.errorObjCommand = errorObj;
        }

        @Override
        public void apply(EBMKDisconnectInvestmentView view) {
            view.onDisconnectInvestmentFailed(errorMessageCommand, errorObjCommand);
        }
    }

    public class ShowLoadingCommand extends ViewCommand<EBMKDisconnectInvestmentView> {

        ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(EBMKDisconnectInvestmentView view) {
            view.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<EBMKDisconnectInvestmentView> {

        HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(EBMKDisconnectInvestmentView view) {
            view.hideLoading();
        }
    }
}
