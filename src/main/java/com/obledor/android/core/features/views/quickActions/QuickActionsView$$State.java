/*
 * Moxy view state for QuickActionsView. It relays the loading calls, the full and the selected
 * quick action lists, and the outcomes of setting the list and of updating one action. Each call
 * becomes an inner command that beforeApply queues, every attached view receives, and afterApply
 * removes once delivered. Under OneExecutionStateStrategy, calls made with no view attached stay
 * queued, and each runs once on the next attach, in the order the calls were made.
 */
package com.obledor.android.core.features.views.quickActions;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.quickActions.QuickAction;

import java.util.ArrayList;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

/**
 * Stands between QuickActionsView and its views: every call is recorded as a command, applied to the
 * attached views, and kept for a view that attaches later until it has run once.
 */
public class QuickActionsView$$State extends MvpViewState<QuickActionsView> implements QuickActionsView {

    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (QuickActionsView view : views) {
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

        for (QuickActionsView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void onGetAllQuickActions(ArrayList<QuickAction> quickActions) {
        OnGetAllQuickActionsCommand onGetAllQuickActionsCommand = new OnGetAllQuickActionsCommand(quickActions);
        // The ArrayList is not copied: the command holds the caller's list, so any change made to
        // that list before replay is what the view sees.
        viewCommands.beforeApply(onGetAllQuickActionsCommand);

        // With no view attached, the command is left queued for the next view, and afterApply is
        // skipped.
        if (hasNotView()) {
            return;
        }

        for (QuickActionsView view : views) {
            view.onGetAllQuickActions(quickActions);
        }

        viewCommands.afterApply(onGetAllQuickActionsCommand);
    }

    @Override
    public void onGetSelectedQuickActions(ArrayList<QuickAction> quickActions) {
        OnGetSelectedQuickActionsCommand onGetSelectedQuickActionsCommand = new OnGetSelectedQuickActionsCommand(quickActions);
        // The full list and the selected list travel in separate commands. A view attaching later
        // receives both, starting with whichever was called first.
        viewCommands.beforeApply(onGetSelectedQuickActionsCommand);

        if (hasNotView()) {
            return;
        }

        for (QuickActionsView view : views) {
            view.onGetSelectedQuickActions(quickActions);
        }

        viewCommands.afterApply(onGetSelectedQuickActionsCommand);
    }

    @Override
    public void onSetQuickActionsListResult(boolean resultSuccess, String mErrorMessage) {
        // Example: onSetQuickActionsListResult(false, msg) with no view attached queues one
        // command. On attach the view is called once with false and msg, and then the command is
        // removed.
        OnSetQuickActionsListResultCommand onSetQuickActionsListResultCommand = new OnSetQuickActionsListResultCommand(resultSuccess, mErrorMessage);
        viewCommands.beforeApply(onSetQuickActionsListResultCommand);

        if (hasNotView()) {
            return;
        }

        for (QuickActionsView view : views) {
            view.onSetQuickActionsListResult(resultSuccess, mErrorMessage);
        }

        // The command is removed only after all attached views were called; an exception thrown by
        // a view leaves it queued.
        viewCommands.afterApply(onSetQuickActionsListResultCommand);
    }

    @Override
    public void onUpdateQuickActionResult(boolean resultSuccess, String mErrorMessage) {
        // resultSuccess and mErrorMessage travel together, and this class never checks the message
        // against the flag.
        OnUpdateQuickActionResultCommand onUpdateQuickActionResultCommand = new OnUpdateQuickActionResultCommand(resultSuccess, mErrorMessage);
        viewCommands.beforeApply(onUpdateQuickActionResultCommand);

        if (hasNotView()) {
            return;
        }

        for (QuickActionsView view : views) {
            view.onUpdateQuickActionResult(resultSuccess, mErrorMessage);
        }

        viewCommands.afterApply(onUpdateQuickActionResultCommand);
    }

    /**
     * Each command class passes its method name and OneExecutionStateStrategy to ViewCommand, and
     * its apply() repeats the call with the stored arguments.
     */
    public class ShowLoadingCommand extends ViewCommand<QuickActionsView> {

        ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(QuickActionsView mvpView) {
            mvpView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<QuickActionsView> {

        HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(QuickActionsView mvpView) {
            mvpView.hideLoading();
        }
    }

    public class OnGetAllQuickActionsCommand extends ViewCommand<QuickActionsView> {
        public final ArrayList<QuickAction> quickActions;

        OnGetAllQuickActionsCommand(ArrayList<QuickAction> quickActions) {
            super("onGetAllQuickActions", OneExecutionStateStrategy.class);
            this.quickActions = quickActions;
        }

        @Override
        public void apply(QuickActionsView mvpView) {
            mvpView.onGetAllQuickActions(quickActions);
        }
    }

    public class OnGetSelectedQuickActionsCommand extends ViewCommand<QuickActionsView> {
        public final ArrayList<QuickAction> quickActions;

        OnGetSelectedQuickActionsCommand(ArrayList<QuickAction> quickActions) {
            super("onGetSelectedQuickActions", OneExecutionStateStrategy.class);
            this.quickActions = quickActions;
        }

        @Override
        public void apply(QuickActionsView mvpView) {
            mvpView.onGetSelectedQuickActions(quickActions);
        }
    }

    public class OnSetQuickActionsListResultCommand extends ViewCommand<QuickActionsView> {
        /**
         * resultSuccess is a primitive boolean, so a replay always carries true or false, never
         * null.
         */
        public final boolean resultSuccess;
        public final String mErrorMessage;

        OnSetQuickActionsListResultCommand(boolean resultSuccess, String mErrorMessage) {
            super("onSetQuickActionsListResult", OneExecutionStateStrategy.class);
            this.resultSuccess = resultSuccess;
            this.mErrorMessage = mErrorMessage;
        }

        @Override
        public void apply(QuickActionsView mvpView) {
            mvpView.onSetQuickActionsListResult(resultSuccess, mErrorMessage);
        }
    }

    public class OnUpdateQuickActionResultCommand extends ViewCommand<QuickActionsView> {
        public final boolean resultSuccess;
        public final String mErrorMessage;

        OnUpdateQuickActionResultCommand(boolean resultSuccess, String mErrorMessage) {
            super("onUpdateQuickActionResult", OneExecutionStateStrategy.class);
            this.resultSuccess = resultSuccess;
            this.mErrorMessage = mErrorMessage;
        }

        @Override
        public void apply(QuickActionsView mvpView) {
            mvpView.onUpdateQuickActionResult(resultSuccess, mErrorMessage);
        }
    }
}
