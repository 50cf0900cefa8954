/*
 * Buffers ScheduledTransfersView calls for listing, deleting and fetching detail of scheduled
 * transfers, plus the loading calls. Each method builds a ViewCommand holding its arguments,
 * queues it with viewCommands.beforeApply, calls the same method on every attached view, and then
 * calls afterApply. Because every command uses OneExecutionStateStrategy, a call made while no
 * view is attached stays queued and is replayed once when a view attaches. A call delivered to a
 * view is removed from the queue, so it does not replay on later attaches.
 */
package com.obledor.android.addons.transfers.views;

import com.obledor.android.addons.transfers.response.EBMKDeleteTransfer;
import com.obledor.android.addons.transfers.response.EBMKScheduleTransfers;
import com.obledor.android.addons.transfers.response.EBMKTransferDetail;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class ScheduledTransfersView$$State extends MvpViewState<ScheduledTransfersView> implements ScheduledTransfersView {

    @Override
    public void onGetScheduledTransfersSuccess(EBMKScheduleTransfers.EBMKGetScheduleTransfersResult ebmkScheduleTransfers) {
        OnGetScheduledTransfersSuccessCommand command = new OnGetScheduledTransfersSuccessCommand(ebmkScheduleTransfers);
        // The command is queued before the attached-view check; reversing the order would lose a
        // list result that arrives while the screen is detached.
        viewCommands.beforeApply(command);

        // Leaving early skips afterApply, which keeps the queued list result for the next attached
        // view.
        if (hasNotView()) {
            return;
        }

        for (ScheduledTransfersView view : views) {
            view.onGetScheduledTransfersSuccess(ebmkScheduleTransfers);
        }

        // afterApply lets the strategy remove the delivered command, so reattaching does not
        // repeat the list callback.
        viewCommands.afterApply(command);
    }

    @Override
    public void onGetScheduledTransfersFailed(String errorMessage, ErrorObj error) {
        // Failures carry an error message string and an ErrorObj, and both are captured so a late
        // view sees the same values.
        OnGetScheduledTransfersFailedCommand command = new OnGetScheduledTransfersFailedCommand(errorMessage, error);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ScheduledTransfersView view : views) {
            view.onGetScheduledTransfersFailed(errorMessage, error);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void onDeleteScheduledTransfersSuccess(EBMKDeleteTransfer ebmkDeleteTransfer) {
        // A delete success queued during detachment replays after any earlier queued commands,
        // keeping the order in which calls were made.
        OnDeleteScheduledTransfersSuccessCommand command = new OnDeleteScheduledTransfersSuccessCommand(ebmkDeleteTransfer);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ScheduledTransfersView view : views) {
            view.onDeleteScheduledTransfersSuccess(ebmkDeleteTransfer);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void onDeleteScheduledTransfersFailed(String errorMessage, ErrorObj error) {
        // A delete failure follows the same path; with no view it waits in the queue, and with
        // views present it is delivered and then dropped.
        OnDeleteScheduledTransfersFailedCommand command = new OnDeleteScheduledTransfersFailedCommand(errorMessage, error);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ScheduledTransfersView view : views) {
            view.onDeleteScheduledTransfersFailed(errorMessage, error);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void onGetScheduledTransfersDetailSuccess(EBMKTransferDetail.EBMKTransferDetailResult scheduleDetail) {
        // Detail results are queued separately from list results, so a detached screen can receive
        // both on reattach, list first if it was issued first.
        OnGetScheduledTransfersDetailSuccessCommand command = new OnGetScheduledTransfersDetailSuccessCommand(scheduleDetail);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ScheduledTransfersView view : views) {
            view.onGetScheduledTransfersDetailSuccess(scheduleDetail);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void onGetScheduledTransfersDetailFailed(String errorMessage, ErrorObj error) {
        // A detail failure issued while views are attached reaches each of them once, then leaves
        // the queue.
        OnGetScheduledTransfersDetailFailedCommand command = new OnGetScheduledTransfersDetailFailedCommand(errorMessage, error);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ScheduledTransfersView view : views) {
            view.onGetScheduledTransfersDetailFailed(errorMessage, error);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showLoading() {
        // A queued show followed by a queued hide replays in that order, so a view attaching after
        // both ends with loading hidden.
        ShowLoadingCommand command = new ShowLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ScheduledTransfersView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void hideLoading() {
        // As with every command here, hideLoading reaches current views directly and is queued
        // only until some view has received it.
        HideLoadingCommand command = new HideLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ScheduledTransfersView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(command);
    }

    /**
     * apply is what replay calls; the string passed to super names the command within the queue.
     */
    public class OnGetScheduledTransfersSuccessCommand extends ViewCommand<ScheduledTransfersView> {

        public final EBMKScheduleTransfers.EBMKGetScheduleTransfersResult ebmkScheduleTransfers;

        OnGetScheduledTransfersSuccessCommand(EBMKScheduleTransfers.EBMKGetScheduleTransfersResult ebmkScheduleTransfers) {
            super("onGetScheduledTransfersSuccess", OneExecutionStateStrategy.class);
            this.ebmkScheduleTransfers = ebmkScheduleTransfers;
        }

        @Override
        public void apply(ScheduledTransfersView mvpView) {
            mvpView.onGetScheduledTransfersSuccess(ebmkScheduleTransfers);
        }
    }

    /**
     * Public final fields keep the failure arguments fixed between queueing and replay.
     */
    public class OnGetScheduledTransfersFailedCommand extends ViewCommand<ScheduledTransfersView> {

        public final String errorMessage;
        public final ErrorObj error;

        OnGetScheduledTransfersFailedCommand(String errorMessage, ErrorObj error) {
            super("onGetScheduledTransfersFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.error = error;
        }

        @Override
        public void apply(ScheduledTransfersView mvpView) {
            mvpView.onGetScheduledTransfersFailed(errorMessage, error);
        }
    }

    /**
     * Replay counterpart for a successful delete, holding the EBMKDeleteTransfer response.
     */
    public class OnDeleteScheduledTransfersSuccessCommand extends ViewCommand<ScheduledTransfersView> {

        public final EBMKDeleteTransfer ebmkDeleteTransfer;

        OnDeleteScheduledTransfersSuccessCommand(EBMKDeleteTransfer ebmkDeleteTransfer) {
            super("onDeleteScheduledTransfersSuccess", OneExecutionStateStrategy.class);
            this.ebmkDeleteTransfer = ebmkDeleteTransfer;
        }

        @Override
        public void apply(ScheduledTransfersView mvpView) {
            mvpView.onDeleteScheduledTransfersSuccess(ebmkDeleteTransfer);
        }
    }

    /**
     * Replay counterpart for a failed delete, holding the message and ErrorObj.
     */
    public class OnDeleteScheduledTransfersFailedCommand extends ViewCommand<ScheduledTransfersView> {

        public final String errorMessage;
        public final ErrorObj error;

        OnDeleteScheduledTransfersFailedCommand(String errorMessage, ErrorObj error) {
            super("onDeleteScheduledTransfersFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.error = error;
        }

        @Override
        public void apply(ScheduledTransfersView mvpView) {
            mvpView.onDeleteScheduledTransfersFailed(errorMessage, error);
        }
    }

    /**
     * Holds the EBMKTransferDetailResult so a view attaching later can still show the fetched
     * detail.
     */
    public class OnGetScheduledTransfersDetailSuccessCommand extends ViewCommand<ScheduledTransfersView> {

        public final EBMKTransferDetail.EBMKTransferDetailResult scheduleDetail;

        OnGetScheduledTransfersDetailSuccessCommand(EBMKTransferDetail.EBMKTransferDetailResult scheduleDetail) {
            super("onGetScheduledTransfersDetailSuccess", OneExecutionStateStrategy.class);
            this.scheduleDetail = scheduleDetail;
        }

        @Override
        public void apply(ScheduledTransfersView mvpView) {
            mvpView.onGetScheduledTransfersDetailSuccess(scheduleDetail);
        }
    }

    /**
     * Replay counterpart for a failed detail fetch, holding the message and ErrorObj.
     */
    public class OnGetScheduledTransfersDetailFailedCommand extends ViewCommand<ScheduledTransfersView> {

        public final String errorMessage;
        public final ErrorObj error;

        OnGetScheduledTransfersDetailFailedCommand(String errorMessage, ErrorObj error) {
            super("onGetScheduledTransfersDetailFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.error = error;
        }

        @Override
        public void apply(ScheduledTransfersView mvpView) {
            mvpView.onGetScheduledTransfersDetailFailed(errorMessage, error);
        }
    }

    /**
     * Has no fields because showLoading takes no arguments; only the tag and strategy matter.
     */
    public class ShowLoadingCommand extends ViewCommand<ScheduledTransfersView> {

        ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ScheduledTransfersView mvpView) {
            mvpView.showLoading();
        }
    }

    /**
     * Like ShowLoadingCommand, it carries only a tag and the one-execution strategy.
     */
    public class HideLoadingCommand extends ViewCommand<ScheduledTransfersView> {

        HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ScheduledTransfersView mvpView) {
            mvpView.hideLoading();
        }
    }
}
