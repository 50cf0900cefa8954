/*
 * Moxy view state for the statement preferences list screen: calls meant for the view arrive here
 * and are forwarded to the attached views. Each method creates a command holding its arguments and
 * hands it to viewCommands.beforeApply. When no view is attached it returns at once and the
 * command stays queued. When views exist it calls each one and then afterApply. Because all four
 * commands use OneExecutionStateStrategy, a command reaches a view once: either directly now, or
 * by replay when a view attaches later.
 */
package com.obledor.android.addons.estatements.views;

import com.obledor.android.addons.estatements.response.EBMKEStatementsPreferencesListResponse;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class EBMKEStatementsPreferencesListView$$State extends MvpViewState<EBMKEStatementsPreferencesListView> implements EBMKEStatementsPreferencesListView {
    /**
     * The response is kept in the command so that it can be delivered later if the screen is not
     * attached now.
     */
    @Override
    public void onEBMKEStatementsPreferencesListSuccess(EBMKEStatementsPreferencesListResponse response) {
        EBMKEStatementsPreferencesListView$$State.OnEBMKEStatementsPreferencesListSuccessCommand command = new EBMKEStatementsPreferencesListView$$State.OnEBMKEStatementsPreferencesListSuccessCommand(response);
        // Queues the command before the view check, and this order is what makes delivery after
        // re-attach possible.
        this.viewCommands.beforeApply(command);
        // Returning here skips both the loop and afterApply, so the queued command is what will
        // reach the view.
        if (this.hasNotView()) {
            return;
        }
        // Passes the same response object to each attached view.
        for (EBMKEStatementsPreferencesListView view : this.views) {
            view.onEBMKEStatementsPreferencesListSuccess(response);
        }
        // Clears the command once it has been delivered, which keeps a rotation or re-attach from
        // repeating the success.
        this.viewCommands.afterApply(command);
    }

    /**
     * The failure path mirrors success, storing msg and errorObj so that a detached screen still
     * learns of the failure once it attaches.
     */
    @Override
    public void onEBMKEStatementsPreferencesListFailed(String msg, ErrorObj errorObj) {
        EBMKEStatementsPreferencesListView$$State.OnEBMKEStatementsPreferencesListFailedCommand command = new EBMKEStatementsPreferencesListView$$State.OnEBMKEStatementsPreferencesListFailedCommand(msg, errorObj);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (EBMKEStatementsPreferencesListView view : this.views) {
            view.onEBMKEStatementsPreferencesListFailed(msg, errorObj);
        }
        this.viewCommands.afterApply(command);
    }

    /**
     * Loading toggles use the same queue, so one delivered while detached is replayed on attach
     * instead of being dropped.
     */
    @Override
    public void showLoading() {
        ShowLoadingCommand command = new ShowLoadingCommand();
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (EBMKEStatementsPreferencesListView view : this.views) {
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
        for (EBMKEStatementsPreferencesListView view : this.views) {
            view.hideLoading();
        }
        this.viewCommands.afterApply(command);
    }


    /**
     * Stores the preferences list response for apply, which the view state calls when it replays
     * pending commands.
     */
    public class OnEBMKEStatementsPreferencesListSuccessCommand extends ViewCommand<EBMKEStatementsPreferencesListView> {
        public final EBMKEStatementsPreferencesListResponse response;

        OnEBMKEStatementsPreferencesListSuccessCommand(EBMKEStatementsPreferencesListResponse response) {
            super("onEBMKEStatementsPreferencesListSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(EBMKEStatementsPreferencesListView view) {
            view.onEBMKEStatementsPreferencesListSuccess(this.response);
        }
    }

    /**
     * Stores the failure message and ErrorObj so that the replayed call matches the original.
     */
    public class OnEBMKEStatementsPreferencesListFailedCommand extends ViewCommand<EBMKEStatementsPreferencesListView> {
        public final String msg;
        public final ErrorObj errorObj;

        OnEBMKEStatementsPreferencesListFailedCommand(String msg, ErrorObj errorObj) {
            super("onEBMKEStatementsPreferencesListFailed", OneExecutionStateStrategy.class);
            this.msg = msg;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(EBMKEStatementsPreferencesListView view) {
            view.onEBMKEStatementsPreferencesListFailed(this.msg, this.errorObj);
        }
    }

    public class ShowLoadingCommand extends ViewCommand<EBMKEStatementsPreferencesListView> {
        ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(EBMKEStatementsPreferencesListView view) {
            view.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<EBMKEStatementsPreferencesListView> {
        HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(EBMKEStatementsPreferencesListView view) {
            view.hideLoading();
        }
    }
}
