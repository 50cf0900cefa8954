/*
 * Carries the results of a credit-limit change request and of loading credit cards to the views of
 * this screen. Each method wraps its arguments in a nested command and queues it, then forwards
 * the call to every attached view and marks the command applied. If no view is attached, the
 * queued command is replayed once a view arrives. Loading-indicator calls follow the same path.
 */
package com.obledor.android.core.features.views.creditCards.changeLimit;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.output.creditCards.ChangeCreditLimitOutput;
import com.obledor.android.core.model.output.creditCards.ListCreditCardsOutput;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

/**
 * Stands between ChangeCreditLimitView and its views: every call is recorded as a command, applied to the
 * attached views, and kept for a view that attaches later until it has run once.
 */
public class ChangeCreditLimitView$$State extends MvpViewState<ChangeCreditLimitView> implements ChangeCreditLimitView {

    /**
     * Order matters here. beforeApply runs first so the command exists in the queue even when the
     * next check returns, and afterApply runs last so the command is removed only once views have
     * really been called.
     */
    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        viewCommands.beforeApply(showLoadingCommand);

        // Example: calling showLoading, then onChangeCreditLimitSuccess, then hideLoading while
        // detached queues three commands, and a view attaching afterwards receives all three in
        // that order.
        if (hasNotView()) {
            return;
        }

        for (ChangeCreditLimitView view : views) {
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

        for (ChangeCreditLimitView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void onChangeCreditLimitFailed(String message, ErrorObj error) {
        // The message and error object are stored as given. No null check happens here, so the
        // view's handler receives whatever the caller passed.
        OnChangeCreditLimitFailedCommand onChangeCreditLimitFailedCommand = new OnChangeCreditLimitFailedCommand(message, error);
        viewCommands.beforeApply(onChangeCreditLimitFailedCommand);

        if (hasNotView()) {
            return;
        }

        for (ChangeCreditLimitView view : views) {
            view.onChangeCreditLimitFailed(message, error);
        }

        viewCommands.afterApply(onChangeCreditLimitFailedCommand);
    }

    @Override
    public void onChangeCreditLimitSuccess(ChangeCreditLimitOutput response) {
        // The response object is kept by reference until it is replayed, so it stays reachable
        // while the command waits for a view.
        OnChangeCreditLimitSuccessCommand onChangeCreditLimitSuccessCommand = new OnChangeCreditLimitSuccessCommand(response);
        viewCommands.beforeApply(onChangeCreditLimitSuccessCommand);

        if (hasNotView()) {
            return;
        }

        for (ChangeCreditLimitView view : views) {
            view.onChangeCreditLimitSuccess(response);
        }

        viewCommands.afterApply(onChangeCreditLimitSuccessCommand);
    }

    @Override
    public void onGetCreditCardsFailed(String message, ErrorObj error) {
        // This shares its name with the card-list screen's failure callback, but the command is
        // typed to ChangeCreditLimitView and only reaches views of that type.
        OnGetCreditCardsFailedCommand onGetCreditCardsFailedCommand = new OnGetCreditCardsFailedCommand(message, error);
        viewCommands.beforeApply(onGetCreditCardsFailedCommand);

        if (hasNotView()) {
            return;
        }

        for (ChangeCreditLimitView view : views) {
            view.onGetCreditCardsFailed(message, error);
        }

        viewCommands.afterApply(onGetCreditCardsFailedCommand);
    }

    @Override
    public void onGetCreditCardsSuccess(ListCreditCardsOutput response) {
        // Here the card result is the whole ListCreditCardsOutput rather than a list of cards, so
        // the view gets the response object unchanged.
        OnGetCreditCardsSuccessCommand onGetCreditCardsSuccessCommand = new OnGetCreditCardsSuccessCommand(response);
        viewCommands.beforeApply(onGetCreditCardsSuccessCommand);

        if (hasNotView()) {
            return;
        }

        for (ChangeCreditLimitView view : views) {
            view.onGetCreditCardsSuccess(response);
        }

        viewCommands.afterApply(onGetCreditCardsSuccessCommand);
    }

    /**
     * The command classes are public, but their constructors are package-private, so only code in
     * this package creates them. apply replays the call on one view.
     */
    public class ShowLoadingCommand extends ViewCommand<ChangeCreditLimitView> {

        ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ChangeCreditLimitView mvpView) {
            mvpView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<ChangeCreditLimitView> {

        HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ChangeCreditLimitView mvpView) {
            mvpView.hideLoading();
        }
    }

    public class OnChangeCreditLimitFailedCommand extends ViewCommand<ChangeCreditLimitView> {
        public final String message;
        public final ErrorObj error;

        OnChangeCreditLimitFailedCommand(String message, ErrorObj error) {
            super("onChangeCreditLimitFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(ChangeCreditLimitView mvpView) {
            mvpView.onChangeCreditLimitFailed(message, error);
        }
    }

    public class OnChangeCreditLimitSuccessCommand extends ViewCommand<ChangeCreditLimitView> {
        public final ChangeCreditLimitOutput response;

        OnChangeCreditLimitSuccessCommand(ChangeCreditLimitOutput response) {
            super("onChangeCreditLimitSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(ChangeCreditLimitView mvpView) {
            mvpView.onChangeCreditLimitSuccess(response);
        }
    }

    /**
     * Its tag matches the list-screen command of the same name, yet each lives in the queue of its
     * own view-state instance.
     */
    public class OnGetCreditCardsFailedCommand extends ViewCommand<ChangeCreditLimitView> {
        public final String message;
        public final ErrorObj error;

        OnGetCreditCardsFailedCommand(String message, ErrorObj error) {
            super("onGetCreditCardsFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(ChangeCreditLimitView mvpView) {
            mvpView.onGetCreditCardsFailed(message, error);
        }
    }

    public class OnGetCreditCardsSuccessCommand extends ViewCommand<ChangeCreditLimitView> {
        /**
         * Filled once from onGetCreditCardsSuccess and read only by apply.
         */
        public final ListCreditCardsOutput response;

        OnGetCreditCardsSuccessCommand(ListCreditCardsOutput response) {
            super("onGetCreditCardsSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(ChangeCreditLimitView mvpView) {
            mvpView.onGetCreditCardsSuccess(response);
        }
    }
}
