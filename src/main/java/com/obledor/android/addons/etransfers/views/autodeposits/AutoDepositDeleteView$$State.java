/*
 * Delivers the auto-deposit delete outcome and the loading toggles to attached views through
 * Moxy's view state, buffering calls that arrive while no view is attached. Each of the four
 * methods builds a command holding its arguments, hands it to the shared viewCommands queue,
 * invokes the view method on each entry in views, and finally marks it applied. Because every
 * command uses OneExecutionStateStrategy, it runs on the views present at call time, or, if there
 * are none, on the next view to attach, and is then dropped.
 */
package com.obledor.android.addons.etransfers.views.autodeposits;

import com.obledor.android.addons.etransfers.response.autodeposits.EBMKInteracETransfersDeleteAutoDepositResponse;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class AutoDepositDeleteView$$State extends MvpViewState<AutoDepositDeleteView> implements AutoDepositDeleteView {

    @Override
    public void onAutoDepostiDeleteSuccess(EBMKInteracETransfersDeleteAutoDepositResponse response) {
        OnAutoDepostiDeleteSuccessCommand command = new OnAutoDepostiDeleteSuccessCommand(response);
        // Registering first means a delete result raised while the screen is detached is kept
        // rather than lost.
        viewCommands.beforeApply(command);
        // With no view, stop before afterApply so the queued command survives for replay.
        if (hasNotView()) return;

        // Every attached view receives the same response object.
        for (AutoDepositDeleteView view : views) {
            view.onAutoDepostiDeleteSuccess(response);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void onAutoDepostiDeleteFailed(String errorMessage, ErrorObj errorObj) {
        // errorMessage and errorObj are stored as given; neither is checked for null here.
        OnAutoDepostiDeleteFailedCommand command = new OnAutoDepostiDeleteFailedCommand(errorMessage, errorObj);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;

        for (AutoDepositDeleteView view : views) {
            view.onAutoDepostiDeleteFailed(errorMessage, errorObj);
        }

        // Only reached when views were present, so the one-shot command is removed here.
        viewCommands.afterApply(command);
    }

    @Override
    public void showLoading() {
        ShowLoadingCommand command = new ShowLoadingCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) return;

        for (AutoDepositDeleteView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand command = new HideLoadingCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) return;

        for (AutoDepositDeleteView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(command);
    }

    public class OnAutoDepostiDeleteSuccessCommand extends ViewCommand<AutoDepositDeleteView> {
        public final EBMKInteracETransfersDeleteAutoDepositResponse response;

        OnAutoDepostiDeleteSuccessCommand(EBMKInteracETransfersDeleteAutoDepositResponse response) {
            super("onAutoDepostiDeleteSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(AutoDepositDeleteView view) {
            view.onAutoDepostiDeleteSuccess(response);
        }
    }

    /**
     * Holds both failure arguments in final fields, so a replay passes exactly what the presenter
     * sent.
     */
    public class OnAutoDepostiDeleteFailedCommand extends ViewCommand<AutoDepositDeleteView> {
        public final String errorMessage;
        public final ErrorObj errorObj;

        OnAutoDepostiDeleteFailedCommand(String errorMessage, ErrorObj errorObj) {
            super("onAutoDepostiDeleteFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(AutoDepositDeleteView view) {
            // Replay path: Moxy calls this with a newly attached view while the command is still
            // queued.
            view.onAutoDepostiDeleteFailed(errorMessage, errorObj);
        }
    }

    public class ShowLoadingCommand extends ViewCommand<AutoDepositDeleteView> {
        ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(AutoDepositDeleteView view) {
            view.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<AutoDepositDeleteView> {
        HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(AutoDepositDeleteView view) {
            view.hideLoading();
        }
    }
}
