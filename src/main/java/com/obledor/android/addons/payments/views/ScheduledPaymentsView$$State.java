/*
 * Relays each view call to every attached screen through the Moxy command queue, so that updates
 * are not lost while no screen is attached. Each overridden method wraps its arguments in a
 * matching inner command and hands it to viewCommands.beforeApply. It then calls the same method
 * on each attached view and hands the command to afterApply. Every command is built with
 * OneExecutionStateStrategy, under which Moxy queues a command before it runs and drops it once it
 * has run. When no view is attached, the method returns before afterApply, so the command stays
 * queued and is replayed through its apply method when a view attaches.
 */
package com.obledor.android.addons.payments.views;

import com.obledor.android.addons.payments.response.EBMKDeletePaymentResponse;
import com.obledor.android.addons.payments.response.EBMKGetSchedulePayments;
import com.obledor.android.addons.payments.response.EBMKPaymentDetail;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * The views set and the viewCommands queue come from MvpViewState; the methods here read both and
 * keep no other state of their own.
 */
public class ScheduledPaymentsView$$State extends MvpViewState<ScheduledPaymentsView> implements ScheduledPaymentsView {

    @Override
    public void onGetScheduledPaymentsSuccess(EBMKGetSchedulePayments.EBMKGetSchedulePaymentsResult ebmkSchedulePayments) {
        // The command is built before the view check so the result can be queued even when no
        // screen is attached.
        OnGetScheduledPaymentsSuccessCommand onGetScheduledPaymentsSuccessCommand = new OnGetScheduledPaymentsSuccessCommand(ebmkSchedulePayments);
        // beforeApply must come first, because under the one-execution strategy this is what
        // places the command in the queue and allows a later replay.
        viewCommands.beforeApply(onGetScheduledPaymentsSuccessCommand);
        // With no attached view the method stops here and afterApply is skipped, so the command is
        // left queued. A list result that arrives while no screen is attached is therefore
        // delivered once a screen attaches.
        if (hasNotView()) {
            return;
        }

        // Every attached view receives the same result reference.
        for (ScheduledPaymentsView view : views) {
            view.onGetScheduledPaymentsSuccess(ebmkSchedulePayments);
        }

        // Under the one-execution strategy afterApply removes the command, so a view that attaches
        // later is not shown the same result again.
        viewCommands.afterApply(onGetScheduledPaymentsSuccessCommand);
    }

    @Override
    public void onGetScheduledPaymentsFailed(String message, ErrorObj error) {
        // A failure goes through the same queue steps as a success; message and error are stored
        // together so that a replay passes both.
        OnGetScheduledPaymentsFailedCommand onGetScheduledPaymentsFailedCommand = new OnGetScheduledPaymentsFailedCommand(message, error);
        viewCommands.beforeApply(onGetScheduledPaymentsFailedCommand);
        if (hasNotView()) {
            return;
        }

        for (ScheduledPaymentsView view : views) {
            view.onGetScheduledPaymentsFailed(message, error);
        }

        viewCommands.afterApply(onGetScheduledPaymentsFailedCommand);
    }

    @Override
    public void onDeleteScheduledPaymentsSuccess(EBMKDeletePaymentResponse response) {
        // A delete response that arrives with no view attached is kept in the queue until a view
        // attaches, like the list result.
        OnDeleteScheduledPaymentsSuccessCommand onDeleteScheduledPaymentsSuccessCommand = new OnDeleteScheduledPaymentsSuccessCommand(response);
        viewCommands.beforeApply(onDeleteScheduledPaymentsSuccessCommand);
        if (hasNotView()) {
            return;
        }

        for (ScheduledPaymentsView view : views) {
            view.onDeleteScheduledPaymentsSuccess(response);
        }

        viewCommands.afterApply(onDeleteScheduledPaymentsSuccessCommand);
    }

    @Override
    public void onDeleteScheduledPaymentsFailed(String message, ErrorObj error) {
        // A delete failure is queued and replayed in the same way, carrying its message and
        // ErrorObj together.
        OnDeleteScheduledPaymentsFailedCommand onDeleteScheduledPaymentsFailedCommand = new OnDeleteScheduledPaymentsFailedCommand(message, error);
        viewCommands.beforeApply(onDeleteScheduledPaymentsFailedCommand);
        if (hasNotView()) {
            return;
        }

        for (ScheduledPaymentsView view : views) {
            view.onDeleteScheduledPaymentsFailed(message, error);
        }

        viewCommands.afterApply(onDeleteScheduledPaymentsFailedCommand);
    }


    @Override
    public void onGetScheduledPaymentsDetailSuccess(EBMKPaymentDetail scheduleDetail) {
        OnGetScheduledPaymentsDetailSuccessCommand onGetScheduledPaymentsDetailSuccessCommand = new OnGetScheduledPaymentsDetailSuccessCommand(scheduleDetail);
        viewCommands.beforeApply(onGetScheduledPaymentsDetailSuccessCommand);
        if (hasNotView()) {
            return;
        }

        for (ScheduledPaymentsView view : views) {
            view.onGetScheduledPaymentsDetailSuccess(scheduleDetail);
        }

        viewCommands.afterApply(onGetScheduledPaymentsDetailSuccessCommand);
    }

