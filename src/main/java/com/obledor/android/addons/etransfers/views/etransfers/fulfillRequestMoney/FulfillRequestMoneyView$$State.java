/*
 * Stands between callers and FulfillRequestMoneyView screens, turning each callback into a
 * ViewCommand held in Moxy's viewCommands queue and passing it to every attached view. It covers
 * the fetch of an incoming request to fulfil, the fulfil action itself, the profile fetch, and
 * showing and hiding the loading indicator. Each method queues its command with beforeApply,
 * returns early when hasNotView is true, calls the attached views and then calls afterApply.
 * Because each command uses OneExecutionStateStrategy, a call made while detached is delivered
 * once when a view attaches and then discarded.
 */
package com.obledor.android.addons.etransfers.views.etransfers.fulfillRequestMoney;

import com.obledor.android.addons.etransfers.response.etransfers.EBMKInteracETransfersGetProfile;
import com.obledor.android.addons.etransfers.response.fulfillMoneyRequest.EBMKInteracETransfersFulfillIncoming;
import com.obledor.android.addons.etransfers.response.fulfillMoneyRequest.EBMKInteracETransfersGetFulfillIncoming;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * The shared views collection and viewCommands queue come from MvpViewState, and every method here
 * reads and writes only those.
 */
public class FulfillRequestMoneyView$$State extends MvpViewState<FulfillRequestMoneyView> implements FulfillRequestMoneyView {
    @Override
    public void onFulFillMoneyRequestSuccess(EBMKInteracETransfersFulfillIncoming mEBMKInteracETransfersFulfillIncoming) {
        OnFulFillMoneyRequestSuccessCommand vCCommand = new OnFulFillMoneyRequestSuccessCommand(mEBMKInteracETransfersFulfillIncoming);
        // Queuing first means the result survives a detached screen; the command sits in the
        // pending state until a view has applied it.
        viewCommands.beforeApply(vCCommand);

        // An early return skips afterApply, which is what keeps the command pending for the next
        // view that attaches.
        if (hasNotView()) return;

        // Each attached view is called with the live argument; the command's stored copy of the
        // reference is used only on replay.
        for (FulfillRequestMoneyView vc : views) {
            vc.onFulFillMoneyRequestSuccess(mEBMKInteracETransfersFulfillIncoming);
        }

        // Once every attached view has run the callback, the one-execution strategy drops the
        // command from the pending state.
        viewCommands.afterApply(vCCommand);
    }

    public class OnFulFillMoneyRequestSuccessCommand extends ViewCommand<FulfillRequestMoneyView> {
        /**
         * This is the same object the caller passed in, held until apply runs, and it may be null.
         */
        public final EBMKInteracETransfersFulfillIncoming response;

        OnFulFillMoneyRequestSuccessCommand(EBMKInteracETransfersFulfillIncoming mEBMKInteracETransfersFulfillIncoming) {
            // The tag names the view method being recorded, and OneExecutionStateStrategy keeps
            // the command only until its first application.
            super("onFulFillMoneyRequestSuccess", OneExecutionStateStrategy.class);
            this.response = mEBMKInteracETransfersFulfillIncoming;
        }

        @Override
        public void apply(FulfillRequestMoneyView vc) {
            // Moxy calls apply when restoring state to a newly attached view, reproducing the call
            // that arrived while it was detached.
            vc.onFulFillMoneyRequestSuccess(response);
        }
    }

    @Override
    public void onFulFillMoneyRequestFailed(String message, ErrorObj errorObj) {
        OnFulFillMoneyRequestFailedCommand vCCommand = new OnFulFillMoneyRequestFailedCommand(message, errorObj);
        viewCommands.beforeApply(vCCommand);

        if (hasNotView()) return;

        for (FulfillRequestMoneyView vc : views) {
            vc.onFulFillMoneyRequestFailed(message, errorObj);
        }

        viewCommands.afterApply(vCCommand);
    }

    public class OnFulFillMoneyRequestFailedCommand extends ViewCommand<FulfillRequestMoneyView> {
        /**
         * The failure text and the ErrorObj are both kept, so a replay after attach shows the same
         * error as a live call.
         */
        public final String errorMessage;
        public final ErrorObj errorObj;

        OnFulFillMoneyRequestFailedCommand(String message, ErrorObj errorObj) {
            super("onFulFillMoneyRequestFailed", OneExecutionStateStrategy.class);
            this.errorMessage = message;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(FulfillRequestMoneyView vc) {
            vc.onFulFillMoneyRequestFailed(errorMessage, errorObj);
        }
    }

    @Override
    public void onGetProfileSuccess(EBMKInteracETransfersGetProfile mInteracETransfersGetProfile) {
        OnGetProfileSuccessCommand vCCommand = new OnGetProfileSuccessCommand(mInteracETransfersGetProfile);
        viewCommands.beforeApply(vCCommand);

        // A profile result that arrives while detached waits here and is applied once to the first
        // view that attaches.
        if (hasNotView()) return;

        for (FulfillRequestMoneyView vc : views) {
            vc.onGetProfileSuccess(mInteracETransfersGetProfile);
        }

        viewCommands.afterApply(vCCommand);
    }

