/*
 * Moxy view state for CanadaPostSearchDetailView. The presenter calls these methods, and each one
 * wraps its call in a command, lets viewCommands record it, forwards the call to every attached
 * view, then reports it applied. Every command here uses OneExecutionStateStrategy, which keeps a
 * command only until it has run once. A result or loading change sent while no view is attached is
 * therefore replayed to the next view that attaches, then dropped. The inner command classes hold
 * the arguments and repeat the same interface call through apply.
 */
package com.obledor.android.addons.wires.views;

import com.obledor.android.addons.wires.response.EBMKCanadaPostSearchDetailResponse;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class CanadaPostSearchDetailView$$State extends MvpViewState<CanadaPostSearchDetailView> implements CanadaPostSearchDetailView {
    @Override
    public void onCanadaPostSearchDetailSuccess(EBMKCanadaPostSearchDetailResponse response) {
        OnCanadaPostSearchDetailSuccessCommand onCanadaPostSearchDetailSuccessCommand = new OnCanadaPostSearchDetailSuccessCommand(response);
        // beforeApply has to run before the hasNotView check so the command is queued even when no
        // view is attached.
        viewCommands.beforeApply(onCanadaPostSearchDetailSuccessCommand);

        // With no view attached, afterApply is skipped, which leaves the command queued for replay
        // when a view attaches.
        if (hasNotView()) return;

        // Live views get the call directly rather than through apply; the effect is the same
        // interface call.
        for (CanadaPostSearchDetailView mView : views) {
            mView.onCanadaPostSearchDetailSuccess(response);
        }

        // Lets the strategy remove the command now that the attached views have received it, so it
        // is not replayed later.
        viewCommands.afterApply(onCanadaPostSearchDetailSuccessCommand);
    }

    @Override
    public void onCanadaPostSearchDetailFailed(String errorMessage, ErrorObj errorObj) {
        // The message string and the ErrorObj are both passed through unchanged; neither is
        // checked here.
        OnCanadaPostSearchDetailFailedCommand onCanadaPostSearchDetailFailedCommand = new OnCanadaPostSearchDetailFailedCommand(errorMessage, errorObj);
        viewCommands.beforeApply(onCanadaPostSearchDetailFailedCommand);

        if (hasNotView()) return;

        for (CanadaPostSearchDetailView mView : views) {
            mView.onCanadaPostSearchDetailFailed(errorMessage, errorObj);
        }

        viewCommands.afterApply(onCanadaPostSearchDetailFailedCommand);
    }

    @Override
    public void showLoading() {
        // Loading calls use the same one-shot strategy, so a show and hide pair sent while
        // detached is replayed in the order it was queued.
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) return;

        for (CanadaPostSearchDetailView mView : views) {
            mView.showLoading();
        }

        viewCommands.afterApply(showLoadingCommand);
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) return;

        for (CanadaPostSearchDetailView mView : views) {
            mView.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    public class OnCanadaPostSearchDetailSuccessCommand extends ViewCommand<CanadaPostSearchDetailView> {
        /**
         * Holds the response by reference until the command has been applied and removed from the
         * queue.
         */
        public final EBMKCanadaPostSearchDetailResponse response;

        OnCanadaPostSearchDetailSuccessCommand(EBMKCanadaPostSearchDetailResponse response) {
            // The string is the command's tag, which strategies can use to match commands; here it
            // equals the interface method name.
            super("onCanadaPostSearchDetailSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(CanadaPostSearchDetailView mView) {
            mView.onCanadaPostSearchDetailSuccess(response);
        }
    }

    public class OnCanadaPostSearchDetailFailedCommand extends ViewCommand<CanadaPostSearchDetailView> {
        public final String errorMessage;
        public final ErrorObj errorObj;

        OnCanadaPostSearchDetailFailedCommand(String errorMessage, ErrorObj errorObj) {
            super("onCanadaPostSearchDetailFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(CanadaPostSearchDetailView mView) {
            mView.onCanadaPostSearchDetailFailed(errorMessage, errorObj);
        }
    }

    public class ShowLoadingCommand extends ViewCommand<CanadaPostSearchDetailView> {

        ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CanadaPostSearchDetailView mView) {
            mView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<CanadaPostSearchDetailView> {

        HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CanadaPostSearchDetailView mView) {
            mView.hideLoading();
        }
    }
}
