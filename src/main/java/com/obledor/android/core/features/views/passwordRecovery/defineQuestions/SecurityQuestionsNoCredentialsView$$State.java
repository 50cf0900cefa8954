/*
 * Passes security question calls from a presenter to attached SecurityQuestionsNoCredentialsView
 * screens and keeps each one in viewCommands as a command: loading show and hide, the result of
 * fetching a question group, and the result of defining questions. Each method builds its command
 * first, queues it, returns early if no view is attached, calls every attached view, and then
 * releases the command. Commands left queued by the early return are replayed on the next attach
 * and then released under OneExecutionStateStrategy, so none is delivered twice.
 */
package com.obledor.android.core.features.views.passwordRecovery.defineQuestions;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.passwordRecovery.defineQuestions.ResponseRecoverQuestionGroup;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

/**
 * Stands between SecurityQuestionsNoCredentialsView and its views: every call is recorded as a command, applied to the
 * attached views, and kept for a view that attaches later until it has run once.
 */
public class SecurityQuestionsNoCredentialsView$$State extends MvpViewState<SecurityQuestionsNoCredentialsView> implements SecurityQuestionsNoCredentialsView {

    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        // Queue before checking for views; reversing the order would lose calls that arrive while
        // no screen is attached.
        viewCommands.beforeApply(showLoadingCommand);

        // An empty or absent view set ends the call with the command still queued.
        if (hasNotView()) {
            return;
        }

        // The loop reaches every attached view, so with two screens attached both get the call.
        for (SecurityQuestionsNoCredentialsView view : views) {
            view.showLoading();
        }

        // Releases the command now that the attached views have it; without this, the next attach
        // would run it again.
        viewCommands.afterApply(showLoadingCommand);
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (SecurityQuestionsNoCredentialsView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    /**
     * Each failure callback has its own command, so a define failure and a group fetch failure
     * queue independently.
     */
    @Override
    public void onDefineSecurityQuestionsFailed(String message, ErrorObj error) {
        OnDefineSecurityQuestionsFailedCommand onDefineSecurityQuestionsFailedCommand = new OnDefineSecurityQuestionsFailedCommand(message, error);
        viewCommands.beforeApply(onDefineSecurityQuestionsFailedCommand);

        if (hasNotView()) {
            return;
        }

        for (SecurityQuestionsNoCredentialsView view : views) {
            view.onDefineSecurityQuestionsFailed(message, error);
        }

        viewCommands.afterApply(onDefineSecurityQuestionsFailedCommand);
    }

    /**
     * The success result is a plain boolean, stored by value in the command, so replay delivers
     * exactly the value passed here.
     */
    @Override
    public void onDefineSecurityQuestionsSuccess(boolean response) {
        OnDefineSecurityQuestionsSuccessCommand onDefineSecurityQuestionsSuccessCommand = new OnDefineSecurityQuestionsSuccessCommand(response);
        viewCommands.beforeApply(onDefineSecurityQuestionsSuccessCommand);

        if (hasNotView()) {
            return;
        }

        // Attached views receive the same boolean directly.
        for (SecurityQuestionsNoCredentialsView view : views) {
            view.onDefineSecurityQuestionsSuccess(response);
        }

        viewCommands.afterApply(onDefineSecurityQuestionsSuccessCommand);
    }

    @Override
    public void onGetSecurityQuestionsGroupFailed(String message, ErrorObj error) {
        OnGetSecurityQuestionsGroupFailedCommand onGetSecurityQuestionsGroupFailedCommand = new OnGetSecurityQuestionsGroupFailedCommand(message, error);
        viewCommands.beforeApply(onGetSecurityQuestionsGroupFailedCommand);

        if (hasNotView()) {
            return;
        }

        for (SecurityQuestionsNoCredentialsView view : views) {
            view.onGetSecurityQuestionsGroupFailed(message, error);
        }

        viewCommands.afterApply(onGetSecurityQuestionsGroupFailedCommand);
    }

    /**
     * Example: if the question group fetch succeeds while no view is attached, the queue holds
     * this command; the first view to attach receives onGetSecurityQuestionsGroupSuccess with this
     * response, and the command is then dropped.
     */
    @Override
    public void onGetSecurityQuestionsGroupSuccess(ResponseRecoverQuestionGroup response) {
        OnGetSecurityQuestionsGroupSuccessCommand onGetSecurityQuestionsGroupSuccessCommand = new OnGetSecurityQuestionsGroupSuccessCommand(response);
        viewCommands.beforeApply(onGetSecurityQuestionsGroupSuccessCommand);

        if (hasNotView()) {
            return;
        }

        for (SecurityQuestionsNoCredentialsView view : views) {
            view.onGetSecurityQuestionsGroupSuccess(response);
        }

        viewCommands.afterApply(onGetSecurityQuestionsGroupSuccessCommand);
    }

    /**
     * Same tag and strategy scheme as the data commands, but with nothing to store.
     */
    public class ShowLoadingCommand extends ViewCommand<SecurityQuestionsNoCredentialsView> {

        ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SecurityQuestionsNoCredentialsView mvpView) {
            mvpView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<SecurityQuestionsNoCredentialsView> {

        HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SecurityQuestionsNoCredentialsView mvpView) {
            mvpView.hideLoading();
        }
    }

    public class OnDefineSecurityQuestionsFailedCommand extends ViewCommand<SecurityQuestionsNoCredentialsView> {
        /**
         * Kept as given for replay, including null.
         */
        public final String message;
        public final ErrorObj error;

        /**
         * The tag string names the interface method the command calls again.
         */
        OnDefineSecurityQuestionsFailedCommand(String message, ErrorObj error) {
            super("onDefineSecurityQuestionsFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(SecurityQuestionsNoCredentialsView mvpView) {
            mvpView.onDefineSecurityQuestionsFailed(message, error);
        }
    }

    public class OnDefineSecurityQuestionsSuccessCommand extends ViewCommand<SecurityQuestionsNoCredentialsView> {
        /**
         * A primitive, so it can't be null and is fixed at construction.
         */
        public final boolean response;

        OnDefineSecurityQuestionsSuccessCommand(boolean response) {
            super("onDefineSecurityQuestionsSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(SecurityQuestionsNoCredentialsView mvpView) {
            mvpView.onDefineSecurityQuestionsSuccess(response);
        }
    }

    public class OnGetSecurityQuestionsGroupFailedCommand extends ViewCommand<SecurityQuestionsNoCredentialsView> {
        public final String message;
        public final ErrorObj error;

        OnGetSecurityQuestionsGroupFailedCommand(String message, ErrorObj error) {
            super("onGetSecurityQuestionsGroupFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(SecurityQuestionsNoCredentialsView mvpView) {
            mvpView.onGetSecurityQuestionsGroupFailed(message, error);
        }
    }

    public class OnGetSecurityQuestionsGroupSuccessCommand extends ViewCommand<SecurityQuestionsNoCredentialsView> {
        /**
         * Reference to the group response delivered on replay.
         */
        public final ResponseRecoverQuestionGroup response;

        OnGetSecurityQuestionsGroupSuccessCommand(ResponseRecoverQuestionGroup response) {
            // The strategy class is fixed per command; swapping it changes how long the command
            // stays queued.
            super("onGetSecurityQuestionsGroupSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        /**
         * Called on one view at a time during replay.
         */
        @Override
        public void apply(SecurityQuestionsNoCredentialsView mvpView) {
            mvpView.onGetSecurityQuestionsGroupSuccess(response);
        }
    }
}
