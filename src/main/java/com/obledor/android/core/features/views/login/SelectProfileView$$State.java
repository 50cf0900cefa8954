/*
 * Each SelectProfileView method follows the same four steps: wrap the arguments in the matching
 * inner command, hand it to viewCommands.beforeApply, call the same method on every attached view,
 * then hand it to afterApply. With OneExecutionStateStrategy, beforeApply queues the command and
 * afterApply removes it, so the shared viewCommands queue holds only calls that no view has
 * received yet. The inner commands' apply methods let the base class replay a queued call later
 * with the arguments stored in the command.
 */
package com.obledor.android.core.features.views.login;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.login.ResponseSelectProfile;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

/**
 * Stands between SelectProfileView and its views: every call is recorded as a command, applied to the
 * attached views, and kept for a view that attaches later until it has run once.
 */
public class SelectProfileView$$State extends MvpViewState<SelectProfileView> implements SelectProfileView {

    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        // The command is queued before the view check, so the call is kept even when no view is
        // attached.
        viewCommands.beforeApply(showLoadingCommand);

        // With no view attached, return with the command still queued so it can run later through
        // ShowLoadingCommand.apply. For example, showLoading followed by onSelectProfileSuccess
        // while detached are both replayed, in that order, when the next view attaches.
        if (hasNotView()) {
            return;
        }

        for (SelectProfileView view : views) {
            view.showLoading();
        }

        // The command is dequeued only after every attached view has run the call; if a view
        // throws, this line is skipped and the command stays queued for replay.
        viewCommands.afterApply(showLoadingCommand);
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (SelectProfileView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void onSelectProfileSuccess(ResponseSelectProfile response) {
        // The command keeps the response reference itself, not a copy, so a later replay sees
        // whatever state that object has at that time.
        OnSelectProfileSuccessCommand onSelectProfileSuccessCommand = new OnSelectProfileSuccessCommand(response);
        viewCommands.beforeApply(onSelectProfileSuccessCommand);

        if (hasNotView()) {
            return;
        }

        for (SelectProfileView view : views) {
            view.onSelectProfileSuccess(response);
        }

        viewCommands.afterApply(onSelectProfileSuccessCommand);
    }

    @Override
    public void onSelectProfileFailed(String message, ErrorObj error) {
        OnSelectProfileFailedCommand onSelectProfileFailedCommand = new OnSelectProfileFailedCommand(message, error);
        viewCommands.beforeApply(onSelectProfileFailedCommand);

        if (hasNotView()) {
            return;
        }

        for (SelectProfileView view : views) {
            view.onSelectProfileFailed(message, error);
        }

        viewCommands.afterApply(onSelectProfileFailedCommand);
    }

    public class ShowLoadingCommand extends ViewCommand<SelectProfileView> {

        ShowLoadingCommand() {
            // Every call builds a new command, so two showLoading calls made while detached are
            // both queued and both replayed.
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SelectProfileView mvpView) {
            mvpView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<SelectProfileView> {

        HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SelectProfileView mvpView) {
            mvpView.hideLoading();
        }
    }

    public class OnSelectProfileSuccessCommand extends ViewCommand<SelectProfileView> {
        public final ResponseSelectProfile response;

        OnSelectProfileSuccessCommand(ResponseSelectProfile response) {
            super("onSelectProfileSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(SelectProfileView mvpView) {
            mvpView.onSelectProfileSuccess(response);
        }
    }

    public class OnSelectProfileFailedCommand extends ViewCommand<SelectProfileView> {
        public final String message;
        public final ErrorObj error;

        OnSelectProfileFailedCommand(String message, ErrorObj error) {
            super("onSelectProfileFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(SelectProfileView mvpView) {
            mvpView.onSelectProfileFailed(message, error);
        }
    }
}
