/*
 * Sends each MessageDetailsView call both to the attached views and through Moxy's viewCommands
 * queue: a ViewCommand is built from the arguments, handed to beforeApply, delivered to each view,
 * then handed to afterApply. OneExecutionStateStrategy, used by all four commands, adds on
 * beforeApply and removes on afterApply, so the queue only keeps calls that no view has received.
 */
package com.obledor.android.core.features.views.messages;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.output.messages.MessageDetailsOutput;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

/**
 * Stands between MessageDetailsView and its views: every call is recorded as a command, applied to the
 * attached views, and kept for a view that attaches later until it has run once.
 */
public class MessageDetailsView$$State extends MvpViewState<MessageDetailsView> implements MessageDetailsView {

    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        // beforeApply must run first; if it moved below the view check, a call made with no view
        // attached would vanish instead of waiting for replay.
        viewCommands.beforeApply(showLoadingCommand);

        // In this case afterApply is skipped, so the command remains queued until a view attaches
        // and the library replays it through its apply method.
        if (hasNotView()) {
            return;
        }

        for (MessageDetailsView view : views) {
            view.showLoading();
        }

        // Reached only after every view got the call, so the command leaves the queue only once it
        // has been delivered.
        viewCommands.afterApply(showLoadingCommand);
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (MessageDetailsView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void onMessageDetailsFailed(String message, ErrorObj error) {
        // Example: a details request fails while the screen is away; this command keeps the
        // message and error, and the view that attaches next receives onMessageDetailsFailed with
        // them.
        OnMessageDetailsFailedCommand onMessageDetailsFailedCommand = new OnMessageDetailsFailedCommand(message, error);
        viewCommands.beforeApply(onMessageDetailsFailedCommand);

        if (hasNotView()) {
            return;
        }

        for (MessageDetailsView view : views) {
            view.onMessageDetailsFailed(message, error);
        }

        viewCommands.afterApply(onMessageDetailsFailedCommand);
    }

    @Override
    public void onMessageDetailsSuccess(MessageDetailsOutput response) {
        OnMessageDetailsSuccessCommand onMessageDetailsSuccessCommand = new OnMessageDetailsSuccessCommand(response);
        viewCommands.beforeApply(onMessageDetailsSuccessCommand);

        if (hasNotView()) {
            return;
        }

        for (MessageDetailsView view : views) {
            view.onMessageDetailsSuccess(response);
        }

        viewCommands.afterApply(onMessageDetailsSuccessCommand);
    }

    /**
     * The tag "showLoading" plus OneExecutionStateStrategy tell the library how to store this
     * command; apply just calls showLoading again.
     */
    public class ShowLoadingCommand extends ViewCommand<MessageDetailsView> {

        ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MessageDetailsView mvpView) {
            mvpView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<MessageDetailsView> {

        HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MessageDetailsView mvpView) {
            mvpView.hideLoading();
        }
    }

    public class OnMessageDetailsFailedCommand extends ViewCommand<MessageDetailsView> {
        public final String message;
        public final ErrorObj error;

        OnMessageDetailsFailedCommand(String message, ErrorObj error) {
            super("onMessageDetailsFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(MessageDetailsView mvpView) {
            mvpView.onMessageDetailsFailed(message, error);
        }
    }

    /**
     * Keeps the MessageDetailsOutput reference taken at call time, so a replay delivers that same
     * object to the new view.
     */
    public class OnMessageDetailsSuccessCommand extends ViewCommand<MessageDetailsView> {
        public final MessageDetailsOutput response;

        OnMessageDetailsSuccessCommand(MessageDetailsOutput response) {
            super("onMessageDetailsSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(MessageDetailsView mvpView) {
            mvpView.onMessageDetailsSuccess(response);
        }
    }
}
