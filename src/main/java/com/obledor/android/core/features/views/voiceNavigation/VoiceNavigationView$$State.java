/*
 * Moxy view state for VoiceNavigationView, relaying the loading calls from BaseView and three
 * argument-free outcomes: invalid command, invalid favourite and no main account. It also relays a
 * service failure with message and ErrorObj, and a success carrying a VoiceNavigationResult. Each
 * public method records a command in viewCommands and returns early when no view is attached, so
 * the command waits for replay; otherwise it calls every view before confirming with afterApply.
 * Commands without arguments still get their own class, so each has a distinct tag for
 * viewCommands.
 */
package com.obledor.android.core.features.views.voiceNavigation;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.voiceNavigation.VoiceNavigationResult;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

/**
 * Stands between VoiceNavigationView and its views: every call is recorded as a command, applied to the
 * attached views, and kept for a view that attaches later until it has run once.
 */
public class VoiceNavigationView$$State extends MvpViewState<VoiceNavigationView> implements VoiceNavigationView {

    @Override
    public void showLoading() {
        // The command is registered before the view check, so even a showLoading issued with
        // nothing attached is kept for replay.
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        viewCommands.beforeApply(showLoadingCommand);

        // When hasNotView reports no attached view, afterApply is skipped and the command remains
        // queued.
        if (hasNotView()) {
            return;
        }

        for (VoiceNavigationView view : views) {
            view.showLoading();
        }

        // Calling afterApply only after the loop means the command is treated as delivered once
        // all current views have run it.
        viewCommands.afterApply(showLoadingCommand);
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (VoiceNavigationView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void onVoiceNavigationInvalidCommand() {
        // Even with no arguments a fresh command object is created per call, so two calls made
        // while detached queue two separate commands and replay twice.
        OnVoiceNavigationInvalidCommandCommand onVoiceNavigationInvalidCommandCommand = new OnVoiceNavigationInvalidCommandCommand();
        viewCommands.beforeApply(onVoiceNavigationInvalidCommandCommand);

        if (hasNotView()) {
            return;
        }

        for (VoiceNavigationView view : views) {
            view.onVoiceNavigationInvalidCommand();
        }

        viewCommands.afterApply(onVoiceNavigationInvalidCommandCommand);
    }

    @Override
    public void onVoiceNavigationInvalidFavourite() {
        OnVoiceNavigationInvalidFavouriteCommand onVoiceNavigationInvalidFavouriteCommand = new OnVoiceNavigationInvalidFavouriteCommand();
        // Same pattern as the invalid command case; the distinct command class and tag keep the
        // two outcomes apart in the queue.
        viewCommands.beforeApply(onVoiceNavigationInvalidFavouriteCommand);

        if (hasNotView()) {
            return;
        }

        for (VoiceNavigationView view : views) {
            view.onVoiceNavigationInvalidFavourite();
        }

        viewCommands.afterApply(onVoiceNavigationInvalidFavouriteCommand);
    }

    @Override
    public void onVoiceNavigationNoMainAccount() {
        OnVoiceNavigationNoMainAccountCommand onVoiceNavigationNoMainAccountCommand = new OnVoiceNavigationNoMainAccountCommand();
        // Each outcome callback stands alone and nothing here hides loading first, so a caller
        // wanting the loading indicator removed must call hideLoading separately.
        viewCommands.beforeApply(onVoiceNavigationNoMainAccountCommand);

        if (hasNotView()) {
            return;
        }

        for (VoiceNavigationView view : views) {
            view.onVoiceNavigationNoMainAccount();
        }

        viewCommands.afterApply(onVoiceNavigationNoMainAccountCommand);
    }

    @Override
    public void onVoiceNavigationServiceFailed(String message, ErrorObj error) {
        // message and error are stored in the command before delivery, so a replayed failure shows
        // the same text and ErrorObj as the original call.
        OnVoiceNavigationServiceFailedCommand onVoiceNavigationServiceFailedCommand = new OnVoiceNavigationServiceFailedCommand(message, error);
        viewCommands.beforeApply(onVoiceNavigationServiceFailedCommand);

        if (hasNotView()) {
            return;
        }

        for (VoiceNavigationView view : views) {
            view.onVoiceNavigationServiceFailed(message, error);
        }

        viewCommands.afterApply(onVoiceNavigationServiceFailedCommand);
    }

    @Override
    public void onVoiceNavigationSuccess(VoiceNavigationResult response) {
        // The VoiceNavigationResult reference is kept in the command; a view attaching later
        // receives this same object, not a copy.
        OnVoiceNavigationSuccessCommand onVoiceNavigationSuccessCommand = new OnVoiceNavigationSuccessCommand(response);
        viewCommands.beforeApply(onVoiceNavigationSuccessCommand);

        if (hasNotView()) {
            return;
        }

        for (VoiceNavigationView view : views) {
            view.onVoiceNavigationSuccess(response);
        }

        viewCommands.afterApply(onVoiceNavigationSuccessCommand);
    }

    public class ShowLoadingCommand extends ViewCommand<VoiceNavigationView> {

        ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(VoiceNavigationView mvpView) {
            mvpView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<VoiceNavigationView> {

        HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(VoiceNavigationView mvpView) {
            mvpView.hideLoading();
        }
    }

    public class OnVoiceNavigationInvalidCommandCommand extends ViewCommand<VoiceNavigationView> {

        /**
         * No fields are needed since the view method takes no arguments; only the tag and strategy
         * are passed to the superclass.
         */
        OnVoiceNavigationInvalidCommandCommand() {
            super("onVoiceNavigationInvalidCommand", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(VoiceNavigationView mvpView) {
            mvpView.onVoiceNavigationInvalidCommand();
        }
    }

    public class OnVoiceNavigationInvalidFavouriteCommand extends ViewCommand<VoiceNavigationView> {

        OnVoiceNavigationInvalidFavouriteCommand() {
            super("onVoiceNavigationInvalidFavourite", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(VoiceNavigationView mvpView) {
            mvpView.onVoiceNavigationInvalidFavourite();
        }
    }

    public class OnVoiceNavigationNoMainAccountCommand extends ViewCommand<VoiceNavigationView> {

        OnVoiceNavigationNoMainAccountCommand() {
            super("onVoiceNavigationNoMainAccount", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(VoiceNavigationView mvpView) {
            mvpView.onVoiceNavigationNoMainAccount();
        }
    }

    public class OnVoiceNavigationServiceFailedCommand extends ViewCommand<VoiceNavigationView> {
        /**
         * Public final fields keep the failure arguments for replay and cannot be reassigned after
         * construction.
         */
        public final String message;
        public final ErrorObj error;

        OnVoiceNavigationServiceFailedCommand(String message, ErrorObj error) {
            super("onVoiceNavigationServiceFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(VoiceNavigationView mvpView) {
            mvpView.onVoiceNavigationServiceFailed(message, error);
        }
    }

    public class OnVoiceNavigationSuccessCommand extends ViewCommand<VoiceNavigationView> {
        public final VoiceNavigationResult response;

        OnVoiceNavigationSuccessCommand(VoiceNavigationResult response) {
            super("onVoiceNavigationSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        /**
         * apply must mirror onVoiceNavigationSuccess above, because viewCommands calls it in place
         * of the direct loop when replaying to an attaching view.
         */
        @Override
        public void apply(VoiceNavigationView mvpView) {
            mvpView.onVoiceNavigationSuccess(response);
        }
    }
}
