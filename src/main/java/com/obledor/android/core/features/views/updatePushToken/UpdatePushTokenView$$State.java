/*
 * Moxy view state for UpdatePushTokenView that forwards the two loading calls inherited through
 * BaseView and the push token success and failure callbacks. Each public method builds a command
 * holding its arguments and registers it with viewCommands. It then delivers the call directly to
 * every attached view and finally tells viewCommands the command ran. The nested command classes
 * are what viewCommands replays when views attach, so their apply methods must call the same view
 * method with the same stored arguments.
 */
package com.obledor.android.core.features.views.updatePushToken;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.output.updatePushToken.UpdatePushTokenOutput;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

/**
 * Stands between UpdatePushTokenView and its views: every call is recorded as a command, applied to the
 * attached views, and kept for a view that attaches later until it has run once.
 */
public class UpdatePushTokenView$$State extends MvpViewState<UpdatePushTokenView> implements UpdatePushTokenView {

    @Override
    public void showLoading() {
        // The command is built and passed to beforeApply before checking for views, so the call is
        // queued even when nothing is attached yet.
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        viewCommands.beforeApply(showLoadingCommand);

        // With no views attached the method returns before afterApply, which leaves the command
        // pending so it can be replayed to the next view.
        if (hasNotView()) {
            return;
        }

        for (UpdatePushTokenView view : views) {
            view.showLoading();
        }

        // afterApply runs only after every attached view received the call; under
        // OneExecutionStateStrategy this is where the command leaves the queue.
        viewCommands.afterApply(showLoadingCommand);
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (UpdatePushTokenView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void onUpdatePushTokenFailed(String message, ErrorObj error) {
        // The message and error are stored in the command, so a later replay delivers the same
        // values the caller passed here.
        OnUpdatePushTokenFailedCommand onUpdatePushTokenFailedCommand = new OnUpdatePushTokenFailedCommand(message, error);
        viewCommands.beforeApply(onUpdatePushTokenFailedCommand);

        if (hasNotView()) {
            return;
        }

        for (UpdatePushTokenView view : views) {
            view.onUpdatePushTokenFailed(message, error);
        }

        viewCommands.afterApply(onUpdatePushTokenFailedCommand);
    }

    @Override
    public void onUpdatePushTokenSuccess(UpdatePushTokenOutput response) {
        OnUpdatePushTokenSuccessCommand onUpdatePushTokenSuccessCommand = new OnUpdatePushTokenSuccessCommand(response);
        viewCommands.beforeApply(onUpdatePushTokenSuccessCommand);

        if (hasNotView()) {
            return;
        }

        for (UpdatePushTokenView view : views) {
            view.onUpdatePushTokenSuccess(response);
        }

        viewCommands.afterApply(onUpdatePushTokenSuccessCommand);
    }

    public class ShowLoadingCommand extends ViewCommand<UpdatePushTokenView> {

        ShowLoadingCommand() {
            // The tag is the view method name, and the strategy class decides how viewCommands
            // keeps this command; every command here uses OneExecutionStateStrategy.
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(UpdatePushTokenView mvpView) {
            mvpView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<UpdatePushTokenView> {

        HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(UpdatePushTokenView mvpView) {
            mvpView.hideLoading();
        }
    }

    public class OnUpdatePushTokenFailedCommand extends ViewCommand<UpdatePushTokenView> {
        /**
         * Public final fields hold the call's arguments for replay; nothing here checks them for
         * null.
         */
        public final String message;
        public final ErrorObj error;

        OnUpdatePushTokenFailedCommand(String message, ErrorObj error) {
            super("onUpdatePushTokenFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(UpdatePushTokenView mvpView) {
            mvpView.onUpdatePushTokenFailed(message, error);
        }
    }

    public class OnUpdatePushTokenSuccessCommand extends ViewCommand<UpdatePushTokenView> {
        public final UpdatePushTokenOutput response;

        OnUpdatePushTokenSuccessCommand(UpdatePushTokenOutput response) {
            super("onUpdatePushTokenSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(UpdatePushTokenView mvpView) {
            mvpView.onUpdatePushTokenSuccess(response);
        }
    }
}
