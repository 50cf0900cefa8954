/*
 * Relays ChequeTypesView calls from a presenter to the attached views through Moxy's view state,
 * so a result that arrives while no view is attached is not lost. Each method wraps its arguments
 * in a matching ViewCommand and records it with beforeApply. It then calls the same method on
 * every view in views and clears the command with afterApply. Every command uses
 * OneExecutionStateStrategy, so each call reaches a view once.
 */
package com.obledor.android.core.features.views.cheques;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.cheques.ResponseChequeTypes;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

/**
 * Stands between ChequeTypesView and its views: every call is recorded as a command, applied to the
 * attached views, and kept for a view that attaches later until it has run once.
 */
public class ChequeTypesView$$State extends MvpViewState<ChequeTypesView> implements ChequeTypesView {

    /**
     * beforeApply must run before the view check because it queues the command. When hasNotView is
     * true, the early return skips afterApply, so the command waits in the queue for the next view
     * to attach. When views are attached, each one gets the call directly and afterApply then
     * removes the command.
     */
    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (ChequeTypesView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(showLoadingCommand);
    }

    /**
     * Example: if showLoading and then hideLoading are called while no view is attached, both
     * commands stay queued in that order. A view attaching later runs showLoading and then
     * hideLoading, after which both leave the queue.
     */
    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (ChequeTypesView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    /**
     * message and error are stored in the command exactly as given, null included, so a view
     * attaching later receives the same values passed here.
     */
    @Override
    public void onGetChequeTypesFailed(String message, ErrorObj error) {
        OnGetChequeTypesFailedCommand onGetChequeTypesFailedCommand = new OnGetChequeTypesFailedCommand(message, error);
        viewCommands.beforeApply(onGetChequeTypesFailedCommand);

        if (hasNotView()) {
            return;
        }

        for (ChequeTypesView view : views) {
            view.onGetChequeTypesFailed(message, error);
        }

        viewCommands.afterApply(onGetChequeTypesFailedCommand);
    }

    /**
     * The command keeps a reference to response until it has been applied, so the response stays
     * reachable while no view has received it.
     */
    @Override
    public void onGetChequeTypesSuccess(ResponseChequeTypes response) {
        OnGetChequeTypesSuccessCommand onGetChequeTypesSuccessCommand = new OnGetChequeTypesSuccessCommand(response);
        viewCommands.beforeApply(onGetChequeTypesSuccessCommand);

        if (hasNotView()) {
            return;
        }

        for (ChequeTypesView view : views) {
            view.onGetChequeTypesSuccess(response);
        }

        viewCommands.afterApply(onGetChequeTypesSuccessCommand);
    }

    /**
     * The constructor passes the interface method name as the command tag and
     * OneExecutionStateStrategy as the class that decides how the command is queued and dropped.
     * apply replays the same call on one view.
     */
    public class ShowLoadingCommand extends ViewCommand<ChequeTypesView> {

        ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ChequeTypesView mvpView) {
            mvpView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<ChequeTypesView> {

        HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ChequeTypesView mvpView) {
            mvpView.hideLoading();
        }
    }

    public class OnGetChequeTypesFailedCommand extends ViewCommand<ChequeTypesView> {
        public final String message;
        public final ErrorObj error;

        OnGetChequeTypesFailedCommand(String message, ErrorObj error) {
            super("onGetChequeTypesFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(ChequeTypesView mvpView) {
            mvpView.onGetChequeTypesFailed(message, error);
        }
    }

    public class OnGetChequeTypesSuccessCommand extends ViewCommand<ChequeTypesView> {
        public final ResponseChequeTypes response;

        OnGetChequeTypesSuccessCommand(ResponseChequeTypes response) {
            super("onGetChequeTypesSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(ChequeTypesView mvpView) {
            mvpView.onGetChequeTypesSuccess(response);
        }
    }
}
