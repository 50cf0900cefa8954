/*
 * Relays each presenter callback for the incoming-transfer screen to every attached view and keeps
 * a replayable record of it while no view is attached. Each public method wraps its arguments in a
 * matching inner command, hands it to the inherited viewCommands queue, delivers the call directly
 * to all current views, and then reports the command as applied. Every command here uses Moxy's
 * OneExecutionStateStrategy, so a call made while detached is queued, replayed once through the
 * command's apply when a view attaches, and then dropped. Calls made while a view is present are
 * delivered at once and leave nothing behind.
 */
package com.obledor.android.addons.etransfers.views.etransfers.incomingTransfers;

import com.obledor.android.addons.etransfers.response.etransfers.EBMKInteracETransfersGetProfile;
import com.obledor.android.addons.etransfers.response.etransfers.incomingTransfers.EBMKEtransfersIncomingTransferAccept;
import com.obledor.android.addons.etransfers.response.etransfers.incomingTransfers.EBMKEtransfersIncomingTransferAuthorize;
import com.obledor.android.addons.etransfers.response.etransfers.incomingTransfers.EBMKEtransfersIncomingTransferDecline;
import com.obledor.android.addons.etransfers.response.etransfers.incomingTransfers.EBMKEtransfersIncomingTransferReceive;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Stands in for the real view: the presenter calls these methods as if talking to
 * IncomingTransfersView, and the state object decides whether to deliver now or hold the call for
 * later.
 */
