/*
 * Moxy view state for ActivateAndCustomizeAliasView. It carries the loading calls and the success
 * or failure of an alias activation and customization request to the screen. Each call creates an
 * inner command with its arguments, queues it through beforeApply, invokes the same method on
 * every attached view, and then clears it through afterApply. Because of
 * OneExecutionStateStrategy, a result reported while no view is attached is shown once to the next
 * view and then discarded.
 */
package com.obledor.android.core.features.views.registration;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.generic.ResponseGenericConfirmation;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

/**
 * Stands between ActivateAndCustomizeAliasView and its views: every call is recorded as a command, applied to the
 * attached views, and kept for a view that attaches later until it has run once.
 */
public class ActivateAndCustomizeAliasView$$State extends MvpViewState<ActivateAndCustomizeAliasView> implements ActivateAndCustomizeAliasView {

    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        // The command is queued before the view check so that the call survives a period with no
        // view attached.
        viewCommands.beforeApply(showLoadingCommand);

        // The early return keeps the command queued; it is applied when a view attaches and
        // removed after that single run.
        if (hasNotView()) {
            return;
        }

        for (ActivateAndCustomizeAliasView view : views) {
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

        for (ActivateAndCustomizeAliasView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void onActivateAndCustomizeAliasFailed(String message, ErrorObj error) {
        // The failure text and the ErrorObj are stored as passed, for a later replay.
        OnActivateAndCustomizeAliasFailedCommand onActivateAndCustomizeAliasFailedCommand = new OnActivateAndCustomizeAliasFailedCommand(message, error);
        viewCommands.beforeApply(onActivateAndCustomizeAliasFailedCommand);

        if (hasNotView()) {
            return;
        }

        for (ActivateAndCustomizeAliasView view : views) {
            view.onActivateAndCustomizeAliasFailed(message, error);
        }

        viewCommands.afterApply(onActivateAndCustomizeAliasFailedCommand);
    }

    @Override
    public void onActivateAndCustomizeAliasSuccess(ResponseGenericConfirmation response) {
        // Example: showLoading and then this success both arrive while no view is attached. The
        // next view gets showLoading and then onActivateAndCustomizeAliasSuccess, each once.
        OnActivateAndCustomizeAliasSuccessCommand onActivateAndCustomizeAliasSuccessCommand = new OnActivateAndCustomizeAliasSuccessCommand(response);
        viewCommands.beforeApply(onActivateAndCustomizeAliasSuccessCommand);

        if (hasNotView()) {
            return;
        }

        for (ActivateAndCustomizeAliasView view : views) {
            view.onActivateAndCustomizeAliasSuccess(response);
        }

        // Removing the command after delivery stops a second attach from seeing the same
        // confirmation.
        viewCommands.afterApply(onActivateAndCustomizeAliasSuccessCommand);
    }

    /**
     * Each command class passes its method name and OneExecutionStateStrategy to ViewCommand, and
     * its apply() repeats the original call on one view.
     */
    public class ShowLoadingCommand extends ViewCommand<ActivateAndCustomizeAliasView> {

        ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ActivateAndCustomizeAliasView mvpView) {
            mvpView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<ActivateAndCustomizeAliasView> {

        HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ActivateAndCustomizeAliasView mvpView) {
            mvpView.hideLoading();
        }
    }

    public class OnActivateAndCustomizeAliasFailedCommand extends ViewCommand<ActivateAndCustomizeAliasView> {
        public final String message;
        public final ErrorObj error;

        OnActivateAndCustomizeAliasFailedCommand(String message, ErrorObj error) {
            super("onActivateAndCustomizeAliasFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(ActivateAndCustomizeAliasView mvpView) {
            mvpView.onActivateAndCustomizeAliasFailed(message, error);
        }
    }

    public class OnActivateAndCustomizeAliasSuccessCommand extends ViewCommand<ActivateAndCustomizeAliasView> {
        /**
         * The ResponseGenericConfirmation is kept by reference and handed unchanged to the view on
         * replay.
         */
        public final ResponseGenericConfirmation response;

        OnActivateAndCustomizeAliasSuccessCommand(ResponseGenericConfirmation response) {
            super("onActivateAndCustomizeAliasSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(ActivateAndCustomizeAliasView mvpView) {
            mvpView.onActivateAndCustomizeAliasSuccess(response);
        }
    }
}