    @Override
    public void onGetScheduledPaymentsDetailFailed(String message, ErrorObj error) {
        // A detail failure follows the same before/after steps as the other failures.
        OnGetScheduledPaymentsDetailFailedCommand onGetScheduledPaymentsDetailFailedCommand = new OnGetScheduledPaymentsDetailFailedCommand(message, error);
        viewCommands.beforeApply(onGetScheduledPaymentsDetailFailedCommand);
        if (hasNotView()) {
            return;
        }

        for (ScheduledPaymentsView view : views) {
            view.onGetScheduledPaymentsDetailFailed(message, error);
        }

        viewCommands.afterApply(onGetScheduledPaymentsDetailFailedCommand);
    }

    @Override
    public void showLoading() {
        // Loading commands carry no data. If showLoading and then hideLoading arrive while no view
        // is attached, both stay queued and replay in that order on attach.
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        viewCommands.beforeApply(showLoadingCommand);
        if (hasNotView()) {
            return;
        }

        for (ScheduledPaymentsView view : views) {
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

        for (ScheduledPaymentsView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    /**
     * Holds the list result in a final field so that a replayed command delivers exactly the value
     * that was passed in.
     */
    public class OnGetScheduledPaymentsSuccessCommand extends ViewCommand<ScheduledPaymentsView> {
        public final EBMKGetSchedulePayments.EBMKGetSchedulePaymentsResult ebmkSchedulePayments;

        OnGetScheduledPaymentsSuccessCommand(EBMKGetSchedulePayments.EBMKGetSchedulePaymentsResult ebmkSchedulePayments) {
            // The string is the tag Moxy uses to identify this command and matches the view method
            // name; the strategy class decides how long the command stays queued.
            super("onGetScheduledPaymentsSuccess", OneExecutionStateStrategy.class);
            this.ebmkSchedulePayments = ebmkSchedulePayments;
        }

        @Override
        public void apply(ScheduledPaymentsView mvpView) {
            mvpView.onGetScheduledPaymentsSuccess(ebmkSchedulePayments);
        }
    }


    public class OnGetScheduledPaymentsFailedCommand extends ViewCommand<ScheduledPaymentsView> {
        public final String message;
        public final ErrorObj error;

        OnGetScheduledPaymentsFailedCommand(String message, ErrorObj error) {
            super("onGetScheduledPaymentsFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(ScheduledPaymentsView mvpView) {
            mvpView.onGetScheduledPaymentsFailed(message, error);
        }
    }

    public class OnDeleteScheduledPaymentsSuccessCommand extends ViewCommand<ScheduledPaymentsView> {
        public final EBMKDeletePaymentResponse response;

        OnDeleteScheduledPaymentsSuccessCommand(EBMKDeletePaymentResponse response) {
            super("onDeleteScheduledPaymentsSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(ScheduledPaymentsView mvpView) {
            mvpView.onDeleteScheduledPaymentsSuccess(response);
        }
    }

    public class OnDeleteScheduledPaymentsFailedCommand extends ViewCommand<ScheduledPaymentsView> {
        public final String message;
        public final ErrorObj error;

        OnDeleteScheduledPaymentsFailedCommand(String message, ErrorObj error) {
            super("onDeleteScheduledPaymentsFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(ScheduledPaymentsView mvpView) {
            mvpView.onDeleteScheduledPaymentsFailed(message, error);
        }
    }

    public class OnGetScheduledPaymentsDetailSuccessCommand extends ViewCommand<ScheduledPaymentsView> {
        public final EBMKPaymentDetail scheduleDetail;

        OnGetScheduledPaymentsDetailSuccessCommand(EBMKPaymentDetail scheduleDetail) {
            super("onGetScheduledPaymentsDetailSuccess", OneExecutionStateStrategy.class);
            this.scheduleDetail = scheduleDetail;
        }

        @Override
        public void apply(ScheduledPaymentsView mvpView) {
            mvpView.onGetScheduledPaymentsDetailSuccess(scheduleDetail);
        }
    }

    public class OnGetScheduledPaymentsDetailFailedCommand extends ViewCommand<ScheduledPaymentsView> {
        public final String message;
        public final ErrorObj error;

        OnGetScheduledPaymentsDetailFailedCommand(String message, ErrorObj error) {
            super("onGetScheduledPaymentsDetailFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(ScheduledPaymentsView mvpView) {
            mvpView.onGetScheduledPaymentsDetailFailed(message, error);
        }
    }

    /**
     * Has no fields, so replaying it only repeats the showLoading call.
     */
    public class ShowLoadingCommand extends ViewCommand<ScheduledPaymentsView> {
        ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ScheduledPaymentsView mvpView) {
            mvpView.showLoading();
        }
    }


    /**
     * Has no fields either, so a replay only repeats the hideLoading call.
     */
    public class HideLoadingCommand extends ViewCommand<ScheduledPaymentsView> {
        HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ScheduledPaymentsView mvpView) {
            mvpView.hideLoading();
        }
    }
}
