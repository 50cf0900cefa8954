/*
 * Turns each call on a corporate-groups screen into a replayable command. Every method builds a
 * command that holds its arguments and hands it to the inherited viewCommands queue. It then
 * forwards the call to each view in the inherited views collection and finally reports the command
 * as applied. The nested command classes are what the queue keeps and later replays through apply.
 * Each one carries a tag equal to its method name and the one-execution strategy, so the queue,
 * not the caller, decides what a newly attached view receives.
 */
package com.obledor.android.core.features.views.corporate;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.output.corporate.CorporateCustomGroupsOutput;
import com.obledor.android.core.model.output.corporate.CorporateGroupAccountsOutput;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

/**
 * Stands between CorporateGroupsView and its views: every call is recorded as a command, applied to the
 * attached views, and kept for a view that attaches later until it has run once.
 */
public class CorporateGroupsView$$State extends MvpViewState<CorporateGroupsView> implements CorporateGroupsView {

    /**
     * The command is queued before the check for views, so the call is never lost. With no view
     * attached, the method returns early and the command waits in the queue. With views attached,
     * each view is called directly and the command is then marked done.
     */
    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        viewCommands.beforeApply(showLoadingCommand);

        // Returning here skips afterApply, which is what leaves the command queued. Example:
        // showLoading then hideLoading while detached queues both commands, and a view attaching
        // afterwards gets showLoading and then hideLoading in that order, ending with the
        // indicator hidden.
        if (hasNotView()) {
            return;
        }

        for (CorporateGroupsView view : views) {
            view.showLoading();
        }

        // This runs only after every attached view has been called. Under the one-execution
        // strategy it drops the command, so a view attaching later is not shown the loading state
        // again.
        viewCommands.afterApply(showLoadingCommand);
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (CorporateGroupsView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void onGetCorporateCustomGroupsFailed(String errorMessage, ErrorObj errObj) {
        // The message and error object are captured in the command, so a replay passes the same
        // two values the caller gave, including null if null was passed.
        OnGetCorporateCustomGroupsFailedCommand onGetCorporateCustomGroupsFailedCommand = new OnGetCorporateCustomGroupsFailedCommand(errorMessage, errObj);
        viewCommands.beforeApply(onGetCorporateCustomGroupsFailedCommand);

        if (hasNotView()) {
            return;
        }

        for (CorporateGroupsView view : views) {
            view.onGetCorporateCustomGroupsFailed(errorMessage, errObj);
        }

        viewCommands.afterApply(onGetCorporateCustomGroupsFailedCommand);
    }

    @Override
    public void onGetCorporateCustomGroupsSuccess(CorporateCustomGroupsOutput out) {
        // The output is held by reference, not copied. A later replay hands the view the same
        // object, including any changes made to it in the meantime.
        OnGetCorporateCustomGroupsSuccessCommand onGetCorporateCustomGroupsSuccessCommand = new OnGetCorporateCustomGroupsSuccessCommand(out);
        viewCommands.beforeApply(onGetCorporateCustomGroupsSuccessCommand);

        if (hasNotView()) {
            return;
        }

        for (CorporateGroupsView view : views) {
            view.onGetCorporateCustomGroupsSuccess(out);
        }

        viewCommands.afterApply(onGetCorporateCustomGroupsSuccessCommand);
    }

    @Override
    public void onGetCorporateGroupAccountsFailed(String errorMessage, ErrorObj errObj) {
        // Same order as the custom-groups failure: queued, forwarded to each attached view, then
        // marked applied. A failure raised while no view is attached is therefore still shown once
        // when a view attaches.
        OnGetCorporateGroupAccountsFailedCommand onGetCorporateGroupAccountsFailedCommand = new OnGetCorporateGroupAccountsFailedCommand(errorMessage, errObj);
        viewCommands.beforeApply(onGetCorporateGroupAccountsFailedCommand);

        if (hasNotView()) {
            return;
        }

        for (CorporateGroupsView view : views) {
            view.onGetCorporateGroupAccountsFailed(errorMessage, errObj);
        }

        viewCommands.afterApply(onGetCorporateGroupAccountsFailedCommand);
    }

    @Override
    public void onGetCorporateGroupAccountsSuccess(CorporateGroupAccountsOutput out) {
        // A success and a failure for the same request are separate commands. If both arrive while
        // detached, both are replayed in the order they arrived.
        OnGetCorporateGroupAccountsSuccessCommand onGetCorporateGroupAccountsSuccessCommand = new OnGetCorporateGroupAccountsSuccessCommand(out);
        viewCommands.beforeApply(onGetCorporateGroupAccountsSuccessCommand);

        if (hasNotView()) {
            return;
        }

        for (CorporateGroupsView view : views) {
            view.onGetCorporateGroupAccountsSuccess(out);
        }

        viewCommands.afterApply(onGetCorporateGroupAccountsSuccessCommand);
    }

    /**
     * Each command class pairs a method-name tag with OneExecutionStateStrategy, and apply repeats
     * the original call on whichever view the queue replays it to.
     */
    public class ShowLoadingCommand extends ViewCommand<CorporateGroupsView> {

        ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CorporateGroupsView mvpView) {
            mvpView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<CorporateGroupsView> {

        HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CorporateGroupsView mvpView) {
            mvpView.hideLoading();
        }
    }

    public class OnGetCorporateCustomGroupsFailedCommand extends ViewCommand<CorporateGroupsView> {
        public final String errorMessage;
        public final ErrorObj errObj;

        OnGetCorporateCustomGroupsFailedCommand(String errorMessage, ErrorObj errObj) {
            super("onGetCorporateCustomGroupsFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.errObj = errObj;
        }

        @Override
        public void apply(CorporateGroupsView mvpView) {
            mvpView.onGetCorporateCustomGroupsFailed(errorMessage, errObj);
        }
    }

    public class OnGetCorporateCustomGroupsSuccessCommand extends ViewCommand<CorporateGroupsView> {
        public final CorporateCustomGroupsOutput out;

        OnGetCorporateCustomGroupsSuccessCommand(CorporateCustomGroupsOutput out) {
            super("onGetCorporateCustomGroupsSuccess", OneExecutionStateStrategy.class);
            this.out = out;
        }

        @Override
        public void apply(CorporateGroupsView mvpView) {
            mvpView.onGetCorporateCustomGroupsSuccess(out);
        }
    }

    public class OnGetCorporateGroupAccountsFailedCommand extends ViewCommand<CorporateGroupsView> {
        /**
         * These fields are public and final: they are set once at construction from the original
         * call's arguments and are read back only by apply.
         */
        public final String errorMessage;
        public final ErrorObj errObj;

        OnGetCorporateGroupAccountsFailedCommand(String errorMessage, ErrorObj errObj) {
            super("onGetCorporateGroupAccountsFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.errObj = errObj;
        }

        @Override
        public void apply(CorporateGroupsView mvpView) {
            mvpView.onGetCorporateGroupAccountsFailed(errorMessage, errObj);
        }
    }

    public class OnGetCorporateGroupAccountsSuccessCommand extends ViewCommand<CorporateGroupsView> {
        public final CorporateGroupAccountsOutput out;

        OnGetCorporateGroupAccountsSuccessCommand(CorporateGroupAccountsOutput out) {
            super("onGetCorporateGroupAccountsSuccess", OneExecutionStateStrategy.class);
            this.out = out;
        }

        @Override
        public void apply(CorporateGroupsView mvpView) {
            mvpView.onGetCorporateGroupAccountsSuccess(out);
        }
    }
}
