/*
 * Relays view calls for the sweep list screen from a presenter to any attached
 * EBMKListAccountSweepsView instances. Each method wraps its arguments in a ViewCommand, hands it
 * to viewCommands.beforeApply, and returns at once if no view is attached. Otherwise it calls
 * every attached view directly, then calls viewCommands.afterApply. With OneExecutionStateStrategy
 * on every command, a call made while detached is replayed once to the next attaching view. A call
 * delivered live is removed from the queue immediately.
 */
package com.obledor.android.addons.accounts.views.accountSweeps;

import com.obledor.android.addons.accounts.response.accountSweeps.EBMKDeleteAccountSweepResponse;
import com.obledor.android.addons.accounts.response.accountSweeps.EBMKDetailsAccountSweepsResponse;
import com.obledor.android.addons.accounts.response.accountSweeps.EBMKListAccountSweepsResponse;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * The views set and viewCommands queue come from MvpViewState; all methods write to that one
 * queue, so commands from different methods replay in the order they were called.
 */
public class EBMKListAccountSweepsView$$State extends MvpViewState<EBMKListAccountSweepsView> implements EBMKListAccountSweepsView {
    @Override
    public void onGetListAccountSweepsSuccess(EBMKListAccountSweepsResponse ebmkListAccountSweepsResponse) {
        // Built first so the command can be queued even when nothing is attached.
        EBMKListAccountSweepsView$$State.OnGetListAccountSweepsSuccessCommand command = new EBMKListAccountSweepsView$$State.OnGetListAccountSweepsSuccessCommand(ebmkListAccountSweepsResponse);
        // Queues the list result. This has to precede hasNotView so a detached result is kept
        // rather than discarded.
        viewCommands.beforeApply(command);
        // Returning here leaves the list response queued for the next view that attaches.
        if (hasNotView()) {
            return;
        }
        // Each attached view gets the live call with the same response object.
        for (EBMKListAccountSweepsView view : views) {
            view.onGetListAccountSweepsSuccess(ebmkListAccountSweepsResponse);
        }
        // Drops the command from the queue so a later attach does not replay an already shown
        // list.
        viewCommands.afterApply(command);
    }

    /**
     * Keeps the list response for one replay; the tag matches the view method name.
     */
    public class OnGetListAccountSweepsSuccessCommand extends ViewCommand<EBMKListAccountSweepsView> {

        public final EBMKListAccountSweepsResponse ebmkListAccountSweepsResponse;

        OnGetListAccountSweepsSuccessCommand(EBMKListAccountSweepsResponse ebmkListAccountSweepsResponse) {
            super("onGetListAccountSweepsSuccess", OneExecutionStateStrategy.class);
            this.ebmkListAccountSweepsResponse = ebmkListAccountSweepsResponse;
        }

        /**
         * Invoked on replay to a newly attached view with the stored response.
         */
        @Override
        public void apply(EBMKListAccountSweepsView copyMvpView) {
            copyMvpView.onGetListAccountSweepsSuccess(ebmkListAccountSweepsResponse);
        }
    }

