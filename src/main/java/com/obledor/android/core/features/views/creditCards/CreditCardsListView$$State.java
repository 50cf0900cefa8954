/*
 * Records each call on a credit-card list screen as a command, forwards it to the attached views,
 * and lets the inherited queue replay it to a view that attaches later. All four methods share one
 * pattern. Each builds the command and queues it, then returns early if no view is attached.
 * Otherwise it calls every view and marks the command applied.
 */
package com.obledor.android.core.features.views.creditCards;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.cards.Card;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.List;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

/**
 * Stands between CreditCardsListView and its views: every call is recorded as a command, applied to the
 * attached views, and kept for a view that attaches later until it has run once.
 */
public class CreditCardsListView$$State extends MvpViewState<CreditCardsListView> implements CreditCardsListView {

    /**
     * With no view attached, afterApply is never reached, so the loading command stays queued
     * until a view attaches.
     */
    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (CreditCardsListView view : views) {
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

        for (CreditCardsListView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void onGetCreditCardsSuccess(List<Card> cards) {
        // The card list is passed by reference, so a view attached later receives the same List
        // instance and sees any changes made to it before replay. An empty or null list is
        // forwarded as is, with no check here.
        OnGetCreditCardsSuccessCommand command = new OnGetCreditCardsSuccessCommand(cards);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (CreditCardsListView view : views) {
            view.onGetCreditCardsSuccess(cards);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void onGetCreditCardsFailed(String error, ErrorObj errorObj) {
        // Example: if loading fails while the screen is detached, the failure command is queued.
        // On attach, the view gets onGetCreditCardsFailed with the stored error text and error
        // object, once.
        OnGetCreditCardsFailedCommand command = new OnGetCreditCardsFailedCommand(error, errorObj);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (CreditCardsListView view : views) {
            view.onGetCreditCardsFailed(error, errorObj);
        }

        viewCommands.afterApply(command);
    }

    /**
     * The nested command types carry a method-name tag and the one-execution strategy, and apply
     * simply repeats the original call.
     */
    public class ShowLoadingCommand extends ViewCommand<CreditCardsListView> {

        ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CreditCardsListView mvpView) {
            mvpView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<CreditCardsListView> {

        HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CreditCardsListView mvpView) {
            mvpView.hideLoading();
        }
    }

    public class OnGetCreditCardsSuccessCommand extends ViewCommand<CreditCardsListView> {
        public final List<Card> cards;

        OnGetCreditCardsSuccessCommand(List<Card> cards) {
            super("onGetCreditCardsSuccess", OneExecutionStateStrategy.class);
            this.cards = cards;
        }

        @Override
        public void apply(CreditCardsListView mvpView) {
            mvpView.onGetCreditCardsSuccess(cards);
        }
    }

    public class OnGetCreditCardsFailedCommand extends ViewCommand<CreditCardsListView> {
        /**
         * Set once from the failed call's arguments so that a replay passes identical values.
         */
        public final String error;
        public final ErrorObj errorObj;

        OnGetCreditCardsFailedCommand(String error, ErrorObj errorObj) {
            super("onGetCreditCardsFailed", OneExecutionStateStrategy.class);
            this.error = error;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(CreditCardsListView mvpView) {
            mvpView.onGetCreditCardsFailed(error, errorObj);
        }
    }
}
