/*
 * Sits between a presenter and its CRAPaymentsView screens. Each method wraps its arguments in a
 * command, registers the command with viewCommands, forwards the call to every attached view, and
 * then unregisters the command. When no view is attached, the method returns right after
 * registering, so the command stays queued for MvpViewState to apply when a view attaches. All
 * methods share the views collection and the viewCommands queue inherited from MvpViewState, so
 * queued results replay in the order the presenter sent them.
 */
package com.obledor.android.addons.crapayments.views.craPayments;

import com.obledor.android.addons.crapayments.response.craPayments.CRAPaymentsResponse;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Each CRAPaymentsView call is kept as a command by the view state, so a result is not lost while no
 * view is attached. Every command uses OneExecutionStateStrategy: it is applied once and removed.
 */
public class CRAPaymentsView$$State extends MvpViewState<CRAPaymentsView> implements CRAPaymentsView {

    @Override
    public void onEBMKCRAPaymentFilingRemittanceSuccess(CRAPaymentsResponse response) {
        // The command is built even when views are attached, because beforeApply and afterApply
        // must get the same object: one adds it to the queue and the other removes it.
        CRAPaymentsView$$State.OnEBMKCRAPaymentFilingRemittanceSuccessCommand command = new CRAPaymentsView$$State.OnEBMKCRAPaymentFilingRemittanceSuccessCommand(response);
        // beforeApply must run before the hasNotView check. With OneExecutionStateStrategy it
        // appends the command to the queue, and that entry is all that survives if the method
        // returns early.
        viewCommands.beforeApply(command);
        // hasNotView is true when no view is attached. Returning here skips afterApply, so a
        // success that arrives while the screen is detached stays queued and reaches the screen
        // once it attaches.
        if (hasNotView()) {
            return;
        }
        // Every attached view gets the same response reference. With two views attached, both are
        // called before the command is removed.
        for (CRAPaymentsView view : views) {
            view.onEBMKCRAPaymentFilingRemittanceSuccess(response);
        }
        // afterApply takes the command back out of the queue, so a view that attaches later does
        // not receive this result a second time.
        viewCommands.afterApply(command);
    }