public class IncomingTransfersView$$State extends MvpViewState<IncomingTransfersView>
        implements IncomingTransfersView {

    /**
     * Reports an accepted incoming transfer, following the same four steps as every method below:
     * build the command, register it, deliver it to live views, then mark it applied.
     */
    @Override
    public void onAcceptTransferSuccess(EBMKEtransfersIncomingTransferAccept response) {
        OnAcceptTransferSuccessCommand command
                = new OnAcceptTransferSuccessCommand(response);
        // Registration comes before the view check so that a call made with no view attached is
        // still kept in the queue for replay on the next attach.
        viewCommands.beforeApply(command);

        // With no view present the method stops here, so afterApply is skipped and the command
        // stays queued until a view attaches.
        if (hasNotView()) return;

        // Delivers to every attached view, not just one, so several views bound to the same
        // presenter all see the same result.
        for (IncomingTransfersView view : views) {
            view.onAcceptTransferSuccess(response);
        }

        // For OneExecutionStateStrategy this removes the command again, so a result already shown
        // is not replayed when the view is recreated.
        viewCommands.afterApply(command);
    }

    /**
     * Captures the accept response so the call can be replayed later through apply.
     */
    public class OnAcceptTransferSuccessCommand
            extends ViewCommand<IncomingTransfersView> {
        /**
         * Held by reference as passed in. A null response is stored and replayed unchanged.
         */
        public final EBMKEtransfersIncomingTransferAccept response;

        OnAcceptTransferSuccessCommand(EBMKEtransfersIncomingTransferAccept response) {
            // The tag string names the interface method it replays, and the strategy class decides
            // how long the command stays queued.
            super("onAcceptTransferSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(IncomingTransfersView mvpView) {
            // Runs only on replay to a newly attached view. Live views are called directly in the
            // outer method instead.
            mvpView.onAcceptTransferSuccess(response);
        }
    }

    /**
     * Reports a failed accept. Both the message and the error object are passed through unchanged,
     * including nulls.
     */
    @Override
    public void onAcceptTransferFailed(String errorMessage, ErrorObj errorObj) {
        OnAcceptTransferFailedCommand command
                = new OnAcceptTransferFailedCommand(errorMessage, errorObj);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (IncomingTransfersView view : views) {
            view.onAcceptTransferFailed(errorMessage, errorObj);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Holds both failure arguments so a failure raised while detached can still be shown once
     * after attach.
     */
    public class OnAcceptTransferFailedCommand
            extends ViewCommand<IncomingTransfersView> {
        public final String errorMessage;
        public final ErrorObj errorObj;

        OnAcceptTransferFailedCommand(String errorMessage, ErrorObj errorObj) {
            super("onAcceptTransferFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(IncomingTransfersView mvpView) {
            mvpView.onAcceptTransferFailed(errorMessage, errorObj);
        }
    }

    /**
     * Reports a declined transfer using the same deliver-or-queue sequence as the accept path.
     */
    @Override
    public void onDeclineTransferSuccess(EBMKEtransfersIncomingTransferDecline response) {
        OnDeclineTransferSuccessCommand command
                = new OnDeclineTransferSuccessCommand(response);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (IncomingTransfersView view : views) {
            view.onDeclineTransferSuccess(response);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Keeps the decline response for a single replay.
     */
    public class OnDeclineTransferSuccessCommand
            extends ViewCommand<IncomingTransfersView> {
        public final EBMKEtransfersIncomingTransferDecline response;

        OnDeclineTransferSuccessCommand(EBMKEtransfersIncomingTransferDecline response) {
            super("onDeclineTransferSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(IncomingTransfersView mvpView) {
            mvpView.onDeclineTransferSuccess(response);
        }
    }

    /**
     * Reports a failed decline. The message and error object reach the view exactly as the
     * presenter supplied them.
     */
    @Override
    public void onDeclineTransferFailed(String errorMessage, ErrorObj errorObj) {
        OnDeclineTransferFailedCommand command
                = new OnDeclineTransferFailedCommand(errorMessage, errorObj);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (IncomingTransfersView view : views) {
            view.onDeclineTransferFailed(errorMessage, errorObj);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Failure command for decline. Its tag and strategy match the other failure commands,
     * differing only in the method replayed.
     */
    public class OnDeclineTransferFailedCommand
            extends ViewCommand<IncomingTransfersView> {
        public final String errorMessage;
        public final ErrorObj errorObj;

        OnDeclineTransferFailedCommand(String errorMessage, ErrorObj errorObj) {
            super("onDeclineTransferFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(IncomingTransfersView mvpView) {
            mvpView.onDeclineTransferFailed(errorMessage, errorObj);
        }
    }

    /**
     * Reports a successful authorization of an incoming transfer through the shared
     * queue-then-deliver sequence.
     */
    @Override
    public void onAuthorizeTransferSuccess(EBMKEtransfersIncomingTransferAuthorize response) {
        OnAuthorizeTransferSuccessCommand command
                = new OnAuthorizeTransferSuccessCommand(response);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (IncomingTransfersView view : views) {
            view.onAuthorizeTransferSuccess(response);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Keeps the authorize response so a detached view still receives it once.
     */
    public class OnAuthorizeTransferSuccessCommand
            extends ViewCommand<IncomingTransfersView> {
        public final EBMKEtransfersIncomingTransferAuthorize response;

        OnAuthorizeTransferSuccessCommand(EBMKEtransfersIncomingTransferAuthorize response) {
            super("onAuthorizeTransferSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(IncomingTransfersView mvpView) {
            mvpView.onAuthorizeTransferSuccess(response);
        }
    }

    /**
     * Reports a failed authorization. If no view is attached, the failure is held and shown on the
     * next attach.
     */
    @Override
    public void onAuthorizeTransferFailed(String errorMessage, ErrorObj errorObj) {
        OnAuthorizeTransferFailedCommand command
                = new OnAuthorizeTransferFailedCommand(errorMessage, errorObj);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (IncomingTransfersView view : views) {
            view.onAuthorizeTransferFailed(errorMessage, errorObj);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Replays an authorization failure once to the view that attaches next.
     */
    public class OnAuthorizeTransferFailedCommand
            extends ViewCommand<IncomingTransfersView> {
        public final String errorMessage;
        public final ErrorObj errorObj;

        OnAuthorizeTransferFailedCommand(String errorMessage, ErrorObj errorObj) {
            super("onAuthorizeTransferFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(IncomingTransfersView mvpView) {
            mvpView.onAuthorizeTransferFailed(errorMessage, errorObj);
        }
    }

    /**
     * Delivers the loaded profile response to the views, or queues it while none is attached.
     */
    @Override
    public void onGetProfileSuccess(EBMKInteracETransfersGetProfile response) {
        OnGetProfileSuccessCommand command
                = new OnGetProfileSuccessCommand(response);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (IncomingTransfersView view : views) {
            view.onGetProfileSuccess(response);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Stores the profile response for a single replay.
     */
    public class OnGetProfileSuccessCommand
            extends ViewCommand<IncomingTransfersView> {
        public final EBMKInteracETransfersGetProfile response;

        OnGetProfileSuccessCommand(EBMKInteracETransfersGetProfile response) {
            super("onGetProfileSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(IncomingTransfersView mvpView) {
            mvpView.onGetProfileSuccess(response);
        }
    }

    /**
     * Reports a profile load failure with the message and error object.
     */
    @Override
    public void onGetProfileFailed(String errorMessage, ErrorObj errorObj) {
        OnGetProfileFailedCommand command
                = new OnGetProfileFailedCommand(errorMessage, errorObj);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (IncomingTransfersView view : views) {
            view.onGetProfileFailed(errorMessage, errorObj);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Failure command for the profile request, replayed once and then discarded.
     */
    public class OnGetProfileFailedCommand
            extends ViewCommand<IncomingTransfersView> {
        public final String errorMessage;
        public final ErrorObj errorObj;

        OnGetProfileFailedCommand(String errorMessage, ErrorObj errorObj) {
            super("onGetProfileFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(IncomingTransfersView mvpView) {
            mvpView.onGetProfileFailed(errorMessage, errorObj);
        }
    }

    /**
     * Delivers the fetched incoming-transfer response, or queues it until a view attaches.
     */
    @Override
    public void onGetIncomingTransferSuccess(EBMKEtransfersIncomingTransferReceive response) {
        OnGetIncomingTransferSuccessCommand command
                = new OnGetIncomingTransferSuccessCommand(response);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (IncomingTransfersView view : views) {
            view.onGetIncomingTransferSuccess(response);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Stores the incoming-transfer response so the screen can be filled in after a late attach.
     */
    public class OnGetIncomingTransferSuccessCommand
            extends ViewCommand<IncomingTransfersView> {
        public final EBMKEtransfersIncomingTransferReceive response;

        OnGetIncomingTransferSuccessCommand(EBMKEtransfersIncomingTransferReceive response) {
            super("onGetIncomingTransferSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(IncomingTransfersView mvpView) {
            mvpView.onGetIncomingTransferSuccess(response);
        }
    }

    /**
     * Reports a failure to fetch the incoming transfer.
     */
    @Override
    public void onGetIncomingTransferFailed(String errorMessage, ErrorObj errorObj) {
        OnGetIncomingTransferFailedCommand command
                = new OnGetIncomingTransferFailedCommand(errorMessage, errorObj);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (IncomingTransfersView view : views) {
            view.onGetIncomingTransferFailed(errorMessage, errorObj);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Holds the fetch failure for one replay.
     */
    public class OnGetIncomingTransferFailedCommand
            extends ViewCommand<IncomingTransfersView> {
        public final String errorMessage;
        public final ErrorObj errorObj;

        OnGetIncomingTransferFailedCommand(String errorMessage, ErrorObj errorObj) {
            super("onGetIncomingTransferFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(IncomingTransfersView mvpView) {
            mvpView.onGetIncomingTransferFailed(errorMessage, errorObj);
        }
    }

    /**
     * Carries no arguments. If showLoading and hideLoading are both called while detached, both
     * commands stay queued and are replayed in the order they were issued.
     */
    @Override
    public void showLoading() {
        ShowLoadingCommand command
                = new ShowLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (IncomingTransfersView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(command);
    }

    /**
     * Argument-free command, so it keeps nothing but its tag and strategy.
     */
    public class ShowLoadingCommand
            extends ViewCommand<IncomingTransfersView> {

        ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(IncomingTransfersView mvpView) {
            mvpView.showLoading();
        }
    }

    /**
     * Mirrors showLoading. Because neither command cancels the other in the queue, the last one
     * replayed decides whether loading is visible.
     */
    @Override
    public void hideLoading() {
        HideLoadingCommand command
                = new HideLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (IncomingTransfersView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(command);
    }

    /**
     * Replays a single hideLoading call to the next attached view.
     */
    public class HideLoadingCommand
            extends ViewCommand<IncomingTransfersView> {

        HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(IncomingTransfersView mvpView) {
            mvpView.hideLoading();
        }
    }
}
