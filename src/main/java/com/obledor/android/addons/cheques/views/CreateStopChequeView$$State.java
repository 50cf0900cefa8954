/*
 * Stands between a presenter and any attached CreateStopChequeView by turning each view call into
 * a command object. Every method records its command with viewCommands.beforeApply and returns
 * early when no view is attached. Otherwise it calls the same method on each attached view, then
 * reports delivery with afterApply. The commands use OneExecutionStateStrategy, so a result, an
 * error or a loading change reaches a view once and is not replayed when the view attaches again.
 */
package com.obledor.android.addons.cheques.views;

import com.obledor.android.addons.cheques.response.EBMKCreateStopCheque;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class CreateStopChequeView$$State extends MvpViewState<CreateStopChequeView>
        implements CreateStopChequeView {

    @Override
    public void onCreateStopChequeSuccess(EBMKCreateStopCheque response) {
        CreateStopChequeView$$State.OnCreateStopChequeSuccessCommand command = new CreateStopChequeView$$State.OnCreateStopChequeSuccessCommand(response);
        viewCommands.beforeApply(command);
        // With no view attached, the command stays queued, so a view that attaches later still
        // receives this success result.
        if (hasNotView()) {
            return;
        }

        for (CreateStopChequeView view : views) {
            view.onCreateStopChequeSuccess(response);
        }

        // Must come after the loop: for OneExecutionStateStrategy this removes the command from
        // the queue, so it is not applied again when the view reattaches.
        viewCommands.afterApply(command);
    }

    @Override
    public void onCreateStopChequeFailed(String error, ErrorObj errorObj) {
        CreateStopChequeView$$State.OnCreateStopChequeFailedCommand command = new CreateStopChequeView$$State.OnCreateStopChequeFailedCommand(error, errorObj);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }

        for (CreateStopChequeView view : views) {
            view.onCreateStopChequeFailed(error, errorObj);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showLoading() {
        CreateStopChequeView$$State.ShowLoadingCommand command = new CreateStopChequeView$$State.ShowLoadingCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }

        for (CreateStopChequeView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void hideLoading() {
        // Refers to HideLoadingCommand without the outer class prefix; it resolves to the same
        // inner class as the qualified names used above.
        HideLoadingCommand command = new HideLoadingCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }

        for (CreateStopChequeView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(command);
    }

    /**
     * Holds the response so that a view attaching after the call can still receive it through
     * apply.
     */
    public class OnCreateStopChequeSuccessCommand extends ViewCommand<CreateStopChequeView> {
        public final EBMKCreateStopCheque response;


        OnCreateStopChequeSuccessCommand(EBMKCreateStopCheque response) {
            // The first argument is the command tag naming the view method, and the strategy class
            // decides how the queue keeps or drops this command.
            super("onCreateStopChequeSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(CreateStopChequeView mvpView) {
            mvpView.onCreateStopChequeSuccess(response);
        }
    }

    public class OnCreateStopChequeFailedCommand extends ViewCommand<CreateStopChequeView> {
        /**
         * The error text is stored as errorMessage while the view method calls it error; apply
         * passes both fields back in the same order.
         */
        public final String errorMessage;
        public final ErrorObj errorObj;


        OnCreateStopChequeFailedCommand(String error, ErrorObj errorObj) {
            super("onCreateStopChequeFailed", OneExecutionStateStrategy.class);
            this.errorMessage = error;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(CreateStopChequeView mvpView) {
            mvpView.onCreateStopChequeFailed(errorMessage, errorObj);
        }
    }

    public class ShowLoadingCommand extends ViewCommand<CreateStopChequeView> {
        ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CreateStopChequeView mvpView) {
            mvpView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<CreateStopChequeView> {
        HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CreateStopChequeView mvpView) {
            mvpView.hideLoading();
        }
    }
}
