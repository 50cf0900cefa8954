/*
 * Sits between a presenter and its FavoritesView instances, turning each call into a command that
 * is queued and then applied to whatever views are attached. Queueing always comes before the
 * delivery attempt, so results that arrive while the screen is detached are replayed when a view
 * attaches. afterApply runs only on the delivery path and, under OneExecutionStateStrategy, clears
 * the command so it is not replayed twice. The nested commands are the replay form of each call
 * and carry its arguments.
 */
package com.obledor.android.core.features.views.favorites;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.favourites.ResponseCustomerFavorites;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

/**
 * Stands between FavoritesView and its views: every call is recorded as a command, applied to the
 * attached views, and kept for a view that attaches later until it has run once.
 */
public class FavoritesView$$State extends MvpViewState<FavoritesView> implements FavoritesView {

    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        viewCommands.beforeApply(showLoadingCommand);

        // With no attached view the method stops here and leaves the command in the queue.
        // Example: onFavoritesFailed arrives while detached, and the next view to attach receives
        // it once, with the same message and error.
        if (hasNotView()) {
            return;
        }

        for (FavoritesView view : views) {
            view.showLoading();
        }

        // Clears the delivered command from the queue; without this, every later attach would show
        // the same call again.
        viewCommands.afterApply(showLoadingCommand);
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (FavoritesView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void onFavoritesFailed(String message, ErrorObj error) {
        OnFavoritesFailedCommand onFavoritesFailedCommand = new OnFavoritesFailedCommand(message, error);
        viewCommands.beforeApply(onFavoritesFailedCommand);

        if (hasNotView()) {
            return;
        }

        for (FavoritesView view : views) {
            view.onFavoritesFailed(message, error);
        }

        viewCommands.afterApply(onFavoritesFailedCommand);
    }

    @Override
    public void onFavoritesSuccess(ResponseCustomerFavorites response) {
        // One command per call: calling onFavoritesSuccess twice while detached queues both, and
        // an attaching view receives them in that order.
        OnFavoritesSuccessCommand onFavoritesSuccessCommand = new OnFavoritesSuccessCommand(response);
        viewCommands.beforeApply(onFavoritesSuccessCommand);

        if (hasNotView()) {
            return;
        }

        for (FavoritesView view : views) {
            view.onFavoritesSuccess(response);
        }

        viewCommands.afterApply(onFavoritesSuccessCommand);
    }

    public class ShowLoadingCommand extends ViewCommand<FavoritesView> {

        ShowLoadingCommand() {
            // Has no arguments to store, so each showLoading command replays the same call on one
            // view.
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(FavoritesView mvpView) {
            mvpView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<FavoritesView> {

        HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(FavoritesView mvpView) {
            mvpView.hideLoading();
        }
    }

    public class OnFavoritesFailedCommand extends ViewCommand<FavoritesView> {
        /**
         * Final fields fix the failure details at the moment of the call; apply passes them
         * through unchanged.
         */
        public final String message;
        public final ErrorObj error;

        OnFavoritesFailedCommand(String message, ErrorObj error) {
            super("onFavoritesFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(FavoritesView mvpView) {
            mvpView.onFavoritesFailed(message, error);
        }
    }

    public class OnFavoritesSuccessCommand extends ViewCommand<FavoritesView> {
        /**
         * Same reference the call received; null is stored and forwarded without any check.
         */
        public final ResponseCustomerFavorites response;

        OnFavoritesSuccessCommand(ResponseCustomerFavorites response) {
            super("onFavoritesSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(FavoritesView mvpView) {
            mvpView.onFavoritesSuccess(response);
        }
    }
}
