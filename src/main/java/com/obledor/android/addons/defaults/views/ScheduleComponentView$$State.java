/*
 * Forwards schedule lookup results and loading calls to attached views through Moxy's
 * MvpViewState. Each method wraps its arguments in a ViewCommand and calls
 * viewCommands.beforeApply. It then either returns when no view is attached or invokes the method
 * on each view before calling viewCommands.afterApply. With OneExecutionStateStrategy, an
 * undelivered command stays queued for replay to the next view. A delivered command is removed and
 * is not repeated on re-attach.
 */
package com.obledor.android.addons.defaults.views;

import com.obledor.android.addons.defaults.response.EBMKGetScheduleResponse;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class ScheduleComponentView$$State extends MvpViewState<ScheduleComponentView> implements ScheduleComponentView {

    /**
     * Holds the schedule response so a call made while no view is attached can be applied later.
     */
    public class OnGetScheduledInfoSuccessCommand extends ViewCommand<ScheduleComponentView> {
        public final EBMKGetScheduleResponse response;

        OnGetScheduledInfoSuccessCommand(final EBMKGetScheduleResponse response) {
            super("onGetScheduledInfoSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(ScheduleComponentView view) {
            view.onGetScheduledInfoSuccess(response);
        }
    }

    /**
     * Holds the message and ErrorObj of a failed schedule lookup, and apply passes them back
     * unchanged.
     */
    public class OnGetScheduledInfoFailedCommand extends ViewCommand<ScheduleComponentView> {
        public final String errorMessage;
        public final ErrorObj errorObj;

        OnGetScheduledInfoFailedCommand(final String errorMessage, final ErrorObj errorObj) {
            super("onGetScheduledInfoFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(ScheduleComponentView view) {
            view.onGetScheduledInfoFailed(errorMessage, errorObj);
        }
    }

    /**
     * Carries no data, so replaying it only calls showLoading.
     */
    public class ShowLoadingCommand extends ViewCommand<ScheduleComponentView> {
        ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ScheduleComponentView view) {
            view.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<ScheduleComponentView> {
        HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ScheduleComponentView view) {
            view.hideLoading();
        }
    }

    /**
     * Registers the command before the view check so a detached call is kept. Skipping afterApply
     * on the early return is what leaves it queued.
     */
    @Override
    public void onGetScheduledInfoSuccess(EBMKGetScheduleResponse response) {
        OnGetScheduledInfoSuccessCommand command = new OnGetScheduledInfoSuccessCommand(response);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ScheduleComponentView view : views) {
            view.onGetScheduledInfoSuccess(response);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Follows the same order as the success path, so each attached view gets the same failure
     * arguments.
     */
    @Override
    public void onGetScheduledInfoFailed(String errorMessage, ErrorObj errorObj) {
        OnGetScheduledInfoFailedCommand command = new OnGetScheduledInfoFailedCommand(errorMessage, errorObj);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ScheduleComponentView view : views) {
            view.onGetScheduledInfoFailed(errorMessage, errorObj);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Loading calls are queued like results, so a detached request still reaches the next view.
     */
    @Override
    public void showLoading() {
        ShowLoadingCommand command = new ShowLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ScheduleComponentView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(command);
    }

    /**
     * Queued independently of showLoading. Both replay in call order if made while detached.
     */
    @Override
    public void hideLoading() {
        HideLoadingCommand command = new HideLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ScheduleComponentView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(command);
    }
}
