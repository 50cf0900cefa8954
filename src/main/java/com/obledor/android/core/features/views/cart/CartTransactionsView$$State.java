/*
 * Delivers the cart screen's loading state to the attached views, together with the outcomes of
 * four cart requests: deleting a transaction, reading the cart counter, reading one transaction's
 * details and listing transactions. Every method follows the same sequence: build a command
 * holding the arguments, queue it, and stop if no view is attached; otherwise call each view and
 * then remove the command. Because of that sequence, a result produced while the screen is
 * detached is replayed once to the next view, and a result already delivered is not replayed.
 * Queued commands are replayed in the order the calls were made.
 */
package com.obledor.android.core.features.views.cart;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.cart.ResponseCartCounter;
import com.obledor.android.core.model.network.response.cart.ResponseCartProcess;
import com.obledor.android.core.model.network.response.cart.ResponseCartTransactions;
import com.obledor.android.core.model.output.cart.CartTransactionDetailsOutput;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

/**
 * Stands between CartTransactionsView and its views: every call is recorded as a command, applied to the
 * attached views, and kept for a view that attaches later until it has run once.
 */
public class CartTransactionsView$$State extends MvpViewState<CartTransactionsView> implements CartTransactionsView {

    /**
     * Each loading call made while detached is queued. For example, show, hide, show leaves three
     * commands, and the attaching view replays all three and ends with loading shown.
     */
    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        // The queue receives the command even when no view is attached; this call must stay ahead
        // of hasNotView for that to hold.
        viewCommands.beforeApply(showLoadingCommand);

        // When no view is attached, the command is left queued and afterApply is skipped, so the
        // view that attaches later receives it.
        if (hasNotView()) {
            return;
        }

        // Iterates the attached views instead of applying the command; the command itself is only
        // used on replay.
        for (CartTransactionsView view : views) {
            view.showLoading();
        }

