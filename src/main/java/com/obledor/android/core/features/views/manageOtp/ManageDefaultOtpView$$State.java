/*
 * Forwards the OTP-info and default-OTP-save callbacks to ManageDefaultOtpView whether or not a
 * view is attached. Every method builds the inner command that holds its arguments and queues it
 * through viewCommands.beforeApply. It returns if views is missing or empty; otherwise it calls
 * each view and then dequeues the command through afterApply. When a view attaches, queued
 * commands are replayed once each, in queue order, through their apply methods, using the fields
 * stored in each command.
 */
package com.obledor.android.core.features.views.manageOtp;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.output.generic.GenericOutput;
import com.obledor.android.core.model.output.manageOtp.GetOtpInfoOutput;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

/**
 * Stands between ManageDefaultOtpView and its views: every call is recorded as a command, applied to the
 * attached views, and kept for a view that attaches later until it has run once.
 */
public class ManageDefaultOtpView$$State extends MvpViewState<ManageDefaultOtpView> implements ManageDefaultOtpView {

    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        // The command is queued before looking for views, and the strategy appends it, so nothing
        // is lost if the screen is detached.
        viewCommands.beforeApply(showLoadingCommand);

        // hasNotView is true when views is null or empty, and the command then stays queued for
        // the next attached view.
        if (hasNotView()) {
            return;
        }

        for (ManageDefaultOtpView view : views) {
            view.showLoading();
        }

        // The command is dequeued after all views have run it, so a later attach does not show the
        // loading state a second time.
        viewCommands.afterApply(showLoadingCommand);
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (ManageDefaultOtpView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void onGetOtpInfoSuccess(GetOtpInfoOutput response) {
        // Worked case: onGetOtpInfoSuccess(r) with no view attached queues one command holding r.
        // When a view attaches, its onGetOtpInfoSuccess(r) runs through apply and the command is
        // dropped, so attaching again does not repeat it.
        OnGetOtpInfoSuccessCommand onGetOtpInfoSuccessCommand = new OnGetOtpInfoSuccessCommand(response);
        viewCommands.beforeApply(onGetOtpInfoSuccessCommand);

        if (hasNotView()) {
            return;
        }

        for (ManageDefaultOtpView view : views) {
            view.onGetOtpInfoSuccess(response);
        }

        viewCommands.afterApply(onGetOtpInfoSuccessCommand);
    }

    @Override
    public void onGetUserOtpInfoFailed(String message, ErrorObj error) {
        // Failure commands carry message and error together. The info fetch uses differently named
        // success and failure methods, onGetOtpInfoSuccess and onGetUserOtpInfoFailed, and the
        // commands follow those names.
        OnGetUserOtpInfoFailedCommand onGetUserOtpInfoFailedCommand = new OnGetUserOtpInfoFailedCommand(message, error);
        viewCommands.beforeApply(onGetUserOtpInfoFailedCommand);

        if (hasNotView()) {
            return;
        }

        for (ManageDefaultOtpView view : views) {
            view.onGetUserOtpInfoFailed(message, error);
        }

        // This step is skipped when no view is attached or a view throws, which leaves the failure
        // pending for delivery.
        viewCommands.afterApply(onGetUserOtpInfoFailedCommand);
    }

    @Override
    public void onSaveUserDefaultOtpSuccess(GenericOutput response) {
        // The GenericOutput is stored by reference in the command, and a replay passes that same
        // object.
        OnSaveUserDefaultOtpSuccessCommand onSaveUserDefaultOtpSuccessCommand = new OnSaveUserDefaultOtpSuccessCommand(response);
        viewCommands.beforeApply(onSaveUserDefaultOtpSuccessCommand);

        if (hasNotView()) {
            return;
        }

        for (ManageDefaultOtpView view : views) {
            view.onSaveUserDefaultOtpSuccess(response);
        }

        // The command is removed after the loop, so a save success seen by at least one view is
        // not replayed on the next attach.
        viewCommands.afterApply(onSaveUserDefaultOtpSuccessCommand);
    }

    @Override
    public void onSaveUserDefaultOtpFailed(String message, ErrorObj error) {
        // Each failure call queues its own command, so two failed saves while detached produce two
        // onSaveUserDefaultOtpFailed calls when a view attaches.
        OnSaveUserDefaultOtpFailedCommand onSaveUserDefaultOtpFailedCommand = new OnSaveUserDefaultOtpFailedCommand(message, error);
        viewCommands.beforeApply(onSaveUserDefaultOtpFailedCommand);

        if (hasNotView()) {
            return;
        }

        for (ManageDefaultOtpView view : views) {
            view.onSaveUserDefaultOtpFailed(message, error);
        }

        viewCommands.afterApply(onSaveUserDefaultOtpFailedCommand);
    }

    public class ShowLoadingCommand extends ViewCommand<ManageDefaultOtpView> {

        ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ManageDefaultOtpView mvpView) {
            mvpView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<ManageDefaultOtpView> {

        HideLoadingCommand() {
            // Tag and strategy are fixed for each command class, and OneExecutionStateStrategy
            // means every command here is delivered once and then removed.
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ManageDefaultOtpView mvpView) {
            mvpView.hideLoading();
        }
    }

    public class OnGetOtpInfoSuccessCommand extends ViewCommand<ManageDefaultOtpView> {
        public final GetOtpInfoOutput response;

        OnGetOtpInfoSuccessCommand(GetOtpInfoOutput response) {
            super("onGetOtpInfoSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(ManageDefaultOtpView mvpView) {
            mvpView.onGetOtpInfoSuccess(response);
        }
    }

    public class OnGetUserOtpInfoFailedCommand extends ViewCommand<ManageDefaultOtpView> {
        public final String message;
        public final ErrorObj error;

        OnGetUserOtpInfoFailedCommand(String message, ErrorObj error) {
            super("onGetUserOtpInfoFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(ManageDefaultOtpView mvpView) {
            mvpView.onGetUserOtpInfoFailed(message, error);
        }
    }

    public class OnSaveUserDefaultOtpSuccessCommand extends ViewCommand<ManageDefaultOtpView> {
        public final GenericOutput response;

        OnSaveUserDefaultOtpSuccessCommand(GenericOutput response) {
            super("onSaveUserDefaultOtpSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(ManageDefaultOtpView mvpView) {
            mvpView.onSaveUserDefaultOtpSuccess(response);
        }
    }

    public class OnSaveUserDefaultOtpFailedCommand extends ViewCommand<ManageDefaultOtpView> {
        public final String message;
        public final ErrorObj error;

        OnSaveUserDefaultOtpFailedCommand(String message, ErrorObj error) {
            super("onSaveUserDefaultOtpFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(ManageDefaultOtpView mvpView) {
            mvpView.onSaveUserDefaultOtpFailed(message, error);
        }
    }
}
