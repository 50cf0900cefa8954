/*
 * Forwards each CheckUserSecurityQuestionStatusView call to the attached views through Moxy's
 * command queue. Every method wraps its arguments in a command and calls viewCommands.beforeApply.
 * It returns if hasNotView finds nothing attached; otherwise it calls the same method on each view
 * in views and finally calls viewCommands.afterApply. Under OneExecutionStateStrategy, beforeApply
 * appends the command and afterApply removes it, so an entry lasts only until some view has
 * received the call. Moxy replays pending entries through apply when a view attaches and then
 * removes them.
 */
package com.obledor.android.core.features.views.login;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.generic.ResponseGenericConfirmation;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

/**
 * Stands between CheckUserSecurityQuestionStatusView and its views: every call is recorded as a command, applied to the
 * attached views, and kept for a view that attaches later until it has run once.
 */
public class CheckUserSecurityQuestionStatusView$$State extends MvpViewState<CheckUserSecurityQuestionStatusView> implements CheckUserSecurityQuestionStatusView {

    /**
     * showLoading comes through BaseView, since this class overrides it while
     * CheckUserSecurityQuestionStatusView declares only the two status callbacks.
     */
    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        // The command is queued before the view check, so the call is not lost when nothing is
        // attached.
        viewCommands.beforeApply(showLoadingCommand);

        // Returning here skips afterApply, and that is what leaves the command queued for a view
        // that attaches later.
        if (hasNotView()) {
            return;
        }

        for (CheckUserSecurityQuestionStatusView view : views) {
            view.showLoading();
        }

        // Called once after the loop, so with two views attached a single queue entry is removed
        // after both have been updated.
        viewCommands.afterApply(showLoadingCommand);
    }

    @Override
    public void hideLoading() {
        // Queued as a separate entry from any pending show command, so a view that attaches late
        // replays show and then hide, in call order.
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (CheckUserSecurityQuestionStatusView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void onCheckUserSecurityQuestionStatusFailed(String message, ErrorObj error) {
        OnCheckUserSecurityQuestionStatusFailedCommand onCheckUserSecurityQuestionStatusFailedCommand = new OnCheckUserSecurityQuestionStatusFailedCommand(message, error);
        viewCommands.beforeApply(onCheckUserSecurityQuestionStatusFailedCommand);

        if (hasNotView()) {
            return;
        }

        // If a view throws, later views in the loop miss the call and afterApply is not reached,
        // so the entry stays queued.
        for (CheckUserSecurityQuestionStatusView view : views) {
            view.onCheckUserSecurityQuestionStatusFailed(message, error);
        }

        viewCommands.afterApply(onCheckUserSecurityQuestionStatusFailedCommand);
    }

    @Override
    public void onCheckUserSecurityQuestionStatusSuccess(ResponseGenericConfirmation response) {
        // Example: the confirmation arrives while no view is attached, the entry waits, and on
        // attach the view gets onCheckUserSecurityQuestionStatusSuccess once.
        OnCheckUserSecurityQuestionStatusSuccessCommand onCheckUserSecurityQuestionStatusSuccessCommand = new OnCheckUserSecurityQuestionStatusSuccessCommand(response);
        viewCommands.beforeApply(onCheckUserSecurityQuestionStatusSuccessCommand);

        if (hasNotView()) {
            return;
        }

        for (CheckUserSecurityQuestionStatusView view : views) {
            view.onCheckUserSecurityQuestionStatusSuccess(response);
        }

        viewCommands.afterApply(onCheckUserSecurityQuestionStatusSuccessCommand);
    }

    public class ShowLoadingCommand extends ViewCommand<CheckUserSecurityQuestionStatusView> {

        /**
         * Constructors are package-private and pass the method name as the tag.
         */
        ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CheckUserSecurityQuestionStatusView mvpView) {
            mvpView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<CheckUserSecurityQuestionStatusView> {

        HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CheckUserSecurityQuestionStatusView mvpView) {
            mvpView.hideLoading();
        }
    }

    /**
     * Public final fields keep the exact references given at call time, and apply passes them back
     * unchanged.
     */
    public class OnCheckUserSecurityQuestionStatusFailedCommand extends ViewCommand<CheckUserSecurityQuestionStatusView> {
        public final String message;
        public final ErrorObj error;

        OnCheckUserSecurityQuestionStatusFailedCommand(String message, ErrorObj error) {
            super("onCheckUserSecurityQuestionStatusFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(CheckUserSecurityQuestionStatusView mvpView) {
            mvpView.onCheckUserSecurityQuestionStatusFailed(message, error);
        }
    }

    public class OnCheckUserSecurityQuestionStatusSuccessCommand extends ViewCommand<CheckUserSecurityQuestionStatusView> {
        public final ResponseGenericConfirmation response;

        OnCheckUserSecurityQuestionStatusSuccessCommand(ResponseGenericConfirmation response) {
            super("onCheckUserSecurityQuestionStatusSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(CheckUserSecurityQuestionStatusView mvpView) {
            mvpView.onCheckUserSecurityQuestionStatusSuccess(response);
        }
    }
}
