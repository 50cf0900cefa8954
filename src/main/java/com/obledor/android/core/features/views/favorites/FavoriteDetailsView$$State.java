/*
 * Relays FavoriteDetailsView calls to attached views while recording them for views that are not
 * yet attached. Each overriding method builds a command holding its arguments and registers it
 * with viewCommands. It returns early when hasNotView reports no view; otherwise it runs the call
 * on every view in views and then calls afterApply. The nested command classes match the interface
 * methods one to one and replay a stored call on a single view. OneExecutionStateStrategy on every
 * command means each is delivered once and then dropped from the queue.
 */
package com.obledor.android.core.features.views.favorites;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.favourites.ResponseFavoriteDetail;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

/**
 * Stands between FavoriteDetailsView and its views: every call is recorded as a command, applied to the
 * attached views, and kept for a view that attaches later until it has run once.
 */
public class FavoriteDetailsView$$State extends MvpViewState<FavoriteDetailsView> implements FavoriteDetailsView {

    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        // Registering first is what lets a result produced while no view is attached survive: the
        // command sits in the queue until a view attaches and receives it.
        viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (FavoriteDetailsView view : views) {
            view.showLoading();
        }

        // With the one-execution strategy this removes the command from the queue; it runs once
        // per call, after all attached views, not once per view.
        viewCommands.afterApply(showLoadingCommand);
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (FavoriteDetailsView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void onGetFavoriteDetailsFailed(String message, ErrorObj error) {
        // Captures message and error now; a view attaching later receives exactly these references
        // through apply.
        OnGetFavoriteDetailsFailedCommand onGetFavoriteDetailsFailedCommand = new OnGetFavoriteDetailsFailedCommand(message, error);
        viewCommands.beforeApply(onGetFavoriteDetailsFailedCommand);

        if (hasNotView()) {
            return;
        }

        // Every attached view gets the call in the iteration order of views; a throw here skips
        // afterApply and keeps the command queued.
        for (FavoriteDetailsView view : views) {
            view.onGetFavoriteDetailsFailed(message, error);
        }

        viewCommands.afterApply(onGetFavoriteDetailsFailedCommand);
    }

    @Override
    public void onGetFavoriteDetailsSuccess(ResponseFavoriteDetail response) {
        OnGetFavoriteDetailsSuccessCommand onGetFavoriteDetailsSuccessCommand = new OnGetFavoriteDetailsSuccessCommand(response);
        viewCommands.beforeApply(onGetFavoriteDetailsSuccessCommand);

        if (hasNotView()) {
            return;
        }

        for (FavoriteDetailsView view : views) {
            view.onGetFavoriteDetailsSuccess(response);
        }

        viewCommands.afterApply(onGetFavoriteDetailsSuccessCommand);
    }

    public class ShowLoadingCommand extends ViewCommand<FavoriteDetailsView> {

        ShowLoadingCommand() {
            // The tag matches the interface method name; the strategy class passed alongside it
            // decides what the queue does with this command.
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(FavoriteDetailsView mvpView) {
            mvpView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<FavoriteDetailsView> {

        HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(FavoriteDetailsView mvpView) {
            mvpView.hideLoading();
        }
    }

    public class OnGetFavoriteDetailsFailedCommand extends ViewCommand<FavoriteDetailsView> {
        public final String message;
        public final ErrorObj error;

        OnGetFavoriteDetailsFailedCommand(String message, ErrorObj error) {
            super("onGetFavoriteDetailsFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(FavoriteDetailsView mvpView) {
            mvpView.onGetFavoriteDetailsFailed(message, error);
        }
    }

    public class OnGetFavoriteDetailsSuccessCommand extends ViewCommand<FavoriteDetailsView> {
        /**
         * Kept only so apply can replay the success on a view that attaches after the call.
         */
        public final ResponseFavoriteDetail response;

        OnGetFavoriteDetailsSuccessCommand(ResponseFavoriteDetail response) {
            super("onGetFavoriteDetailsSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(FavoriteDetailsView mvpView) {
            mvpView.onGetFavoriteDetailsSuccess(response);
        }
    }
}
