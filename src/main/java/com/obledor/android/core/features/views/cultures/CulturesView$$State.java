/*
 * Delivers the outcome of loading cultures, plus loading-indicator calls, to the views of a
 * cultures screen. Every method creates a command with its arguments and queues it, then calls the
 * attached views and marks the command applied. A result arriving while no view is attached is
 * therefore replayed once to the next view that attaches.
 */
package com.obledor.android.core.features.views.cultures;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.output.cultures.CulturesOutput;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

/**
 * Stands between CulturesView and its views: every call is recorded as a command, applied to the
 * attached views, and kept for a view that attaches later until it has run once.
 */
public class CulturesView$$State extends MvpViewState<CulturesView> implements CulturesView {

    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        viewCommands.beforeApply(showLoadingCommand);

        // Returning before afterApply keeps the command queued, and this is the only path that
        // defers delivery.
        if (hasNotView()) {
            return;
        }

        for (CulturesView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(showLoadingCommand);
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (CulturesView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void onGetCulturesFailed(String message, ErrorObj error) {
        // Example: if showLoading and then onGetCulturesFailed arrive while detached, a view
        // attaching later first shows loading and then receives the failure with the stored
        // message and error.
        OnGetCulturesFailedCommand onGetCulturesFailedCommand = new OnGetCulturesFailedCommand(message, error);
        viewCommands.beforeApply(onGetCulturesFailedCommand);

        if (hasNotView()) {
            return;
        }

        for (CulturesView view : views) {
            view.onGetCulturesFailed(message, error);
        }

        viewCommands.afterApply(onGetCulturesFailedCommand);
    }

    @Override
    public void onGetCulturesSuccess(CulturesOutput response) {
        // The response is forwarded by reference to every attached view without inspection.
        OnGetCulturesSuccessCommand onGetCulturesSuccessCommand = new OnGetCulturesSuccessCommand(response);
        viewCommands.beforeApply(onGetCulturesSuccessCommand);

        if (hasNotView()) {
            return;
        }

        for (CulturesView view : views) {
            view.onGetCulturesSuccess(response);
        }

        viewCommands.afterApply(onGetCulturesSuccessCommand);
    }

    /**
     * Each command carries its method name as the tag and the one-execution strategy, and apply
     * replays that single call.
     */
    public class ShowLoadingCommand extends ViewCommand<CulturesView> {

        ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CulturesView mvpView) {
            mvpView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<CulturesView> {

        HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CulturesView mvpView) {
            mvpView.hideLoading();
        }
    }

    public class OnGetCulturesFailedCommand extends ViewCommand<CulturesView> {
        /**
         * Both fields hold the failure arguments unchanged, null included.
         */
        public final String message;
        public final ErrorObj error;

        OnGetCulturesFailedCommand(String message, ErrorObj error) {
            super("onGetCulturesFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(CulturesView mvpView) {
            mvpView.onGetCulturesFailed(message, error);
        }
    }

    public class OnGetCulturesSuccessCommand extends ViewCommand<CulturesView> {
        /**
         * Set once from onGetCulturesSuccess and read by apply when the queue replays it.
         */
        public final CulturesOutput response;

        OnGetCulturesSuccessCommand(CulturesOutput response) {
            super("onGetCulturesSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(CulturesView mvpView) {
            mvpView.onGetCulturesSuccess(response);
        }
    }
}
