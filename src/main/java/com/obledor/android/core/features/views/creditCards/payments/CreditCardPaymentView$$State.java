/*
 * Routes the results of a credit-card payment request, and of loading a card list, to the views of
 * a payment screen. Each interface method builds a nested command from its arguments and queues it
 * in the inherited viewCommands. It then calls the method on each view in views and marks the
 * command applied. A view that attaches while commands are still queued gets them replayed through
 * each command's apply.
 */
package com.obledor.android.core.features.views.creditCards.payments;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.cards.Card;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.output.transactions.CreditCardPaymentOutput;

import java.util.List;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

/**
 * Stands between CreditCardPaymentView and its views: every call is recorded as a command, applied to the
 * attached views, and kept for a view that attaches later until it has run once.
 */
public class CreditCardPaymentView$$State extends MvpViewState<CreditCardPaymentView> implements CreditCardPaymentView {

    /**
     * The command is queued even when nothing is attached, and the early return then leaves it
     * pending instead of losing it.
     */
    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (CreditCardPaymentView view : views) {
            view.showLoading();
        }

        // Marking the command applied only after the loop means a view that attaches later is not
        // sent a loading command that was already shown.
        viewCommands.afterApply(showLoadingCommand);
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (CreditCardPaymentView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void onCreditCardPaymentFailed(String message, ErrorObj error) {
        // Example: if the payment fails with no view attached, this command is queued with its
        // message and error. When a view attaches, it receives onCreditCardPaymentFailed once and
        // the command leaves the queue.
        OnCreditCardPaymentFailedCommand onCreditCardPaymentFailedCommand = new OnCreditCardPaymentFailedCommand(message, error);
        viewCommands.beforeApply(onCreditCardPaymentFailedCommand);

        if (hasNotView()) {
            return;
        }

        for (CreditCardPaymentView view : views) {
            view.onCreditCardPaymentFailed(message, error);
        }

        viewCommands.afterApply(onCreditCardPaymentFailedCommand);
    }

    @Override
    public void onCreditCardPaymentSuccess(CreditCardPaymentOutput response) {
        // The payment output travels unchanged to each view; nothing here inspects or checks it.
        OnCreditCardPaymentSuccessCommand onCreditCardPaymentSuccessCommand = new OnCreditCardPaymentSuccessCommand(response);
        viewCommands.beforeApply(onCreditCardPaymentSuccessCommand);

        if (hasNotView()) {
            return;
        }

        for (CreditCardPaymentView view : views) {
            view.onCreditCardPaymentSuccess(response);
        }

        viewCommands.afterApply(onCreditCardPaymentSuccessCommand);
    }

    @Override
    public void onGetCreditCardsFailed(String message, ErrorObj error) {
        // Card-loading results are queued separately from payment results, so both can be pending
        // at once, and they are replayed in the order they arrived.
        OnGetCreditCardsFailedCommand onGetCreditCardsFailedCommand = new OnGetCreditCardsFailedCommand(message, error);
        viewCommands.beforeApply(onGetCreditCardsFailedCommand);

        if (hasNotView()) {
            return;
        }

        for (CreditCardPaymentView view : views) {
            view.onGetCreditCardsFailed(message, error);
        }

        viewCommands.afterApply(onGetCreditCardsFailedCommand);
    }

    @Override
    public void onGetCreditCardsSuccess(List<Card> response) {
        // Unlike the credit-limit screen, this callback takes a plain List of cards, and it is
        // forwarded as the same instance to every view.
        OnGetCreditCardsSuccessCommand onGetCreditCardsSuccessCommand = new OnGetCreditCardsSuccessCommand(response);
        viewCommands.beforeApply(onGetCreditCardsSuccessCommand);

        if (hasNotView()) {
            return;
        }

        for (CreditCardPaymentView view : views) {
            view.onGetCreditCardsSuccess(response);
        }

        viewCommands.afterApply(onGetCreditCardsSuccessCommand);
    }

    /**
     * Every nested command passes its method name as the tag and OneExecutionStateStrategy to
     * ViewCommand, and apply repeats that method on one view.
     */
    public class ShowLoadingCommand extends ViewCommand<CreditCardPaymentView> {

        ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CreditCardPaymentView mvpView) {
            mvpView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<CreditCardPaymentView> {

        HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CreditCardPaymentView mvpView) {
            mvpView.hideLoading();
        }
    }

    public class OnCreditCardPaymentFailedCommand extends ViewCommand<CreditCardPaymentView> {
        /**
         * Captured at construction so that a delayed replay uses the values from the original
         * call.
         */
        public final String message;
        public final ErrorObj error;

        OnCreditCardPaymentFailedCommand(String message, ErrorObj error) {
            super("onCreditCardPaymentFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(CreditCardPaymentView mvpView) {
            mvpView.onCreditCardPaymentFailed(message, error);
        }
    }

    public class OnCreditCardPaymentSuccessCommand extends ViewCommand<CreditCardPaymentView> {
        public final CreditCardPaymentOutput response;

        OnCreditCardPaymentSuccessCommand(CreditCardPaymentOutput response) {
            super("onCreditCardPaymentSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(CreditCardPaymentView mvpView) {
            mvpView.onCreditCardPaymentSuccess(response);
        }
    }

    public class OnGetCreditCardsFailedCommand extends ViewCommand<CreditCardPaymentView> {
        public final String message;
        public final ErrorObj error;

        OnGetCreditCardsFailedCommand(String message, ErrorObj error) {
            super("onGetCreditCardsFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(CreditCardPaymentView mvpView) {
            mvpView.onGetCreditCardsFailed(message, error);
        }
    }

    public class OnGetCreditCardsSuccessCommand extends ViewCommand<CreditCardPaymentView> {
        /**
         * Holds the caller's List reference, so a view receiving it on replay sees the list as it
         * is at that moment.
         */
        public final List<Card> response;

        OnGetCreditCardsSuccessCommand(List<Card> response) {
            super("onGetCreditCardsSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(CreditCardPaymentView mvpView) {
            mvpView.onGetCreditCardsSuccess(response);
        }
    }
}
