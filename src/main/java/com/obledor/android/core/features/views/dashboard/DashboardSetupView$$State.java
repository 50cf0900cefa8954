/*
 * Relays the dashboard setup callbacks and the loading indicator calls from BaseView to every
 * attached DashboardSetupView through Moxy's command queue. Each public method wraps its arguments
 * in a command and hands it to viewCommands.beforeApply. Only when at least one view is attached
 * does it call the method on each view and then afterApply. Because every command uses
 * OneExecutionStateStrategy, a call made with no view attached waits in the queue and is replayed
 * once on the next attach, while a call that reached the views is dropped from it. The queue and
 * the views set are inherited from MvpViewState.
 */
package com.obledor.android.core.features.views.dashboard;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.output.productSubscription.ProductPendingProcessesListOutput;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

/**
 * Stands between DashboardSetupView and its views: every call is recorded as a command, applied to the
 * attached views, and kept for a view that attaches later until it has run once.
 */
public class DashboardSetupView$$State extends MvpViewState<DashboardSetupView> implements DashboardSetupView {

    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        // Queue the command first, so it survives if the check below finds no view to deliver it
        // to.
        viewCommands.beforeApply(showLoadingCommand);

        // With no view, returning here leaves the command queued; afterApply is skipped so that a
        // later attach replays it.
        if (hasNotView()) {
            return;
        }

        for (DashboardSetupView view : views) {
            view.showLoading();
        }

        // Runs only after all views got the call; under the one-execution strategy this removes
        // the command so a later attach does not repeat it.
        viewCommands.afterApply(showLoadingCommand);
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (DashboardSetupView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void onDashboardSetupFailed() {
        OnDashboardSetupFailedCommand onDashboardSetupFailedCommand = new OnDashboardSetupFailedCommand();
        viewCommands.beforeApply(onDashboardSetupFailedCommand);

        if (hasNotView()) {
            return;
        }

        for (DashboardSetupView view : views) {
            view.onDashboardSetupFailed();
        }

        viewCommands.afterApply(onDashboardSetupFailedCommand);
    }

    @Override
    public void onDashboardSetupSuccess(boolean hasProduct, boolean hasPendingProcess, ProductPendingProcessesListOutput pendingProcesses) {
        // The three arguments are held by reference in the command; a replay after reattach passes
        // the same ProductPendingProcessesListOutput object, including any changes made to it
        // meanwhile.
        OnDashboardSetupSuccessCommand onDashboardSetupSuccessCommand = new OnDashboardSetupSuccessCommand(hasProduct, hasPendingProcess, pendingProcesses);
        viewCommands.beforeApply(onDashboardSetupSuccessCommand);

        if (hasNotView()) {
            return;
        }

        for (DashboardSetupView view : views) {
            view.onDashboardSetupSuccess(hasProduct, hasPendingProcess, pendingProcesses);
        }

        viewCommands.afterApply(onDashboardSetupSuccessCommand);
    }

    /**
     * Each call builds its own command, so two showLoading calls made while detached become two
     * queued commands and both run, in call order, when a view attaches.
     */
    public class ShowLoadingCommand extends ViewCommand<DashboardSetupView> {

        ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(DashboardSetupView mvpView) {
            mvpView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<DashboardSetupView> {

        HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(DashboardSetupView mvpView) {
            mvpView.hideLoading();
        }
    }

    public class OnDashboardSetupFailedCommand extends ViewCommand<DashboardSetupView> {

        OnDashboardSetupFailedCommand() {
            super("onDashboardSetupFailed", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(DashboardSetupView mvpView) {
            mvpView.onDashboardSetupFailed();
        }
    }

    public class OnDashboardSetupSuccessCommand extends ViewCommand<DashboardSetupView> {
        public final boolean hasProduct;
        public final boolean hasPendingProcess;
        public final ProductPendingProcessesListOutput pendingProcesses;

        OnDashboardSetupSuccessCommand(boolean hasProduct, boolean hasPendingProcess, ProductPendingProcessesListOutput pendingProcesses) {
            super("onDashboardSetupSuccess", OneExecutionStateStrategy.class);
            this.hasProduct = hasProduct;
            this.hasPendingProcess = hasPendingProcess;
            this.pendingProcesses = pendingProcesses;
        }

        @Override
        public void apply(DashboardSetupView mvpView) {
            mvpView.onDashboardSetupSuccess(hasProduct, hasPendingProcess, pendingProcesses);
        }
    }
}
