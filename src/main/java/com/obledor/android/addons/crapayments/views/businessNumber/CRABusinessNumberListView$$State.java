/*
 * Routes business-number list results and loading toggles from a presenter to
 * CRABusinessNumberListView instances. A call first becomes a command registered through
 * viewCommands.beforeApply. If any view is attached, the call goes straight to each one, followed
 * by afterApply. Every command here uses OneExecutionStateStrategy: while detached, commands
 * accumulate in the queue, and each is replayed through apply once a view attaches, then removed.
 * The queue thus bridges the gap between a request finishing and the screen being present.
 */
package com.obledor.android.addons.crapayments.views.businessNumber;

import com.obledor.android.addons.crapayments.response.businessNumber.EBMKCRABusinessNumberListResponse;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class CRABusinessNumberListView$$State extends MvpViewState<CRABusinessNumberListView> implements CRABusinessNumberListView {


    @Override
    public void onGetListBusinessNumberSuccess(EBMKCRABusinessNumberListResponse response) {
        // Wrapping the response lets the same result be delivered later if no view is present now.
        CRABusinessNumberListView$$State.OnGetListBusinessNumberSuccessCommand
                command = new CRABusinessNumberListView$$State.OnGetListBusinessNumberSuccessCommand(response);
        // Must precede the hasNotView check; moving it after the return would lose list results
        // delivered while detached.
        viewCommands.beforeApply(command);
        // Returning here leaves the command queued for replay, because afterApply is never
        // reached.
        if (hasNotView()) {
            return;
        }
        // Each attached view is called with the same response reference.
        for (CRABusinessNumberListView view : views) {
            view.onGetListBusinessNumberSuccess(response);
        }
        // Drops the delivered command, so a later attach does not show the same list twice.
        viewCommands.afterApply(command);
    }

    @Override
    public void onGetListBusinessNumberFailed(String message, ErrorObj error) {
        // The failure path mirrors the success path; message and error are stored for replay and
        // forwarded unchanged.
        CRABusinessNumberListView$$State.OnGetListBusinessNumberFailedCommand
                command = new CRABusinessNumberListView$$State.OnGetListBusinessNumberFailedCommand(message, error);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (CRABusinessNumberListView view : views) {
            view.onGetListBusinessNumberFailed(message, error);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showLoading() {
        CRABusinessNumberListView$$State.ShowLoadingCommand command = new CRABusinessNumberListView$$State.ShowLoadingCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (CRABusinessNumberListView view : views) {
            view.showLoading();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void hideLoading() {
        CRABusinessNumberListView$$State.HideLoadingCommand command = new CRABusinessNumberListView$$State.HideLoadingCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (CRABusinessNumberListView view : views) {
            view.hideLoading();
        }
        viewCommands.afterApply(command);
    }

    /**
     * Immutable holder for the list response, applied either on replay or not at all when
     * delivered live.
     */
    public class OnGetListBusinessNumberSuccessCommand extends ViewCommand<CRABusinessNumberListView> {
        public final EBMKCRABusinessNumberListResponse response;

        OnGetListBusinessNumberSuccessCommand(EBMKCRABusinessNumberListResponse response) {
            // The method name serves as the command's tag; the strategy class governs queue
            // retention.
            super("onGetListBusinessNumberSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(CRABusinessNumberListView view) {
            view.onGetListBusinessNumberSuccess(response);
        }

    }

    /**
     * Carries both failure arguments, so a replayed failure is indistinguishable from a live one.
     */
    public class OnGetListBusinessNumberFailedCommand extends ViewCommand<CRABusinessNumberListView> {
        public final String errorMessage;
        public final ErrorObj errorObj;

        OnGetListBusinessNumberFailedCommand(String message, ErrorObj error) {
            super("onGetListBusinessNumberFailed", OneExecutionStateStrategy.class);
            this.errorMessage = message;
            this.errorObj = error;
        }

        @Override
        public void apply(CRABusinessNumberListView view) {
            view.onGetListBusinessNumberFailed(errorMessage, errorObj);
        }

    }

    /**
     * No-argument loading command; its only effect on replay is calling showLoading.
     */
    public class ShowLoadingCommand extends ViewCommand<CRABusinessNumberListView> {

        ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CRABusinessNumberListView view) {
            view.showLoading();
        }

    }

    public class HideLoadingCommand extends ViewCommand<CRABusinessNumberListView> {

        HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        /**
         * Applied during replay when hideLoading was called while no view was attached.
         */
        @Override
        public void apply(CRABusinessNumberListView view) {
            view.hideLoading();
        }

    }
}
