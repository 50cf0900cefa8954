/*
 * Moxy view state for the statement file export screen, standing in for the view and forwarding
 * its calls. Each method builds a command holding its arguments and registers it through
 * beforeApply. If no view is attached it returns and keeps the command pending; otherwise it calls
 * every attached view and then afterApply. Every command uses OneExecutionStateStrategy, so a
 * command is removed once delivered and is replayed to a view that attaches later only if it was
 * never delivered.
 */
package com.obledor.android.addons.estatements.views;

import com.obledor.android.addons.estatements.response.EBMKEStatementsFilesExportResponse;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class EBMKEStatementsFilesExportView$$State extends MvpViewState<EBMKEStatementsFilesExportView> implements EBMKEStatementsFilesExportView {
    /**
     * The export response rides in the command, so a result that arrives while the screen is
     * detached is not lost.
     */
    @Override
    public void onEBMKEStatementsFilesExportSuccess(EBMKEStatementsFilesExportResponse response) {
        EBMKEStatementsFilesExportView$$State.OnEBMKEStatementsFilesExportSuccessCommand command = new EBMKEStatementsFilesExportView$$State.OnEBMKEStatementsFilesExportSuccessCommand(response);
        // Registering first is what lets a result survive a period with no attached view.
        this.viewCommands.beforeApply(command);
        // The early return skips afterApply on purpose, which leaves the command in the queue for
        // replay.
        if (this.hasNotView()) {
            return;
        }
        for (EBMKEStatementsFilesExportView view : this.views) {
            view.onEBMKEStatementsFilesExportSuccess(response);
        }
        // Drops the delivered command so that re-attaching does not repeat the export result.
        this.viewCommands.afterApply(command);
    }

    /**
     * The failure path follows the same order, beforeApply, then the view check, then delivery,
     * then afterApply, and keeps both msg and errorObj for replay.
     */
    @Override
    public void onEBMKEStatementsFilesExportFailed(String msg, ErrorObj errorObj) {
        EBMKEStatementsFilesExportView$$State.OnEBMKEStatementsFilesExportFailedCommand command = new EBMKEStatementsFilesExportView$$State.OnEBMKEStatementsFilesExportFailedCommand(msg, errorObj);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (EBMKEStatementsFilesExportView view : this.views) {
            view.onEBMKEStatementsFilesExportFailed(msg, errorObj);
        }
        this.viewCommands.afterApply(command);
    }

    /**
     * Show and hide each build their own command, so a pending show and a later hide are both
     * replayed in the order they were called.
     */
    @Override
    public void showLoading() {
        ShowLoadingCommand command = new ShowLoadingCommand();
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (EBMKEStatementsFilesExportView view : this.views) {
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
        for (EBMKEStatementsFilesExportView view : this.views) {
            view.hideLoading();
        }
        this.viewCommands.afterApply(command);
    }


    /**
     * Holds the export response for apply, which is used when pending commands are restored onto a
     * view.
     */
    public class OnEBMKEStatementsFilesExportSuccessCommand extends ViewCommand<EBMKEStatementsFilesExportView> {
        public final EBMKEStatementsFilesExportResponse response;

        OnEBMKEStatementsFilesExportSuccessCommand(EBMKEStatementsFilesExportResponse response) {
            super("onEBMKEStatementsFilesExportSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(EBMKEStatementsFilesExportView view) {
            view.onEBMKEStatementsFilesExportSuccess(this.response);
        }
    }

    /**
     * Stores the failure message and ErrorObj together so that apply can repeat the exact failed
     * call.
     */
    public class OnEBMKEStatementsFilesExportFailedCommand extends ViewCommand<EBMKEStatementsFilesExportView> {
        public final String msg;
        public final ErrorObj errorObj;

        OnEBMKEStatementsFilesExportFailedCommand(String msg, ErrorObj errorObj) {
            super("onEBMKEStatementsFilesExportFailed", OneExecutionStateStrategy.class);
            this.msg = msg;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(EBMKEStatementsFilesExportView view) {
            view.onEBMKEStatementsFilesExportFailed(this.msg, this.errorObj);
        }
    }

    public class ShowLoadingCommand extends ViewCommand<EBMKEStatementsFilesExportView> {
        ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(EBMKEStatementsFilesExportView view) {
            view.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<EBMKEStatementsFilesExportView> {
        HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(EBMKEStatementsFilesExportView view) {
            view.hideLoading();
        }
    }
}
