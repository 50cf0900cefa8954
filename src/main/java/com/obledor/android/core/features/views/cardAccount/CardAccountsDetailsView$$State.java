/*
 * Relays CardAccountsDetailsView's calls to the attached views while keeping a record of them: the
 * two loading calls and the success or failure of the card-account detail request. Each method
 * builds a command holding its arguments, records it before anything else, applies the call to
 * every attached view, and then marks it as applied. With no view attached, the command stays
 * queued until a view attaches, and Moxy then delivers it through the command's apply method.
 * Because every command here uses the one-execution strategy, a success or failure reaches the
 * views once and is dropped afterwards, so a view that attaches again later does not see it.
 */
package com.obledor.android.core.features.views.cardAccount;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.cards.ResponseCardAccountDetail;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

/**
 * Stands between CardAccountsDetailsView and its views: every call is recorded as a command, applied to the
 * attached views, and kept for a view that attaches later until it has run once.
 */
public class CardAccountsDetailsView$$State extends MvpViewState<CardAccountsDetailsView> implements CardAccountsDetailsView {

    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        // The command is recorded before the views are checked, so a show made with no view
        // attached is kept.
        viewCommands.beforeApply(showLoadingCommand);

        // The early return skips afterApply, so the queued command waits for a view.
        if (hasNotView()) {
            return;
        }

        for (CardAccountsDetailsView view : views) {
            view.showLoading();
        }

        // Marks the command as applied so that the one-execution strategy can remove it.
        viewCommands.afterApply(showLoadingCommand);
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (CardAccountsDetailsView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void onGetCreditCardsDetailsFailed(String message, ErrorObj error) {
        // The command holds both the message and the error, so a replay passes the same pair.
        OnGetCreditCardsDetailsFailedCommand onGetCreditCardsDetailsFailedCommand = new OnGetCreditCardsDetailsFailedCommand(message, error);
        viewCommands.beforeApply(onGetCreditCardsDetailsFailedCommand);

        if (hasNotView()) {
            return;
        }

        for (CardAccountsDetailsView view : views) {
            // Each attached view is called directly; the command's apply method is used only for a
            // queued replay.
            view.onGetCreditCardsDetailsFailed(message, error);
        }

        // After this first delivery the failure is dropped and not shown again on reattach.
        viewCommands.afterApply(onGetCreditCardsDetailsFailedCommand);
    }

    @Override
    public void onGetCreditCardsDetailsSuccess(ResponseCardAccountDetail response) {
        // The response object is held by reference in the command until it is delivered.
        OnGetCreditCardsDetailsSuccessCommand onGetCreditCardsDetailsSuccessCommand = new OnGetCreditCardsDetailsSuccessCommand(response);
        viewCommands.beforeApply(onGetCreditCardsDetailsSuccessCommand);

        // With no view attached, the response waits in the queue for the first view to attach.
        if (hasNotView()) {
            return;
        }

        for (CardAccountsDetailsView view : views) {
            view.onGetCreditCardsDetailsSuccess(response);
        }

        // Once delivered, the response is removed, so it is not replayed.
        viewCommands.afterApply(onGetCreditCardsDetailsSuccessCommand);
    }

    public class ShowLoadingCommand extends ViewCommand<CardAccountsDetailsView> {

        ShowLoadingCommand() {
            // The name and strategy identify the command to the queue.
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CardAccountsDetailsView mvpView) {
            mvpView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<CardAccountsDetailsView> {

        HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CardAccountsDetailsView mvpView) {
            mvpView.hideLoading();
        }
    }

    public class OnGetCreditCardsDetailsFailedCommand extends ViewCommand<CardAccountsDetailsView> {
        /**
         * Held as public final fields, so that the replay receives exactly the values first
         * passed.
         */
        public final String message;
        public final ErrorObj error;

        OnGetCreditCardsDetailsFailedCommand(String message, ErrorObj error) {
            // The method name and the one-execution strategy identify this command to the queue.
            super("onGetCreditCardsDetailsFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(CardAccountsDetailsView mvpView) {
            // Used when a queued failure reaches a view that attaches later.
            mvpView.onGetCreditCardsDetailsFailed(message, error);
        }
    }

    public class OnGetCreditCardsDetailsSuccessCommand extends ViewCommand<CardAccountsDetailsView> {
        /**
         * The detail response is kept as passed, null included.
         */
        public final ResponseCardAccountDetail response;

        OnGetCreditCardsDetailsSuccessCommand(ResponseCardAccountDetail response) {
            // Uses the same one-execution strategy as the failure, so each result is delivered
            // once.
            super("onGetCreditCardsDetailsSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(CardAccountsDetailsView mvpView) {
            // Used only when the success was queued while no view was attached.
            mvpView.onGetCreditCardsDetailsSuccess(response);
        }
    }
}
