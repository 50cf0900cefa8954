/*
 * Queues and relays the loading signals and the results of two favorite operations, delete and
 * update, for FavoritesManagementView. Each method first records a command in viewCommands and
 * stops if hasNotView finds no attached view. Otherwise it calls every view in views and then
 * afterApply. Delete and update results both carry a ResponseGeneric but travel as separate
 * command classes with separate tags, so a view can tell which operation finished. Every command
 * uses OneExecutionStateStrategy, so each is delivered to a view once and then removed from the
 * queue.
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
 * Stands between FavoritesManagementView and its views: every call is recorded as a command, applied to the
 * attached views, and kept for a view that attaches later until it has run once.
 */
public class FavoritesManagementView$$State extends MvpViewState<FavoritesManagementView> implements FavoritesManagementView {

    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        // Registered before the view check so that a detached screen still gets the loading
        // signal, in order, once a view attaches.
        viewCommands.beforeApply(showLoadingCommand);

        // The early return keeps the command queued for the next attach, and afterApply is not
        // called.
        if (hasNotView()) {
            return;
        }

        for (FavoritesManagementView view : views) {
            view.showLoading();
        }

        // Runs only after all attached views have taken the call; under the one-execution strategy
        // this removes the command from the queue.
        viewCommands.afterApply(showLoadingCommand);
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (FavoritesManagementView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void onDeleteFavoriteFailed(String message, ErrorObj error) {
        // Message and error are captured in the command now; with no view attached they wait in
        // the queue until a view attaches.
        OnDeleteFavoriteFailedCommand onDeleteFavoriteFailedCommand = new OnDeleteFavoriteFailedCommand(message, error);
        viewCommands.beforeApply(onDeleteFavoriteFailedCommand);

        if (hasNotView()) {
            return;
        }

        // Each attached view receives the failure directly; if any view throws, afterApply below
        // is skipped and the command stays queued for replay.
        for (FavoritesManagementView view : views) {
            view.onDeleteFavoriteFailed(message, error);
        }

        viewCommands.afterApply(onDeleteFavoriteFailedCommand);
    }

    @Override
    public void onDeleteFavoriteSuccess(ResponseGeneric response) {
        // Example: a delete succeeds and an update fails while detached; both commands queue, and
        // the attaching view gets onDeleteFavoriteSuccess and then onUpdateFavoriteFailed.
        OnDeleteFavoriteSuccessCommand onDeleteFavoriteSuccessCommand = new OnDeleteFavoriteSuccessCommand(response);
        viewCommands.beforeApply(onDeleteFavoriteSuccessCommand);

        if (hasNotView()) {
            return;
        }

        for (FavoritesManagementView view : views) {
            view.onDeleteFavoriteSuccess(response);
        }

        viewCommands.afterApply(onDeleteFavoriteSuccessCommand);
    }

    @Override
    public void onUpdateFavoriteFailed(String message, ErrorObj error) {
        OnUpdateFavoriteFailedCommand onUpdateFavoriteFailedCommand = new OnUpdateFavoriteFailedCommand(message, error);
        viewCommands.beforeApply(onUpdateFavoriteFailedCommand);

        if (hasNotView()) {
            return;
        }

        for (FavoritesManagementView view : views) {
            view.onUpdateFavoriteFailed(message, error);
        }

        viewCommands.afterApply(onUpdateFavoriteFailedCommand);
    }

    @Override
    public void onUpdateFavoriteSuccess(ResponseGeneric response) {
        // The response object is shared between this call and the stored command; no copy is made.
        OnUpdateFavoriteSuccessCommand onUpdateFavoriteSuccessCommand = new OnUpdateFavoriteSuccessCommand(response);
        viewCommands.beforeApply(onUpdateFavoriteSuccessCommand);

        if (hasNotView()) {
            return;
        }

        for (FavoritesManagementView view : views) {
            view.onUpdateFavoriteSuccess(response);
        }

        viewCommands.afterApply(onUpdateFavoriteSuccessCommand);
    }

    public class ShowLoadingCommand extends ViewCommand<FavoritesManagementView> {

        ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(FavoritesManagementView mvpView) {
            mvpView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<FavoritesManagementView> {

        HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(FavoritesManagementView mvpView) {
            mvpView.hideLoading();
        }
    }

    public class OnDeleteFavoriteFailedCommand extends ViewCommand<FavoritesManagementView> {
        public final String message;
        public final ErrorObj error;

        OnDeleteFavoriteFailedCommand(String message, ErrorObj error) {
            // The tag equals the method name, so delete and update failures stay distinct commands
            // even though their arguments have the same types.
            super("onDeleteFavoriteFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(FavoritesManagementView mvpView) {
            mvpView.onDeleteFavoriteFailed(message, error);
        }
    }

    public class OnDeleteFavoriteSuccessCommand extends ViewCommand<FavoritesManagementView> {
        /**
         * Kept so apply can hand the delete result to a view that attached late.
         */
        public final ResponseGeneric response;

        OnDeleteFavoriteSuccessCommand(ResponseGeneric response) {
            super("onDeleteFavoriteSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(FavoritesManagementView mvpView) {
            mvpView.onDeleteFavoriteSuccess(response);
        }
    }

    public class OnUpdateFavoriteFailedCommand extends ViewCommand<FavoritesManagementView> {
        public final String message;
        public final ErrorObj error;

        OnUpdateFavoriteFailedCommand(String message, ErrorObj error) {
            // Same argument shape as the delete failure; only the tag and the method called
            // differ.
            super("onUpdateFavoriteFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(FavoritesManagementView mvpView) {
            mvpView.onUpdateFavoriteFailed(message, error);
        }
    }

    public class OnUpdateFavoriteSuccessCommand extends ViewCommand<FavoritesManagementView> {
        /**
         * Null is accepted and replayed as null; this class does not check the response.
         */
        public final ResponseGeneric response;

        OnUpdateFavoriteSuccessCommand(ResponseGeneric response) {
            super("onUpdateFavoriteSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(FavoritesManagementView mvpView) {
            mvpView.onUpdateFavoriteSuccess(response);
        }
    }
}