    public class OnGetProfileSuccessCommand extends ViewCommand<FulfillRequestMoneyView> {
        public final EBMKInteracETransfersGetProfile response;

        OnGetProfileSuccessCommand(EBMKInteracETransfersGetProfile mInteracETransfersGetProfile) {
            super("onGetProfileSuccess", OneExecutionStateStrategy.class);
            this.response = mInteracETransfersGetProfile;
        }

        @Override
        public void apply(FulfillRequestMoneyView vc) {
            vc.onGetProfileSuccess(response);
        }
    }

    @Override
    public void onGetProfileFailed(String message, ErrorObj errorObj) {
        OnGetProfileFailedCommand vCCommand = new OnGetProfileFailedCommand(message, errorObj);
        viewCommands.beforeApply(vCCommand);

        if (hasNotView()) return;

        for (FulfillRequestMoneyView vc : views) {
            vc.onGetProfileFailed(message, errorObj);
        }

        viewCommands.afterApply(vCCommand);
    }

    public class OnGetProfileFailedCommand extends ViewCommand<FulfillRequestMoneyView> {
        public final String errorMessage;
        public final ErrorObj errorObj;

        OnGetProfileFailedCommand(String message, ErrorObj errorObj) {
            super("onGetProfileFailed", OneExecutionStateStrategy.class);
            this.errorMessage = message;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(FulfillRequestMoneyView vc) {
            vc.onGetProfileFailed(errorMessage, errorObj);
        }
    }

    @Override
    public void onGetFulFillMoneyRequestSuccess(EBMKInteracETransfersGetFulfillIncoming ebmkInteracETransfersGetFulfillIncoming) {
        OnGetFulFillMoneyRequestSuccessCommand vCCommand = new OnGetFulFillMoneyRequestSuccessCommand(ebmkInteracETransfersGetFulfillIncoming);
        // The fetched request to fulfil is queued the same way, so it is not lost if the screen is
        // not attached when the response returns.
        viewCommands.beforeApply(vCCommand);

        if (hasNotView()) return;

        for (FulfillRequestMoneyView vc : views) {
            vc.onGetFulFillMoneyRequestSuccess(ebmkInteracETransfersGetFulfillIncoming);
        }

        viewCommands.afterApply(vCCommand);
    }

    public class OnGetFulFillMoneyRequestSuccessCommand extends ViewCommand<FulfillRequestMoneyView> {
        public final EBMKInteracETransfersGetFulfillIncoming response;

        OnGetFulFillMoneyRequestSuccessCommand(EBMKInteracETransfersGetFulfillIncoming ebmkInteracETransfersGetFulfillIncoming) {
            super("onGetFulFillMoneyRequestSuccess", OneExecutionStateStrategy.class);
            this.response = ebmkInteracETransfersGetFulfillIncoming;
        }

        @Override
        public void apply(FulfillRequestMoneyView vc) {
            vc.onGetFulFillMoneyRequestSuccess(response);
        }
    }

    @Override
    public void onGetFulFillMoneyRequestFailed(String message, ErrorObj errorObj) {
        OnGetFulFillMoneyRequestFailedCommand vCCommand = new OnGetFulFillMoneyRequestFailedCommand(message, errorObj);
        viewCommands.beforeApply(vCCommand);

        // Failed fetches are also held while detached and replayed once, so the error still
        // reaches the view on attach.
        if (hasNotView()) return;

        for (FulfillRequestMoneyView vc : views) {
            vc.onGetFulFillMoneyRequestFailed(message, errorObj);
        }

        viewCommands.afterApply(vCCommand);
    }

    public class OnGetFulFillMoneyRequestFailedCommand extends ViewCommand<FulfillRequestMoneyView> {
        public final String errorMessage;
        public final ErrorObj errorObj;

        OnGetFulFillMoneyRequestFailedCommand(String message, ErrorObj errorObj) {
            super("onGetFulFillMoneyRequestFailed", OneExecutionStateStrategy.class);
            this.errorMessage = message;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(FulfillRequestMoneyView vc) {
            vc.onGetFulFillMoneyRequestFailed(errorMessage, errorObj);
        }
    }

    /**
     * Calls to show and hide the loading indicator queue in call order. For example, show, show,
     * hide while detached leaves three pending commands, replayed in that order on attach.
     */
    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) return;

        for (FulfillRequestMoneyView vc : views) {
            vc.showLoading();
        }

        viewCommands.afterApply(showLoadingCommand);
    }

    /**
     * A new instance is created per call and no arguments are stored, so every call is queued
     * separately.
     */
    public class ShowLoadingCommand extends ViewCommand<FulfillRequestMoneyView> {

        ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(FulfillRequestMoneyView vc) {
            vc.showLoading();
        }
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) return;

        for (FulfillRequestMoneyView vc : views) {
            vc.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    /**
     * Replayed after any earlier ShowLoadingCommand still pending, so the indicator ends hidden
     * when both were queued while detached.
     */
    public class HideLoadingCommand extends ViewCommand<FulfillRequestMoneyView> {

        HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(FulfillRequestMoneyView vc) {
            vc.hideLoading();
        }
    }
}
