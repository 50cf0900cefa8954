/*
 * Relays recover-question results and loading show and hide from a presenter to attached
 * SecurityQuestionsView screens, recording every call in viewCommands. Each method creates a
 * command holding the arguments, queues it, stops if no view is attached, invokes the method on
 * each attached view, and releases the command. A call stopped because no view is attached remains
 * queued and reaches the next view to attach, once, under OneExecutionStateStrategy. Fetching a
 * question group and defining questions each have separate success and failure commands.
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
 * Stands between SecurityQuestionsView and its views: every call is recorded as a command, applied to the
 * attached views, and kept for a view that attaches later until it has run once.
 */
public class SecurityQuestionsView$$State extends MvpViewState<SecurityQuestionsView> implements SecurityQuestionsView {

    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        // Recording comes first so the early return below can't lose the call.
        viewCommands.beforeApply(showLoadingCommand);

        // Nothing is attached: leave the command queued and skip delivery and release.
        if (hasNotView()) {
            return;
        }

        // Direct delivery to the attached views; the queued command is not used for them.
        for (SecurityQuestionsView view : views) {
            view.showLoading();
        }

        // Paired with beforeApply; under this strategy it removes the command so it isn't replayed
        // on a later attach.
        viewCommands.afterApply(showLoadingCommand);
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (SecurityQuestionsView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    /**
     * The failure keeps both the message text and the ErrorObj so the view can use either on
     * replay.
     */
    @Override
    public void onDefineRecoverQuestionsFailed(String message, ErrorObj error) {
        OnDefineRecoverQuestionsFailedCommand onDefineRecoverQuestionsFailedCommand = new OnDefineRecoverQuestionsFailedCommand(message, error);
        viewCommands.beforeApply(onDefineRecoverQuestionsFailedCommand);

        if (hasNotView()) {
            return;
        }

        for (SecurityQuestionsView view : views) {
            view.onDefineRecoverQuestionsFailed(message, error);
        }

        viewCommands.afterApply(onDefineRecoverQuestionsFailedCommand);
    }

    /**
     * Example: onDefineRecoverQuestionsSuccess(true) with no view attached queues a command with
     * response true; on attach the view gets true, then the command is released.
     */
    @Override
    public void onDefineRecoverQuestionsSuccess(boolean response) {
        OnDefineRecoverQuestionsSuccessCommand onDefineRecoverQuestionsSuccessCommand = new OnDefineRecoverQuestionsSuccessCommand(response);
        viewCommands.beforeApply(onDefineRecoverQuestionsSuccessCommand);

        if (hasNotView()) {
            return;
        }

        for (SecurityQuestionsView view : views) {
            view.onDefineRecoverQuestionsSuccess(response);
        }

        viewCommands.afterApply(onDefineRecoverQuestionsSuccessCommand);
    }

    @Override
    public void onGetRecoverQuestionsGroupFailed(String message, ErrorObj error) {
        OnGetRecoverQuestionsGroupFailedCommand onGetRecoverQuestionsGroupFailedCommand = new OnGetRecoverQuestionsGroupFailedCommand(message, error);
        viewCommands.beforeApply(onGetRecoverQuestionsGroupFailedCommand);

        if (hasNotView()) {
            return;
        }

        for (SecurityQuestionsView view : views) {
            view.onGetRecoverQuestionsGroupFailed(message, error);
        }

        viewCommands.afterApply(onGetRecoverQuestionsGroupFailedCommand);
    }

    /**
     * Group success and failure are separate commands, so a failed fetch followed by a successful
     * retry, both while no view is attached, replays both in that order.
     */
    @Override
    public void onGetRecoverQuestionsGroupSuccess(ResponseRecoverQuestionGroup response) {
        OnGetRecoverQuestionsGroupSuccessCommand onGetRecoverQuestionsGroupSuccessCommand = new OnGetRecoverQuestionsGroupSuccessCommand(response);
        viewCommands.beforeApply(onGetRecoverQuestionsGroupSuccessCommand);

        if (hasNotView()) {
            return;
        }

        for (SecurityQuestionsView view : views) {
            view.onGetRecoverQuestionsGroupSuccess(response);
        }

        viewCommands.afterApply(onGetRecoverQuestionsGroupSuccessCommand);
    }

    /**
     * A loading command carries no arguments; apply just repeats the call.
     */
    public class ShowLoadingCommand extends ViewCommand<SecurityQuestionsView> {

        ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SecurityQuestionsView mvpView) {
            mvpView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<SecurityQuestionsView> {

        HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SecurityQuestionsView mvpView) {
            mvpView.hideLoading();
        }
    }

    public class OnDefineRecoverQuestionsFailedCommand extends ViewCommand<SecurityQuestionsView> {
        public final String message;
        public final ErrorObj error;

        OnDefineRecoverQuestionsFailedCommand(String message, ErrorObj error) {
            super("onDefineRecoverQuestionsFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(SecurityQuestionsView mvpView) {
            mvpView.onDefineRecoverQuestionsFailed(message, error);
        }
    }

    public class OnDefineRecoverQuestionsSuccessCommand extends ViewCommand<SecurityQuestionsView> {
        /**
         * Stored by value, so later changes to the caller's variable don't affect replay.
         */
        public final boolean response;

        OnDefineRecoverQuestionsSuccessCommand(boolean response) {
            super("onDefineRecoverQuestionsSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(SecurityQuestionsView mvpView) {
            mvpView.onDefineRecoverQuestionsSuccess(response);
        }
    }

    public class OnGetRecoverQuestionsGroupFailedCommand extends ViewCommand<SecurityQuestionsView> {
        /**
         * A null message or error is stored without checks and reaches the view as null.
         */
        public final String message;
        public final ErrorObj error;

        OnGetRecoverQuestionsGroupFailedCommand(String message, ErrorObj error) {
            super("onGetRecoverQuestionsGroupFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(SecurityQuestionsView mvpView) {
            mvpView.onGetRecoverQuestionsGroupFailed(message, error);
        }
    }

    public class OnGetRecoverQuestionsGroupSuccessCommand extends ViewCommand<SecurityQuestionsView> {
        /**
         * The group response reference, passed unchanged to the view on replay.
         */
        public final ResponseRecoverQuestionGroup response;

        OnGetRecoverQuestionsGroupSuccessCommand(ResponseRecoverQuestionGroup response) {
            // The tag matches the interface method that apply calls.
            super("onGetRecoverQuestionsGroupSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(SecurityQuestionsView mvpView) {
            // Runs once per view during replay of the queue.
            mvpView.onGetRecoverQuestionsGroupSuccess(response);
        }
    }
}
