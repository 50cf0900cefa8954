/*
 * Relays the Interac e-Transfer document type results and the loading calls to attached views
 * through Moxy's MvpViewState. Every method builds a ViewCommand holding its arguments and
 * registers it with viewCommands.beforeApply. When views are attached, it calls each of them
 * directly and then calls viewCommands.afterApply. OneExecutionStateStrategy adds the command on
 * beforeApply and removes it on afterApply. A call made with no view attached is therefore kept
 * for replay, while one already delivered is discarded.
 */
package com.obledor.android.addons.defaults.views;

import com.obledor.android.addons.defaults.response.EBMKInteracETransfersDocumentTypesResponse;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class EBMKInteracETransfersDocumentTypesView$$State extends MvpViewState<EBMKInteracETransfersDocumentTypesView> implements EBMKInteracETransfersDocumentTypesView {

    /**
     * Stores the document types response so the view can receive it later if none was attached
     * when the call arrived.
     */
    public class OnInteracETransfersDocumentTypesSuccessCommand extends ViewCommand<EBMKInteracETransfersDocumentTypesView> {
        public final EBMKInteracETransfersDocumentTypesResponse response;

        OnInteracETransfersDocumentTypesSuccessCommand(final EBMKInteracETransfersDocumentTypesResponse response) {
            super("onInteracETransfersDocumentTypesSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(EBMKInteracETransfersDocumentTypesView view) {
            view.onInteracETransfersDocumentTypesSuccess(response);
        }
    }

    /**
     * Stores the failure message and ErrorObj together, and apply hands both back in the same
     * order.
     */
    public class OnInteracETransfersDocumentTypesFailedCommand extends ViewCommand<EBMKInteracETransfersDocumentTypesView> {
        public final String errorMessage;
        public final ErrorObj errorObj;

        OnInteracETransfersDocumentTypesFailedCommand(final String errorMessage, final ErrorObj errorObj) {
            super("onInteracETransfersDocumentTypesFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(EBMKInteracETransfersDocumentTypesView view) {
            view.onInteracETransfersDocumentTypesFailed(errorMessage, errorObj);
        }
    }

    /**
     * Takes no data, so a replay only calls showLoading on the view.
     */
    public class ShowLoadingCommand extends ViewCommand<EBMKInteracETransfersDocumentTypesView> {
        ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(EBMKInteracETransfersDocumentTypesView view) {
            view.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<EBMKInteracETransfersDocumentTypesView> {
        HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(EBMKInteracETransfersDocumentTypesView view) {
            view.hideLoading();
        }
    }

    /**
     * beforeApply runs before the view check, so a result that arrives while detached is held
     * rather than dropped. Returning early skips afterApply, which keeps the command queued for
     * the next view.
     */
    @Override
    public void onInteracETransfersDocumentTypesSuccess(EBMKInteracETransfersDocumentTypesResponse response) {
        OnInteracETransfersDocumentTypesSuccessCommand command = new OnInteracETransfersDocumentTypesSuccessCommand(response);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (EBMKInteracETransfersDocumentTypesView view : views) {
            view.onInteracETransfersDocumentTypesSuccess(response);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Uses the same queue-then-deliver order as the success path. Each attached view gets the same
     * message and ErrorObj.
     */
    @Override
    public void onInteracETransfersDocumentTypesFailed(String errorMessage, ErrorObj errorObj) {
        OnInteracETransfersDocumentTypesFailedCommand command = new OnInteracETransfersDocumentTypesFailedCommand(errorMessage, errorObj);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (EBMKInteracETransfersDocumentTypesView view : views) {
            view.onInteracETransfersDocumentTypesFailed(errorMessage, errorObj);
        }

        viewCommands.afterApply(command);
    }

    /**
     * The loading indicator follows the same path, so a request made while detached is replayed
     * when a view attaches.
     */
    @Override
    public void showLoading() {
        ShowLoadingCommand command = new ShowLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (EBMKInteracETransfersDocumentTypesView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(command);
    }

    /**
     * Queued separately from showLoading. A show followed by a hide while detached replays both,
     * in that order.
     */
    @Override
    public void hideLoading() {
        HideLoadingCommand command = new HideLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (EBMKInteracETransfersDocumentTypesView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(command);
    }
}
