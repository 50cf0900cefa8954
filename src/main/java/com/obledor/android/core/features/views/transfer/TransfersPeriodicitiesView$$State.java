/*
 * Relays TransfersPeriodicitiesView calls through the base class's command queue so that no call
 * is lost while the screen has no view. Each method creates a command holding its arguments,
 * queues it, and returns at once when there is no view. Otherwise it calls every attached view
 * before afterApply removes the command. Queued commands are applied later in the order they were
 * made and are removed after they run.
 */
package com.obledor.android.core.features.views.transfer;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.generic.ResponseGenericParameter;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

/**
 * Stands between TransfersPeriodicitiesView and its views: every call is recorded as a command, applied to the
 * attached views, and kept for a view that attaches later until it has run once.
 */
public class TransfersPeriodicitiesView$$State extends MvpViewState<TransfersPeriodicitiesView> implements TransfersPeriodicitiesView {

    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        // Queuing first is what makes the command survive when hasNotView is true a line later.
        viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) {
            // Example: hideLoading called while detached is not lost; the next view to attach runs
            // it through HideLoadingCommand.apply.
            return;
        }

        for (TransfersPeriodicitiesView view : views) {
            // Every view in views gets the same call, so with two attached views showLoading runs
            // twice, once on each.
            view.showLoading();
        }

        // Removes the command only after all views ran it.
        viewCommands.afterApply(showLoadingCommand);
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (TransfersPeriodicitiesView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void onGetTransferPeriodicitiesFailed(String message, ErrorObj error) {
        // Message and error are captured as passed, without null checks, so a replay hands over
        // the same values.
        OnGetTransferPeriodicitiesFailedCommand onGetTransferPeriodicitiesFailedCommand = new OnGetTransferPeriodicitiesFailedCommand(message, error);
        viewCommands.beforeApply(onGetTransferPeriodicitiesFailedCommand);

        if (hasNotView()) {
            return;
        }

        for (TransfersPeriodicitiesView view : views) {
            view.onGetTransferPeriodicitiesFailed(message, error);
        }

        viewCommands.afterApply(onGetTransferPeriodicitiesFailedCommand);
    }

    @Override
    public void onGetTransferPeriodicitiesSuccess(ResponseGenericParameter response) {
        // The response instance is the one every view receives, both here and on replay.
        OnGetTransferPeriodicitiesSuccessCommand onGetTransferPeriodicitiesSuccessCommand = new OnGetTransferPeriodicitiesSuccessCommand(response);
        viewCommands.beforeApply(onGetTransferPeriodicitiesSuccessCommand);

        if (hasNotView()) {
            return;
        }

        for (TransfersPeriodicitiesView view : views) {
            view.onGetTransferPeriodicitiesSuccess(response);
        }

        viewCommands.afterApply(onGetTransferPeriodicitiesSuccessCommand);
    }

    public class ShowLoadingCommand extends ViewCommand<TransfersPeriodicitiesView> {

        ShowLoadingCommand() {
            // The tag string names the method this command stands for.
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(TransfersPeriodicitiesView mvpView) {
            mvpView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<TransfersPeriodicitiesView> {

        HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(TransfersPeriodicitiesView mvpView) {
            mvpView.hideLoading();
        }
    }

    /**
     * Carries the failure arguments so a view attaching later still learns that the periodicities
     * request failed.
     */
    public class OnGetTransferPeriodicitiesFailedCommand extends ViewCommand<TransfersPeriodicitiesView> {
        public final String message;
        public final ErrorObj error;

        OnGetTransferPeriodicitiesFailedCommand(String message, ErrorObj error) {
            super("onGetTransferPeriodicitiesFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(TransfersPeriodicitiesView mvpView) {
            mvpView.onGetTransferPeriodicitiesFailed(message, error);
        }
    }

    public class OnGetTransferPeriodicitiesSuccessCommand extends ViewCommand<TransfersPeriodicitiesView> {
        public final ResponseGenericParameter response;

        OnGetTransferPeriodicitiesSuccessCommand(ResponseGenericParameter response) {
            super("onGetTransferPeriodicitiesSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(TransfersPeriodicitiesView mvpView) {
            // Replays onGetTransferPeriodicitiesSuccess with the stored response on a view that
            // was attached after the call.
            mvpView.onGetTransferPeriodicitiesSuccess(response);
        }
    }
}
