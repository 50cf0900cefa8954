/*
 * Holds calls meant for a WiresCurrenciesView and forwards them to the attached views. Each method
 * wraps its arguments in a OneExecutionStateStrategy command, queues it, calls every attached view
 * and then marks the command applied. If no view is attached, the command stays in the queue and
 * is replayed once when a view attaches.
 */
package com.obledor.android.addons.wires.views;

import com.obledor.android.addons.wires.response.WiresCurrenciesResponse;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Stands in for the currencies screen. It shares the inherited views set and the viewCommands
 * queue across its four methods.
 */
public class WiresCurrenciesView$$State extends MvpViewState<WiresCurrenciesView> implements WiresCurrenciesView {
    /**
     * Delivers the currencies response. Unlike the wire-transfer results, the whole response
     * object is passed and stored.
     */
    @Override
    public void onWiresCurrenciesSuccess(WiresCurrenciesResponse response) {

        WiresCurrenciesView$$State.OnWiresCurrenciesSuccessCommand command = new WiresCurrenciesView$$State.OnWiresCurrenciesSuccessCommand(response);
        // Queueing comes before the attached-view check, so the response survives until a view
        // appears.
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (WiresCurrenciesView view : views) {
            view.onWiresCurrenciesSuccess(response);
        }

        viewCommands.afterApply(command);
    }

    public class OnWiresCurrenciesSuccessCommand extends ViewCommand<WiresCurrenciesView> {

        public final WiresCurrenciesResponse response;

        OnWiresCurrenciesSuccessCommand(WiresCurrenciesResponse response) {
            super("onWiresCurrenciesSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(WiresCurrenciesView view) {

            view.onWiresCurrenciesSuccess(response);
        }
    }

    @Override
    public void onWiresCurrenciesFailed(String error, ErrorObj errorObj) {

        WiresCurrenciesView$$State.OnWiresCurrenciesFailedCommand command = new WiresCurrenciesView$$State.OnWiresCurrenciesFailedCommand(error, errorObj);
        viewCommands.beforeApply(command);


        // With no view attached this returns before afterApply, which leaves the failure command
        // queued for the next attach.
        if (hasNotView()) return;

        for (WiresCurrenciesView view : views) {
            view.onWiresCurrenciesFailed(error, errorObj);
        }

        viewCommands.afterApply(command);
    }

    public class OnWiresCurrenciesFailedCommand extends ViewCommand<WiresCurrenciesView> {

        public final String errorMessage;
        public final ErrorObj errorObj;

        OnWiresCurrenciesFailedCommand(String errorMessage, ErrorObj errorObj) {
            super("onWiresCurrenciesFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(WiresCurrenciesView view) {

            view.onWiresCurrenciesFailed(errorMessage, errorObj);
        }
    }

    /**
     * Loading calls are inherited through BaseView and are buffered like the result callbacks.
     * Show and hide therefore replay in the order they were called.
     */
    @Override
    public void showLoading() {

        WiresCurrenciesView$$State.ShowLoadingCommand command = new WiresCurrenciesView$$State.ShowLoadingCommand();
        viewCommands.beforeApply(command);


        if (hasNotView()) return;

        for (WiresCurrenciesView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(command);
    }

    public class ShowLoadingCommand extends ViewCommand<WiresCurrenciesView> {

        ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(WiresCurrenciesView view) {

            view.showLoading();
        }
    }

    @Override
    public void hideLoading() {

        WiresCurrenciesView$$State.HideLoadingCommand command = new WiresCurrenciesView$$State.HideLoadingCommand();
        viewCommands.beforeApply(command);


        if (hasNotView()) return;

        for (WiresCurrenciesView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(command);
    }

    public class HideLoadingCommand extends ViewCommand<WiresCurrenciesView> {

        HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(WiresCurrenciesView view) {

            view.hideLoading();
        }
    }
}
