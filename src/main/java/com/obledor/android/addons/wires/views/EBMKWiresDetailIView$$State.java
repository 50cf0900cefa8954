/*
 * Moxy view state for EBMKWiresDetailIView. Each call from the presenter is turned into a command,
 * recorded in viewCommands, sent to every attached view, and then marked applied. The commands use
 * OneExecutionStateStrategy, so a call made while no view is attached waits in the queue and runs
 * once on the next attach. The nested command classes keep the arguments so the same interface
 * method can be called again when the queue is replayed.
 */
package com.obledor.android.addons.wires.views;

import com.obledor.android.addons.wires.response.EBMKWiresDetailIResponse;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class EBMKWiresDetailIView$$State extends MvpViewState<EBMKWiresDetailIView> implements EBMKWiresDetailIView {
    @Override
    public void onEBMKWiresDetailISuccess(EBMKWiresDetailIResponse response) {
        OnEBMKWiresDetailISuccessCommand onEBMKWiresDetailSuccessCommand = new OnEBMKWiresDetailISuccessCommand(response);
        // Must be recorded before the hasNotView check, or a response arriving while detached
        // would never reach a view.
        viewCommands.beforeApply(onEBMKWiresDetailSuccessCommand);

        // Returning here leaves the command recorded but not released, which is what makes the
        // replay on attach happen.
        if (hasNotView()) return;

        for (EBMKWiresDetailIView mView : views) {
            mView.onEBMKWiresDetailISuccess(response);
        }

        // Releasing the command after delivery stops the one-shot strategy from replaying it to a
        // later view.
        viewCommands.afterApply(onEBMKWiresDetailSuccessCommand);
    }

    @Override
    public void onEBMKWiresDetailFailed(String errorMessage, ErrorObj errorObj) {
        OnEBMKWiresDetailFailedCommand onEBMKWiresDetailFailedCommand = new OnEBMKWiresDetailFailedCommand(errorMessage, errorObj);
        viewCommands.beforeApply(onEBMKWiresDetailFailedCommand);

        if (hasNotView()) return;

        for (EBMKWiresDetailIView mView : views) {
            mView.onEBMKWiresDetailFailed(errorMessage, errorObj);
        }

        viewCommands.afterApply(onEBMKWiresDetailFailedCommand);
    }

    @Override
    public void showLoading() {
        // Loading commands are queued and released the same way, so their show and hide order is
        // kept across a detach.
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) return;

        for (EBMKWiresDetailIView mView : views) {
            mView.showLoading();
        }

        viewCommands.afterApply(showLoadingCommand);
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) return;

        for (EBMKWiresDetailIView mView : views) {
            mView.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    public class OnEBMKWiresDetailISuccessCommand extends ViewCommand<EBMKWiresDetailIView> {
        /**
         * The response stays referenced by the command until it is applied and dropped.
         */
        public final EBMKWiresDetailIResponse response;

        OnEBMKWiresDetailISuccessCommand(EBMKWiresDetailIResponse response) {
            // The tag equals the interface method name onEBMKWiresDetailISuccess.
            super("onEBMKWiresDetailISuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(EBMKWiresDetailIView mView) {
            mView.onEBMKWiresDetailISuccess(response);
        }
    }

    public class OnEBMKWiresDetailFailedCommand extends ViewCommand<EBMKWiresDetailIView> {
        public final String errorMessage;
        public final ErrorObj errorObj;

        OnEBMKWiresDetailFailedCommand(String errorMessage, ErrorObj errorObj) {
            super("onEBMKWiresDetailFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(EBMKWiresDetailIView mView) {
            mView.onEBMKWiresDetailFailed(errorMessage, errorObj);
        }
    }

    public class ShowLoadingCommand extends ViewCommand<EBMKWiresDetailIView> {

        ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(EBMKWiresDetailIView mView) {
            mView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<EBMKWiresDetailIView> {

        HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(EBMKWiresDetailIView mView) {
            mView.hideLoading();
        }
    }
}