    /**
     * Failure for the list request: message and ErrorObj are queued together and replayed
     * together.
     */
    @Override
    public void onGetListAccountSweepsFailed(String message, ErrorObj error) {
        EBMKListAccountSweepsView$$State.OnGetListAccountSweepsFailedCommand command = new EBMKListAccountSweepsView$$State.OnGetListAccountSweepsFailedCommand(message, error);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (EBMKListAccountSweepsView view : views) {
            view.onGetListAccountSweepsFailed(message, error);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Final fields hold the failure values unchecked until apply passes them on.
     */
    public class OnGetListAccountSweepsFailedCommand extends ViewCommand<EBMKListAccountSweepsView> {

        public final String errorMessage;
        public final ErrorObj errorObj;

        OnGetListAccountSweepsFailedCommand(String errorMessage, ErrorObj errorObj) {
            super("onGetListAccountSweepsFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(EBMKListAccountSweepsView view) {
            view.onGetListAccountSweepsFailed(errorMessage, errorObj);
        }
    }

    /**
     * The cancel result uses its own command type, so it replays through
     * onCancelListAccountSweepsSuccess and not through the list callbacks.
     */
    @Override
    public void onCancelListAccountSweepsSuccess(EBMKDeleteAccountSweepResponse ebmkDeleteAccountSweepResponse) {
        EBMKListAccountSweepsView$$State.OnCancelListAccountSweepsSuccessCommand command = new EBMKListAccountSweepsView$$State.OnCancelListAccountSweepsSuccessCommand(ebmkDeleteAccountSweepResponse);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (EBMKListAccountSweepsView view : views) {
            view.onCancelListAccountSweepsSuccess(ebmkDeleteAccountSweepResponse);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Stores the EBMKDeleteAccountSweepResponse for one replay.
     */
    public class OnCancelListAccountSweepsSuccessCommand extends ViewCommand<EBMKListAccountSweepsView> {

        public final EBMKDeleteAccountSweepResponse ebmkDeleteAccountSweepResponse;

        OnCancelListAccountSweepsSuccessCommand(EBMKDeleteAccountSweepResponse ebmkDeleteAccountSweepResponse) {
            super("onCancelListAccountSweepsSuccess", OneExecutionStateStrategy.class);
            this.ebmkDeleteAccountSweepResponse = ebmkDeleteAccountSweepResponse;
        }

        @Override
        public void apply(EBMKListAccountSweepsView copyMvpView) {
            copyMvpView.onCancelListAccountSweepsSuccess(ebmkDeleteAccountSweepResponse);
        }
    }

    /**
     * Cancel failures follow the same queue, deliver, dequeue order as the other failures.
     */
    @Override
    public void onCancelListAccountSweepsFailed(String message, ErrorObj error) {
        EBMKListAccountSweepsView$$State.OnCancelListAccountSweepsFailedCommand command = new EBMKListAccountSweepsView$$State.OnCancelListAccountSweepsFailedCommand(message, error);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (EBMKListAccountSweepsView view : views) {
            view.onCancelListAccountSweepsFailed(message, error);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Carries the cancel failure's message and ErrorObj to the view on replay.
     */
    public class OnCancelListAccountSweepsFailedCommand extends ViewCommand<EBMKListAccountSweepsView> {

        public final String errorMessage;
        public final ErrorObj errorObj;

        OnCancelListAccountSweepsFailedCommand(String errorMessage, ErrorObj errorObj) {
            super("onCancelListAccountSweepsFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(EBMKListAccountSweepsView view) {
            view.onCancelListAccountSweepsFailed(errorMessage, errorObj);
        }
    }

    /**
     * Delivers or queues the details response. Example: if the list result and then this details
     * result arrive while detached, both are queued and replayed list first, details second.
     */
    @Override
    public void onGetListAccountSweepsDetailSuccess(EBMKDetailsAccountSweepsResponse ebmkDetailsAccountSweepsResponse) {
        EBMKListAccountSweepsView$$State.OnGetListAccountSweepsDetailSuccessCommand command = new EBMKListAccountSweepsView$$State.OnGetListAccountSweepsDetailSuccessCommand(ebmkDetailsAccountSweepsResponse);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (EBMKListAccountSweepsView view : views) {
            view.onGetListAccountSweepsDetailSuccess(ebmkDetailsAccountSweepsResponse);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Holds the details response until a view attaches, under the
     * onGetListAccountSweepsDetailSuccess tag.
     */
    public class OnGetListAccountSweepsDetailSuccessCommand extends ViewCommand<EBMKListAccountSweepsView> {

        public final EBMKDetailsAccountSweepsResponse ebmkDetailsAccountSweepsResponse;

        OnGetListAccountSweepsDetailSuccessCommand(EBMKDetailsAccountSweepsResponse ebmkDetailsAccountSweepsResponse) {
            super("onGetListAccountSweepsDetailSuccess", OneExecutionStateStrategy.class);
            this.ebmkDetailsAccountSweepsResponse = ebmkDetailsAccountSweepsResponse;
        }

        @Override
        public void apply(EBMKListAccountSweepsView copyMvpView) {
            copyMvpView.onGetListAccountSweepsDetailSuccess(ebmkDetailsAccountSweepsResponse);
        }
    }

    /**
     * Failure counterpart of the details request.
     */
    @Override
    public void onGetListAccountSweepsDetailFailed(String message, ErrorObj error) {
        EBMKListAccountSweepsView$$State.OnGetListAccountSweepsDetailFailedCommand command = new EBMKListAccountSweepsView$$State.OnGetListAccountSweepsDetailFailedCommand(message, error);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (EBMKListAccountSweepsView view : views) {
            view.onGetListAccountSweepsDetailFailed(message, error);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Message and ErrorObj for a replayed details failure.
     */
    public class OnGetListAccountSweepsDetailFailedCommand extends ViewCommand<EBMKListAccountSweepsView> {

        public final String errorMessage;
        public final ErrorObj errorObj;

        OnGetListAccountSweepsDetailFailedCommand(String errorMessage, ErrorObj errorObj) {
            super("onGetListAccountSweepsDetailFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(EBMKListAccountSweepsView view) {
            view.onGetListAccountSweepsDetailFailed(errorMessage, errorObj);
        }
    }

    /**
     * Loading state is queued like any result. A showLoading followed by hideLoading while
     * detached replays both in that order, leaving loading hidden.
     */
    @Override
    public void showLoading() {
        EBMKListAccountSweepsView$$State.ShowLoadingCommand command = new EBMKListAccountSweepsView$$State.ShowLoadingCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (EBMKListAccountSweepsView view : views) {
            view.showLoading();
        }
        viewCommands.afterApply(command);
    }

    /**
     * No payload; replay just calls showLoading.
     */
    public class ShowLoadingCommand extends ViewCommand<EBMKListAccountSweepsView> {
        ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(EBMKListAccountSweepsView view) {
            view.showLoading();
        }
    }

    /**
     * Removed from the queue after live delivery like every other command here.
     */
    @Override
    public void hideLoading() {
        EBMKListAccountSweepsView$$State.HideLoadingCommand command = new EBMKListAccountSweepsView$$State.HideLoadingCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (EBMKListAccountSweepsView view : views) {
            view.hideLoading();
        }
        viewCommands.afterApply(command);
    }

    /**
     * No payload; replay just calls hideLoading.
     */
    public class HideLoadingCommand extends ViewCommand<EBMKListAccountSweepsView> {
        HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(EBMKListAccountSweepsView view) {
            view.hideLoading();
        }
    }

}
