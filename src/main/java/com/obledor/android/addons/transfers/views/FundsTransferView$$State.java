/*
 * Stands between callers and the attached FundsTransferView instances. Each interface method wraps
 * its arguments in a ViewCommand, registers it with the viewCommands queue, forwards the call to
 * every attached view, and then lets the queue finish with it. Every command uses
 * OneExecutionStateStrategy: a command issued while no view is attached stays queued and is
 * replayed once to the next view that attaches. A command delivered to a view is removed
 * afterwards. The inner command classes hold the arguments needed for that replay.
 */
package com.obledor.android.addons.transfers.views;

import com.obledor.android.addons.transfers.response.EBMKEditTransfer;
import com.obledor.android.addons.transfers.response.EBMKExecuteTransfer;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class FundsTransferView$$State extends MvpViewState<FundsTransferView> implements FundsTransferView {

    @Override
    public void onFundsTransferSuccess(EBMKExecuteTransfer response) {
        OnFundsTransferSuccessCommand command = new OnFundsTransferSuccessCommand(response);
        // beforeApply runs before the attached-view check, so the command is queued even with no
        // view present; that queued copy is what a later view receives.
        viewCommands.beforeApply(command);

        // Returning here skips afterApply, which is what leaves the command queued for replay.
        if (hasNotView()) {
            return;
        }

        for (FundsTransferView view : views) {
            view.onFundsTransferSuccess(response);
        }

        // With the one-execution strategy, afterApply drops the command, so a view attaching later
        // does not see this success a second time.
        viewCommands.afterApply(command);
    }

    @Override
    public void onFundsTransferFailed(String errorCode, ErrorObj error) {
        // The call follows the same queue-then-forward order as the success path. The error code
        // and ErrorObj are stored in the command so a view attached late still receives the
        // failure.
        OnFundsTransferFailedCommand command = new OnFundsTransferFailedCommand(errorCode, error);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (FundsTransferView view : views) {
            view.onFundsTransferFailed(errorCode, error);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void onEditFundsTransferSuccess(EBMKEditTransfer response) {
        // The edit result travels its own command, separate from the execute result, so both can
        // sit in the queue at once and replay in the order they were issued.
        OnEditFundsTransferSuccessCommand command = new OnEditFundsTransferSuccessCommand(response);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (FundsTransferView view : views) {
            view.onEditFundsTransferSuccess(response);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void onEditFundsTransferFailed(String errorCode, ErrorObj error) {
        // An edit failure queued while no view is attached is delivered once to the first view
        // that attaches afterwards.
        OnEditFundsTransferFailedCommand command = new OnEditFundsTransferFailedCommand(errorCode, error);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (FundsTransferView view : views) {
            view.onEditFundsTransferFailed(errorCode, error);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showLoading() {
        // A show issued with no view attached stays queued. A following hide is queued behind it,
        // so replay calls showLoading and then hideLoading in that order.
        ShowLoadingCommand command = new ShowLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (FundsTransferView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void hideLoading() {
        // Delivered hides are dropped like any one-execution command, so a view attaching later
        // gets no stale loading state.
        HideLoadingCommand command = new HideLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (FundsTransferView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(command);
    }

    /**
     * The string passed to super tags the command within the queue. apply is the method replay
     * calls on a view attached after the original call.
     */
    public class OnFundsTransferSuccessCommand extends ViewCommand<FundsTransferView> {

        public final EBMKExecuteTransfer response;

        OnFundsTransferSuccessCommand(EBMKExecuteTransfer response) {
            super("onFundsTransferSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(FundsTransferView mvpView) {
            mvpView.onFundsTransferSuccess(response);
        }
    }

    /**
     * Holds both failure arguments as public finals so replay passes the same values the caller
     * gave.
     */
    public class OnFundsTransferFailedCommand extends ViewCommand<FundsTransferView> {

        public final String errorCode;
        public final ErrorObj error;

        OnFundsTransferFailedCommand(String errorCode, ErrorObj error) {
            super("onFundsTransferFailed", OneExecutionStateStrategy.class);
            this.errorCode = errorCode;
            this.error = error;
        }

        @Override
        public void apply(FundsTransferView mvpView) {
            mvpView.onFundsTransferFailed(errorCode, error);
        }
    }

    /**
     * Replay counterpart for a successful edit, holding the EBMKEditTransfer response.
     */
    public class OnEditFundsTransferSuccessCommand extends ViewCommand<FundsTransferView> {

        public final EBMKEditTransfer response;

        OnEditFundsTransferSuccessCommand(EBMKEditTransfer response) {
            super("onEditFundsTransferSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(FundsTransferView mvpView) {
            mvpView.onEditFundsTransferSuccess(response);
        }
    }

    /**
     * Replay counterpart for a failed edit, holding the error code and ErrorObj.
     */
    public class OnEditFundsTransferFailedCommand extends ViewCommand<FundsTransferView> {

        public final String errorCode;
        public final ErrorObj error;

        OnEditFundsTransferFailedCommand(String errorCode, ErrorObj error) {
            super("onEditFundsTransferFailed", OneExecutionStateStrategy.class);
            this.errorCode = errorCode;
            this.error = error;
        }

        @Override
        public void apply(FundsTransferView mvpView) {
            mvpView.onEditFundsTransferFailed(errorCode, error);
        }
    }

    /**
     * Carries no arguments, since showLoading takes none; only its tag and strategy matter.
     */
    public class ShowLoadingCommand extends ViewCommand<FundsTransferView> {

        ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(FundsTransferView mvpView) {
            mvpView.showLoading();
        }
    }

    /**
     * Like ShowLoadingCommand, it carries only a tag and the one-execution strategy.
     */
    public class HideLoadingCommand extends ViewCommand<FundsTransferView> {

        HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(FundsTransferView mvpView) {
            mvpView.hideLoading();
        }
    }
}
