/*
 * Relays ConfigurationsView calls (showLoading, hideLoading and setConfigurationsResult) from a
 * presenter to the attached views through Moxy's command queue. Each call is queued, delivered to
 * every view in views, then removed. When no view is attached, it stays queued and is delivered
 * once a view attaches, because every command uses OneExecutionStateStrategy.
 */
package com.obledor.android.core.features.views.configurations;

import com.obledor.android.core.features.views.BaseView;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

/**
 * Stands between ConfigurationsView and its views: every call is recorded as a command, applied to the
 * attached views, and kept for a view that attaches later until it has run once.
 */
public class ConfigurationsView$$State extends MvpViewState<ConfigurationsView> implements ConfigurationsView {

    /**
     * beforeApply comes before the view check so that the early return leaves the command queued;
     * afterApply runs only after delivery.
     */
    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (ConfigurationsView view : views) {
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

        for (ConfigurationsView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    /**
     * This command carries no arguments. Calling it twice while detached queues two commands, so a
     * view attaching later runs setConfigurationsResult twice.
     */
    @Override
    public void setConfigurationsResult() {
        SetConfigurationsResultCommand setConfigurationsResultCommand = new SetConfigurationsResultCommand();
        viewCommands.beforeApply(setConfigurationsResultCommand);

        if (hasNotView()) {
            return;
        }

        for (ConfigurationsView view : views) {
            view.setConfigurationsResult();
        }

        viewCommands.afterApply(setConfigurationsResultCommand);
    }

    public class ShowLoadingCommand extends ViewCommand<ConfigurationsView> {

        ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ConfigurationsView mvpView) {
            mvpView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<ConfigurationsView> {

        HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ConfigurationsView mvpView) {
            mvpView.hideLoading();
        }
    }

    /**
     * The command holds only its tag and strategy; apply repeats the argument-free call on the
     * given view.
     */
    public class SetConfigurationsResultCommand extends ViewCommand<ConfigurationsView> {

        SetConfigurationsResultCommand() {
            super("setConfigurationsResult", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ConfigurationsView mvpView) {
            mvpView.setConfigurationsResult();
        }
    }
}
