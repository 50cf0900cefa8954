/*
 * Relays each RelatedCustomersView callback to every attached view through Moxy's command queue.
 * Each public method wraps its arguments in a matching inner command and hands it to
 * viewCommands.beforeApply. It then calls the same method on each view in views and finishes with
 * afterApply. All four commands use OneExecutionStateStrategy, so the queue in viewCommands is the
 * only state shared between calls. The loading calls come from BaseView and are relayed the same
 * way as the result callbacks.
 */
package com.obledor.android.core.features.views.relatedCustomers;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.cheques.ResponseRelatedCustomers;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

/**
 * Stands between RelatedCustomersView and its views: every call is recorded as a command, applied to the
 * attached views, and kept for a view that attaches later until it has run once.
 */
public class RelatedCustomersView$$State extends MvpViewState<RelatedCustomersView> implements RelatedCustomersView {

    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        // beforeApply runs before the view check so the command is queued even when no view is
        // attached; moving it below the return would lose calls made while detached.
        viewCommands.beforeApply(showLoadingCommand);

        // With no view, the method stops here and the command stays queued. For example,
        // showLoading then hideLoading while detached are both replayed in that order on attach,
        // which leaves the loader hidden.
        if (hasNotView()) {
            return;
        }

        for (RelatedCustomersView view : views) {
            view.showLoading();
        }

        // Reached only after at least one view received the call; under OneExecutionStateStrategy
        // this removes the command, so a view attaching later does not see it again.
        viewCommands.afterApply(showLoadingCommand);
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (RelatedCustomersView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void onGetRelatedCustomersFailed(String message, ErrorObj error) {
        OnGetRelatedCustomersFailedCommand onGetRelatedCustomersFailedCommand = new OnGetRelatedCustomersFailedCommand(message, error);
        viewCommands.beforeApply(onGetRelatedCustomersFailedCommand);

        if (hasNotView()) {
            return;
        }

        for (RelatedCustomersView view : views) {
            view.onGetRelatedCustomersFailed(message, error);
        }

        viewCommands.afterApply(onGetRelatedCustomersFailedCommand);
    }

    @Override
    public void onGetRelatedCustomersSuccess(ResponseRelatedCustomers response) {
        OnGetRelatedCustomersSuccessCommand onGetRelatedCustomersSuccessCommand = new OnGetRelatedCustomersSuccessCommand(response);
        viewCommands.beforeApply(onGetRelatedCustomersSuccessCommand);

        if (hasNotView()) {
            return;
        }

        for (RelatedCustomersView view : views) {
            view.onGetRelatedCustomersSuccess(response);
        }

        viewCommands.afterApply(onGetRelatedCustomersSuccessCommand);
    }

    /**
     * Replayed form of showLoading; it holds no data, so each queued instance just calls
     * showLoading again.
     */
    public class ShowLoadingCommand extends ViewCommand<RelatedCustomersView> {

        ShowLoadingCommand() {
            // The tag names the command inside the queue, and the strategy class decides how the
            // queue treats it.
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(RelatedCustomersView mvpView) {
            mvpView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<RelatedCustomersView> {

        HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(RelatedCustomersView mvpView) {
            mvpView.hideLoading();
        }
    }

    public class OnGetRelatedCustomersFailedCommand extends ViewCommand<RelatedCustomersView> {
        /**
         * message and error are kept by reference and passed unchanged on replay, including null.
         */
        public final String message;
        public final ErrorObj error;

        OnGetRelatedCustomersFailedCommand(String message, ErrorObj error) {
            super("onGetRelatedCustomersFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(RelatedCustomersView mvpView) {
            mvpView.onGetRelatedCustomersFailed(message, error);
        }
    }

    public class OnGetRelatedCustomersSuccessCommand extends ViewCommand<RelatedCustomersView> {
        public final ResponseRelatedCustomers response;

        OnGetRelatedCustomersSuccessCommand(ResponseRelatedCustomers response) {
            super("onGetRelatedCustomersSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(RelatedCustomersView mvpView) {
            mvpView.onGetRelatedCustomersSuccess(response);
        }
    }
}
