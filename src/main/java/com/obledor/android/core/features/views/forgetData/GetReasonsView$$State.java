/*
 * Delivers GetReasonsView calls to attached views and keeps a queued command for each call, for
 * views that attach afterwards. Every public method follows the same order: build a command with
 * the arguments, pass it to viewCommands.beforeApply, return if hasNotView, call each view in
 * views, then call viewCommands.afterApply. The order matters: calling afterApply before the loop
 * would drop the command before any view saw it. All commands are one-execution, so a view sees
 * each call once.
 */
package com.obledor.android.core.features.views.forgetData;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.output.forgetData.GetReasonsOutput;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

/**
 * Stands between GetReasonsView and its views: every call is recorded as a command, applied to the
 * attached views, and kept for a view that attaches later until it has run once.
 */
public class GetReasonsView$$State extends MvpViewState<GetReasonsView> implements GetReasonsView {

    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        // Queued here whatever happens next, so a screen that attaches after this call still gets
        // its loading indicator shown.
        viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) {
            // Leaves the command pending; afterApply runs only on the delivery path below.
            return;
        }

        for (GetReasonsView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(showLoadingCommand);
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (GetReasonsView view : views) {
            view.hideLoading();
        }

        // Clears the delivered hide command so a view attaching afterwards does not receive a
        // stale hideLoading.
        viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void onGetReasonsFailed(String message, ErrorObj error) {
        // Example: onGetReasonsFailed with no view attached stores the message and error; when a
        // view attaches, apply calls onGetReasonsFailed on it with them.
        OnGetReasonsFailedCommand onGetReasonsFailedCommand = new OnGetReasonsFailedCommand(message, error);
        viewCommands.beforeApply(onGetReasonsFailedCommand);

        if (hasNotView()) {
            return;
        }

        for (GetReasonsView view : views) {
            view.onGetReasonsFailed(message, error);
        }

        viewCommands.afterApply(onGetReasonsFailedCommand);
    }

    @Override
    public void onGetReasonsSuccess(GetReasonsOutput response) {
        // The output is passed and stored by reference, and null goes through unchecked.
        OnGetReasonsSuccessCommand onGetReasonsSuccessCommand = new OnGetReasonsSuccessCommand(response);
        viewCommands.beforeApply(onGetReasonsSuccessCommand);

        if (hasNotView()) {
            return;
        }

        for (GetReasonsView view : views) {
            view.onGetReasonsSuccess(response);
        }

        viewCommands.afterApply(onGetReasonsSuccessCommand);
    }

    public class ShowLoadingCommand extends ViewCommand<GetReasonsView> {

        ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(GetReasonsView mvpView) {
            mvpView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<GetReasonsView> {

        HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(GetReasonsView mvpView) {
            mvpView.hideLoading();
        }
    }

    public class OnGetReasonsFailedCommand extends ViewCommand<GetReasonsView> {
        public final String message;
        public final ErrorObj error;

        OnGetReasonsFailedCommand(String message, ErrorObj error) {
            // The tag and the strategy tell the queue what this command is and how long it lives.
            super("onGetReasonsFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(GetReasonsView mvpView) {
            mvpView.onGetReasonsFailed(message, error);
        }
    }

    public class OnGetReasonsSuccessCommand extends ViewCommand<GetReasonsView> {
        /**
         * The output a late-attaching view receives through apply.
         */
        public final GetReasonsOutput response;

        OnGetReasonsSuccessCommand(GetReasonsOutput response) {
            super("onGetReasonsSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(GetReasonsView mvpView) {
            mvpView.onGetReasonsSuccess(response);
        }
    }
}
