/*
 * Turns each call on the scheduled wires view into a command and passes it to every attached view,
 * covering the list load, deleting a scheduled item and the loading indicator. Every public method
 * builds its command, gives it to viewCommands.beforeApply, returns early when hasNotView reports
 * no attached view, otherwise calls the matching method on each view and then calls afterApply.
 * All six commands use OneExecutionStateStrategy, so calls made while no view is attached are
 * queued and replayed once, in call order, to the next view that attaches, then removed.
 */
package com.obledor.android.addons.wires.views;

import com.obledor.android.addons.wires.response.EBMKGetWiresListResponse;
import com.obledor.android.addons.wires.response.EBMKWiresDeleteResponse;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class WireScheduledView$$State extends MvpViewState<WireScheduledView> implements WireScheduledView {


    @Override
    public void onGetListSuccess(EBMKGetWiresListResponse getWiresListResponse) {
        OnGetListSuccessCommand onGetListSuccessCommand
                = new OnGetListSuccessCommand(getWiresListResponse);
        // Queuing comes first so the list result is not lost if no view is attached right now.
        viewCommands.beforeApply(onGetListSuccessCommand);

        // With no view attached, the method stops here and leaves the command queued; afterApply
        // only runs after at least one view has been called.
        if (hasNotView()) return;

        for (WireScheduledView view : views) {
            view.onGetListSuccess(getWiresListResponse);
        }

        // Delivered to the attached views, the command is removed from the queue, so a later
        // reattach does not show the same list again.
        viewCommands.afterApply(onGetListSuccessCommand);
    }

    @Override
    public void onGetListFailed(String message, ErrorObj error) {
        OnGetListFailedCommand onGetListFailedCommand
                = new OnGetListFailedCommand(message, error);
        viewCommands.beforeApply(onGetListFailedCommand);

        if (hasNotView()) return;

        for (WireScheduledView view : views) {
            view.onGetListFailed(message, error);
        }

        viewCommands.afterApply(onGetListFailedCommand);
    }

    @Override
    public void onDeleteScheduleItemSuccess(EBMKWiresDeleteResponse ebmkWiresDeleteResponse) {
        OnDeleteScheduleItemSuccessCommand onDeleteScheduleItemSuccessCommand
                = new OnDeleteScheduleItemSuccessCommand(ebmkWiresDeleteResponse);
        // A delete result reported while detached is queued just like a list result; if both are
        // pending, they replay in the order they were called.
        viewCommands.beforeApply(onDeleteScheduleItemSuccessCommand);

        if (hasNotView()) return;

        for (WireScheduledView view : views) {
            view.onDeleteScheduleItemSuccess(ebmkWiresDeleteResponse);
        }

        viewCommands.afterApply(onDeleteScheduleItemSuccessCommand);
    }

    @Override
    public void onDeleteScheduleItemFailed(String message, ErrorObj error) {
        OnDeleteScheduleItemFailedCommand onDeleteScheduleItemFailedCommand
                = new OnDeleteScheduleItemFailedCommand(message, error);
        // A failed delete follows the same queue, view check and dispatch order, so the attached
        // view learns of the failure either now or when it next attaches.
        viewCommands.beforeApply(onDeleteScheduleItemFailedCommand);

        if (hasNotView()) return;

        for (WireScheduledView view : views) {
            view.onDeleteScheduleItemFailed(message, error);
        }

        viewCommands.afterApply(onDeleteScheduleItemFailedCommand);
    }


    @Override
    public void showLoading() {
        // A loader request made with no view attached stays queued, so the next view shows it and
        // then receives any later hideLoading in call order.
        ShowLoadingCommand showLoadingCommand
                = new ShowLoadingCommand();
        viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) return;

        for (WireScheduledView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(showLoadingCommand);
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand
                = new HideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) return;

        for (WireScheduledView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    /**
     * Holds the full list response so apply can hand the same object to a view that attaches after
     * the call.
     */
    public class OnGetListSuccessCommand extends ViewCommand<WireScheduledView> {
        public final EBMKGetWiresListResponse response;

        OnGetListSuccessCommand(EBMKGetWiresListResponse response) {
            super("onGetListSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(WireScheduledView mvpView) {
            mvpView.onGetListSuccess(response);
        }
    }

    /**
     * Keeps both the message and the error object from onGetListFailed, so a replayed failure
     * matches the original call.
     */
    public class OnGetListFailedCommand extends ViewCommand<WireScheduledView> {
        public final String errorMessage;
        public final ErrorObj errorObj;

        OnGetListFailedCommand(String errorMessage, ErrorObj errorObj) {
            super("onGetListFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(WireScheduledView mvpView) {
            mvpView.onGetListFailed(errorMessage, errorObj);
        }
    }

    /**
     * Holds the delete response for replay; the name passed to super tells the strategy which
     * command this is.
     */
    public class OnDeleteScheduleItemSuccessCommand extends ViewCommand<WireScheduledView> {
        public final EBMKWiresDeleteResponse response;

        OnDeleteScheduleItemSuccessCommand(EBMKWiresDeleteResponse response) {
            super("onDeleteScheduleItemSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(WireScheduledView mvpView) {
            mvpView.onDeleteScheduleItemSuccess(response);
        }
    }

    /**
     * Stores the failure details of a delete so apply can repeat the call unchanged.
     */
    public class OnDeleteScheduleItemFailedCommand extends ViewCommand<WireScheduledView> {
        public final String errorMessage;
        public final ErrorObj errorObj;

        OnDeleteScheduleItemFailedCommand(String errorMessage, ErrorObj errorObj) {
            super("onDeleteScheduleItemFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(WireScheduledView mvpView) {
            mvpView.onDeleteScheduleItemFailed(errorMessage, errorObj);
        }
    }

    /**
     * Has no payload; replay just calls showLoading on the view.
     */
    public class ShowLoadingCommand extends ViewCommand<WireScheduledView> {
        ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(WireScheduledView mvpView) {
            mvpView.showLoading();
        }
    }

    /**
     * Has no payload; when queued after a ShowLoadingCommand, replaying both in order leaves the
     * attached view with its loader hidden.
     */
    public class HideLoadingCommand extends ViewCommand<WireScheduledView> {
        HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(WireScheduledView mvpView) {
            mvpView.hideLoading();
        }
    }
}
