/*
 * Mirrors each MessagesListView call into Moxy's viewCommands queue while forwarding it to the
 * attached views. Each override builds a ViewCommand with the call's arguments, passes it to
 * beforeApply, calls every view, then passes it to afterApply; because all eight commands use
 * OneExecutionStateStrategy, beforeApply appends and afterApply removes. Results for the deleted,
 * inbox and outbox lists get separate command classes, so a replay calls the matching view method
 * for each.
 */
package com.obledor.android.core.features.views.messages;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.output.messages.MessageListOutput;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

/**
 * Stands between MessagesListView and its views: every call is recorded as a command, applied to the
 * attached views, and kept for a view that attaches later until it has run once.
 */
public class MessagesListView$$State extends MvpViewState<MessagesListView> implements MessagesListView {

    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        // Queued before checking for views, so a call made while the screen is detached is kept
        // for replay.
        viewCommands.beforeApply(showLoadingCommand);

        // Returning skips afterApply. Example: with no view attached, showLoading then hideLoading
        // are both queued, and a view attaching afterwards runs showLoading and then hideLoading,
        // ending with loading hidden.
        if (hasNotView()) {
            return;
        }

        // Views are called directly rather than through the command's apply; both paths reach the
        // same view method.
        for (MessagesListView view : views) {
            view.showLoading();
        }

