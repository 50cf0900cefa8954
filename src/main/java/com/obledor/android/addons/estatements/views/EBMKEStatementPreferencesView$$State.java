/*
 * Moxy view state for the statement-preferences screen, called in place of the real view and
 * passing each call on to the attached views. Each method wraps its arguments in a ViewCommand and
 * registers it with viewCommands. It then returns early if no view is attached, which leaves the
 * command queued. With views present, it calls them directly and then runs afterApply. All four
 * commands use OneExecutionStateStrategy: a delivered command is removed, and a queued one is
 * replayed to the next view that attaches.
 */
package com.obledor.android.addons.estatements.views;

import com.obledor.android.addons.estatements.response.EBMKEStatementPreferencesResponse;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class EBMKEStatementPreferencesView$$State extends MvpViewState<EBMKEStatementPreferencesView> implements EBMKEStatementPreferencesView {
    /**
     * The command keeps a reference to the response, so a queued success holds it until a view
     * receives it.
     */
    @Override
    public void onEBMKEStatementPreferencesSuccess(EBMKEStatementPreferencesResponse response) {
        EBMKEStatementPreferencesView$$State.OnEBMKEStatementPreferencesSuccessCommand command = new EBMKEStatementPreferencesView$$State.OnEBMKEStatementPreferencesSuccessCommand(response);
        // This must come before the view check so the command is queued even when no view can take
        // it yet.
        this.viewCommands.beforeApply(command);
        // Without a view the method stops here and skips afterApply, so the command stays pending
        // for the next view to attach.
        if (this.hasNotView()) {
            return;
        }
        // Calls the views directly rather than through command.apply, with the same arguments the
        // command stores.
        for (EBMKEStatementPreferencesView view : this.views) {
            view.onEBMKEStatementPreferencesSuccess(response);
        }
        // Under the one-execution rule this removes the command, so a view that re-attaches does
        // not get the same success a second time.
        this.viewCommands.afterApply(command);
    }

    @Override
    public void onEBMKEStatementPreferencesFailed(String msg, ErrorObj errorObj) {
        // Both the message and the ErrorObj are stored, so a replayed failure reaches the view
        // with both arguments unchanged.
        EBMKEStatementPreferencesView$$State.OnEBMKEStatementPreferencesFailedCommand command = new EBMKEStatementPreferencesView$$State.OnEBMKEStatementPreferencesFailedCommand(msg, errorObj);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (EBMKEStatementPreferencesView view : this.views) {
            view.onEBMKEStatementPreferencesFailed(msg, errorObj);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void showLoading() {
        // Loading calls are queued the same way as results, so a show that arrives while no view
        // is attached is replayed when one attaches.
        ShowLoadingCommand command = new ShowLoadingCommand();
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (EBMKEStatementPreferencesView view : this.views) {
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
        for (EBMKEStatementPreferencesView view : this.views) {
            view.hideLoading();
        }
        this.viewCommands.afterApply(command);
    }


    /**
     * Replay form of the success call: apply hands the stored response to a view when the pending
     * commands are restored.
     */
    public class OnEBMKEStatementPreferencesSuccessCommand extends ViewCommand<EBMKEStatementPreferencesView> {
        public final EBMKEStatementPreferencesResponse response;

        OnEBMKEStatementPreferencesSuccessCommand(EBMKEStatementPreferencesResponse response) {
            super("onEBMKEStatementPreferencesSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(EBMKEStatementPreferencesView view) {
            view.onEBMKEStatementPreferencesSuccess(this.response);
        }
    }

    /**
     * Replay form of the failure call, with the message and ErrorObj kept as final fields.
     */
    public class OnEBMKEStatementPreferencesFailedCommand extends ViewCommand<EBMKEStatementPreferencesView> {
        public final String msg;
        public final ErrorObj errorObj;

        OnEBMKEStatementPreferencesFailedCommand(String msg, ErrorObj errorObj) {
            super("onEBMKEStatementPreferencesFailed", OneExecutionStateStrategy.class);
            this.msg = msg;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(EBMKEStatementPreferencesView view) {
            view.onEBMKEStatementPreferencesFailed(this.msg, this.errorObj);
        }
    }

    public class ShowLoadingCommand extends ViewCommand<EBMKEStatementPreferencesView> {
        ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(EBMKEStatementPreferencesView view) {
            view.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<EBMKEStatementPreferencesView> {
        HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(EBMKEStatementPreferencesView view) {
            view.hideLoading();
        }
    }
}
