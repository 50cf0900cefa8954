/*
 * Sits between a presenter and the country-code list screens. Each view method wraps its arguments
 * in a command and hands it to the command queue, then calls every attached view directly, or
 * stops early when none is attached. All four commands use the one-execution strategy: beforeApply
 * queues a command and afterApply drops it. So a call reaches views once, either right away or
 * when a view next attaches and the queue replays it through the command's apply.
 */
package com.obledor.android.addons.wires.views;

import com.obledor.android.addons.wires.response.EBMKWiresGetCountryCodeListResponse;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class WiresGetCountryCodeListView$$State extends MvpViewState<com.obledor.android.addons.wires.views.WiresGetCountryCodeListView> implements com.obledor.android.addons.wires.views.WiresGetCountryCodeListView
{
    @Override
    public void onGetCountryCodeSuccess(EBMKWiresGetCountryCodeListResponse dataResponse) {
        OnGetCountryCodeSuccessCommand onGetCountryCodeSuccessCommand = new OnGetCountryCodeSuccessCommand(dataResponse);
        // Queuing comes before the view check, so a result that arrives while no view is attached
        // is kept rather than lost.
        viewCommands.beforeApply(onGetCountryCodeSuccessCommand);

        // Returning here skips afterApply, and that is what leaves the command queued for the next
        // view to attach.
        if (hasNotView()) {
            return;
        }

        for(com.obledor.android.addons.wires.views.WiresGetCountryCodeListView view : views) {
            view.onGetCountryCodeSuccess(dataResponse);
        }

        // Drops the command from the queue once every attached view has handled it, so a later
        // attach does not replay it.
        viewCommands.afterApply(onGetCountryCodeSuccessCommand);
    }
    /**
     * Keeps the response so that a queued success can be replayed later; the tag passed to super
     * is the view method name.
     */
    public class OnGetCountryCodeSuccessCommand extends ViewCommand<WiresGetCountryCodeListView> {
        public final EBMKWiresGetCountryCodeListResponse countryCodeListResponse;

        OnGetCountryCodeSuccessCommand(EBMKWiresGetCountryCodeListResponse countryCodeListResponse) {
            super("onGetCountryCodeSuccess", OneExecutionStateStrategy.class);
            this.countryCodeListResponse = countryCodeListResponse;
        }

        @Override
        public void apply(WiresGetCountryCodeListView view) {
            view.onGetCountryCodeSuccess(countryCodeListResponse);
        }
    }

    @Override
    public void onGetCountryCodeFailed(String message, ErrorObj errorObj) {
        OnGetCountryCodeFailedCommand onGetCountryCodeFailedCommand = new OnGetCountryCodeFailedCommand(message, errorObj);
        viewCommands.beforeApply(onGetCountryCodeFailedCommand);

        if (hasNotView()) {
            return;
        }

        for(com.obledor.android.addons.wires.views.WiresGetCountryCodeListView view : views) {
            view.onGetCountryCodeFailed(message, errorObj);
        }

        viewCommands.afterApply(onGetCountryCodeFailedCommand);
    }
    /**
     * Stores both the message and the error object, so a replay calls the view with the same pair
     * that was reported.
     */
    public class OnGetCountryCodeFailedCommand extends ViewCommand<WiresGetCountryCodeListView> {
        public final String errorMessage;
        public final ErrorObj errorObj;

        OnGetCountryCodeFailedCommand(String errorMessage, ErrorObj errorObj) {
            super("onGetCountryCodeFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(WiresGetCountryCodeListView view) {
            view.onGetCountryCodeFailed(errorMessage, errorObj);
        }
    }

    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for(com.obledor.android.addons.wires.views.WiresGetCountryCodeListView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(showLoadingCommand);
    }
    /**
     * Carries no data; replaying it only calls showLoading on the view that attaches.
     */
    public class ShowLoadingCommand extends ViewCommand<WiresGetCountryCodeListView> {
        ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(WiresGetCountryCodeListView view) {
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

        for(com.obledor.android.addons.wires.views.WiresGetCountryCodeListView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }
    /**
     * Queued and replayed like showLoading, so a view that attaches late still gets the hide call
     * if it was made with no view present.
     */
    public class HideLoadingCommand extends ViewCommand<WiresGetCountryCodeListView> {
        HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(WiresGetCountryCodeListView view) {
            view.hideLoading();
        }
    }
}