    @Override
    public void onEBMKCRAPaymentFilingRemittanceFailed(String errorMessage, ErrorObj error) {
        // errorMessage and error are stored exactly as given. Nothing here checks them for null,
        // so null values are queued and forwarded unchanged.
        CRAPaymentsView$$State.OnEBMKCRAPaymentFilingRemittanceFailedCommand command = new CRAPaymentsView$$State.OnEBMKCRAPaymentFilingRemittanceFailedCommand(errorMessage, error);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (CRAPaymentsView view : views) {
            view.onEBMKCRAPaymentFilingRemittanceFailed(errorMessage, error);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void onEBMKCRAAmountOwingRemittanceSuccess(CRAPaymentsResponse response) {
        CRAPaymentsView$$State.OnEBMKCRAAmountOwingRemittanceSuccessCommand command = new CRAPaymentsView$$State.OnEBMKCRAAmountOwingRemittanceSuccessCommand(response);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (CRAPaymentsView view : views) {
            view.onEBMKCRAAmountOwingRemittanceSuccess(response);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void onEBMKCRAAmountOwingRemittanceFailed(String errorMessage, ErrorObj error) {
        CRAPaymentsView$$State.OnEBMKCRAAmountOwingRemittanceFailedCommand command = new CRAPaymentsView$$State.OnEBMKCRAAmountOwingRemittanceFailedCommand(errorMessage, error);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (CRAPaymentsView view : views) {
            view.onEBMKCRAAmountOwingRemittanceFailed(errorMessage, error);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void onEBMKCRA160RemittanceAddSuccess(CRAPaymentsResponse response) {
        // While the command sits in the queue it holds a reference to the response, so that object
        // stays reachable until the command is applied and removed.
        CRAPaymentsView$$State.OnEBMKCRA160RemittanceAddSuccessCommand command = new CRAPaymentsView$$State.OnEBMKCRA160RemittanceAddSuccessCommand(response);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (CRAPaymentsView view : views) {
            view.onEBMKCRA160RemittanceAddSuccess(response);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void onEBMKCRA160RemittanceAddFailed(String errorMessage, ErrorObj error) {
        CRAPaymentsView$$State.OnEBMKCRA160RemittanceAddFailedCommand command = new CRAPaymentsView$$State.OnEBMKCRA160RemittanceAddFailedCommand(errorMessage, error);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (CRAPaymentsView view : views) {
            view.onEBMKCRA160RemittanceAddFailed(errorMessage, error);
        }
        viewCommands.afterApply(command);
    }

    /**
     * This follows the same sequence as the other results. Since all commands share one queue,
     * this success and an earlier queued failure of another kind replay in the order they arrived.
     */
    @Override
    public void onEBMKCRAPaymentFilingResponseSuccess(CRAPaymentsResponse response) {
        CRAPaymentsView$$State.OnEBMKCRAPaymentFilingResponseSuccessCommand command = new CRAPaymentsView$$State.OnEBMKCRAPaymentFilingResponseSuccessCommand(response);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (CRAPaymentsView view : views) {
            view.onEBMKCRAPaymentFilingResponseSuccess(response);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void onEBMKCRAPaymentFilingResponseFailed(String errorMessage, ErrorObj error) {
        CRAPaymentsView$$State.OnEBMKCRAPaymentFilingResponseFailedCommand command = new CRAPaymentsView$$State.OnEBMKCRAPaymentFilingResponseFailedCommand(errorMessage, error);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (CRAPaymentsView view : views) {
            view.onEBMKCRAPaymentFilingResponseFailed(errorMessage, error);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Each remittance kind has its own method and command class, and the strategy only appends.
     * Queuing this success never replaces or drops a queued result of another kind.
     */
    @Override
    public void onEBMKCRAPayrollSourceDeductionSuccess(CRAPaymentsResponse response) {
        CRAPaymentsView$$State.OnEBMKCRAPayrollSourceDeductionSuccessCommand command = new CRAPaymentsView$$State.OnEBMKCRAPayrollSourceDeductionSuccessCommand(response);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (CRAPaymentsView view : views) {
            view.onEBMKCRAPayrollSourceDeductionSuccess(response);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void onEBMKCRAPayrollSourceDeductionFailed(String errorMessage, ErrorObj error) {
        CRAPaymentsView$$State.OnEBMKCRAPayrollSourceDeductionFailedCommand command = new CRAPaymentsView$$State.OnEBMKCRAPayrollSourceDeductionFailedCommand(errorMessage, error);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (CRAPaymentsView view : views) {
            view.onEBMKCRAPayrollSourceDeductionFailed(errorMessage, error);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void onEBMKCRAAmountOwingRC159CorporateSuccess(CRAPaymentsResponse response) {
        CRAPaymentsView$$State.OnEBMKCRAAmountOwingRC159CorporateSuccessCommand command = new CRAPaymentsView$$State.OnEBMKCRAAmountOwingRC159CorporateSuccessCommand(response);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (CRAPaymentsView view : views) {
            view.onEBMKCRAAmountOwingRC159CorporateSuccess(response);
        }
        viewCommands.afterApply(command);
    }

    /**
     * This method has no EBMK prefix, matching CRAPaymentsView exactly. The override must keep
     * that spelling or it no longer implements the interface.
     */
    @Override
    public void onCRAAmountOwingRC159CorporateFailed(String errorMessage, ErrorObj error) {
        CRAPaymentsView$$State.OnCRAAmountOwingRC159CorporateFailedCommand command = new CRAPaymentsView$$State.OnCRAAmountOwingRC159CorporateFailedCommand(errorMessage, error);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (CRAPaymentsView view : views) {
            view.onCRAAmountOwingRC159CorporateFailed(errorMessage, error);
        }
        viewCommands.afterApply(command);
    }

    /**
     * A new view method needs an override here and a command class below. The override must call
     * beforeApply before the hasNotView check, or results sent while detached are lost.
     */
    @Override
    public void onEBMKCRA160CorpSuccess(CRAPaymentsResponse response) {
        CRAPaymentsView$$State.OnEBMKCRA160CorpSuccessCommand command = new CRAPaymentsView$$State.OnEBMKCRA160CorpSuccessCommand(response);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (CRAPaymentsView view : views) {
            view.onEBMKCRA160CorpSuccess(response);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void onEBMKCRA160CorpFailed(String errorMessage, ErrorObj error) {
        CRAPaymentsView$$State.OnEBMKCRA160CorpFailedCommand command = new CRAPaymentsView$$State.OnEBMKCRA160CorpFailedCommand(errorMessage, error);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (CRAPaymentsView view : views) {
            view.onEBMKCRA160CorpFailed(errorMessage, error);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showLoading() {
        // Loading calls use the same strategy as results. When detached, a showLoading followed by
        // a hideLoading are both queued and replayed in that order on attach, ending on
        // hideLoading.
        CRAPaymentsView$$State.ShowLoadingCommand command = new CRAPaymentsView$$State.ShowLoadingCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (CRAPaymentsView view : views) {
            view.showLoading();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void hideLoading() {
        // A hideLoading sent while no view is attached stays queued. A screen that showed the
        // indicator before detaching still gets the call to hide it once a view is attached again.
        CRAPaymentsView$$State.HideLoadingCommand command = new CRAPaymentsView$$State.HideLoadingCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (CRAPaymentsView view : views) {
            view.hideLoading();
        }
        viewCommands.afterApply(command);
    }

    /**
     * Holds the arguments of one call so the call can be made later. apply repeats the same view
     * call the outer method makes directly.
     */
    public class OnEBMKCRAPaymentFilingRemittanceSuccessCommand extends ViewCommand<CRAPaymentsView> {
        /**
         * Set once in the constructor and read by apply when the command is replayed.
         */
        public final CRAPaymentsResponse response;

        OnEBMKCRAPaymentFilingRemittanceSuccessCommand(CRAPaymentsResponse response) {
            // The first argument is the command's tag, spelled as the view method name. The second
            // picks the queue strategy: add on beforeApply, remove on afterApply.
            super("onEBMKCRAPaymentFilingRemittanceSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        /**
         * MvpViewState calls this when replaying a queued command to a newly attached view. It
         * checks nothing and simply repeats the stored call.
         */
        @Override
        public void apply(CRAPaymentsView view) {
            view.onEBMKCRAPaymentFilingRemittanceSuccess(response);
        }
    }

    /**
     * Keeps the message and the ErrorObj together, so a replayed failure matches the one first
     * reported.
     */
    public class OnEBMKCRAPaymentFilingRemittanceFailedCommand extends ViewCommand<CRAPaymentsView> {
        public final String errorMessage;
        public final ErrorObj error;

        OnEBMKCRAPaymentFilingRemittanceFailedCommand(String errorMessage, ErrorObj error) {
            super("onEBMKCRAPaymentFilingRemittanceFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.error = error;
        }

        @Override
        public void apply(CRAPaymentsView view) {
            view.onEBMKCRAPaymentFilingRemittanceFailed(errorMessage, error);
        }
    }

    /**
     * Amount-owing results have their own command type, so a queued amount-owing success replays
     * on its own and is not merged with a filing result.
     */
    public class OnEBMKCRAAmountOwingRemittanceSuccessCommand extends ViewCommand<CRAPaymentsView> {
        public final CRAPaymentsResponse response;

        OnEBMKCRAAmountOwingRemittanceSuccessCommand(CRAPaymentsResponse response) {
            super("onEBMKCRAAmountOwingRemittanceSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(CRAPaymentsView view) {
            view.onEBMKCRAAmountOwingRemittanceSuccess(response);
        }
    }

    public class OnEBMKCRAAmountOwingRemittanceFailedCommand extends ViewCommand<CRAPaymentsView> {
        public final String errorMessage;
        public final ErrorObj error;

        OnEBMKCRAAmountOwingRemittanceFailedCommand(String errorMessage, ErrorObj error) {
            super("onEBMKCRAAmountOwingRemittanceFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.error = error;
        }

        @Override
        public void apply(CRAPaymentsView view) {
            view.onEBMKCRAAmountOwingRemittanceFailed(errorMessage, error);
        }
    }

    /**
     * This add success shares CRAPaymentsResponse with every other submit result, so only the
     * command type and its view method tell the kinds apart.
     */
    public class OnEBMKCRA160RemittanceAddSuccessCommand extends ViewCommand<CRAPaymentsView> {
        public final CRAPaymentsResponse response;

        OnEBMKCRA160RemittanceAddSuccessCommand(CRAPaymentsResponse response) {
            super("onEBMKCRA160RemittanceAddSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(CRAPaymentsView view) {
            view.onEBMKCRA160RemittanceAddSuccess(response);
        }
    }

    public class OnEBMKCRA160RemittanceAddFailedCommand extends ViewCommand<CRAPaymentsView> {
        public final String errorMessage;
        public final ErrorObj error;

        OnEBMKCRA160RemittanceAddFailedCommand(String errorMessage, ErrorObj error) {
            super("onEBMKCRA160RemittanceAddFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.error = error;
        }

        @Override
        public void apply(CRAPaymentsView view) {
            view.onEBMKCRA160RemittanceAddFailed(errorMessage, error);
        }
    }

    public class OnEBMKCRAPaymentFilingResponseSuccessCommand extends ViewCommand<CRAPaymentsView> {
        public final CRAPaymentsResponse response;

        OnEBMKCRAPaymentFilingResponseSuccessCommand(CRAPaymentsResponse response) {
            super("onEBMKCRAPaymentFilingResponseSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(CRAPaymentsView view) {
            view.onEBMKCRAPaymentFilingResponseSuccess(response);
        }
    }

    public class OnEBMKCRAPaymentFilingResponseFailedCommand extends ViewCommand<CRAPaymentsView> {
        public final String errorMessage;
        public final ErrorObj error;

        OnEBMKCRAPaymentFilingResponseFailedCommand(String errorMessage, ErrorObj error) {
            super("onEBMKCRAPaymentFilingResponseFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.error = error;
        }

        @Override
        public void apply(CRAPaymentsView view) {
            view.onEBMKCRAPaymentFilingResponseFailed(errorMessage, error);
        }
    }

    public class OnEBMKCRAPayrollSourceDeductionSuccessCommand extends ViewCommand<CRAPaymentsView> {
        public final CRAPaymentsResponse response;

        OnEBMKCRAPayrollSourceDeductionSuccessCommand(CRAPaymentsResponse response) {
            super("onEBMKCRAPayrollSourceDeductionSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(CRAPaymentsView view) {
            view.onEBMKCRAPayrollSourceDeductionSuccess(response);
        }
    }

    public class OnEBMKCRAPayrollSourceDeductionFailedCommand extends ViewCommand<CRAPaymentsView> {
        public final String errorMessage;
        public final ErrorObj error;

        OnEBMKCRAPayrollSourceDeductionFailedCommand(String errorMessage, ErrorObj error) {
            super("onEBMKCRAPayrollSourceDeductionFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.error = error;
        }

        @Override
        public void apply(CRAPaymentsView view) {
            view.onEBMKCRAPayrollSourceDeductionFailed(errorMessage, error);
        }
    }

    public class OnEBMKCRAAmountOwingRC159CorporateSuccessCommand extends ViewCommand<CRAPaymentsView> {
        public final CRAPaymentsResponse response;

        OnEBMKCRAAmountOwingRC159CorporateSuccessCommand(CRAPaymentsResponse response) {
            super("onEBMKCRAAmountOwingRC159CorporateSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(CRAPaymentsView view) {
            view.onEBMKCRAAmountOwingRC159CorporateSuccess(response);
        }
    }

    /**
     * The tag is a plain string without EBMK, matching the view method. Renaming the method does
     * not update the string, so keep the literal in step by hand.
     */
    public class OnCRAAmountOwingRC159CorporateFailedCommand extends ViewCommand<CRAPaymentsView> {
        public final String errorMessage;
        public final ErrorObj error;

        OnCRAAmountOwingRC159CorporateFailedCommand(String errorMessage, ErrorObj error) {
            super("onCRAAmountOwingRC159CorporateFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.error = error;
        }

        @Override
        public void apply(CRAPaymentsView view) {
            view.onCRAAmountOwingRC159CorporateFailed(errorMessage, error);
        }
    }

    public class OnEBMKCRA160CorpSuccessCommand extends ViewCommand<CRAPaymentsView> {
        public final CRAPaymentsResponse response;

        OnEBMKCRA160CorpSuccessCommand(CRAPaymentsResponse response) {
            super("onEBMKCRA160CorpSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(CRAPaymentsView view) {
            view.onEBMKCRA160CorpSuccess(response);
        }
    }

    /**
     * Last result pair. Like every failure command, it forwards the stored pair exactly as
     * captured.
     */
    public class OnEBMKCRA160CorpFailedCommand extends ViewCommand<CRAPaymentsView> {
        public final String errorMessage;
        public final ErrorObj error;

        OnEBMKCRA160CorpFailedCommand(String errorMessage, ErrorObj error) {
            super("onEBMKCRA160CorpFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.error = error;
        }

        @Override
        public void apply(CRAPaymentsView view) {
            view.onEBMKCRA160CorpFailed(errorMessage, error);
        }
    }

    /**
     * Carries no data, so each queued instance differs only by identity. Two showLoading calls
     * while detached become two queued commands, and both are replayed.
     */
    public class ShowLoadingCommand extends ViewCommand<CRAPaymentsView> {
        ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CRAPaymentsView view) {
            view.showLoading();
        }
    }

    /**
     * Like ShowLoadingCommand it has no fields. Its replay order relative to queued
     * ShowLoadingCommand instances decides which loading call the view gets last.
     */
    public class HideLoadingCommand extends ViewCommand<CRAPaymentsView> {
        HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CRAPaymentsView view) {
            view.hideLoading();
        }
    }
}
