/*
 * Routes the stop list screen's callbacks through Moxy's command queue. These cover three
 * operations, fetching the list, fetching one entry's detail and cancelling, plus loading show and
 * hide. Each of the eight methods follows the same order: build a command holding the arguments,
 * pass it to viewCommands.beforeApply, call every attached view, then call afterApply. All of them
 * use OneExecutionStateStrategy, so each result is delivered once. Delivery is immediate when
 * views are attached, or later to the first view that attaches, because the early return on
 * hasNotView leaves the command queued. Pending commands are applied in the order they were
 * queued.
 */
package com.obledor.android.addons.transfers.views.aft;

import com.obledor.android.addons.transfers.response.aft.EBMKCancelStopAFT;
import com.obledor.android.addons.transfers.response.aft.EBMKGetStopAFTs;
import com.obledor.android.addons.transfers.response.aft.EBMKStopAFTDetail;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class StopAFTListView$$State extends MvpViewState<StopAFTListView> implements StopAFTListView {

    @Override
    public void onGetStopAFTSuccess(EBMKGetStopAFTs ebmkGetStopAFTList) {
        OnGetStopAFTSuccessCommand onGetStopAFTSuccessCommand = new OnGetStopAFTSuccessCommand(ebmkGetStopAFTList);
        // Queueing happens before the view check, so the list result is kept even when the screen
        // is detached.
        viewCommands.beforeApply(onGetStopAFTSuccessCommand);

        // Leaving here skips afterApply. The command stays queued and is applied once a view
        // attaches.
        if (hasNotView()) return;
        for (StopAFTListView view : views) {
            view.onGetStopAFTSuccess(ebmkGetStopAFTList);
        }

        // Removes the delivered command, so a view that reattaches does not get the list a second
        // time.
        viewCommands.afterApply(onGetStopAFTSuccessCommand);
    }

    @Override
    public void onGetStopAFTFailed(String errorMesa, ErrorObj errObj) {
        // The errorMesa text and errObj are stored side by side in the command, so a later
        // delivery passes the same pair.
        OnGetStopAFTFailedCommand onGetStopAFTFailedCommand = new OnGetStopAFTFailedCommand(errorMesa, errObj);
        viewCommands.beforeApply(onGetStopAFTFailedCommand);

        if (hasNotView()) return;
        for (StopAFTListView view : views) {
            view.onGetStopAFTFailed(errorMesa, errObj);
        }

        viewCommands.afterApply(onGetStopAFTFailedCommand);
    }

    @Override
    public void onCancelStopAFTSuccess(EBMKCancelStopAFT aft) {
        // A cancel result queued while no view is attached is applied once, so the screen reacts
        // to the cancellation a single time.
        OnCancelStopAFTSuccessCommand onCancelStopAFTSuccessCommand = new OnCancelStopAFTSuccessCommand(aft);
        viewCommands.beforeApply(onCancelStopAFTSuccessCommand);

        if (hasNotView()) return;
        for (StopAFTListView view : views) {
            view.onCancelStopAFTSuccess(aft);
        }

        viewCommands.afterApply(onCancelStopAFTSuccessCommand);
    }

    @Override
    public void onCancelStopAFTFailed(String status, ErrorObj errorObj) {
        OnCancelStopAFTFailedCommand onCancelStopAFTFailedCommand = new OnCancelStopAFTFailedCommand(status, errorObj);
        // Cancel failures use their own command type, separate from the fetch failures, so each
        // failure reaches its matching view method.
        viewCommands.beforeApply(onCancelStopAFTFailedCommand);

        if (hasNotView()) return;
        for (StopAFTListView view : views) {
            view.onCancelStopAFTFailed(status, errorObj);
        }

        viewCommands.afterApply(onCancelStopAFTFailedCommand);
    }

    @Override
    public void onGetStopAFTDetailSuccess(EBMKStopAFTDetail ebmkGetStopAFTList) {
        // The detail response arrives under the parameter name ebmkGetStopAFTList but is stored in
        // the command's ebmkGetStopAFTDetail field. Both hold the same EBMKStopAFTDetail.
        OnGetStopAFTDetailSuccessCommand onGetStopAFTDetailSuccessCommand = new OnGetStopAFTDetailSuccessCommand(ebmkGetStopAFTList);
        viewCommands.beforeApply(onGetStopAFTDetailSuccessCommand);

        if (hasNotView()) return;
        for (StopAFTListView view : views) {
            view.onGetStopAFTDetailSuccess(ebmkGetStopAFTList);
        }

        viewCommands.afterApply(onGetStopAFTDetailSuccessCommand);
    }

    @Override
    public void onGetStopAFTDetailFailed(String status, ErrorObj errorObj) {
        OnGetStopAFTDetailFailedCommand onGetStopAFTDetailFailedCommand = new OnGetStopAFTDetailFailedCommand(status, errorObj);
        viewCommands.beforeApply(onGetStopAFTDetailFailedCommand);

        if (hasNotView()) return;
        for (StopAFTListView view : views) {
            view.onGetStopAFTDetailFailed(status, errorObj);
        }

        viewCommands.afterApply(onGetStopAFTDetailFailedCommand);
    }

    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        // Loading commands are queued like results. A screen that attaches mid-request therefore
        // gets showLoading and then, if it was already called, hideLoading, ending with the
        // indicator hidden.
        viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) return;
        for (StopAFTListView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(showLoadingCommand);
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) return;
        for (StopAFTListView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    /**
     * Each nested command keeps its arguments in final fields, and its apply repeats exactly the
     * view call that created it.
     */
    public class OnGetStopAFTSuccessCommand extends ViewCommand<StopAFTListView> {
        public final EBMKGetStopAFTs ebmkGetStopAFTList;

        OnGetStopAFTSuccessCommand(EBMKGetStopAFTs ebmkGetStopAFTList) {
            // The first argument to super is the command's tag, equal to the view method name. The
            // second selects the one-shot delivery strategy.
            super("onGetStopAFTSuccess", OneExecutionStateStrategy.class);
            this.ebmkGetStopAFTList = ebmkGetStopAFTList;
        }

        @Override
        public void apply(StopAFTListView view) {
            view.onGetStopAFTSuccess(ebmkGetStopAFTList);
        }
    }

    public class OnGetStopAFTFailedCommand extends ViewCommand<StopAFTListView> {
        public final String errorMesa;

        public final ErrorObj errObj;

        OnGetStopAFTFailedCommand(String errorMesa, ErrorObj errObj) {
            super("onGetStopAFTFailed", OneExecutionStateStrategy.class);
            this.errorMesa = errorMesa;
            this.errObj = errObj;
        }

        @Override
        public void apply(StopAFTListView view) {
            view.onGetStopAFTFailed(errorMesa, errObj);
        }
    }

    public class OnCancelStopAFTSuccessCommand extends ViewCommand<StopAFTListView> {
        public final EBMKCancelStopAFT aft;

        OnCancelStopAFTSuccessCommand(EBMKCancelStopAFT aft) {
            super("onCancelStopAFTSuccess", OneExecutionStateStrategy.class);
            this.aft = aft;
        }

        @Override
        public void apply(StopAFTListView view) {
            view.onCancelStopAFTSuccess(aft);
        }
    }

    public class OnCancelStopAFTFailedCommand extends ViewCommand<StopAFTListView> {
        public final String status;

        public final ErrorObj errorObj;

        OnCancelStopAFTFailedCommand(String status, ErrorObj errorObj) {
            super("onCancelStopAFTFailed", OneExecutionStateStrategy.class);
            this.status = status;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(StopAFTListView view) {
            view.onCancelStopAFTFailed(status, errorObj);
        }
    }

    public class OnGetStopAFTDetailSuccessCommand extends ViewCommand<StopAFTListView> {
        public final EBMKStopAFTDetail ebmkGetStopAFTDetail;

        OnGetStopAFTDetailSuccessCommand(EBMKStopAFTDetail ebmkGetStopAFTDetail) {
            super("onGetStopAFTDetailSuccess", OneExecutionStateStrategy.class);
            this.ebmkGetStopAFTDetail = ebmkGetStopAFTDetail;
        }

        @Override
        public void apply(StopAFTListView view) {
            view.onGetStopAFTDetailSuccess(ebmkGetStopAFTDetail);
        }
    }

    public class OnGetStopAFTDetailFailedCommand extends ViewCommand<StopAFTListView> {
        public final String errorMesa;

        public final ErrorObj errorObj;

        OnGetStopAFTDetailFailedCommand(String errorMesa, ErrorObj errorObj) {
            super("onGetStopAFTDetailFailed", OneExecutionStateStrategy.class);
            this.errorMesa = errorMesa;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(StopAFTListView view) {
            view.onGetStopAFTDetailFailed(errorMesa, errorObj);
        }
    }

    /**
     * Takes no arguments, so every instance behaves alike. Each showLoading call still queues its
     * own instance.
     */
    public class ShowLoadingCommand extends ViewCommand<StopAFTListView> {
        ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(StopAFTListView view) {
            view.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<StopAFTListView> {
        HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(StopAFTListView view) {
            view.hideLoading();
        }
    }
}
