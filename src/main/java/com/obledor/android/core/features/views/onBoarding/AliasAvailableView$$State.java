/*
 * Relays the alias-availability callbacks from a presenter to its views and holds any call that
 * arrives while no view is attached. Every method follows the same sequence: it builds the
 * command, calls viewCommands.beforeApply, returns early if there is no view, calls each view,
 * then calls viewCommands.afterApply. Because every command uses OneExecutionStateStrategy, each
 * call reaches a view exactly once, either directly or when it is replayed later.
 */
package com.obledor.android.core.features.views.onBoarding;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.output.generic.GenericOutput;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

/**
 * Stands between AliasAvailableView and its views: every call is recorded as a command, applied to the
 * attached views, and kept for a view that attaches later until it has run once.
 */
public class AliasAvailableView$$State extends MvpViewState<AliasAvailableView> implements AliasAvailableView {

    @Override
    public void showLoading() {
        // For example, if the view is detached, showLoading followed by onAliasAvailableFailed
        // queues both commands. On the next attach they run in that order and are then dropped, so
        // a later reattach shows neither again.
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (AliasAvailableView view : views) {
            view.showLoading();
        }

        // Runs only after every attached view has handled the call. If it were skipped, the
        // command would stay queued and fire a second time.
        viewCommands.afterApply(showLoadingCommand);
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (AliasAvailableView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void onAliasAvailableFailed(String errorMessage, ErrorObj error) {
        // Failure and success are separate commands, so if both are reported while detached, both
        // are queued. Nothing here removes one when the other arrives.
        OnAliasAvailableFailedCommand onAliasAvailableFailedCommand = new OnAliasAvailableFailedCommand(errorMessage, error);
        viewCommands.beforeApply(onAliasAvailableFailedCommand);

        if (hasNotView()) {
            return;
        }

        for (AliasAvailableView view : views) {
            view.onAliasAvailableFailed(errorMessage, error);
        }

        viewCommands.afterApply(onAliasAvailableFailedCommand);
    }

    @Override
    public void onAliasAvailableSuccess(GenericOutput response) {
        OnAliasAvailableSuccessCommand onAliasAvailableSuccessCommand = new OnAliasAvailableSuccessCommand(response);
        viewCommands.beforeApply(onAliasAvailableSuccessCommand);

        if (hasNotView()) {
            return;
        }

        // Views attached at this moment get the call directly, not through
        // OneExecutionStateStrategy's apply. A view that attaches afterwards does not receive it.
        for (AliasAvailableView view : views) {
            view.onAliasAvailableSuccess(response);
        }

        viewCommands.afterApply(onAliasAvailableSuccessCommand);
    }

    /**
     * A non-static inner class, so each command also holds a reference to the state object that
     * created it.
     */
    public class ShowLoadingCommand extends ViewCommand<AliasAvailableView> {

        ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(AliasAvailableView mvpView) {
            mvpView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<AliasAvailableView> {

        HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(AliasAvailableView mvpView) {
            mvpView.hideLoading();
        }
    }

    public class OnAliasAvailableFailedCommand extends ViewCommand<AliasAvailableView> {
        /**
         * Public final fields, fixed when the command is built, so a replay passes exactly what
         * the presenter sent.
         */
        public final String errorMessage;
        public final ErrorObj error;

        OnAliasAvailableFailedCommand(String errorMessage, ErrorObj error) {
            super("onAliasAvailableFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.error = error;
        }

        @Override
        public void apply(AliasAvailableView mvpView) {
            mvpView.onAliasAvailableFailed(errorMessage, error);
        }
    }

    public class OnAliasAvailableSuccessCommand extends ViewCommand<AliasAvailableView> {
        public final GenericOutput response;

        /**
         * The GenericOutput is stored by reference and stays queued for as long as no view has
         * received it.
         */
        OnAliasAvailableSuccessCommand(GenericOutput response) {
            super("onAliasAvailableSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(AliasAvailableView mvpView) {
            mvpView.onAliasAvailableSuccess(response);
        }
    }
}