        // Only reached after every view got the call; an exception in the loop leaves the command
        // queued.
        viewCommands.afterApply(showLoadingCommand);
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        // Same record-then-deliver order as showLoading, so a hide issued while detached is not
        // lost.
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (MessagesListView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void onGetDeletedMessagesFailed(String message, ErrorObj error) {
        // The failure message and ErrorObj are captured now; for a detached screen they are what
        // the next view receives.
        OnGetDeletedMessagesFailedCommand onGetDeletedMessagesFailedCommand = new OnGetDeletedMessagesFailedCommand(message, error);
        viewCommands.beforeApply(onGetDeletedMessagesFailedCommand);

        if (hasNotView()) {
            return;
        }

        for (MessagesListView view : views) {
            view.onGetDeletedMessagesFailed(message, error);
        }

        viewCommands.afterApply(onGetDeletedMessagesFailedCommand);
    }

    @Override
    public void onGetDeletedMessagesSuccess(MessageListOutput response) {
        // Each of the three success methods takes a MessageListOutput, so the command class, not
        // the payload, decides which view method a replay calls.
        OnGetDeletedMessagesSuccessCommand onGetDeletedMessagesSuccessCommand = new OnGetDeletedMessagesSuccessCommand(response);
        viewCommands.beforeApply(onGetDeletedMessagesSuccessCommand);

        if (hasNotView()) {
            return;
        }

        for (MessagesListView view : views) {
            view.onGetDeletedMessagesSuccess(response);
        }

        viewCommands.afterApply(onGetDeletedMessagesSuccessCommand);
    }

    @Override
    public void onGetInboxMessagesFailed(String message, ErrorObj error) {
        // Example: an inbox load fails while detached; this command holds the message and error
        // until a view attaches and receives onGetInboxMessagesFailed with them.
        OnGetInboxMessagesFailedCommand onGetInboxMessagesFailedCommand = new OnGetInboxMessagesFailedCommand(message, error);
        viewCommands.beforeApply(onGetInboxMessagesFailedCommand);

        if (hasNotView()) {
            return;
        }

        for (MessagesListView view : views) {
            view.onGetInboxMessagesFailed(message, error);
        }

        viewCommands.afterApply(onGetInboxMessagesFailedCommand);
    }

    @Override
    public void onGetInboxMessagesSuccess(MessageListOutput response) {
        // If onGetInboxMessagesSuccess and onGetOutboxMessagesFailed both arrive while detached,
        // both commands are queued in that order and a new view receives the inbox list first,
        // then the outbox failure.
        OnGetInboxMessagesSuccessCommand onGetInboxMessagesSuccessCommand = new OnGetInboxMessagesSuccessCommand(response);
        viewCommands.beforeApply(onGetInboxMessagesSuccessCommand);

        if (hasNotView()) {
            return;
        }

        for (MessagesListView view : views) {
            view.onGetInboxMessagesSuccess(response);
        }

        viewCommands.afterApply(onGetInboxMessagesSuccessCommand);
    }

    @Override
    public void onGetOutboxMessagesFailed(String message, ErrorObj error) {
        // Same pattern as the inbox failure; queued separately, so an outbox failure does not hide
        // a queued inbox result.
        OnGetOutboxMessagesFailedCommand onGetOutboxMessagesFailedCommand = new OnGetOutboxMessagesFailedCommand(message, error);
        viewCommands.beforeApply(onGetOutboxMessagesFailedCommand);

        if (hasNotView()) {
            return;
        }

        for (MessagesListView view : views) {
            view.onGetOutboxMessagesFailed(message, error);
        }

        viewCommands.afterApply(onGetOutboxMessagesFailedCommand);
    }

    @Override
    public void onGetOutboxMessagesSuccess(MessageListOutput response) {
        // After delivery to all views the command is removed, so the outbox list is not delivered
        // again on a later attach.
        OnGetOutboxMessagesSuccessCommand onGetOutboxMessagesSuccessCommand = new OnGetOutboxMessagesSuccessCommand(response);
        viewCommands.beforeApply(onGetOutboxMessagesSuccessCommand);

        if (hasNotView()) {
            return;
        }

        for (MessagesListView view : views) {
            view.onGetOutboxMessagesSuccess(response);
        }

        viewCommands.afterApply(onGetOutboxMessagesSuccessCommand);
    }

    /**
     * Carries no data; the tag and OneExecutionStateStrategy passed to super tell the library how
     * to queue it.
     */
    public class ShowLoadingCommand extends ViewCommand<MessagesListView> {

        ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MessagesListView mvpView) {
            mvpView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<MessagesListView> {

        HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MessagesListView mvpView) {
            mvpView.hideLoading();
        }
    }

    /**
     * Stores the deleted-list failure arguments in public final fields so apply can repeat the
     * exact call.
     */
    public class OnGetDeletedMessagesFailedCommand extends ViewCommand<MessagesListView> {
        public final String message;
        public final ErrorObj error;

        OnGetDeletedMessagesFailedCommand(String message, ErrorObj error) {
            super("onGetDeletedMessagesFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(MessagesListView mvpView) {
            mvpView.onGetDeletedMessagesFailed(message, error);
        }
    }

    /**
     * Keeps the deleted-list response taken at call time; apply hands that same object to the
     * view.
     */
    public class OnGetDeletedMessagesSuccessCommand extends ViewCommand<MessagesListView> {
        public final MessageListOutput response;

        OnGetDeletedMessagesSuccessCommand(MessageListOutput response) {
            super("onGetDeletedMessagesSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(MessagesListView mvpView) {
            mvpView.onGetDeletedMessagesSuccess(response);
        }
    }

    public class OnGetInboxMessagesFailedCommand extends ViewCommand<MessagesListView> {
        public final String message;
        public final ErrorObj error;

        OnGetInboxMessagesFailedCommand(String message, ErrorObj error) {
            super("onGetInboxMessagesFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(MessagesListView mvpView) {
            mvpView.onGetInboxMessagesFailed(message, error);
        }
    }

    /**
     * Same shape as the deleted-list success command but calls onGetInboxMessagesSuccess, which is
     * what keeps replayed lists routed correctly.
     */
    public class OnGetInboxMessagesSuccessCommand extends ViewCommand<MessagesListView> {
        public final MessageListOutput response;

        OnGetInboxMessagesSuccessCommand(MessageListOutput response) {
            super("onGetInboxMessagesSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(MessagesListView mvpView) {
            mvpView.onGetInboxMessagesSuccess(response);
        }
    }

    public class OnGetOutboxMessagesFailedCommand extends ViewCommand<MessagesListView> {
        public final String message;
        public final ErrorObj error;

        OnGetOutboxMessagesFailedCommand(String message, ErrorObj error) {
            super("onGetOutboxMessagesFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(MessagesListView mvpView) {
            mvpView.onGetOutboxMessagesFailed(message, error);
        }
    }

    /**
     * Tagged onGetOutboxMessagesSuccess; apply passes the stored MessageListOutput to the view
     * unchanged.
     */
    public class OnGetOutboxMessagesSuccessCommand extends ViewCommand<MessagesListView> {
        public final MessageListOutput response;

        OnGetOutboxMessagesSuccessCommand(MessageListOutput response) {
            super("onGetOutboxMessagesSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(MessagesListView mvpView) {
            mvpView.onGetOutboxMessagesSuccess(response);
        }
    }
}
