/*
 * Stands between the presenter and the create-stop screen, turning each call into a Moxy view
 * command so that no result is lost while no screen is attached. Each method wraps its arguments
 * in a command and hands it to viewCommands.beforeApply so the OneExecutionStateStrategy can queue
 * it. It then forwards the call to every attached view and calls afterApply so the strategy drops
 * the command. With no view attached, the method returns before afterApply, which leaves the
 * command queued for Moxy to apply once to the next view that attaches.
 */
package com.obledor.android.addons.transfers.views.aft;

import com.obledor.android.addons.transfers.response.aft.EBMKCreateStopAFT;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class CreateStopAFTView$$State extends MvpViewState<CreateStopAFTView> implements CreateStopAFTView {

    @Override
    public void onCreateStopAFTSuccess(EBMKCreateStopAFT response) {
        OnCreateStopAFTSuccessCommand onCreateStopAFTSuccessCommand = new OnCreateStopAFTSuccessCommand(response);
        // Queueing has to come before the view check. Otherwise a response that arrives while the
        // screen is detached would never reach it.
        viewCommands.beforeApply(onCreateStopAFTSuccessCommand);

        // Returning here skips afterApply, so the queued command survives until a view attaches
        // and Moxy applies it there.
        if (hasNotView()) return;
        // Several views can be attached at once. Each one gets the call directly rather than
        // through the command.
        for (CreateStopAFTView view : views) {
            view.onCreateStopAFTSuccess(response);
        }

        // Under OneExecutionStateStrategy this removes the command again, so a later reattach does
        // not repeat the success.
        viewCommands.afterApply(onCreateStopAFTSuccessCommand);
    }

    @Override
    public void onCreateStopAFTFailed(String errorMessage, ErrorObj errorObj) {
        // The message and the error object travel in one command, so a delayed delivery passes
        // both exactly as they were received.
        OnCreateStopAFTFailedCommand onCreateStopAFTFailedCommand = new OnCreateStopAFTFailedCommand(errorMessage, errorObj);
        viewCommands.beforeApply(onCreateStopAFTFailedCommand);

        if (hasNotView()) return;
        for (CreateStopAFTView view : views) {
            view.onCreateStopAFTFailed(errorMessage, errorObj);
        }

        viewCommands.afterApply(onCreateStopAFTFailedCommand);
    }

    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) return;
        for (CreateStopAFTView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(showLoadingCommand);
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) return;
        for (CreateStopAFTView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    /**
     * Holds the response until apply runs. The tag and strategy class passed to super decide how
     * the queue treats it.
     */
    public class OnCreateStopAFTSuccessCommand extends ViewCommand<CreateStopAFTView> {
        public final EBMKCreateStopAFT response;

        OnCreateStopAFTSuccessCommand(EBMKCreateStopAFT response) {
            super("onCreateStopAFTSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(CreateStopAFTView view) {
            view.onCreateStopAFTSuccess(response);
        }
    }

    public class OnCreateStopAFTFailedCommand extends ViewCommand<CreateStopAFTView> {
        public final String errorMessage;

        public final ErrorObj errorObj;

        OnCreateStopAFTFailedCommand(String errorMessage, ErrorObj errorObj) {
            super("onCreateStopAFTFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(CreateStopAFTView view) {
            view.onCreateStopAFTFailed(errorMessage, errorObj);
        }
    }

    public class ShowLoadingCommand extends ViewCommand<CreateStopAFTView> {
        ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CreateStopAFTView view) {
            view.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<CreateStopAFTView> {
        HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CreateStopAFTView view) {
            view.hideLoading();
        }
    }
}
