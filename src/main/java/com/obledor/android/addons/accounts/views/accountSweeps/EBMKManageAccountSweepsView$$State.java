/*
 * Relays the outcome of adding and editing account sweeps, and the loading show and hide calls,
 * from a presenter to every attached EBMKManageAccountSweepsView without losing calls made while
 * no view is attached. Each method wraps its arguments in a matching nested ViewCommand, registers
 * it in the inherited viewCommands queue, calls the same method on each view in views, then
 * reports the command as run. All six commands use OneExecutionStateStrategy, so a call made while
 * detached stays queued, is replayed once through apply to the next view that attaches, and is
 * then dropped.
 */
package com.obledor.android.addons.accounts.views.accountSweeps;

import com.obledor.android.addons.accounts.response.accountSweeps.EBMKManageAccountSweepsResponse;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class EBMKManageAccountSweepsView$$State extends MvpViewState<EBMKManageAccountSweepsView> implements EBMKManageAccountSweepsView {

    @Override
    public void onGetEBMKAddAccountSweepsSuccess(EBMKManageAccountSweepsResponse ebmkManageAccountSweepsResponse) {
        OnGetEBMKAddAccountSweepsSuccessCommand onEBMKAddAccountSweepSuccesCommand = new OnGetEBMKAddAccountSweepsSuccessCommand(
                ebmkManageAccountSweepsResponse);
        // With OneExecutionStateStrategy, beforeApply appends the command to the queue; it has to
        // run before the attach check so a call made with no view is still kept.
        viewCommands.beforeApply(onEBMKAddAccountSweepSuccesCommand);

        // With no view attached the method returns here and the command stays queued; an add
        // success arriving while detached is later delivered by
        // OnGetEBMKAddAccountSweepsSuccessCommand.apply when a view attaches.
        if (hasNotView()) {
            return;
        }

        // Each attached view receives the same response object, so two attached views mean two
        // callbacks.
        for (EBMKManageAccountSweepsView view : views) {
            view.onGetEBMKAddAccountSweepsSuccess(ebmkManageAccountSweepsResponse);
        }

        // afterApply removes the command from the queue, so a view that attaches later is not
        // handed an already delivered response.
        viewCommands.afterApply(onEBMKAddAccountSweepSuccesCommand);
    }

    @Override
    public void onGetEBMKAddAccountSweepsFailed(String message, ErrorObj errorObj) {
        OnGetEBMKAddAccountSweepsFailedCommand onEBMKAddAccountSweepFailedCommand = new OnGetEBMKAddAccountSweepsFailedCommand(
                message, errorObj);
        // Failures are queued just like successes, so the error still reaches a view that attaches
        // after it was reported.
        viewCommands.beforeApply(onEBMKAddAccountSweepFailedCommand);

        if (hasNotView()) {
            return;
        }

        for (EBMKManageAccountSweepsView view : views) {
            view.onGetEBMKAddAccountSweepsFailed(message, errorObj);
        }

        viewCommands.afterApply(onEBMKAddAccountSweepFailedCommand);
    }

    @Override
    public void onGetEBMKEditAccountSweepsSuccess(EBMKManageAccountSweepsResponse ebmkEditAccountSweepsResponse) {
        OnGetEBMKEditAccountSweepsSuccessCommand onEBMKEditAccountSweepSuccesCommand = new OnGetEBMKEditAccountSweepsSuccessCommand(
                ebmkEditAccountSweepsResponse);
        // Edit results use their own command type, so an add success and an edit success both made
        // while detached are replayed as two separate calls in arrival order.
        viewCommands.beforeApply(onEBMKEditAccountSweepSuccesCommand);

        if (hasNotView()) {
            return;
        }

        for (EBMKManageAccountSweepsView view : views) {
            view.onGetEBMKEditAccountSweepsSuccess(ebmkEditAccountSweepsResponse);
        }

        viewCommands.afterApply(onEBMKEditAccountSweepSuccesCommand);
    }

    @Override
    public void onGetEBMKEditAccountSweepsFailed(String message, ErrorObj errorObj) {
        OnGetEBMKEditAccountSweepsFailedCommand onEBMKEditAccountSweepFailedCommand = new OnGetEBMKEditAccountSweepsFailedCommand(
                message, errorObj);
        viewCommands.beforeApply(onEBMKEditAccountSweepFailedCommand);

        if (hasNotView()) {
            return;
        }

        for (EBMKManageAccountSweepsView view : views) {
            view.onGetEBMKEditAccountSweepsFailed(message, errorObj);
        }

        viewCommands.afterApply(onEBMKEditAccountSweepFailedCommand);
    }

    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        // showLoading and hideLoading are inherited through BaseView and queued the same way; if
        // both are called while detached, the next attached view gets showLoading and then
        // hideLoading, in that order.
        viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (EBMKManageAccountSweepsView view : views) {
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

        for (EBMKManageAccountSweepsView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    public class OnGetEBMKAddAccountSweepsSuccessCommand extends ViewCommand<EBMKManageAccountSweepsView> {

        public final EBMKManageAccountSweepsResponse ebmkManageAccountSweepsResponse;

        OnGetEBMKAddAccountSweepsSuccessCommand(EBMKManageAccountSweepsResponse ebmkManageAccountSweepsResponse1) {
            // The tag is the method name; the strategy class makes the queue hold this command
            // only until it has been applied once.
            super("onGetEBMKAddAccountSweepsSuccess", OneExecutionStateStrategy.class);
            this.ebmkManageAccountSweepsResponse = ebmkManageAccountSweepsResponse1;
        }

        @Override
        public void apply(EBMKManageAccountSweepsView view) {
            // Replays the stored response, making the same call the outer method makes directly to
            // live views.
            view.onGetEBMKAddAccountSweepsSuccess(ebmkManageAccountSweepsResponse);
        }
    }

    /**
     * Stores message and errorObj in final fields so a replay passes exactly the values given when
     * the failure was reported.
     */
    public class OnGetEBMKAddAccountSweepsFailedCommand extends ViewCommand<EBMKManageAccountSweepsView> {

        public final String errorMessage;

        public final ErrorObj errorObj;

        OnGetEBMKAddAccountSweepsFailedCommand(String errorMessage1, ErrorObj errorObj1) {
            super("onGetEBMKAddAccountSweepsFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage1;
            this.errorObj = errorObj1;
        }

        @Override
        public void apply(EBMKManageAccountSweepsView view) {
            view.onGetEBMKAddAccountSweepsFailed(errorMessage, errorObj);
        }
    }

    /**
     * Replay holder for edit success, distinct from the add-success command although both carry an
     * EBMKManageAccountSweepsResponse.
     */
    public class OnGetEBMKEditAccountSweepsSuccessCommand extends ViewCommand<EBMKManageAccountSweepsView> {

        public final EBMKManageAccountSweepsResponse ebmkEditAccountSweepsResponse;

        OnGetEBMKEditAccountSweepsSuccessCommand(EBMKManageAccountSweepsResponse ebmkEditAccountSweepsResponse1) {
            super("onGetEBMKEditAccountSweepsSuccess", OneExecutionStateStrategy.class);
            this.ebmkEditAccountSweepsResponse = ebmkEditAccountSweepsResponse1;
        }

        @Override
        public void apply(EBMKManageAccountSweepsView view) {
            view.onGetEBMKEditAccountSweepsSuccess(ebmkEditAccountSweepsResponse);
        }
    }

    public class OnGetEBMKEditAccountSweepsFailedCommand extends ViewCommand<EBMKManageAccountSweepsView> {

        public final String errorMessage;

        public final ErrorObj errorObj;

        OnGetEBMKEditAccountSweepsFailedCommand(String errorMessage1, ErrorObj errorObj1) {
            super("onGetEBMKEditAccountSweepsFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage1;
            this.errorObj = errorObj1;
        }

        @Override
        public void apply(EBMKManageAccountSweepsView view) {
            view.onGetEBMKEditAccountSweepsFailed(errorMessage, errorObj);
        }
    }

    /**
     * Carries no data; its presence in the queue alone means showLoading is still owed to a view.
     */
    public class ShowLoadingCommand extends ViewCommand<EBMKManageAccountSweepsView> {

        ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(EBMKManageAccountSweepsView view) {
            view.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<EBMKManageAccountSweepsView> {

        HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(EBMKManageAccountSweepsView view) {
            view.hideLoading();
        }
    }
}
