/*
 * Relays GetBankView calls from a presenter to the attached screens and queues each call in
 * viewCommands, so a call made while no screen is attached is not lost. Every public method keeps
 * the same order: build a command that holds the arguments, queue it with beforeApply, stop if no
 * view is attached, call each view directly, then release the command with afterApply. Each nested
 * command class wraps one interface method and issues it again on replay, and all of them use
 * OneExecutionStateStrategy.
 */
package com.obledor.android.core.features.views.openBanking;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.output.openBanking.GetBankOutput;
import com.obledor.android.core.model.output.openBanking.GetBanksOutput;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

/**
 * Stands between GetBankView and its views: every call is recorded as a command, applied to the
 * attached views, and kept for a view that attaches later until it has run once.
 */
public class GetBankView$$State extends MvpViewState<GetBankView> implements GetBankView {

    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        // Queueing comes before the attach check so the command is kept even when the method
        // returns early; moving it below the check would drop calls made while detached.
        viewCommands.beforeApply(showLoadingCommand);

        // With no view attached the method ends here and afterApply is skipped, so the queued
        // command waits and is replayed when a view next attaches.
        if (hasNotView()) {
            return;
        }

        // Attached views get the call straight from here with the original arguments, not from the
        // queued command.
        for (GetBankView view : views) {
            view.showLoading();
        }

        // Under OneExecutionStateStrategy this removes the command again, so a view that attaches
        // later does not see a call that was already delivered.
        viewCommands.afterApply(showLoadingCommand);
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (GetBankView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    /**
     * Failure and success of the single-bank and bank-list requests each get their own command, so
     * several outcomes can sit in the queue at once and replay in the order they were issued.
     */
    @Override
    public void onGetBankFailed(String message, ErrorObj error) {
        OnGetBankFailedCommand onGetBankFailedCommand = new OnGetBankFailedCommand(message, error);
        viewCommands.beforeApply(onGetBankFailedCommand);

        if (hasNotView()) {
            return;
        }

        for (GetBankView view : views) {
            view.onGetBankFailed(message, error);
        }

        viewCommands.afterApply(onGetBankFailedCommand);
    }

    @Override
    public void onGetBankSuccess(GetBankOutput response) {
        OnGetBankSuccessCommand onGetBankSuccessCommand = new OnGetBankSuccessCommand(response);
        viewCommands.beforeApply(onGetBankSuccessCommand);

        if (hasNotView()) {
            return;
        }

        for (GetBankView view : views) {
            view.onGetBankSuccess(response);
        }

        viewCommands.afterApply(onGetBankSuccessCommand);
    }

    @Override
    public void onGetBanksFailed(String message, ErrorObj error) {
        OnGetBanksFailedCommand onGetBanksFailedCommand = new OnGetBanksFailedCommand(message, error);
        viewCommands.beforeApply(onGetBanksFailedCommand);

        if (hasNotView()) {
            return;
        }

        for (GetBankView view : views) {
            view.onGetBanksFailed(message, error);
        }

        viewCommands.afterApply(onGetBanksFailedCommand);
    }

    /**
     * Example: if onGetBanksSuccess arrives after a showLoading while no view is attached, the
     * queue holds showLoading and then this command; on attach the view gets both in that order,
     * and each is dropped after it runs.
     */
    @Override
    public void onGetBanksSuccess(GetBanksOutput response) {
        OnGetBanksSuccessCommand onGetBanksSuccessCommand = new OnGetBanksSuccessCommand(response);
        viewCommands.beforeApply(onGetBanksSuccessCommand);

        if (hasNotView()) {
            return;
        }

        for (GetBankView view : views) {
            view.onGetBanksSuccess(response);
        }

        viewCommands.afterApply(onGetBanksSuccessCommand);
    }

    /**
     * Each command passes its method name and strategy class to ViewCommand, and apply issues the
     * same call again on one view when the queue is replayed.
     */
    public class ShowLoadingCommand extends ViewCommand<GetBankView> {

        ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(GetBankView mvpView) {
            mvpView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<GetBankView> {

        HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(GetBankView mvpView) {
            mvpView.hideLoading();
        }
    }

    public class OnGetBankFailedCommand extends ViewCommand<GetBankView> {
        /**
         * Final fields keep the references given at call time, so a replay passes the same message
         * and ErrorObj objects the presenter sent.
         */
        public final String message;
        public final ErrorObj error;

        OnGetBankFailedCommand(String message, ErrorObj error) {
            super("onGetBankFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(GetBankView mvpView) {
            mvpView.onGetBankFailed(message, error);
        }
    }

    public class OnGetBankSuccessCommand extends ViewCommand<GetBankView> {
        /**
         * Holds the GetBankOutput reference as passed; if that object changes before replay, the
         * view sees the changed object.
         */
        public final GetBankOutput response;

        OnGetBankSuccessCommand(GetBankOutput response) {
            super("onGetBankSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(GetBankView mvpView) {
            mvpView.onGetBankSuccess(response);
        }
    }

    public class OnGetBanksFailedCommand extends ViewCommand<GetBankView> {
        public final String message;
        public final ErrorObj error;

        OnGetBanksFailedCommand(String message, ErrorObj error) {
            super("onGetBanksFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(GetBankView mvpView) {
            mvpView.onGetBanksFailed(message, error);
        }
    }

    public class OnGetBanksSuccessCommand extends ViewCommand<GetBankView> {
        public final GetBanksOutput response;

        OnGetBanksSuccessCommand(GetBanksOutput response) {
            super("onGetBanksSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(GetBankView mvpView) {
            mvpView.onGetBanksSuccess(response);
        }
    }
}
