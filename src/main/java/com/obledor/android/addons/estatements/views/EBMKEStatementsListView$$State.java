/*
 * Moxy view state for the statement list screen, placed between callers and the attached views. A
 * call becomes a ViewCommand that is first registered with viewCommands. If no view is attached
 * the method returns, and the command waits there. Otherwise each attached view is called directly
 * and the command is passed to afterApply. With OneExecutionStateStrategy on all four commands, a
 * delivered call is forgotten, and a pending one is replayed once to the next view that attaches.
 */
package com.obledor.android.addons.estatements.views;

import com.obledor.android.addons.estatements.response.EBMKEStatementsListResponse;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class EBMKEStatementsListView$$State extends MvpViewState<EBMKEStatementsListView> implements EBMKEStatementsListView {
    /**
     * The list response is captured in the command before any view is reached.
     */
    @Override
    public void onEBMKEStatementsListSuccess(EBMKEStatementsListResponse response) {
        EBMKEStatementsListView$$State.OnEBMKEStatementsListSuccessCommand command = new EBMKEStatementsListView$$State.OnEBMKEStatementsListSuccessCommand(response);
        // This must run before hasNotView, or a result arriving while detached would be lost.
        this.viewCommands.beforeApply(command);
        // Leaving here without afterApply keeps the command queued until a view attaches.
        if (this.hasNotView()) {
            return;
        }
        for (EBMKEStatementsListView view : this.views) {
            view.onEBMKEStatementsListSuccess(response);
        }
        // Removes the command after delivery so a later re-attach does not show the same list
        // again.
        this.viewCommands.afterApply(command);
    }

    /**
     * Failure follows the same sequence as success, so a failed list load reaches a late-attaching
     * view once.
     */
    @Override
    public void onEBMKEStatementsListFailed(String msg, ErrorObj errorObj) {
        EBMKEStatementsListView$$State.OnEBMKEStatementsListFailedCommand command = new EBMKEStatementsListView$$State.OnEBMKEStatementsListFailedCommand(msg, errorObj);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (EBMKEStatementsListView view : this.views) {
            view.onEBMKEStatementsListFailed(msg, errorObj);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void showLoading() {
        ShowLoadingCommand command = new ShowLoadingCommand();
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (EBMKEStatementsListView view : this.views) {
            view.showLoading();
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand command = new HideLoadingCommand();
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (EBMKEStatementsListView view : this.views) {
            view.hideLoading();
        }
        this.viewCommands.afterApply(command);
    }


    /**
     * Carries the list response so apply can repeat the success call on a restored view.
     */
    public class OnEBMKEStatementsListSuccessCommand extends ViewCommand<EBMKEStatementsListView> {
        public final EBMKEStatementsListResponse response;

        OnEBMKEStatementsListSuccessCommand(EBMKEStatementsListResponse response) {
            super("onEBMKEStatementsListSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(EBMKEStatementsListView view) {
            view.onEBMKEStatementsListSuccess(this.response);
        }
    }

    /**
     * Carries the message and ErrorObj so apply can repeat the failure call unchanged.
     */
    public class OnEBMKEStatementsListFailedCommand extends ViewCommand<EBMKEStatementsListView> {
        public final String msg;
        public final ErrorObj errorObj;

        OnEBMKEStatementsListFailedCommand(String msg, ErrorObj errorObj) {
            super("onEBMKEStatementsListFailed", OneExecutionStateStrategy.class);
            this.msg = msg;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(EBMKEStatementsListView view) {
            view.onEBMKEStatementsListFailed(this.msg, this.errorObj);
        }
    }

    public class ShowLoadingCommand extends ViewCommand<EBMKEStatementsListView> {
        ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(EBMKEStatementsListView view) {
            view.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<EBMKEStatementsListView> {
        HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(EBMKEStatementsListView view) {
            view.hideLoading();
        }
    }
}
