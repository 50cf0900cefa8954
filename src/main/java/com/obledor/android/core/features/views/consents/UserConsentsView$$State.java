/*
 * Forwards each UserConsentsView call, whether a loading toggle or the result of fetching or
 * updating consents, to every attached view through the inherited viewCommands queue and views
 * set. Every public method follows one fixed order: build a command holding the arguments, queue
 * it with beforeApply, return early if no view is attached, call each view directly, then
 * afterApply. All commands use OneExecutionStateStrategy, so what was queued while detached is
 * replayed in call order when a view attaches, and is dropped after one successful delivery.
 */
package com.obledor.android.core.features.views.consents;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.output.consents.ConsentsListOutput;
import com.obledor.android.core.model.output.generic.GenericOutput;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

/**
 * Stands between UserConsentsView and its views: every call is recorded as a command, applied to the
 * attached views, and kept for a view that attaches later until it has run once.
 */
public class UserConsentsView$$State extends MvpViewState<UserConsentsView> implements UserConsentsView {

    @Override
    public void showLoading() {
        // A new command object is made on every call, so repeated calls while detached each stay
        // queued and each replays.
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        // Queueing must come before the view check; otherwise a call made while no view is
        // attached would be lost instead of waiting for the next attach.
        viewCommands.beforeApply(showLoadingCommand);

        // Returning here skips afterApply, which is exactly what leaves the command queued;
        // showLoading then hideLoading while detached replays both, in that order.
        if (hasNotView()) {
            return;
        }

        // Views are called directly, not through the command; if one throws, the loop stops and
        // afterApply is never reached, so the command stays queued.
        for (UserConsentsView view : views) {
            view.showLoading();
        }

        // Removed only after every attached view has run it, so a view that attaches later does
        // not see it again.
        viewCommands.afterApply(showLoadingCommand);
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (UserConsentsView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void onGetUserConsentsSuccess(ConsentsListOutput output) {
        // The command keeps a reference to output, not a copy, so a late view sees whatever state
        // that object has at replay time.
        OnGetUserConsentsSuccessCommand onGetUserConsentsSuccessCommand = new OnGetUserConsentsSuccessCommand(output);
        viewCommands.beforeApply(onGetUserConsentsSuccessCommand);

        if (hasNotView()) {
            return;
        }

        for (UserConsentsView view : views) {
            view.onGetUserConsentsSuccess(output);
        }

        viewCommands.afterApply(onGetUserConsentsSuccessCommand);
    }

    @Override
    public void onGetUserConsentsFailed(String message, ErrorObj error) {
        // Message and error are stored as given; nothing here checks either for null before it
        // reaches the view.
        OnGetUserConsentsFailedCommand onGetUserConsentsFailedCommand = new OnGetUserConsentsFailedCommand(message, error);
        viewCommands.beforeApply(onGetUserConsentsFailedCommand);

        if (hasNotView()) {
            return;
        }

        for (UserConsentsView view : views) {
            view.onGetUserConsentsFailed(message, error);
        }

        viewCommands.afterApply(onGetUserConsentsFailedCommand);
    }

    @Override
    public void onUpdateConsentsSuccess(GenericOutput output) {
        OnUpdateConsentsSuccessCommand onUpdateConsentsSuccessCommand = new OnUpdateConsentsSuccessCommand(output);
        viewCommands.beforeApply(onUpdateConsentsSuccessCommand);

        if (hasNotView()) {
            return;
        }

        for (UserConsentsView view : views) {
            view.onUpdateConsentsSuccess(output);
        }

        viewCommands.afterApply(onUpdateConsentsSuccessCommand);
    }

    @Override
    public void onUpdateConsentsFailed(String message, ErrorObj error) {
        OnUpdateConsentsFailedCommand onUpdateConsentsFailedCommand = new OnUpdateConsentsFailedCommand(message, error);
        viewCommands.beforeApply(onUpdateConsentsFailedCommand);

        if (hasNotView()) {
            return;
        }

        for (UserConsentsView view : views) {
            view.onUpdateConsentsFailed(message, error);
        }

        viewCommands.afterApply(onUpdateConsentsFailedCommand);
    }

    /**
     * Each command pairs the method name as its tag with OneExecutionStateStrategy, which decides
     * how the queue treats it; apply repeats the original call on one view during replay.
     */
    public class ShowLoadingCommand extends ViewCommand<UserConsentsView> {

        ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(UserConsentsView mvpView) {
            mvpView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<UserConsentsView> {

        HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(UserConsentsView mvpView) {
            mvpView.hideLoading();
        }
    }

    public class OnGetUserConsentsSuccessCommand extends ViewCommand<UserConsentsView> {
        /**
         * Kept so a replay passes the view the very object the presenter sent.
         */
        public final ConsentsListOutput output;

        OnGetUserConsentsSuccessCommand(ConsentsListOutput output) {
            super("onGetUserConsentsSuccess", OneExecutionStateStrategy.class);
            this.output = output;
        }

        @Override
        public void apply(UserConsentsView mvpView) {
            mvpView.onGetUserConsentsSuccess(output);
        }
    }

    public class OnGetUserConsentsFailedCommand extends ViewCommand<UserConsentsView> {
        public final String message;
        public final ErrorObj error;

        OnGetUserConsentsFailedCommand(String message, ErrorObj error) {
            super("onGetUserConsentsFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(UserConsentsView mvpView) {
            mvpView.onGetUserConsentsFailed(message, error);
        }
    }

    public class OnUpdateConsentsSuccessCommand extends ViewCommand<UserConsentsView> {
        public final GenericOutput output;

        OnUpdateConsentsSuccessCommand(GenericOutput output) {
            super("onUpdateConsentsSuccess", OneExecutionStateStrategy.class);
            this.output = output;
        }

        @Override
        public void apply(UserConsentsView mvpView) {
            mvpView.onUpdateConsentsSuccess(output);
        }
    }

    public class OnUpdateConsentsFailedCommand extends ViewCommand<UserConsentsView> {
        public final String message;
        public final ErrorObj error;

        OnUpdateConsentsFailedCommand(String message, ErrorObj error) {
            super("onUpdateConsentsFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(UserConsentsView mvpView) {
            mvpView.onUpdateConsentsFailed(message, error);
        }
    }
}