        // OneExecutionStateStrategy removes the command after it has reached the views. If any
        // view threw above, this is skipped and the command stays for replay.
        viewCommands.afterApply(showLoadingCommand);
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (CartTransactionsView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void onDeleteCartTransactionFailed(String message, ErrorObj error) {
        // A failed delete records message and error; a null in either is stored and passed on as
        // it is.
        OnDeleteCartTransactionFailedCommand onDeleteCartTransactionFailedCommand = new OnDeleteCartTransactionFailedCommand(message, error);
        viewCommands.beforeApply(onDeleteCartTransactionFailedCommand);

        if (hasNotView()) {
            return;
        }

        for (CartTransactionsView view : views) {
            view.onDeleteCartTransactionFailed(message, error);
        }

        viewCommands.afterApply(onDeleteCartTransactionFailedCommand);
    }

    @Override
    public void onDeleteCartTransactionSuccess(ResponseCartProcess response) {
        // Example: a delete succeeds with response r while detached. On attach, the view gets
        // onDeleteCartTransactionSuccess(r) exactly once, and a second attach afterwards does not
        // repeat it.
        OnDeleteCartTransactionSuccessCommand onDeleteCartTransactionSuccessCommand = new OnDeleteCartTransactionSuccessCommand(response);
        viewCommands.beforeApply(onDeleteCartTransactionSuccessCommand);

        if (hasNotView()) {
            return;
        }

        for (CartTransactionsView view : views) {
            view.onDeleteCartTransactionSuccess(response);
        }

        viewCommands.afterApply(onDeleteCartTransactionSuccessCommand);
    }

    @Override
    public void onGetCartCounterFailed(String message, ErrorObj error) {
        // Counter failure and counter success are separate commands, so if both arrive while
        // detached, the view receives both in the order they came.
        OnGetCartCounterFailedCommand onGetCartCounterFailedCommand = new OnGetCartCounterFailedCommand(message, error);
        viewCommands.beforeApply(onGetCartCounterFailedCommand);

        if (hasNotView()) {
            return;
        }

        for (CartTransactionsView view : views) {
            view.onGetCartCounterFailed(message, error);
        }

        viewCommands.afterApply(onGetCartCounterFailedCommand);
    }

    @Override
    public void onGetCartCounterSuccess(ResponseCartCounter response) {
        // The counter response is stored by reference and handed over unchanged, both to the
        // attached views and on replay.
        OnGetCartCounterSuccessCommand onGetCartCounterSuccessCommand = new OnGetCartCounterSuccessCommand(response);
        viewCommands.beforeApply(onGetCartCounterSuccessCommand);

        if (hasNotView()) {
            return;
        }

        for (CartTransactionsView view : views) {
            view.onGetCartCounterSuccess(response);
        }

        viewCommands.afterApply(onGetCartCounterSuccessCommand);
    }

    @Override
    public void onGetCartTransactionDetailsFailed(String message, ErrorObj error) {
        // Failure of the details request uses the same message and error pair as the other
        // failures on this view.
        OnGetCartTransactionDetailsFailedCommand onGetCartTransactionDetailsFailedCommand = new OnGetCartTransactionDetailsFailedCommand(message, error);
        viewCommands.beforeApply(onGetCartTransactionDetailsFailedCommand);

        if (hasNotView()) {
            return;
        }

        for (CartTransactionsView view : views) {
            view.onGetCartTransactionDetailsFailed(message, error);
        }

        viewCommands.afterApply(onGetCartTransactionDetailsFailedCommand);
    }

    @Override
    public void onGetCartTransactionDetailsSuccess(CartTransactionDetailsOutput response) {
        // The success carries a CartTransactionDetailsOutput rather than a network response; the
        // command stores it as given.
        OnGetCartTransactionDetailsSuccessCommand onGetCartTransactionDetailsSuccessCommand = new OnGetCartTransactionDetailsSuccessCommand(response);
        viewCommands.beforeApply(onGetCartTransactionDetailsSuccessCommand);

        if (hasNotView()) {
            return;
        }

        for (CartTransactionsView view : views) {
            view.onGetCartTransactionDetailsSuccess(response);
        }

        viewCommands.afterApply(onGetCartTransactionDetailsSuccessCommand);
    }

    @Override
    public void onGetCartTransactionsFailed(String message, ErrorObj error) {
        // Failure of the transactions list is queued like every other call, so a late view sees it
        // only after any older queued commands.
        OnGetCartTransactionsFailedCommand onGetCartTransactionsFailedCommand = new OnGetCartTransactionsFailedCommand(message, error);
        viewCommands.beforeApply(onGetCartTransactionsFailedCommand);

        if (hasNotView()) {
            return;
        }

        for (CartTransactionsView view : views) {
            view.onGetCartTransactionsFailed(message, error);
        }

        viewCommands.afterApply(onGetCartTransactionsFailedCommand);
    }

    @Override
    public void onGetCartTransactionsSuccess(ResponseCartTransactions response) {
        // Each attached view receives the same response object, and only one command is queued
        // however many views there are.
        OnGetCartTransactionsSuccessCommand onGetCartTransactionsSuccessCommand = new OnGetCartTransactionsSuccessCommand(response);
        viewCommands.beforeApply(onGetCartTransactionsSuccessCommand);

        if (hasNotView()) {
            return;
        }

        for (CartTransactionsView view : views) {
            view.onGetCartTransactionsSuccess(response);
        }

        viewCommands.afterApply(onGetCartTransactionsSuccessCommand);
    }

    /**
     * Command classes are inner, so each instance keeps a reference to this state; the
     * package-private constructors keep creation inside this package.
     */
    public class ShowLoadingCommand extends ViewCommand<CartTransactionsView> {

        ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CartTransactionsView mvpView) {
            mvpView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<CartTransactionsView> {

        HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CartTransactionsView mvpView) {
            mvpView.hideLoading();
        }
    }

    /**
     * The string passed to super names the command; each class uses the name of the view method it
     * calls.
     */
    public class OnDeleteCartTransactionFailedCommand extends ViewCommand<CartTransactionsView> {
        public final String message;
        public final ErrorObj error;

        OnDeleteCartTransactionFailedCommand(String message, ErrorObj error) {
            super("onDeleteCartTransactionFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(CartTransactionsView mvpView) {
            mvpView.onDeleteCartTransactionFailed(message, error);
        }
    }

    /**
     * apply repeats the original call with the stored response, and it is what runs when the
     * command is replayed to a newly attached view.
     */
    public class OnDeleteCartTransactionSuccessCommand extends ViewCommand<CartTransactionsView> {
        public final ResponseCartProcess response;

        OnDeleteCartTransactionSuccessCommand(ResponseCartProcess response) {
            super("onDeleteCartTransactionSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(CartTransactionsView mvpView) {
            mvpView.onDeleteCartTransactionSuccess(response);
        }
    }

    public class OnGetCartCounterFailedCommand extends ViewCommand<CartTransactionsView> {
        public final String message;
        public final ErrorObj error;

        OnGetCartCounterFailedCommand(String message, ErrorObj error) {
            super("onGetCartCounterFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(CartTransactionsView mvpView) {
            mvpView.onGetCartCounterFailed(message, error);
        }
    }

    public class OnGetCartCounterSuccessCommand extends ViewCommand<CartTransactionsView> {
        public final ResponseCartCounter response;

        OnGetCartCounterSuccessCommand(ResponseCartCounter response) {
            super("onGetCartCounterSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(CartTransactionsView mvpView) {
            mvpView.onGetCartCounterSuccess(response);
        }
    }

    public class OnGetCartTransactionDetailsFailedCommand extends ViewCommand<CartTransactionsView> {
        public final String message;
        public final ErrorObj error;

        OnGetCartTransactionDetailsFailedCommand(String message, ErrorObj error) {
            super("onGetCartTransactionDetailsFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(CartTransactionsView mvpView) {
            mvpView.onGetCartTransactionDetailsFailed(message, error);
        }
    }

    public class OnGetCartTransactionDetailsSuccessCommand extends ViewCommand<CartTransactionsView> {
        public final CartTransactionDetailsOutput response;

        OnGetCartTransactionDetailsSuccessCommand(CartTransactionDetailsOutput response) {
            super("onGetCartTransactionDetailsSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(CartTransactionsView mvpView) {
            mvpView.onGetCartTransactionDetailsSuccess(response);
        }
    }

    public class OnGetCartTransactionsFailedCommand extends ViewCommand<CartTransactionsView> {
        public final String message;
        public final ErrorObj error;

        OnGetCartTransactionsFailedCommand(String message, ErrorObj error) {
            super("onGetCartTransactionsFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(CartTransactionsView mvpView) {
            mvpView.onGetCartTransactionsFailed(message, error);
        }
    }

    /**
     * Like every command here, this one is built with OneExecutionStateStrategy, so once applied
     * it is dropped from the queue.
     */
    public class OnGetCartTransactionsSuccessCommand extends ViewCommand<CartTransactionsView> {
        public final ResponseCartTransactions response;

        OnGetCartTransactionsSuccessCommand(ResponseCartTransactions response) {
            super("onGetCartTransactionsSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(CartTransactionsView mvpView) {
            mvpView.onGetCartTransactionsSuccess(response);
        }
    }
}
