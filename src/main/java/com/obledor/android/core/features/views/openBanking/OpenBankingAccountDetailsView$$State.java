/*
 * Sits between a presenter and the account-details screens, delivering results for the
 * transactions list and for one transaction's details, plus loading show and hide. Each call
 * becomes a command object that is added to viewCommands before anything else, passed to every
 * attached view, then released; when no view is attached the release is skipped and the command
 * stays queued. The inner command classes carry the call's arguments and call the matching
 * interface method on a view that attaches later. Every command uses OneExecutionStateStrategy, so
 * none runs again on a second attach after it has run once.
 */
package com.obledor.android.core.features.views.openBanking;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.output.openBanking.details.GetConsentAccountTransactionDetailsOutput;
import com.obledor.android.core.model.output.openBanking.details.GetConsentAccountTransactionsOutput;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

/**
 * Stands between OpenBankingAccountDetailsView and its views: every call is recorded as a command, applied to the
 * attached views, and kept for a view that attaches later until it has run once.
 */
public class OpenBankingAccountDetailsView$$State extends MvpViewState<OpenBankingAccountDetailsView> implements OpenBankingAccountDetailsView {

    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        // Queued first so it survives the early return below; the loading call is then replayed
        // when a view attaches.
        viewCommands.beforeApply(showLoadingCommand);

        // True when there are no views, so nothing can be shown now; returning keeps the command
        // in the queue for later.
        if (hasNotView()) {
            return;
        }

        for (OpenBankingAccountDetailsView view : views) {
            view.showLoading();
        }

        // Releasing the command here is what stops a later attach from showing the loading
        // indicator a second time.
        viewCommands.afterApply(showLoadingCommand);
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (OpenBankingAccountDetailsView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    /**
     * The transactions list result is wrapped together with the output reference, so a view
     * attaching after the request finished still receives the list.
     */
    @Override
    public void onGetConsentAccountTransactionsSuccess(GetConsentAccountTransactionsOutput output) {
        OnGetConsentAccountTransactionsSuccessCommand command = new OnGetConsentAccountTransactionsSuccessCommand(output);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        // Views are called in the iteration order of views; the command object itself is not
        // applied to them here.
        for (OpenBankingAccountDetailsView view : views) {
            view.onGetConsentAccountTransactionsSuccess(output);
        }

        viewCommands.afterApply(command);
    }

    /**
     * A failure carries both the text message and the ErrorObj; both are stored so replay delivers
     * them unchanged.
     */
    @Override
    public void onGetConsentAccountTransactionsFailed(String message, ErrorObj error) {
        OnGetConsentAccountTransactionsFailedCommand command = new OnGetConsentAccountTransactionsFailedCommand(message, error);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (OpenBankingAccountDetailsView view : views) {
            view.onGetConsentAccountTransactionsFailed(message, error);
        }

        viewCommands.afterApply(command);
    }

    /**
     * The details request has its own pair of commands, separate from the list request, so a list
     * result and a details result queued together are both replayed, in call order.
     */
    @Override
    public void onGetConsentAccountTransactionDetailsSuccess(GetConsentAccountTransactionDetailsOutput output) {
        OnGetConsentAccountTransactionDetailsSuccessCommand command = new OnGetConsentAccountTransactionDetailsSuccessCommand(output);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (OpenBankingAccountDetailsView view : views) {
            view.onGetConsentAccountTransactionDetailsSuccess(output);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void onGetConsentAccountTransactionDetailsFailed(String message, ErrorObj error) {
        OnGetConsentAccountTransactionDetailsFailedCommand command = new OnGetConsentAccountTransactionDetailsFailedCommand(message, error);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (OpenBankingAccountDetailsView view : views) {
            view.onGetConsentAccountTransactionDetailsFailed(message, error);
        }

        viewCommands.afterApply(command);
    }

    /**
     * A loading command holds no data; its tag names the method and its strategy decides how long
     * it stays queued.
     */
    public class ShowLoadingCommand extends ViewCommand<OpenBankingAccountDetailsView> {

        ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(OpenBankingAccountDetailsView mvpView) {
            mvpView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<OpenBankingAccountDetailsView> {

        HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(OpenBankingAccountDetailsView mvpView) {
            mvpView.hideLoading();
        }
    }

    public class OnGetConsentAccountTransactionsSuccessCommand extends ViewCommand<OpenBankingAccountDetailsView> {
        /**
         * Reference to the list output as received; replay passes this same object.
         */
        public final GetConsentAccountTransactionsOutput output;

        OnGetConsentAccountTransactionsSuccessCommand(GetConsentAccountTransactionsOutput output) {
            super("onGetConsentAccountTransactionsSuccess", OneExecutionStateStrategy.class);
            this.output = output;
        }

        @Override
        public void apply(OpenBankingAccountDetailsView mvpView) {
            mvpView.onGetConsentAccountTransactionsSuccess(output);
        }
    }

    public class OnGetConsentAccountTransactionsFailedCommand extends ViewCommand<OpenBankingAccountDetailsView> {
        /**
         * A null message or error is stored as it is, and the view receives null on replay.
         */
        public final String message;
        public final ErrorObj error;

        OnGetConsentAccountTransactionsFailedCommand(String message, ErrorObj error) {
            super("onGetConsentAccountTransactionsFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(OpenBankingAccountDetailsView mvpView) {
            mvpView.onGetConsentAccountTransactionsFailed(message, error);
        }
    }

    public class OnGetConsentAccountTransactionDetailsSuccessCommand extends ViewCommand<OpenBankingAccountDetailsView> {
        /**
         * Reference to the details output, handed to onGetConsentAccountTransactionDetailsSuccess
         * on replay.
         */
        public final GetConsentAccountTransactionDetailsOutput output;

        OnGetConsentAccountTransactionDetailsSuccessCommand(GetConsentAccountTransactionDetailsOutput output) {
            super("onGetConsentAccountTransactionDetailsSuccess", OneExecutionStateStrategy.class);
            this.output = output;
        }

        @Override
        public void apply(OpenBankingAccountDetailsView mvpView) {
            mvpView.onGetConsentAccountTransactionDetailsSuccess(output);
        }
    }

    public class OnGetConsentAccountTransactionDetailsFailedCommand extends ViewCommand<OpenBankingAccountDetailsView> {
        public final String message;
        public final ErrorObj error;

        OnGetConsentAccountTransactionDetailsFailedCommand(String message, ErrorObj error) {
            super("onGetConsentAccountTransactionDetailsFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(OpenBankingAccountDetailsView mvpView) {
            mvpView.onGetConsentAccountTransactionDetailsFailed(message, error);
        }
    }
}
