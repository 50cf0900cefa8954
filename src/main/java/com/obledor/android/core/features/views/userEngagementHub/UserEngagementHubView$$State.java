/*
 * Moxy view state for UserEngagementHubView, covering the loading calls from BaseView plus success
 * and failure callbacks for fetching an available survey and for sending a survey response. Every
 * public method follows one sequence: build a command holding the arguments and hand it to
 * viewCommands.beforeApply. It stops there if no view is attached; otherwise it calls each view in
 * views and then viewCommands.afterApply. The nested ViewCommand subclasses mirror the interface
 * one to one, and viewCommands uses them to bring a view that attaches later up to date.
 */
package com.obledor.android.core.features.views.userEngagementHub;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.output.userEngagementHub.AvailableSurveyOutput;
import com.obledor.android.core.model.output.userEngagementHub.SetSurveyOutput;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

/**
 * Stands between UserEngagementHubView and its views: every call is recorded as a command, applied to the
 * attached views, and kept for a view that attaches later until it has run once.
 */
public class UserEngagementHubView$$State extends MvpViewState<UserEngagementHubView> implements UserEngagementHubView {

    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        // Queuing comes first: beforeApply registers the command whether or not any view exists,
        // which is what lets a later view still see this loading call.
        viewCommands.beforeApply(showLoadingCommand);

        // Returning here skips afterApply, so the queued command stays pending until viewCommands
        // replays it to an attaching view.
        if (hasNotView()) {
            return;
        }

        // Each attached view gets the call directly rather than through the command's apply, in
        // the iteration order of views.
        for (UserEngagementHubView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(showLoadingCommand);
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        // Show and hide each create their own command, so a hideLoading made with no view attached
        // is queued after any earlier showLoading rather than replacing it.
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (UserEngagementHubView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void onGetAvailableSurveyFailed(String errorMessage, ErrorObj error) {
        // Arguments are captured in the command at call time; if no view is present, these exact
        // errorMessage and error values are what a later view receives.
        OnGetAvailableSurveyFailedCommand onGetAvailableSurveyFailedCommand = new OnGetAvailableSurveyFailedCommand(errorMessage, error);
        viewCommands.beforeApply(onGetAvailableSurveyFailedCommand);

        if (hasNotView()) {
            return;
        }

        for (UserEngagementHubView view : views) {
            view.onGetAvailableSurveyFailed(errorMessage, error);
        }

        // afterApply follows the loop, so the command is marked as run only once every current
        // view has handled it.
        viewCommands.afterApply(onGetAvailableSurveyFailedCommand);
    }

    @Override
    public void onGetAvailableSurveySuccess(AvailableSurveyOutput availableSurveyOutput) {
        OnGetAvailableSurveySuccessCommand onGetAvailableSurveySuccessCommand = new OnGetAvailableSurveySuccessCommand(availableSurveyOutput);
        viewCommands.beforeApply(onGetAvailableSurveySuccessCommand);

        if (hasNotView()) {
            return;
        }

        for (UserEngagementHubView view : views) {
            view.onGetAvailableSurveySuccess(availableSurveyOutput);
        }

        viewCommands.afterApply(onGetAvailableSurveySuccessCommand);
    }

    @Override
    public void onSetSurveyResponseFailed(String errorMessage, ErrorObj error) {
        OnSetSurveyResponseFailedCommand onSetSurveyResponseFailedCommand = new OnSetSurveyResponseFailedCommand(errorMessage, error);
        // Same queue, check, deliver and afterApply order as the fetch callbacks; changing it for
        // one method would make replay behave differently between them.
        viewCommands.beforeApply(onSetSurveyResponseFailedCommand);

        if (hasNotView()) {
            return;
        }

        for (UserEngagementHubView view : views) {
            view.onSetSurveyResponseFailed(errorMessage, error);
        }

        viewCommands.afterApply(onSetSurveyResponseFailedCommand);
    }

    @Override
    public void onSetSurveyResponseSuccess(SetSurveyOutput setSurveyOutput) {
        OnSetSurveyResponseSuccessCommand onSetSurveyResponseSuccessCommand = new OnSetSurveyResponseSuccessCommand(setSurveyOutput);
        viewCommands.beforeApply(onSetSurveyResponseSuccessCommand);

        if (hasNotView()) {
            return;
        }

        for (UserEngagementHubView view : views) {
            view.onSetSurveyResponseSuccess(setSurveyOutput);
        }

        viewCommands.afterApply(onSetSurveyResponseSuccessCommand);
    }

    public class ShowLoadingCommand extends ViewCommand<UserEngagementHubView> {

        ShowLoadingCommand() {
            // The tag string matches the view method name, and OneExecutionStateStrategy is the
            // strategy viewCommands applies to this command.
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(UserEngagementHubView mvpView) {
            mvpView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<UserEngagementHubView> {

        HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(UserEngagementHubView mvpView) {
            mvpView.hideLoading();
        }
    }

    public class OnGetAvailableSurveyFailedCommand extends ViewCommand<UserEngagementHubView> {
        /**
         * Field names match the interface parameters; they are public and final, so the stored
         * arguments cannot be reassigned between queuing and replay.
         */
        public final String errorMessage;
        public final ErrorObj error;

        OnGetAvailableSurveyFailedCommand(String errorMessage, ErrorObj error) {
            super("onGetAvailableSurveyFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.error = error;
        }

        /**
         * apply is the path used on replay, so it must call the same view method as the matching
         * public method, passing the stored fields.
         */
        @Override
        public void apply(UserEngagementHubView mvpView) {
            mvpView.onGetAvailableSurveyFailed(errorMessage, error);
        }
    }

    public class OnGetAvailableSurveySuccessCommand extends ViewCommand<UserEngagementHubView> {
        public final AvailableSurveyOutput availableSurveyOutput;

        OnGetAvailableSurveySuccessCommand(AvailableSurveyOutput availableSurveyOutput) {
            super("onGetAvailableSurveySuccess", OneExecutionStateStrategy.class);
            this.availableSurveyOutput = availableSurveyOutput;
        }

        @Override
        public void apply(UserEngagementHubView mvpView) {
            mvpView.onGetAvailableSurveySuccess(availableSurveyOutput);
        }
    }

    public class OnSetSurveyResponseFailedCommand extends ViewCommand<UserEngagementHubView> {
        public final String errorMessage;
        public final ErrorObj error;

        OnSetSurveyResponseFailedCommand(String errorMessage, ErrorObj error) {
            super("onSetSurveyResponseFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.error = error;
        }

        @Override
        public void apply(UserEngagementHubView mvpView) {
            mvpView.onSetSurveyResponseFailed(errorMessage, error);
        }
    }

    public class OnSetSurveyResponseSuccessCommand extends ViewCommand<UserEngagementHubView> {
        /**
         * Keeps the reference to the SetSurveyOutput passed in; the object itself is not copied.
         */
        public final SetSurveyOutput setSurveyOutput;

        OnSetSurveyResponseSuccessCommand(SetSurveyOutput setSurveyOutput) {
            super("onSetSurveyResponseSuccess", OneExecutionStateStrategy.class);
            this.setSurveyOutput = setSurveyOutput;
        }

        @Override
        public void apply(UserEngagementHubView mvpView) {
            mvpView.onSetSurveyResponseSuccess(setSurveyOutput);
        }
    }
}
