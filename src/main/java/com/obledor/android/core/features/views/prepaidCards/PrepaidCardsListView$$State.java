/*
 * Passes prepaid card list results and loading state to the views attached to
 * PrepaidCardsListView, queueing each call first as a one-execution command. If no view is
 * attached, the call stays queued and is replayed once, in call order, to the next view that
 * attaches; otherwise it runs on every attached view and is removed. A success carries a
 * ResponseGenericCards, and a failure carries a string plus an ErrorObj.
 */
package com.obledor.android.core.features.views.prepaidCards;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.cards.ResponseGenericCards;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

/**
 * Stands between PrepaidCardsListView and its views: every call is recorded as a command, applied to the
 * attached views, and kept for a view that attaches later until it has run once.
 */
public class PrepaidCardsListView$$State extends MvpViewState<PrepaidCardsListView> implements PrepaidCardsListView {

    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        // Queued before checking for views so a loader shown while detached is still replayed.
        viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (PrepaidCardsListView view : views) {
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

        for (PrepaidCardsListView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void onGetPrepaidCardsSuccess(ResponseGenericCards response) {
        // If the list loads twice while detached, both success commands stay queued and a late
        // view receives both responses, older first.
        OnGetPrepaidCardsSuccessCommand command = new OnGetPrepaidCardsSuccessCommand(response);
        viewCommands.beforeApply(command);

        // The early return leaves the command in viewCommands; it is removed only after a view has
        // run it.
        if (hasNotView()) {
            return;
        }

        for (PrepaidCardsListView view : views) {
            view.onGetPrepaidCardsSuccess(response);
        }

        // Dequeued only when every attached view returned normally; an exception from a view
        // leaves the command pending.
        viewCommands.afterApply(command);
    }

    @Override
    public void onGetPrepaidCardsFailed(String error, ErrorObj errorObj) {
        // Here the String is named error and the ErrorObj errorObj; they are passed on in that
        // order, matching the interface.
        OnGetPrepaidCardsFailedCommand command = new OnGetPrepaidCardsFailedCommand(error, errorObj);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (PrepaidCardsListView view : views) {
            view.onGetPrepaidCardsFailed(error, errorObj);
        }

        viewCommands.afterApply(command);
    }

    public class ShowLoadingCommand extends ViewCommand<PrepaidCardsListView> {

        ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PrepaidCardsListView mvpView) {
            mvpView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<PrepaidCardsListView> {

        HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PrepaidCardsListView mvpView) {
            mvpView.hideLoading();
        }
    }

    /**
     * Holds the card list response for replay; apply hands this same reference to the view.
     */
    public class OnGetPrepaidCardsSuccessCommand extends ViewCommand<PrepaidCardsListView> {
        public final ResponseGenericCards response;

        OnGetPrepaidCardsSuccessCommand(ResponseGenericCards response) {
            super("onGetPrepaidCardsSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(PrepaidCardsListView mvpView) {
            mvpView.onGetPrepaidCardsSuccess(response);
        }
    }

    public class OnGetPrepaidCardsFailedCommand extends ViewCommand<PrepaidCardsListView> {
        /**
         * The String and ErrorObj are kept as given, null included, until a view receives them.
         */
        public final String error;
        public final ErrorObj errorObj;

        OnGetPrepaidCardsFailedCommand(String error, ErrorObj errorObj) {
            super("onGetPrepaidCardsFailed", OneExecutionStateStrategy.class);
            this.error = error;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(PrepaidCardsListView mvpView) {
            mvpView.onGetPrepaidCardsFailed(error, errorObj);
        }
    }
}
