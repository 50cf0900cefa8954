/*
 * Routes the e-document types list screen's view calls through Moxy's view state, so no call is
 * lost while no view is attached. Each interface method wraps its arguments in a command and
 * registers it with viewCommands. It then forwards the call to every attached view and marks the
 * command as applied. All four commands use OneExecutionStateStrategy, so a command is kept only
 * until it has been delivered once. A command that arrives with no view attached waits in the
 * queue and is applied when a view attaches.
 */
package com.obledor.android.addons.estatements.views;

import com.obledor.android.addons.estatements.response.EDocumentTypesListResponse;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class EDocumentTypesListView$$State extends MvpViewState<EDocumentTypesListView>
        implements EDocumentTypesListView {

    @Override
    public void onEDocumentTypesListSuccess(EDocumentTypesListResponse response) {
        // The command stores the response so it can be replayed later. beforeApply must run before
        // the early return below, or a result that arrives with no view attached would be dropped.
        OnEDocumentTypesListSuccessCommand onEDocumentTypesListSuccessCommand = new OnEDocumentTypesListSuccessCommand(response);
        viewCommands.beforeApply(onEDocumentTypesListSuccessCommand);

        // Returning here skips afterApply, which leaves the queued command pending until a view
        // attaches.
        if (hasNotView()) {
            return;
        }

        for (EDocumentTypesListView view : views) {
            view.onEDocumentTypesListSuccess(response);
        }

        // afterApply runs only after every attached view has received the call, letting the
        // one-execution strategy remove the command so it is not delivered again.
        viewCommands.afterApply(onEDocumentTypesListSuccessCommand);
    }

    @Override
    public void onEDocumentTypesListFailed(String error, ErrorObj errorObj) {
        // Follows the same order as the success path; the message and the error object are both
        // stored, so a replay passes the same pair.
        OnEDocumentTypesListFailedCommand onEDocumentTypesListFailedCommand = new OnEDocumentTypesListFailedCommand(error, errorObj);
        viewCommands.beforeApply(onEDocumentTypesListFailedCommand);

        if (hasNotView()) {
            return;
        }

        for (EDocumentTypesListView view : views) {
            view.onEDocumentTypesListFailed(error, errorObj);
        }

        viewCommands.afterApply(onEDocumentTypesListFailedCommand);
    }

    @Override
    public void showLoading() {
        // showLoading and hideLoading come from BaseView and use the same register, deliver,
        // release order with a command that takes no arguments.
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (EDocumentTypesListView view : views) {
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

        for (EDocumentTypesListView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    public class OnEDocumentTypesListSuccessCommand extends ViewCommand<EDocumentTypesListView> {
        public final EDocumentTypesListResponse response;

        OnEDocumentTypesListSuccessCommand(EDocumentTypesListResponse response) {
            // The string identifies the command to the view state and the class chooses how it is
            // kept; it matches the interface's StateStrategyType.
            super("onEDocumentTypesListSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(EDocumentTypesListView mvpView) {
            mvpView.onEDocumentTypesListSuccess(response);
        }
    }

    public class OnEDocumentTypesListFailedCommand extends ViewCommand<EDocumentTypesListView> {
        public final String error;
        public final ErrorObj errorObj;

        OnEDocumentTypesListFailedCommand(String error, ErrorObj errorObj) {
            super("onEDocumentTypesListFailed", OneExecutionStateStrategy.class);
            this.error = error;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(EDocumentTypesListView mvpView) {
            mvpView.onEDocumentTypesListFailed(error, errorObj);
        }
    }

    public class ShowLoadingCommand extends ViewCommand<EDocumentTypesListView> {
        ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(EDocumentTypesListView mvpView) {
            mvpView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<EDocumentTypesListView> {
        HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(EDocumentTypesListView mvpView) {
            mvpView.hideLoading();
        }
    }

}
