/*
 * Relays TransfersCategoriesView calls to the attached views and holds each one in the base
 * class's command queue until it has run. Each method builds a command from its arguments and
 * queues it. It stops early if hasNotView reports no views; otherwise it calls the method on each
 * view and then calls afterApply, which drops the command under OneExecutionStateStrategy. A
 * command left in the queue is delivered later through its apply method when a view attaches.
 */
package com.obledor.android.core.features.views.transfer;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.generic.ResponseGenericParameter;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

/**
 * Stands between TransfersCategoriesView and its views: every call is recorded as a command, applied to the
 * attached views, and kept for a view that attaches later until it has run once.
 */
public class TransfersCategoriesView$$State extends MvpViewState<TransfersCategoriesView> implements TransfersCategoriesView {

    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        // Must come before the hasNotView check; swapping them would lose every call made while
        // the screen is detached.
        viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) {
            // The command is not removed on this path, which is what lets a view that attaches
            // afterwards still receive it.
            return;
        }

        for (TransfersCategoriesView view : views) {
            view.showLoading();
        }

        // Skipped when no view is attached or when a view's method throws, leaving the command
        // queued in both cases.
        viewCommands.afterApply(showLoadingCommand);
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (TransfersCategoriesView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void onGetTransferCategoriesFailed(String message, ErrorObj error) {
        // A failure arriving while detached is replayed on attach together with any loading
        // commands queued before it, in call order.
        OnGetTransferCategoriesFailedCommand onGetTransferCategoriesFailedCommand = new OnGetTransferCategoriesFailedCommand(message, error);
        viewCommands.beforeApply(onGetTransferCategoriesFailedCommand);

        if (hasNotView()) {
            return;
        }

        for (TransfersCategoriesView view : views) {
            view.onGetTransferCategoriesFailed(message, error);
        }

        viewCommands.afterApply(onGetTransferCategoriesFailedCommand);
    }

    @Override
    public void onGetTransferCategoriesSuccess(ResponseGenericParameter response) {
        // The command stores the reference to the response object, so the replayed view receives
        // the same instance.
        OnGetTransferCategoriesSuccessCommand onGetTransferCategoriesSuccessCommand = new OnGetTransferCategoriesSuccessCommand(response);
        viewCommands.beforeApply(onGetTransferCategoriesSuccessCommand);

        if (hasNotView()) {
            return;
        }

        for (TransfersCategoriesView view : views) {
            view.onGetTransferCategoriesSuccess(response);
        }

        viewCommands.afterApply(onGetTransferCategoriesSuccessCommand);
    }

    public class ShowLoadingCommand extends ViewCommand<TransfersCategoriesView> {

        /**
         * The tag is the method name; the strategy class controls when the command leaves the
         * queue.
         */
        ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(TransfersCategoriesView mvpView) {
            mvpView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<TransfersCategoriesView> {

        HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(TransfersCategoriesView mvpView) {
            mvpView.hideLoading();
        }
    }

    public class OnGetTransferCategoriesFailedCommand extends ViewCommand<TransfersCategoriesView> {
        public final String message;
        public final ErrorObj error;

        OnGetTransferCategoriesFailedCommand(String message, ErrorObj error) {
            super("onGetTransferCategoriesFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(TransfersCategoriesView mvpView) {
            mvpView.onGetTransferCategoriesFailed(message, error);
        }
    }

    public class OnGetTransferCategoriesSuccessCommand extends ViewCommand<TransfersCategoriesView> {
        /**
         * Holds the categories response for replay to a view that attaches after the call.
         */
        public final ResponseGenericParameter response;

        OnGetTransferCategoriesSuccessCommand(ResponseGenericParameter response) {
            super("onGetTransferCategoriesSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(TransfersCategoriesView mvpView) {
            // Runs on replay; it repeats exactly the call made to the live views in
            // onGetTransferCategoriesSuccess.
            mvpView.onGetTransferCategoriesSuccess(response);
        }
    }
}
