/*
 * Records and relays every ContentView call: each public method wraps its arguments in a command,
 * queues it through viewCommands, calls each attached view and then tells the queue the command
 * was applied. The OneExecutionStateStrategy on every command means a call that arrives with no
 * view attached is kept and delivered once on attach, then discarded.
 */
package com.obledor.android.core.features.views.contents;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.contents.ResponseContent;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

/**
 * Stands between ContentView and its views: every call is recorded as a command, applied to the
 * attached views, and kept for a view that attaches later until it has run once.
 */
public class ContentView$$State extends MvpViewState<ContentView> implements ContentView {

    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        // Must precede the hasNotView check, or calls made while detached would never reach a
        // view.
        viewCommands.beforeApply(showLoadingCommand);

        // Leaving here keeps the command pending; a later attach replays it together with any
        // others queued, in call order.
        if (hasNotView()) {
            return;
        }

        // All attached views get the call before the command is marked applied.
        for (ContentView view : views) {
            view.showLoading();
        }

        // Drops the command from the queue so a later attach will not repeat it; skipped if any
        // view throws above.
        viewCommands.afterApply(showLoadingCommand);
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (ContentView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void onGetContentSuccess(ResponseContent response) {
        // The command stores the response reference itself, not a copy.
        OnGetContentSuccessCommand onGetContentSuccessCommand = new OnGetContentSuccessCommand(response);
        viewCommands.beforeApply(onGetContentSuccessCommand);

        if (hasNotView()) {
            return;
        }

        for (ContentView view : views) {
            view.onGetContentSuccess(response);
        }

        viewCommands.afterApply(onGetContentSuccessCommand);
    }

    @Override
    public void onGetContentFailed(String message, ErrorObj error) {
        // Message and error are passed through as given, with no null check in this class.
        OnGetContentFailedCommand onGetContentFailedCommand = new OnGetContentFailedCommand(message, error);
        viewCommands.beforeApply(onGetContentFailedCommand);

        if (hasNotView()) {
            return;
        }

        for (ContentView view : views) {
            view.onGetContentFailed(message, error);
        }

        viewCommands.afterApply(onGetContentFailedCommand);
    }

    public class ShowLoadingCommand extends ViewCommand<ContentView> {

        ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ContentView mvpView) {
            mvpView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<ContentView> {

        HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ContentView mvpView) {
            mvpView.hideLoading();
        }
    }

    /**
     * Holds the response so apply can repeat the success call on a view that attaches after it was
     * made.
     */
    public class OnGetContentSuccessCommand extends ViewCommand<ContentView> {
        public final ResponseContent response;

        OnGetContentSuccessCommand(ResponseContent response) {
            super("onGetContentSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(ContentView mvpView) {
            mvpView.onGetContentSuccess(response);
        }
    }

    /**
     * Carries both failure arguments as final fields for an identical replay.
     */
    public class OnGetContentFailedCommand extends ViewCommand<ContentView> {
        public final String message;
        public final ErrorObj error;

        OnGetContentFailedCommand(String message, ErrorObj error) {
            super("onGetContentFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(ContentView mvpView) {
            mvpView.onGetContentFailed(message, error);
        }
    }
}
