/*
 * Relays the calls of BackgroundImageManagementView, the two loading calls and the two
 * background-path results, to the attached views. Each method wraps its arguments in a command
 * object, records it, applies the call directly to every attached view, and then marks it as
 * applied. When no view is attached, the recorded command stays queued, and Moxy applies it
 * through the command's apply method once a view attaches. Because every command uses the
 * one-execution strategy, a result is delivered once and is not replayed to a view that attaches
 * again later.
 */
package com.obledor.android.core.features.views.backgroundImageManagement;

import com.obledor.android.core.features.views.BaseView;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

/**
 * Stands between BackgroundImageManagementView and its views: every call is recorded as a command, applied to the
 * attached views, and kept for a view that attaches later until it has run once.
 */
public class BackgroundImageManagementView$$State extends MvpViewState<BackgroundImageManagementView> implements BackgroundImageManagementView {

    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        // The command is recorded first, so the show is not lost if no view is attached yet.
        viewCommands.beforeApply(showLoadingCommand);

        // The early return leaves the command queued, and afterApply runs only once some view has
        // received it.
        if (hasNotView()) {
            return;
        }

        for (BackgroundImageManagementView view : views) {
            view.showLoading();
        }

        // Marks the command as applied, which lets the one-execution strategy remove it from the
        // queue.
        viewCommands.afterApply(showLoadingCommand);
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (BackgroundImageManagementView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void onGetBackgroundImagePathResult(String path) {
        OnGetBackgroundImagePathResultCommand onGetBackgroundImagePathResultCommand = new OnGetBackgroundImagePathResultCommand(path);
        // The path is captured in the command, so a view that attaches later receives the same
        // value that was passed here.
        viewCommands.beforeApply(onGetBackgroundImagePathResultCommand);

        if (hasNotView()) {
            return;
        }

        for (BackgroundImageManagementView view : views) {
            // Each attached view receives the call directly; the command's apply method is used
            // only for a later replay.
            view.onGetBackgroundImagePathResult(path);
        }

        // Once applied, the result is dropped and will not reach a view that attaches later.
        viewCommands.afterApply(onGetBackgroundImagePathResultCommand);
    }

    @Override
    public void onSetBackgroundImagePathResult(Boolean isSet) {
        OnSetBackgroundImagePathResultCommand onSetBackgroundImagePathResultCommand = new OnSetBackgroundImagePathResultCommand(isSet);
        // The Boolean is kept boxed, as declared, so a null passes unchanged to the views.
        viewCommands.beforeApply(onSetBackgroundImagePathResultCommand);

        if (hasNotView()) {
            return;
        }

        for (BackgroundImageManagementView view : views) {
            view.onSetBackgroundImagePathResult(isSet);
        }

        // Dropped from the queue after this first delivery, like every command here.
        viewCommands.afterApply(onSetBackgroundImagePathResultCommand);
    }

    public class ShowLoadingCommand extends ViewCommand<BackgroundImageManagementView> {

        ShowLoadingCommand() {
            // The name and strategy identify the command to the queue.
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(BackgroundImageManagementView mvpView) {
            mvpView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<BackgroundImageManagementView> {

        HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(BackgroundImageManagementView mvpView) {
            mvpView.hideLoading();
        }
    }

    public class OnGetBackgroundImagePathResultCommand extends ViewCommand<BackgroundImageManagementView> {
        /**
         * Held as a public final field so that the queue can replay the call with the same path.
         */
        public final String path;

        OnGetBackgroundImagePathResultCommand(String path) {
            // The method name and the one-execution strategy identify the command to the queue.
            super("onGetBackgroundImagePathResult", OneExecutionStateStrategy.class);
            this.path = path;
        }

        @Override
        public void apply(BackgroundImageManagementView mvpView) {
            mvpView.onGetBackgroundImagePathResult(path);
        }
    }

    public class OnSetBackgroundImagePathResultCommand extends ViewCommand<BackgroundImageManagementView> {
        /**
         * Kept exactly as passed, null included, for a replay.
         */
        public final Boolean isSet;

        OnSetBackgroundImagePathResultCommand(Boolean isSet) {
            // Uses the same one-execution strategy as the other commands.
            super("onSetBackgroundImagePathResult", OneExecutionStateStrategy.class);
            this.isSet = isSet;
        }

        @Override
        public void apply(BackgroundImageManagementView mvpView) {
            mvpView.onSetBackgroundImagePathResult(isSet);
        }
    }
}
