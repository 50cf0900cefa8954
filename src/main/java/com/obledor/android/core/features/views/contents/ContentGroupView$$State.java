/*
 * Sits between a presenter and the ContentGroupView instances it drives: each call to showLoading,
 * hideLoading or one of the two content-group results is wrapped in a command, queued in
 * viewCommands, sent to every view in views and then removed. Because all commands use
 * OneExecutionStateStrategy, calls made while no view is attached wait in the queue and replay, in
 * order, on the next attach.
 */
package com.obledor.android.core.features.views.contents;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.contents.ResponseContentGroup;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

/**
 * Stands between ContentGroupView and its views: every call is recorded as a command, applied to the
 * attached views, and kept for a view that attaches later until it has run once.
 */
public class ContentGroupView$$State extends MvpViewState<ContentGroupView> implements ContentGroupView {

    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        // Queued before checking for views, so the call survives a detached period instead of
        // being dropped.
        viewCommands.beforeApply(showLoadingCommand);

        // With no view, the early return leaves the command in the queue; afterApply, which would
        // remove it, never runs.
        if (hasNotView()) {
            return;
        }

        for (ContentGroupView view : views) {
            view.showLoading();
        }

        // Runs only once the loop finishes for every view; an exception from any view skips it and
        // keeps the command queued.
        viewCommands.afterApply(showLoadingCommand);
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (ContentGroupView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void onGetContentGroupSuccess(ResponseContentGroup response) {
        // The response is held by reference inside the command, so a delayed replay delivers the
        // same object, including any later changes to it.
        OnGetContentGroupSuccessCommand onGetContentGroupSuccessCommand = new OnGetContentGroupSuccessCommand(response);
        viewCommands.beforeApply(onGetContentGroupSuccessCommand);

        if (hasNotView()) {
            return;
        }

        for (ContentGroupView view : views) {
            view.onGetContentGroupSuccess(response);
        }

        viewCommands.afterApply(onGetContentGroupSuccessCommand);
    }

    @Override
    public void onGetContentGroupFailed(String message, ErrorObj error) {
        // A failure queued while detached replays after any earlier queued calls; for example
        // showLoading, then this, replays both in that order.
        OnGetContentGroupFailedCommand onGetContentGroupFailedCommand = new OnGetContentGroupFailedCommand(message, error);
        viewCommands.beforeApply(onGetContentGroupFailedCommand);

        if (hasNotView()) {
            return;
        }

        for (ContentGroupView view : views) {
            view.onGetContentGroupFailed(message, error);
        }

        viewCommands.afterApply(onGetContentGroupFailedCommand);
    }

    /**
     * Tag is the method name; apply re-invokes that method on one view when queued commands are
     * restored.
     */
    public class ShowLoadingCommand extends ViewCommand<ContentGroupView> {

        ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ContentGroupView mvpView) {
            mvpView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<ContentGroupView> {

        HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ContentGroupView mvpView) {
            mvpView.hideLoading();
        }
    }

    public class OnGetContentGroupSuccessCommand extends ViewCommand<ContentGroupView> {
        public final ResponseContentGroup response;

        OnGetContentGroupSuccessCommand(ResponseContentGroup response) {
            super("onGetContentGroupSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(ContentGroupView mvpView) {
            mvpView.onGetContentGroupSuccess(response);
        }
    }

    public class OnGetContentGroupFailedCommand extends ViewCommand<ContentGroupView> {
        public final String message;
        public final ErrorObj error;

        OnGetContentGroupFailedCommand(String message, ErrorObj error) {
            super("onGetContentGroupFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(ContentGroupView mvpView) {
            mvpView.onGetContentGroupFailed(message, error);
        }
    }
}
