/*
 * Stands between a presenter and any attached BMKAccountDetailOutputView screens, and implements
 * the same interface. Each call is wrapped in a ViewCommand, recorded with
 * viewCommands.beforeApply, forwarded to every attached view and then reported with afterApply.
 * When no view is attached, the command is only recorded. With OneExecutionStateStrategy, Moxy
 * replays a recorded command to a view that attaches later and drops it once it has been applied,
 * so each result or loading change reaches the screen once.
 */
package com.obledor.android.addons.accounts.views;

import com.obledor.android.addons.accounts.response.BMKAccountDetailResponse;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class BMKAccountDetailOutputView$$State extends MvpViewState<BMKAccountDetailOutputView> implements BMKAccountDetailOutputView {

    @Override
    public void onBMKAccountDetailOutputSuccess(BMKAccountDetailResponse bmkAccountDetailResponse) {
        OnBMKAccountDetailOutputSuccessCommand onBMKAccountDetailOutputSuccessCommand = new OnBMKAccountDetailOutputSuccessCommand(bmkAccountDetailResponse);
        // Recording happens before the view check so that a call made while the screen is detached
        // is not lost.
        viewCommands.beforeApply(onBMKAccountDetailOutputSuccessCommand);

        // Returning here skips afterApply, which leaves the command queued for the next view that
        // attaches.
        if (hasNotView()) {
            return;
        }

        for (BMKAccountDetailOutputView view : views) {
            view.onBMKAccountDetailOutputSuccess(bmkAccountDetailResponse);
        }

        // The strategy can now remove the delivered command, so it is not replayed on the next
        // attach.
        viewCommands.afterApply(onBMKAccountDetailOutputSuccessCommand);
    }

    @Override
    public void onBMKAccountDetailOutputFailed(String errorMessage, ErrorObj errorObj) {
        OnBMKAccountDetailOutputFailedCommand onBMKAccountDetailOutputFailedCommand = new OnBMKAccountDetailOutputFailedCommand(errorMessage, errorObj);
        viewCommands.beforeApply(onBMKAccountDetailOutputFailedCommand);

        if (hasNotView()) {
            return;
        }

        for (BMKAccountDetailOutputView view : views) {
            view.onBMKAccountDetailOutputFailed(errorMessage, errorObj);
        }

        viewCommands.afterApply(onBMKAccountDetailOutputFailedCommand);
    }

    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (BMKAccountDetailOutputView view : views) {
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

        for (BMKAccountDetailOutputView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    /**
     * Captures one success call; the tag is the interface method name, and apply replays the
     * stored response.
     */
    public class OnBMKAccountDetailOutputSuccessCommand extends ViewCommand<BMKAccountDetailOutputView> {
        public final BMKAccountDetailResponse bmkAccountDetailResponse;

        OnBMKAccountDetailOutputSuccessCommand(BMKAccountDetailResponse bmkAccountDetailResponse) {
            super("onBMKAccountDetailOutputSuccess", OneExecutionStateStrategy.class);
            this.bmkAccountDetailResponse = bmkAccountDetailResponse;
        }

        @Override
        public void apply(BMKAccountDetailOutputView mvpView) {
            // Runs when a queued command is replayed to a view that attached after the original
            // call.
            mvpView.onBMKAccountDetailOutputSuccess(bmkAccountDetailResponse);
        }
    }

    /**
     * Both failure arguments are held in final fields, so a replayed call matches the original.
     */
    public class OnBMKAccountDetailOutputFailedCommand extends ViewCommand<BMKAccountDetailOutputView> {
        public final String errorMessage;
        public final ErrorObj errorObj;

        OnBMKAccountDetailOutputFailedCommand(String errorMessage, ErrorObj errorObj) {
            super("onBMKAccountDetailOutputFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(BMKAccountDetailOutputView mvpView) {
            mvpView.onBMKAccountDetailOutputFailed(errorMessage, errorObj);
        }
    }

    /**
     * Has no payload; the method-name tag and the strategy are all that identify it.
     */
    public class ShowLoadingCommand extends ViewCommand<BMKAccountDetailOutputView> {
        ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(BMKAccountDetailOutputView mvpView) {
            mvpView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<BMKAccountDetailOutputView> {
        HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(BMKAccountDetailOutputView mvpView) {
            mvpView.hideLoading();
        }
    }

}
