/*
 * Turns each call on the wire submission view into a command object and passes it to every
 * attached view, so the result of a submit reaches the screen even if it is not attached when the
 * call is made. Each public method queues its command with viewCommands.beforeApply, returns early
 * if no view is attached, otherwise calls the same method on each view and then calls afterApply.
 * All four commands use OneExecutionStateStrategy, so a queued command is replayed once to the
 * next attached view and then dropped.
 */
package com.obledor.android.addons.wires.views;

import com.obledor.android.addons.wires.response.EBMKWiresSubmitResponse;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class WireTransferSubmitView$$State extends MvpViewState<WireTransferSubmitView> implements WireTransferSubmitView {

    @Override
    public void onSubmitWiresSuccess(EBMKWiresSubmitResponse processDetailsResponseResult) {
        OnSubmitWiresSuccessCommand onSubmitWiresSuccessCommand
                = new OnSubmitWiresSuccessCommand(processDetailsResponseResult);
        // Queuing before the view check means a submit result that arrives while no view is
        // attached is kept and replayed later.
        viewCommands.beforeApply(onSubmitWiresSuccessCommand);

        // Without a view, the command stays queued and afterApply is not reached.
        if (hasNotView()) return;

        for (WireTransferSubmitView view : views) {
            view.onSubmitWiresSuccess(processDetailsResponseResult);
        }

        // afterApply removes the delivered command, so the submit success is shown once and not
        // again on reattach.
        viewCommands.afterApply(onSubmitWiresSuccessCommand);
    }

    @Override
    public void onSubmitWiresFailed(String errorMessage, ErrorObj errorObj) {
        OnSubmitWiresFailedCommand onSubmitWiresFailedCommand
                = new OnSubmitWiresFailedCommand(errorMessage, errorObj);
        viewCommands.beforeApply(onSubmitWiresFailedCommand);

        if (hasNotView()) return;

        for (WireTransferSubmitView view : views) {
            view.onSubmitWiresFailed(errorMessage, errorObj);
        }

        viewCommands.afterApply(onSubmitWiresFailedCommand);
    }

    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand
                = new ShowLoadingCommand();
        viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) return;

        for (WireTransferSubmitView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(showLoadingCommand);
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand
                = new HideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) return;

        for (WireTransferSubmitView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    /**
     * Keeps the submit response so apply can pass the same object to a view that attaches later.
     */
    public class OnSubmitWiresSuccessCommand extends ViewCommand<WireTransferSubmitView> {
        public final EBMKWiresSubmitResponse processDetailsResponseResult;

        OnSubmitWiresSuccessCommand(EBMKWiresSubmitResponse processDetailsResponseResult) {
            super("onSubmitWiresSuccess", OneExecutionStateStrategy.class);
            this.processDetailsResponseResult = processDetailsResponseResult;
        }

        @Override
        public void apply(WireTransferSubmitView mvpView) {
            mvpView.onSubmitWiresSuccess(processDetailsResponseResult);
        }
    }

    /**
     * Keeps the message and error object of a failed submit together for replay.
     */
    public class OnSubmitWiresFailedCommand extends ViewCommand<WireTransferSubmitView> {
        public final String errorMessage;
        public final ErrorObj errorObj;

        OnSubmitWiresFailedCommand(String errorMessage, ErrorObj errorObj) {
            super("onSubmitWiresFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(WireTransferSubmitView mvpView) {
            mvpView.onSubmitWiresFailed(errorMessage, errorObj);
        }
    }

    /**
     * No payload; a queued instance makes the next attached view show its loader.
     */
    public class ShowLoadingCommand extends ViewCommand<WireTransferSubmitView> {
        ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(WireTransferSubmitView mvpView) {
            mvpView.showLoading();
        }
    }

    /**
     * No payload; replayed after a queued show, it hides the loader again.
     */
    public class HideLoadingCommand extends ViewCommand<WireTransferSubmitView> {
        HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(WireTransferSubmitView mvpView) {
            mvpView.hideLoading();
        }
    }

}
