/*
 * Forwards debit card list results and loading indicator calls to all attached DebitCardsListView
 * instances through the inherited Moxy command queue. Each method builds a command holding its
 * arguments and queues it with beforeApply. If any view is attached, it delivers the call to every
 * view in views and then calls afterApply. With OneExecutionStateStrategy this means an
 * undelivered call waits for the next attaching view and runs there exactly once.
 */
package com.obledor.android.core.features.views.debitCards;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.cards.ResponseGenericCards;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

/**
 * Stands between DebitCardsListView and its views: every call is recorded as a command, applied to the
 * attached views, and kept for a view that attaches later until it has run once.
 */
public class DebitCardsListView$$State extends MvpViewState<DebitCardsListView> implements DebitCardsListView {

    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        // beforeApply must run before the view check; otherwise a call made while the screen is
        // detached would be lost instead of replayed.
        viewCommands.beforeApply(showLoadingCommand);

        // hasNotView is true when no view is attached; the early return keeps the command queued
        // for the next attach.
        if (hasNotView()) {
            return;
        }

        for (DebitCardsListView view : views) {
            view.showLoading();
        }

        // Reached only after delivery; drops the command so views attaching later do not see the
        // loading call again.
        viewCommands.afterApply(showLoadingCommand);
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (DebitCardsListView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void onGetDebitCardsSuccess(ResponseGenericCards response) {
        // The response object is kept by reference; if it is replayed after reattach the view
        // receives that same instance.
        OnGetDebitCardsSuccessCommand command = new OnGetDebitCardsSuccessCommand(response);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (DebitCardsListView view : views) {
            view.onGetDebitCardsSuccess(response);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void onGetDebitCardsFailed(String error, ErrorObj errorObj) {
        // A failure and a later success reported while detached are both queued and replayed in
        // that order, each once.
        OnGetDebitCardsFailedCommand command = new OnGetDebitCardsFailedCommand(error, errorObj);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (DebitCardsListView view : views) {
            view.onGetDebitCardsFailed(error, errorObj);
        }

        viewCommands.afterApply(command);
    }

    public class ShowLoadingCommand extends ViewCommand<DebitCardsListView> {

        ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(DebitCardsListView mvpView) {
            mvpView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<DebitCardsListView> {

        HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(DebitCardsListView mvpView) {
            mvpView.hideLoading();
        }
    }

    public class OnGetDebitCardsSuccessCommand extends ViewCommand<DebitCardsListView> {
        public final ResponseGenericCards response;

        OnGetDebitCardsSuccessCommand(ResponseGenericCards response) {
            super("onGetDebitCardsSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(DebitCardsListView mvpView) {
            mvpView.onGetDebitCardsSuccess(response);
        }
    }

    /**
     * Holds the message string and the ErrorObj exactly as passed, null included, since nothing
     * here checks them.
     */
    public class OnGetDebitCardsFailedCommand extends ViewCommand<DebitCardsListView> {
        public final String error;
        public final ErrorObj errorObj;

        OnGetDebitCardsFailedCommand(String error, ErrorObj errorObj) {
            super("onGetDebitCardsFailed", OneExecutionStateStrategy.class);
            this.error = error;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(DebitCardsListView mvpView) {
            mvpView.onGetDebitCardsFailed(error, errorObj);
        }
    }
}
