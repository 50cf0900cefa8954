/*
 * Lets a presenter report add-business-number outcomes and loading changes to
 * CRAAddBusinessNumberView instances, whether or not one is attached. Every method builds a
 * command that holds its arguments and registers it with viewCommands. It then calls the same
 * method on each view in views and releases the command. With OneExecutionStateStrategy, a command
 * registered while no view is attached remains queued and runs once through apply when a view
 * attaches. After delivery it is removed.
 */
package com.obledor.android.addons.crapayments.views.businessNumber;

import com.obledor.android.addons.crapayments.response.businessNumber.EBMKCRABusinessNumberAddResponse;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class CRAAddBusinessNumberView$$State extends MvpViewState<CRAAddBusinessNumberView> implements CRAAddBusinessNumberView {


    @Override
    public void onAddBusinessNumberSuccess(EBMKCRABusinessNumberAddResponse response) {
        CRAAddBusinessNumberView$$State.OnAddBusinessNumberSuccessCommand command = new CRAAddBusinessNumberView$$State.OnAddBusinessNumberSuccessCommand(response);
        // Registration comes before the attached-view check, so an outcome arriving while detached
        // is kept rather than dropped.
        viewCommands.beforeApply(command);
        // In the detached case the method returns without afterApply, so the command remains
        // pending for replay.
        if (hasNotView()) {
            return;
        }
        // Every attached view gets the call, in the iteration order of views.
        for (CRAAddBusinessNumberView view : views) {
            view.onAddBusinessNumberSuccess(response);
        }
        // Releasing the command after live delivery stops it from being replayed a second time on
        // the next attach.
        viewCommands.afterApply(command);
    }

    @Override
    public void onAddBusinessNumberFailed(String message, ErrorObj error) {
        // Message and error are stored together, so a replayed failure matches what a live view
        // would have received.
        CRAAddBusinessNumberView$$State.OnAddBusinessNumberFailedCommand command = new CRAAddBusinessNumberView$$State.OnAddBusinessNumberFailedCommand(message, error);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (CRAAddBusinessNumberView view : views) {
            view.onAddBusinessNumberFailed(message, error);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showLoading() {
        CRAAddBusinessNumberView$$State.ShowLoadingCommand command = new CRAAddBusinessNumberView$$State.ShowLoadingCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (CRAAddBusinessNumberView view : views) {
            view.showLoading();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void hideLoading() {
        CRAAddBusinessNumberView$$State.HideLoadingCommand command = new CRAAddBusinessNumberView$$State.HideLoadingCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (CRAAddBusinessNumberView view : views) {
            view.hideLoading();
        }
        viewCommands.afterApply(command);
    }

    /**
     * Holds the add response until the command is applied, either live or on replay.
     */
    public class OnAddBusinessNumberSuccessCommand extends ViewCommand<CRAAddBusinessNumberView> {
        public final EBMKCRABusinessNumberAddResponse response;

        OnAddBusinessNumberSuccessCommand(EBMKCRABusinessNumberAddResponse response) {
            // The name string identifies the command in the queue. OneExecutionStateStrategy
            // removes it once it has been delivered.
            super("onAddBusinessNumberSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(CRAAddBusinessNumberView view) {
            view.onAddBusinessNumberSuccess(response);
        }

    }

    public class OnAddBusinessNumberFailedCommand extends ViewCommand<CRAAddBusinessNumberView> {
        /**
         * Stored as errorMessage and errorObj, then passed back in the same order by apply.
         */
        public final String errorMessage;
        public final ErrorObj errorObj;

        OnAddBusinessNumberFailedCommand(String message, ErrorObj error) {
            super("onAddBusinessNumberFailed", OneExecutionStateStrategy.class);
            this.errorMessage = message;
            this.errorObj = error;
        }

        @Override
        public void apply(CRAAddBusinessNumberView view) {
            view.onAddBusinessNumberFailed(errorMessage, errorObj);
        }

    }

    /**
     * showLoading and hideLoading use the same strategy, so a loading toggle made while detached
     * is also replayed when a view attaches.
     */
    public class ShowLoadingCommand extends ViewCommand<CRAAddBusinessNumberView> {

        ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CRAAddBusinessNumberView view) {
            view.showLoading();
        }

    }

    public class HideLoadingCommand extends ViewCommand<CRAAddBusinessNumberView> {

        HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CRAAddBusinessNumberView view) {
            // If showLoading and hideLoading both arrive while detached, both stay queued and
            // replay in the order they were registered.
            view.hideLoading();
        }

    }
}
