/*
 * Relays the results of deleting a business number, plus loading toggles, to
 * CRADeleteBusinessNumberView instances. Every method wraps its arguments in a command and hands
 * it to viewCommands.beforeApply. If views are attached, it calls each one directly and then calls
 * afterApply. OneExecutionStateStrategy keeps a command queued when nothing is attached and
 * replays it once through apply on the next attach. A deletion outcome reported while the screen
 * is away is therefore still shown when it returns.
 */
package com.obledor.android.addons.crapayments.views.businessNumber;

import com.obledor.android.addons.crapayments.response.businessNumber.EBMKCRABusinessNumberDeleteResponse;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class CRADeleteBusinessNumberView$$State extends MvpViewState<CRADeleteBusinessNumberView> implements CRADeleteBusinessNumberView {


    @Override
    public void onDeleteBusinessNumberSuccess(EBMKCRABusinessNumberDeleteResponse response) {
        // Captures the delete response before delivery, in case it must be replayed.
        CRADeleteBusinessNumberView$$State.OnDeleteBusinessNumberSuccessCommand
                command = new CRADeleteBusinessNumberView$$State.OnDeleteBusinessNumberSuccessCommand(response);
        // Queues the command before checking for views, so a detached screen still gets the
        // outcome later.
        viewCommands.beforeApply(command);
        // When detached, the method exits with the command pending; delivery happens on attach
        // through apply.
        if (hasNotView()) {
            return;
        }
        // Live delivery calls each attached view directly instead of going through the command.
        for (CRADeleteBusinessNumberView view : views) {
            view.onDeleteBusinessNumberSuccess(response);
        }
        // Releases the command so the deletion result is not replayed on a later attach.
        viewCommands.afterApply(command);
    }

    @Override
    public void onDeleteBusinessNumberFailed(String message, ErrorObj error) {
        // The error path uses the same order of steps: queue, deliver if attached, release.
        CRADeleteBusinessNumberView$$State.OnDeleteBusinessNumberFailedCommand
                command = new CRADeleteBusinessNumberView$$State.OnDeleteBusinessNumberFailedCommand(message, error);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (CRADeleteBusinessNumberView view : views) {
            view.onDeleteBusinessNumberFailed(message, error);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showLoading() {
        CRADeleteBusinessNumberView$$State.ShowLoadingCommand command = new CRADeleteBusinessNumberView$$State.ShowLoadingCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (CRADeleteBusinessNumberView view : views) {
            view.showLoading();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void hideLoading() {
        CRADeleteBusinessNumberView$$State.HideLoadingCommand command = new CRADeleteBusinessNumberView$$State.HideLoadingCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (CRADeleteBusinessNumberView view : views) {
            view.hideLoading();
        }
        viewCommands.afterApply(command);
    }

    /**
     * Stores the delete response reference for deferred delivery.
     */
    public class OnDeleteBusinessNumberSuccessCommand extends ViewCommand<CRADeleteBusinessNumberView> {
        public final EBMKCRABusinessNumberDeleteResponse response;

        OnDeleteBusinessNumberSuccessCommand(EBMKCRABusinessNumberDeleteResponse response) {
            // Tagged with the view method name; OneExecutionStateStrategy lets the queue drop it
            // after one delivery.
            super("onDeleteBusinessNumberSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(CRADeleteBusinessNumberView view) {
            view.onDeleteBusinessNumberSuccess(response);
        }

    }

    /**
     * Pairs the failure message with its error object for replay.
     */
    public class OnDeleteBusinessNumberFailedCommand extends ViewCommand<CRADeleteBusinessNumberView> {
        public final String errorMessage;
        public final ErrorObj errorObj;

        OnDeleteBusinessNumberFailedCommand(String message, ErrorObj error) {
            super("onDeleteBusinessNumberFailed", OneExecutionStateStrategy.class);
            this.errorMessage = message;
            this.errorObj = error;
        }

        @Override
        public void apply(CRADeleteBusinessNumberView view) {
            // Replays the failure to a view that attached after the call was made.
            view.onDeleteBusinessNumberFailed(errorMessage, errorObj);
        }

    }

    /**
     * showLoading is queued under the same one-execution rule as the results.
     */
    public class ShowLoadingCommand extends ViewCommand<CRADeleteBusinessNumberView> {

        ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CRADeleteBusinessNumberView view) {
            view.showLoading();
        }

    }

    public class HideLoadingCommand extends ViewCommand<CRADeleteBusinessNumberView> {

        HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        /**
         * Replays a pending hideLoading in its registered position among the other queued
         * commands.
         */
        @Override
        public void apply(CRADeleteBusinessNumberView view) {
            view.hideLoading();
        }

    }
}
