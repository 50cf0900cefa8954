/*
 * Forwards the entities load result and loading indicator calls to every attached EntitiesView
 * through the command queue inherited from MvpViewState. Each method records a command with
 * beforeApply and stops early if no view is attached. Otherwise it calls each view in views and
 * then afterApply. Because the commands use OneExecutionStateStrategy, an undelivered call is
 * replayed exactly once to the next attaching view and a delivered one is discarded.
 */
package com.obledor.android.core.features.views.entities;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.output.entities.EntitiesOutput;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

/**
 * Stands between EntitiesView and its views: every call is recorded as a command, applied to the
 * attached views, and kept for a view that attaches later until it has run once.
 */
public class EntitiesView$$State extends MvpViewState<EntitiesView> implements EntitiesView {

    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        // Must precede hasNotView; a detached call would otherwise be lost rather than queued.
        viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (EntitiesView view : views) {
            view.showLoading();
        }

        // Drops the command after delivery so a later attach does not replay it.
        viewCommands.afterApply(showLoadingCommand);
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (EntitiesView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void onGetEntitiesFailed(String s, ErrorObj errorObj) {
        // The first argument is named s; it is stored and passed through unchanged, null included.
        OnGetEntitiesFailedCommand onGetEntitiesFailedCommand = new OnGetEntitiesFailedCommand(s, errorObj);
        viewCommands.beforeApply(onGetEntitiesFailedCommand);

        if (hasNotView()) {
            return;
        }

        for (EntitiesView view : views) {
            view.onGetEntitiesFailed(s, errorObj);
        }

        viewCommands.afterApply(onGetEntitiesFailedCommand);
    }

    @Override
    public void onGetEntitiesSuccess(EntitiesOutput entitiesOutput) {
        // The EntitiesOutput is kept by reference, so a replay gives the view the same object.
        OnGetEntitiesSuccessCommand onGetEntitiesSuccessCommand = new OnGetEntitiesSuccessCommand(entitiesOutput);
        viewCommands.beforeApply(onGetEntitiesSuccessCommand);

        // Returning here leaves the success queued; the next attaching view gets it once.
        if (hasNotView()) {
            return;
        }

        for (EntitiesView view : views) {
            view.onGetEntitiesSuccess(entitiesOutput);
        }

        viewCommands.afterApply(onGetEntitiesSuccessCommand);
    }

    /**
     * The tag string names the view method; the strategy class sets how long the command stays
     * queued.
     */
    public class ShowLoadingCommand extends ViewCommand<EntitiesView> {

        ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(EntitiesView mvpView) {
            mvpView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<EntitiesView> {

        HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(EntitiesView mvpView) {
            mvpView.hideLoading();
        }
    }

    /**
     * Field s mirrors the parameter of onGetEntitiesFailed and is what apply passes back on
     * replay.
     */
    public class OnGetEntitiesFailedCommand extends ViewCommand<EntitiesView> {
        public final String s;
        public final ErrorObj errorObj;

        OnGetEntitiesFailedCommand(String s, ErrorObj errorObj) {
            super("onGetEntitiesFailed", OneExecutionStateStrategy.class);
            this.s = s;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(EntitiesView mvpView) {
            mvpView.onGetEntitiesFailed(s, errorObj);
        }
    }

    /**
     * apply lets the queue repeat onGetEntitiesSuccess on a view that attaches after the result
     * arrived.
     */
    public class OnGetEntitiesSuccessCommand extends ViewCommand<EntitiesView> {
        public final EntitiesOutput entitiesOutput;

        OnGetEntitiesSuccessCommand(EntitiesOutput entitiesOutput) {
            super("onGetEntitiesSuccess", OneExecutionStateStrategy.class);
            this.entitiesOutput = entitiesOutput;
        }

        @Override
        public void apply(EntitiesView mvpView) {
            mvpView.onGetEntitiesSuccess(entitiesOutput);
        }
    }
}
