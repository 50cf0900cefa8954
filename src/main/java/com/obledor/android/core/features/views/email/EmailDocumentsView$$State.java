/*
 * Passes the results of two email operations, a plain send and a send with an attachment, plus
 * loading indicator calls, to every attached EmailDocumentsView via Moxy's inherited command
 * queue. Each method wraps its arguments in a command and registers it with
 * viewCommands.beforeApply. When any view is attached, it calls the view method on each entry of
 * views and finally calls afterApply. Under OneExecutionStateStrategy a result reported while no
 * view is attached waits and is delivered once to the next view that attaches; a delivered result
 * is removed at once.
 */
package com.obledor.android.core.features.views.email;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.generic.ResponseGeneric;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

/**
 * Stands between EmailDocumentsView and its views: every call is recorded as a command, applied to the
 * attached views, and kept for a view that attaches later until it has run once.
 */
public class EmailDocumentsView$$State extends MvpViewState<EmailDocumentsView> implements EmailDocumentsView {

    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        // Registering before the view check keeps the command in the queue if no view is there.
        viewCommands.beforeApply(showLoadingCommand);

        // The early return skips afterApply, so the command stays pending for the next attach
        // instead of being dropped.
        if (hasNotView()) {
            return;
        }

        for (EmailDocumentsView view : views) {
            view.showLoading();
        }

        // afterApply comes after the loop, so the command is removed only once every attached view
        // has run it.
        viewCommands.afterApply(showLoadingCommand);
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (EmailDocumentsView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void onSendEmailOperationFailed(String message, ErrorObj errorObj) {
        // Message and ErrorObj go into the command unchanged; a replay gives the view the same two
        // references.
        OnSendEmailOperationFailedCommand onSendEmailOperationFailedCommand = new OnSendEmailOperationFailedCommand(message, errorObj);
        viewCommands.beforeApply(onSendEmailOperationFailedCommand);

        if (hasNotView()) {
            return;
        }

        for (EmailDocumentsView view : views) {
            view.onSendEmailOperationFailed(message, errorObj);
        }

        viewCommands.afterApply(onSendEmailOperationFailedCommand);
    }

    @Override
    public void onSendEmailOperationSuccess(ResponseGeneric response) {
        // Both send operations report success with ResponseGeneric but use distinct commands and
        // tags, so a replay calls the matching callback.
        OnSendEmailOperationSuccessCommand onSendEmailOperationSuccessCommand = new OnSendEmailOperationSuccessCommand(response);
        viewCommands.beforeApply(onSendEmailOperationSuccessCommand);

        if (hasNotView()) {
            return;
        }

        for (EmailDocumentsView view : views) {
            view.onSendEmailOperationSuccess(response);
        }

        viewCommands.afterApply(onSendEmailOperationSuccessCommand);
    }

    @Override
    public void onSendEmailWithAttachmentFailed(String message, ErrorObj errorObj) {
        // An attachment send that fails while detached is delivered once on reattach, then removed
        // like any other command.
        OnSendEmailWithAttachmentFailedCommand onSendEmailWithAttachmentFailedCommand = new OnSendEmailWithAttachmentFailedCommand(message, errorObj);
        viewCommands.beforeApply(onSendEmailWithAttachmentFailedCommand);

        if (hasNotView()) {
            return;
        }

        for (EmailDocumentsView view : views) {
            view.onSendEmailWithAttachmentFailed(message, errorObj);
        }

        viewCommands.afterApply(onSendEmailWithAttachmentFailedCommand);
    }

    @Override
    public void onSendEmailWithAttachmentSuccess(ResponseGeneric response) {
        OnSendEmailWithAttachmentSuccessCommand onSendEmailWithAttachmentSuccessCommand = new OnSendEmailWithAttachmentSuccessCommand(response);
        viewCommands.beforeApply(onSendEmailWithAttachmentSuccessCommand);

        if (hasNotView()) {
            return;
        }

        for (EmailDocumentsView view : views) {
            view.onSendEmailWithAttachmentSuccess(response);
        }

        // Runs only when the loop ran; with no view the success stays queued instead.
        viewCommands.afterApply(onSendEmailWithAttachmentSuccessCommand);
    }

    /**
     * Each call creates its own command, so repeated showLoading calls while detached queue and
     * replay one per call.
     */
    public class ShowLoadingCommand extends ViewCommand<EmailDocumentsView> {

        ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(EmailDocumentsView mvpView) {
            mvpView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<EmailDocumentsView> {

        HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(EmailDocumentsView mvpView) {
            mvpView.hideLoading();
        }
    }

    /**
     * Captures the arguments of onSendEmailOperationFailed; apply repeats that call on whatever
     * view it is given.
     */
    public class OnSendEmailOperationFailedCommand extends ViewCommand<EmailDocumentsView> {
        public final String message;
        public final ErrorObj errorObj;

        OnSendEmailOperationFailedCommand(String message, ErrorObj errorObj) {
            super("onSendEmailOperationFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(EmailDocumentsView mvpView) {
            mvpView.onSendEmailOperationFailed(message, errorObj);
        }
    }

    /**
     * Its tag, the first super argument, names the view method apply calls.
     */
    public class OnSendEmailOperationSuccessCommand extends ViewCommand<EmailDocumentsView> {
        public final ResponseGeneric response;

        OnSendEmailOperationSuccessCommand(ResponseGeneric response) {
            super("onSendEmailOperationSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(EmailDocumentsView mvpView) {
            mvpView.onSendEmailOperationSuccess(response);
        }
    }

    /**
     * Kept separate from the plain send failure command so a replay reaches
     * onSendEmailWithAttachmentFailed, not the other callback.
     */
    public class OnSendEmailWithAttachmentFailedCommand extends ViewCommand<EmailDocumentsView> {
        public final String message;
        public final ErrorObj errorObj;

        OnSendEmailWithAttachmentFailedCommand(String message, ErrorObj errorObj) {
            super("onSendEmailWithAttachmentFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(EmailDocumentsView mvpView) {
            mvpView.onSendEmailWithAttachmentFailed(message, errorObj);
        }
    }

    /**
     * The stored ResponseGeneric is the one the send reported; apply passes it unchanged.
     */
    public class OnSendEmailWithAttachmentSuccessCommand extends ViewCommand<EmailDocumentsView> {
        public final ResponseGeneric response;

        OnSendEmailWithAttachmentSuccessCommand(ResponseGeneric response) {
            super("onSendEmailWithAttachmentSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(EmailDocumentsView mvpView) {
            mvpView.onSendEmailWithAttachmentSuccess(response);
        }
    }
}
