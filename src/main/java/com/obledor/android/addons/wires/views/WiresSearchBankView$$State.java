/*
 * Relays bank-search results, errors and loading changes from a presenter to the screens showing
 * them. Each call becomes a command placed on the queue by beforeApply, then goes straight to
 * every attached view, and afterApply finally removes it. With no view attached the method returns
 * early, leaving the command queued until a view attaches and the queue replays it through apply.
 * Under the one-execution strategy each call is therefore delivered once, not kept for every later
 * attach.
 */
package com.obledor.android.addons.wires.views;

import com.obledor.android.addons.wires.response.EBMKWiresBankSearchResponse;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class WiresSearchBankView$$State extends MvpViewState<com.obledor.android.addons.wires.views.WiresSearchBankView> implements com.obledor.android.addons.wires.views.WiresSearchBankView
{
    @Override
    public void onSearchBankSuccess(EBMKWiresBankSearchResponse response) {
        OnSearchBankSuccessCommand onSearchBankSuccessCommand = new OnSearchBankSuccessCommand(response);
        // Must run before the view check so that a search result reported while no view is
        // attached waits in the queue.
        viewCommands.beforeApply(onSearchBankSuccessCommand);

        // Skipping afterApply here is what keeps the command for replay.
        if (hasNotView()) {
            return;
        }

        for(com.obledor.android.addons.wires.views.WiresSearchBankView view : views) {
            view.onSearchBankSuccess(response);
        }

        // Removes the command only after all attached views have been called, which stops a second
        // delivery on the next attach.
        viewCommands.afterApply(onSearchBankSuccessCommand);
    }
    /**
     * Holds the response so a replay passes the same object that the presenter reported.
     */
    public class OnSearchBankSuccessCommand extends ViewCommand<WiresSearchBankView> {
        public final EBMKWiresBankSearchResponse response;
        OnSearchBankSuccessCommand(EBMKWiresBankSearchResponse response) {
            super("onSearchBankSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(WiresSearchBankView view) {
            view.onSearchBankSuccess(response);
        }
    }

    @Override
    public void onSearchBankFailed(String message, ErrorObj errorObj) {
        OnSearchBankFailedCommand onSearchBankFailedCommand = new OnSearchBankFailedCommand(message, errorObj);
        viewCommands.beforeApply(onSearchBankFailedCommand);

        if (hasNotView()) {
            return;
        }

        for(com.obledor.android.addons.wires.views.WiresSearchBankView view : views) {
            view.onSearchBankFailed(message, errorObj);
        }

        viewCommands.afterApply(onSearchBankFailedCommand);
    }
    /**
     * Keeps the message and error object together so a replayed failure matches the original call.
     */
    public class OnSearchBankFailedCommand extends ViewCommand<WiresSearchBankView> {
        public final String errorMessage;
        public final ErrorObj errorObj;

        OnSearchBankFailedCommand(String errorMessage, ErrorObj errorObj) {
            super("onSearchBankFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(WiresSearchBankView view) {
            view.onSearchBankFailed(errorMessage, errorObj);
        }
    }

    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for(com.obledor.android.addons.wires.views.WiresSearchBankView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(showLoadingCommand);
    }
    /**
     * Has no fields; on replay it only calls showLoading, so showLoading and hideLoading reach a
     * late view in the order they were called.
     */
    public class ShowLoadingCommand extends ViewCommand<WiresSearchBankView> {
        ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(WiresSearchBankView view) {
            view.showLoading();
        }
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for(com.obledor.android.addons.wires.views.WiresSearchBankView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }
    public class HideLoadingCommand extends ViewCommand<WiresSearchBankView> {
        HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(WiresSearchBankView view) {
            view.hideLoading();
        }
    }
}
