/*
 * Passes each MessagesTypesView call to the attached views and records it in Moxy's viewCommands
 * around that delivery: beforeApply before the views are called, afterApply after. With
 * OneExecutionStateStrategy on all four commands, that pair adds then removes the command, so only
 * undelivered calls remain for the library to replay when a view attaches.
 */
package com.obledor.android.core.features.views.messages;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.output.messages.MessagesTypesOutput;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

/**
 * Stands between MessagesTypesView and its views: every call is recorded as a command, applied to the
 * attached views, and kept for a view that attaches later until it has run once.
 */
public class MessagesTypesView$$State extends MvpViewState<MessagesTypesView> implements MessagesTypesView {

    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        // Added to the queue first so it survives the early return when no view is attached.
        viewCommands.beforeApply(showLoadingCommand);

        // With no view, afterApply is skipped; a later onGetMessagesTypesSuccess would then queue
        // behind this showLoading and both replay in order.
        if (hasNotView()) {
            return;
        }

        for (MessagesTypesView view : views) {
            view.showLoading();
        }

        // Dropping the command after delivery stops a view that reattaches from being shown the
        // loading state again.
        viewCommands.afterApply(showLoadingCommand);
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (MessagesTypesView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void onGetMessagesTypesFailed(String message, ErrorObj error) {
        // Message and ErrorObj are stored in the command as given, null included, so a replay
        // repeats the exact failure call.
        OnGetMessagesTypesFailedCommand onGetMessagesTypesFailedCommand = new OnGetMessagesTypesFailedCommand(message, error);
        viewCommands.beforeApply(onGetMessagesTypesFailedCommand);

        if (hasNotView()) {
            return;
        }

        for (MessagesTypesView view : views) {
            view.onGetMessagesTypesFailed(message, error);
        }

        viewCommands.afterApply(onGetMessagesTypesFailedCommand);
    }

    @Override
    public void onGetMessagesTypesSuccess(MessagesTypesOutput response) {
        // The MessagesTypesOutput is held by reference in the command until the loop below has
        // delivered it.
        OnGetMessagesTypesSuccessCommand onGetMessagesTypesSuccessCommand = new OnGetMessagesTypesSuccessCommand(response);
        viewCommands.beforeApply(onGetMessagesTypesSuccessCommand);

        if (hasNotView()) {
            return;
        }

        for (MessagesTypesView view : views) {
            view.onGetMessagesTypesSuccess(response);
        }

        viewCommands.afterApply(onGetMessagesTypesSuccessCommand);
    }

    /**
     * The tag and strategy passed to super are what the library uses to queue this command; apply
     * only calls showLoading.
     */
    public class ShowLoadingCommand extends ViewCommand<MessagesTypesView> {

        ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MessagesTypesView mvpView) {
            mvpView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<MessagesTypesView> {

        HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MessagesTypesView mvpView) {
            mvpView.hideLoading();
        }
    }

    /**
     * Holds the failure pair in public final fields; apply hands them to the view the library
     * replays on.
     */
    public class OnGetMessagesTypesFailedCommand extends ViewCommand<MessagesTypesView> {
        public final String message;
        public final ErrorObj error;

        OnGetMessagesTypesFailedCommand(String message, ErrorObj error) {
            super("onGetMessagesTypesFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(MessagesTypesView mvpView) {
            mvpView.onGetMessagesTypesFailed(message, error);
        }
    }

    /**
     * Wraps the types response so it can be delivered to a view that attaches after the call.
     */
    public class OnGetMessagesTypesSuccessCommand extends ViewCommand<MessagesTypesView> {
        public final MessagesTypesOutput response;

        OnGetMessagesTypesSuccessCommand(MessagesTypesOutput response) {
            super("onGetMessagesTypesSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(MessagesTypesView mvpView) {
            mvpView.onGetMessagesTypesSuccess(response);
        }
    }
}
