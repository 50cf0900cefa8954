/*
 * Buffers and forwards InsertFavoriteView calls so a presenter can report the outcome of inserting
 * a favorite whether or not a view is attached. A call becomes a command, goes into viewCommands,
 * and is then run on each view in views; when no view is attached it waits in the queue. Once
 * every attached view has taken the call, afterApply lets OneExecutionStateStrategy drop the
 * command. The nested classes hold each call's arguments so the same call can be replayed on a
 * single view.
 */
package com.obledor.android.core.features.views.favouritesManagement;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.generic.ResponseGeneric;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

/**
 * Stands between InsertFavoriteView and its views: every call is recorded as a command, applied to the
 * attached views, and kept for a view that attaches later until it has run once.
 */
public class InsertFavoriteView$$State extends MvpViewState<InsertFavoriteView> implements InsertFavoriteView {

    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        // Enqueue first; moving this below the view check would silently lose signals sent while
        // no view is attached.
        viewCommands.beforeApply(showLoadingCommand);

        // hasNotView covers both a missing and an empty view collection, and in either case
        // delivery is deferred.
        if (hasNotView()) {
            return;
        }

        for (InsertFavoriteView view : views) {
            view.showLoading();
        }

        // Example: with two views attached, both run showLoading, and then this single call
        // removes the one queued command.
        viewCommands.afterApply(showLoadingCommand);
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (InsertFavoriteView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void onInsertFavoriteFailed(String message, ErrorObj error) {
        OnInsertFavoriteFailedCommand onInsertFavoriteFailedCommand = new OnInsertFavoriteFailedCommand(message, error);
        viewCommands.beforeApply(onInsertFavoriteFailedCommand);

        if (hasNotView()) {
            return;
        }

        for (InsertFavoriteView view : views) {
            view.onInsertFavoriteFailed(message, error);
        }

        viewCommands.afterApply(onInsertFavoriteFailedCommand);
    }

    @Override
    public void onInsertFavoriteSuccess(ResponseGeneric response) {
        // A view that attaches late gets this exact response object, because the command stores
        // the reference rather than a copy.
        OnInsertFavoriteSuccessCommand onInsertFavoriteSuccessCommand = new OnInsertFavoriteSuccessCommand(response);
        viewCommands.beforeApply(onInsertFavoriteSuccessCommand);

        if (hasNotView()) {
            return;
        }

        for (InsertFavoriteView view : views) {
            // A throw from a view stops the loop before afterApply and leaves the success command
            // queued.
            view.onInsertFavoriteSuccess(response);
        }

        viewCommands.afterApply(onInsertFavoriteSuccessCommand);
    }

    public class ShowLoadingCommand extends ViewCommand<InsertFavoriteView> {

        ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(InsertFavoriteView mvpView) {
            mvpView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<InsertFavoriteView> {

        HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(InsertFavoriteView mvpView) {
            mvpView.hideLoading();
        }
    }

    public class OnInsertFavoriteFailedCommand extends ViewCommand<InsertFavoriteView> {
        public final String message;
        public final ErrorObj error;

        OnInsertFavoriteFailedCommand(String message, ErrorObj error) {
            // The tag names the interface method this command reproduces; the strategy class
            // governs how long it stays in the queue.
            super("onInsertFavoriteFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(InsertFavoriteView mvpView) {
            mvpView.onInsertFavoriteFailed(message, error);
        }
    }

    public class OnInsertFavoriteSuccessCommand extends ViewCommand<InsertFavoriteView> {
        /**
         * Read by apply when the call is replayed on a late view.
         */
        public final ResponseGeneric response;

        OnInsertFavoriteSuccessCommand(ResponseGeneric response) {
            super("onInsertFavoriteSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(InsertFavoriteView mvpView) {
            mvpView.onInsertFavoriteSuccess(response);
        }
    }
}
