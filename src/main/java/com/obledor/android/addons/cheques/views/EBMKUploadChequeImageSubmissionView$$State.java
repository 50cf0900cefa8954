/*
 * Relays upload results and loading calls from a presenter to every attached view of the
 * cheque-image upload screen, recording each call as a command in the Moxy command queue. Each
 * interface method builds its command and hands it to viewCommands.beforeApply. It then either
 * returns when no view is attached, or calls the same method on each view and then afterApply.
 * Every command uses OneExecutionStateStrategy, so a call made while no view is attached waits in
 * the queue and is replayed once a view attaches, and a delivered call is removed afterwards.
 */
package com.obledor.android.addons.cheques.views;

import com.obledor.android.addons.cheques.response.EBMKUploadChequeImageSubmissionResponse;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class EBMKUploadChequeImageSubmissionView$$State extends MvpViewState<EBMKUploadChequeImageSubmissionView> implements EBMKUploadChequeImageSubmissionView {

    @Override
    public void onEBMKUploadChequeImageSubmissionSuccess(EBMKUploadChequeImageSubmissionResponse ebmkUploadChequeImageSubmissionResponse) {
        EBMKUploadChequeImageSubmissionView$$State.OnEBMKUploadChequeImageSubmissionSuccessCommand
                onEBMKUploadChequeImageSubmissionSuccessCommand = new EBMKUploadChequeImageSubmissionView$$State.OnEBMKUploadChequeImageSubmissionSuccessCommand(ebmkUploadChequeImageSubmissionResponse);
        // beforeApply comes before the no-view check so that a result arriving while the screen is
        // detached is kept for replay instead of lost.
        viewCommands.beforeApply(onEBMKUploadChequeImageSubmissionSuccessCommand);

        // With no view attached, the command is left queued and afterApply is skipped, so the
        // one-shot strategy does not discard it before delivery.
        if (hasNotView()) {
            return;
        }

        for (EBMKUploadChequeImageSubmissionView view : views) {
            view.onEBMKUploadChequeImageSubmissionSuccess(ebmkUploadChequeImageSubmissionResponse);
        }

        // Removes the command now that each attached view has received it, so reattaching does not
        // show the same success twice.
        viewCommands.afterApply(onEBMKUploadChequeImageSubmissionSuccessCommand);
    }

    @Override
    public void onEBMKUploadChequeImageSubmissionFailed(String message, ErrorObj errorObj) {
        EBMKUploadChequeImageSubmissionView$$State.OnEBMKUploadChequeImageSubmissionFailedCommand
                onEBMKUploadChequeImageSubmissionFailedCommand = new EBMKUploadChequeImageSubmissionView$$State.OnEBMKUploadChequeImageSubmissionFailedCommand(message, errorObj);
        // Follows the same queue-then-deliver order as the success path; message and errorObj are
        // stored as given, null included.
        viewCommands.beforeApply(onEBMKUploadChequeImageSubmissionFailedCommand);

        if (hasNotView()) {
            return;
        }

        for (EBMKUploadChequeImageSubmissionView view : views) {
            view.onEBMKUploadChequeImageSubmissionFailed(message, errorObj);
        }

        viewCommands.afterApply(onEBMKUploadChequeImageSubmissionFailedCommand);
    }

    @Override
    public void showLoading() {
        EBMKUploadChequeImageSubmissionView$$State.ShowLoadingCommand showLoadingCommand = new EBMKUploadChequeImageSubmissionView$$State.ShowLoadingCommand();
        // Loading is one-shot too: a spinner requested while detached is replayed on reattach, but
        // not again after it was shown.
        viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (EBMKUploadChequeImageSubmissionView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(showLoadingCommand);
    }

    @Override
    public void hideLoading() {
        EBMKUploadChequeImageSubmissionView$$State.HideLoadingCommand hideLoadingCommand = new EBMKUploadChequeImageSubmissionView$$State.HideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (EBMKUploadChequeImageSubmissionView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    /**
     * Holds the response so that apply can replay the success call to a view that attaches later;
     * the string passed to super is the command's tag.
     */
    public class OnEBMKUploadChequeImageSubmissionSuccessCommand extends ViewCommand<EBMKUploadChequeImageSubmissionView> {
        public final EBMKUploadChequeImageSubmissionResponse response;

        OnEBMKUploadChequeImageSubmissionSuccessCommand(EBMKUploadChequeImageSubmissionResponse response) {
            super("onEBMKUploadChequeImageSubmissionSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(EBMKUploadChequeImageSubmissionView mvpView) {
            mvpView.onEBMKUploadChequeImageSubmissionSuccess(this.response);
        }
    }

    /**
     * Keeps both failure arguments; apply hands them back in the order the view method takes them.
     */
    public class OnEBMKUploadChequeImageSubmissionFailedCommand extends ViewCommand<EBMKUploadChequeImageSubmissionView> {
        public final String errorMessage;
        public final ErrorObj errorObj;

        OnEBMKUploadChequeImageSubmissionFailedCommand(String errorMessage, ErrorObj errorObj) {
            super("onEBMKUploadChequeImageSubmissionFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(EBMKUploadChequeImageSubmissionView mvpView) {
            mvpView.onEBMKUploadChequeImageSubmissionFailed(this.errorMessage, this.errorObj);
        }
    }

    public class ShowLoadingCommand extends ViewCommand<EBMKUploadChequeImageSubmissionView> {

        ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(EBMKUploadChequeImageSubmissionView mvpView) {
            mvpView.showLoading();
        }
    }

    /**
     * Carries no data, so a replay only repeats the hideLoading call.
     */
    public class HideLoadingCommand extends ViewCommand<EBMKUploadChequeImageSubmissionView> {

        HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(EBMKUploadChequeImageSubmissionView mvpView) {
            mvpView.hideLoading();
        }
    }
}
