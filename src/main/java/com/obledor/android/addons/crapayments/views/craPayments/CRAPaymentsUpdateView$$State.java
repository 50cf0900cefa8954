/*
 * Moxy view state that the presenter talks to in place of CRAPaymentsUpdateView. Each view method
 * builds a command holding its arguments, queues it, calls every attached view, then lets the
 * strategy drop it; with no view attached, the command waits and runs once when a view attaches.
 * The success and failure pairs cover the different remittance edits, and every success carries
 * the same CRAPaymentsUpdateResponse type, so which method fires, not the payload, tells the view
 * which edit finished. showLoading and hideLoading use the same queue.
 */
package com.obledor.android.addons.crapayments.views.craPayments;

import com.obledor.android.addons.crapayments.response.craPayments.CRAPaymentsUpdateResponse;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Each CRAPaymentsUpdateView call is kept as a command by the view state, so a result is not lost while no
 * view is attached. Every command uses OneExecutionStateStrategy: it is applied once and removed.
 */
public class CRAPaymentsUpdateView$$State extends MvpViewState<CRAPaymentsUpdateView> implements CRAPaymentsUpdateView {

    /**
     * Order matters in every method of this class: beforeApply queues the command before the view
     * check, so a result that arrives while no view is attached is kept rather than lost. With
     * views attached, each view is called directly, and afterApply then removes the command so it
     * is not replayed at the next attach.
     */
    @Override
    public void onEBMKCRA160RemittanceEditSuccess(CRAPaymentsUpdateResponse response) {
        // A new command object is built per call, so repeated calls never overwrite one another's
        // arguments in the queue.
        CRAPaymentsUpdateView$$State.OnEBMKCRA160RemittanceEditSuccessCommand command = new CRAPaymentsUpdateView$$State.OnEBMKCRA160RemittanceEditSuccessCommand(response);
        viewCommands.beforeApply(command);
        // Leaves the command queued; Moxy applies it once to the next view that attaches and
        // removes it then.
        if (hasNotView()) {
            return;
        }
        // Every attached view gets the same response object, not a copy.
        for (CRAPaymentsUpdateView view : views) {
            view.onEBMKCRA160RemittanceEditSuccess(response);
        }
        // Without this, an already delivered result would stay queued and reach the view a second
        // time on its next attach.
        viewCommands.afterApply(command);
    }

    /**
     * Same path as the success method; the message and ErrorObj are captured as given, nulls
     * included.
     */
    @Override
    public void onEBMKCRA160RemittanceEditFailed(String errorMessage, ErrorObj error) {
        CRAPaymentsUpdateView$$State.OnEBMKCRA160RemittanceEditFailedCommand command = new CRAPaymentsUpdateView$$State.OnEBMKCRA160RemittanceEditFailedCommand(errorMessage, error);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (CRAPaymentsUpdateView view : views) {
            view.onEBMKCRA160RemittanceEditFailed(errorMessage, error);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Amount owing remittance success; because it has its own command class, a replay calls this
     * same view method and never a sibling.
     */
    @Override
    public void onEBMKCRAAmountOwingRemittanceEditSuccess(CRAPaymentsUpdateResponse response) {
        CRAPaymentsUpdateView$$State.OnEBMKCRAAmountOwingRemittanceEditSuccessCommand command = new CRAPaymentsUpdateView$$State.OnEBMKCRAAmountOwingRemittanceEditSuccessCommand(response);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (CRAPaymentsUpdateView view : views) {
            view.onEBMKCRAAmountOwingRemittanceEditSuccess(response);
        }
        viewCommands.afterApply(command);
    }

    /**
     * A failure and an earlier success for the same edit can both be queued while no view is
     * attached; the view then receives both in arrival order.
     */
    @Override
    public void onEBMKCRAAmountOwingRemittanceEditFailed(String errorMessage, ErrorObj error) {
        CRAPaymentsUpdateView$$State.OnEBMKCRAAmountOwingRemittanceEditFailedCommand command = new CRAPaymentsUpdateView$$State.OnEBMKCRAAmountOwingRemittanceEditFailedCommand(errorMessage, error);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (CRAPaymentsUpdateView view : views) {
            view.onEBMKCRAAmountOwingRemittanceEditFailed(errorMessage, error);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Filing response and filing remittance edits are reported through separate methods, even
     * though both carry CRAPaymentsUpdateResponse.
     */
    @Override
    public void onEBMKCRAPaymentFilingResponseEditSuccess(CRAPaymentsUpdateResponse response) {
        CRAPaymentsUpdateView$$State.OnEBMKCRAPaymentFilingResponseEditSuccessCommand command = new CRAPaymentsUpdateView$$State.OnEBMKCRAPaymentFilingResponseEditSuccessCommand(response);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (CRAPaymentsUpdateView view : views) {
            view.onEBMKCRAPaymentFilingResponseEditSuccess(response);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void onEBMKCRAPaymentFilingResponseEditFailed(String errorMessage, ErrorObj error) {
        CRAPaymentsUpdateView$$State.OnEBMKCRAPaymentFilingResponseEditFailedCommand command = new CRAPaymentsUpdateView$$State.OnEBMKCRAPaymentFilingResponseEditFailedCommand(errorMessage, error);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (CRAPaymentsUpdateView view : views) {
            view.onEBMKCRAPaymentFilingResponseEditFailed(errorMessage, error);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Filing remittance success; like every method here, it still queues and removes a command
     * when views are attached, so the queue is empty after a live delivery.
     */
    @Override
    public void onEBMKCRAPaymentFilingRemittanceEditSuccess(CRAPaymentsUpdateResponse response) {
        CRAPaymentsUpdateView$$State.OnEBMKCRAPaymentFilingRemittanceEditSuccessCommand command = new CRAPaymentsUpdateView$$State.OnEBMKCRAPaymentFilingRemittanceEditSuccessCommand(response);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (CRAPaymentsUpdateView view : views) {
            view.onEBMKCRAPaymentFilingRemittanceEditSuccess(response);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void onEBMKCRAPaymentFilingRemittanceEditFailed(String errorMessage, ErrorObj error) {
        CRAPaymentsUpdateView$$State.OnEBMKCRAPaymentFilingRemittanceEditFailedCommand command = new CRAPaymentsUpdateView$$State.OnEBMKCRAPaymentFilingRemittanceEditFailedCommand(errorMessage, error);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (CRAPaymentsUpdateView view : views) {
            view.onEBMKCRAPaymentFilingRemittanceEditFailed(errorMessage, error);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Payroll source deduction edit success; the response is forwarded untouched to each view.
     */
    @Override
    public void onEBMKCRAPayrollSourceDeductionEditSuccess(CRAPaymentsUpdateResponse response) {
        CRAPaymentsUpdateView$$State.OnEBMKCRAPayrollSourceDeductionEditSuccessCommand command = new CRAPaymentsUpdateView$$State.OnEBMKCRAPayrollSourceDeductionEditSuccessCommand(response);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (CRAPaymentsUpdateView view : views) {
            view.onEBMKCRAPayrollSourceDeductionEditSuccess(response);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Payroll failure path; a null ErrorObj is queued and delivered as null, since nothing here
     * checks it.
     */
    @Override
    public void onEBMKCRAPayrollSourceDeductionEditFailed(String errorMessage, ErrorObj error) {
        CRAPaymentsUpdateView$$State.OnEBMKCRAPayrollSourceDeductionEditFailedCommand command = new CRAPaymentsUpdateView$$State.OnEBMKCRAPayrollSourceDeductionEditFailedCommand(errorMessage, error);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (CRAPaymentsUpdateView view : views) {
            view.onEBMKCRAPayrollSourceDeductionEditFailed(errorMessage, error);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Example: if this success arrives while no view is attached and then
     * onCRAAmountOwingRC159CorporateEditFailed also arrives, both stay queued, and an attaching
     * view receives the success and then the failure.
     */
    @Override
    public void onEBMKCRAAmountOwingRC159CorporateEditSuccess(CRAPaymentsUpdateResponse response) {
        CRAPaymentsUpdateView$$State.OnEBMKCRAAmountOwingRC159CorporateEditSuccessCommand command = new CRAPaymentsUpdateView$$State.OnEBMKCRAAmountOwingRC159CorporateEditSuccessCommand(response);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (CRAPaymentsUpdateView view : views) {
            view.onEBMKCRAAmountOwingRC159CorporateEditSuccess(response);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Paired with the RC159 corporate success above, under its own name as written.
     */
    @Override
    public void onCRAAmountOwingRC159CorporateEditFailed(String errorMessage, ErrorObj error) {
        CRAPaymentsUpdateView$$State.OnCRAAmountOwingRC159CorporateEditFailedCommand command = new CRAPaymentsUpdateView$$State.OnCRAAmountOwingRC159CorporateEditFailedCommand(errorMessage, error);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (CRAPaymentsUpdateView view : views) {
            view.onCRAAmountOwingRC159CorporateEditFailed(errorMessage, error);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Last success variant; like the others, it is replayed at most once.
     */
    @Override
    public void onEBMKCRA160CorpEditSuccess(CRAPaymentsUpdateResponse response) {
        CRAPaymentsUpdateView$$State.OnEBMKCRA160CorpEditSuccessCommand command = new CRAPaymentsUpdateView$$State.OnEBMKCRA160CorpEditSuccessCommand(response);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (CRAPaymentsUpdateView view : views) {
            view.onEBMKCRA160CorpEditSuccess(response);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Final failure variant; its command replays onEBMKCRA160CorpEditFailed on the attaching view.
     */
    @Override
    public void onEBMKCRA160CorpEditFailed(String errorMessage, ErrorObj error) {
        CRAPaymentsUpdateView$$State.OnEBMKCRA160CorpEditFailedCommand command = new CRAPaymentsUpdateView$$State.OnEBMKCRA160CorpEditFailedCommand(errorMessage, error);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (CRAPaymentsUpdateView view : views) {
            view.onEBMKCRA160CorpEditFailed(errorMessage, error);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Example: showLoading followed by hideLoading while no view is attached leaves two commands
     * queued, and a view attaching later runs showLoading then hideLoading, ending with no loading
     * shown.
     */
    @Override
    public void showLoading() {
        CRAPaymentsUpdateView$$State.ShowLoadingCommand command = new CRAPaymentsUpdateView$$State.ShowLoadingCommand();
        // Loading commands share the queue with result commands, so on attach they replay
        // interleaved with them in the order they were called.
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (CRAPaymentsUpdateView view : views) {
            view.showLoading();
        }
        viewCommands.afterApply(command);
    }

    /**
     * A queued showLoading is not cancelled by this call; the two are separate commands replayed
     * in order.
     */
    @Override
    public void hideLoading() {
        CRAPaymentsUpdateView$$State.HideLoadingCommand command = new CRAPaymentsUpdateView$$State.HideLoadingCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (CRAPaymentsUpdateView view : views) {
            view.hideLoading();
        }
        viewCommands.afterApply(command);
    }

    /**
     * Non-static inner class, so each command also keeps a reference to this view state; its
     * constructor is package-private, so commands are built only within this package.
     */
    public class OnEBMKCRA160RemittanceEditSuccessCommand extends ViewCommand<CRAPaymentsUpdateView> {
        /**
         * Captured at call time and held by reference, so any change made to the response before a
         * replay is what the view sees.
         */
        public final CRAPaymentsUpdateResponse response;

        OnEBMKCRA160RemittanceEditSuccessCommand(CRAPaymentsUpdateResponse response) {
            // The tag is the method name; OneExecutionStateStrategy does not merge commands by
            // tag, so two identical calls made while no view is attached are both replayed.
            super("onEBMKCRA160RemittanceEditSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        /**
         * Called by Moxy when replaying a queued command to a newly attached view; the live path
         * above calls the view directly instead.
         */
        @Override
        public void apply(CRAPaymentsUpdateView view) {
            view.onEBMKCRA160RemittanceEditSuccess(response);
        }
    }

    public class OnEBMKCRA160RemittanceEditFailedCommand extends ViewCommand<CRAPaymentsUpdateView> {
        /**
         * Both failure values are kept, so a view that attaches late gets the same message and
         * error the presenter passed.
         */
        public final String errorMessage;
        public final ErrorObj error;

        OnEBMKCRA160RemittanceEditFailedCommand(String errorMessage, ErrorObj error) {
            super("onEBMKCRA160RemittanceEditFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.error = error;
        }

        @Override
        public void apply(CRAPaymentsUpdateView view) {
            view.onEBMKCRA160RemittanceEditFailed(errorMessage, error);
        }
    }

    public class OnEBMKCRAAmountOwingRemittanceEditSuccessCommand extends ViewCommand<CRAPaymentsUpdateView> {
        public final CRAPaymentsUpdateResponse response;

        OnEBMKCRAAmountOwingRemittanceEditSuccessCommand(CRAPaymentsUpdateResponse response) {
            super("onEBMKCRAAmountOwingRemittanceEditSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        /**
         * Replays the amount owing remittance success with the response captured when the
         * presenter called it.
         */
        @Override
        public void apply(CRAPaymentsUpdateView view) {
            view.onEBMKCRAAmountOwingRemittanceEditSuccess(response);
        }
    }

    public class OnEBMKCRAAmountOwingRemittanceEditFailedCommand extends ViewCommand<CRAPaymentsUpdateView> {
        public final String errorMessage;
        public final ErrorObj error;

        OnEBMKCRAAmountOwingRemittanceEditFailedCommand(String errorMessage, ErrorObj error) {
            super("onEBMKCRAAmountOwingRemittanceEditFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.error = error;
        }

        /**
         * Replays the amount owing failure with the message and error captured at call time.
         */
        @Override
        public void apply(CRAPaymentsUpdateView view) {
            view.onEBMKCRAAmountOwingRemittanceEditFailed(errorMessage, error);
        }
    }

    public class OnEBMKCRAPaymentFilingResponseEditSuccessCommand extends ViewCommand<CRAPaymentsUpdateView> {
        public final CRAPaymentsUpdateResponse response;

        OnEBMKCRAPaymentFilingResponseEditSuccessCommand(CRAPaymentsUpdateResponse response) {
            // Tag and strategy are fixed per command class, so every filing response success is
            // queued the same way.
            super("onEBMKCRAPaymentFilingResponseEditSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(CRAPaymentsUpdateView view) {
            view.onEBMKCRAPaymentFilingResponseEditSuccess(response);
        }
    }

    public class OnEBMKCRAPaymentFilingResponseEditFailedCommand extends ViewCommand<CRAPaymentsUpdateView> {
        public final String errorMessage;
        public final ErrorObj error;

        OnEBMKCRAPaymentFilingResponseEditFailedCommand(String errorMessage, ErrorObj error) {
            super("onEBMKCRAPaymentFilingResponseEditFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.error = error;
        }

        @Override
        public void apply(CRAPaymentsUpdateView view) {
            view.onEBMKCRAPaymentFilingResponseEditFailed(errorMessage, error);
        }
    }

    public class OnEBMKCRAPaymentFilingRemittanceEditSuccessCommand extends ViewCommand<CRAPaymentsUpdateView> {
        public final CRAPaymentsUpdateResponse response;

        OnEBMKCRAPaymentFilingRemittanceEditSuccessCommand(CRAPaymentsUpdateResponse response) {
            super("onEBMKCRAPaymentFilingRemittanceEditSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(CRAPaymentsUpdateView view) {
            // Filing remittance success replay; a view attaching after several such calls gets one
            // replay per call.
            view.onEBMKCRAPaymentFilingRemittanceEditSuccess(response);
        }
    }

    public class OnEBMKCRAPaymentFilingRemittanceEditFailedCommand extends ViewCommand<CRAPaymentsUpdateView> {
        public final String errorMessage;
        public final ErrorObj error;

        OnEBMKCRAPaymentFilingRemittanceEditFailedCommand(String errorMessage, ErrorObj error) {
            super("onEBMKCRAPaymentFilingRemittanceEditFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.error = error;
        }

        @Override
        public void apply(CRAPaymentsUpdateView view) {
            // Filing remittance failure replay with the captured message and error.
            view.onEBMKCRAPaymentFilingRemittanceEditFailed(errorMessage, error);
        }
    }

    public class OnEBMKCRAPayrollSourceDeductionEditSuccessCommand extends ViewCommand<CRAPaymentsUpdateView> {
        public final CRAPaymentsUpdateResponse response;

        OnEBMKCRAPayrollSourceDeductionEditSuccessCommand(CRAPaymentsUpdateResponse response) {
            super("onEBMKCRAPayrollSourceDeductionEditSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(CRAPaymentsUpdateView view) {
            // Payroll source deduction success replay, passing the captured response to the view.
            view.onEBMKCRAPayrollSourceDeductionEditSuccess(response);
        }
    }

    public class OnEBMKCRAPayrollSourceDeductionEditFailedCommand extends ViewCommand<CRAPaymentsUpdateView> {
        public final String errorMessage;
        public final ErrorObj error;

        OnEBMKCRAPayrollSourceDeductionEditFailedCommand(String errorMessage, ErrorObj error) {
            super("onEBMKCRAPayrollSourceDeductionEditFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.error = error;
        }

        @Override
        public void apply(CRAPaymentsUpdateView view) {
            // Payroll source deduction failure replay with the captured message and error.
            view.onEBMKCRAPayrollSourceDeductionEditFailed(errorMessage, error);
        }
    }

    public class OnEBMKCRAAmountOwingRC159CorporateEditSuccessCommand extends ViewCommand<CRAPaymentsUpdateView> {
        public final CRAPaymentsUpdateResponse response;

        OnEBMKCRAAmountOwingRC159CorporateEditSuccessCommand(CRAPaymentsUpdateResponse response) {
            super("onEBMKCRAAmountOwingRC159CorporateEditSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(CRAPaymentsUpdateView view) {
            view.onEBMKCRAAmountOwingRC159CorporateEditSuccess(response);
        }
    }

    public class OnCRAAmountOwingRC159CorporateEditFailedCommand extends ViewCommand<CRAPaymentsUpdateView> {
        public final String errorMessage;
        public final ErrorObj error;

        OnCRAAmountOwingRC159CorporateEditFailedCommand(String errorMessage, ErrorObj error) {
            // The tag matches the view method name exactly as it is spelled, without the EBMK
            // prefix.
            super("onCRAAmountOwingRC159CorporateEditFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.error = error;
        }

        @Override
        public void apply(CRAPaymentsUpdateView view) {
            view.onCRAAmountOwingRC159CorporateEditFailed(errorMessage, error);
        }
    }

    public class OnEBMKCRA160CorpEditSuccessCommand extends ViewCommand<CRAPaymentsUpdateView> {
        public final CRAPaymentsUpdateResponse response;

        OnEBMKCRA160CorpEditSuccessCommand(CRAPaymentsUpdateResponse response) {
            super("onEBMKCRA160CorpEditSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(CRAPaymentsUpdateView view) {
            // Replays onEBMKCRA160CorpEditSuccess with the captured response.
            view.onEBMKCRA160CorpEditSuccess(response);
        }
    }

    public class OnEBMKCRA160CorpEditFailedCommand extends ViewCommand<CRAPaymentsUpdateView> {
        public final String errorMessage;
        public final ErrorObj error;

        OnEBMKCRA160CorpEditFailedCommand(String errorMessage, ErrorObj error) {
            super("onEBMKCRA160CorpEditFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.error = error;
        }

        @Override
        public void apply(CRAPaymentsUpdateView view) {
            view.onEBMKCRA160CorpEditFailed(errorMessage, error);
        }
    }

    /**
     * Holds no arguments; it only records that showLoading was called, so the call can be
     * replayed.
     */
    public class ShowLoadingCommand extends ViewCommand<CRAPaymentsUpdateView> {
        ShowLoadingCommand() {
            // The tag is just the method name, since the command takes no arguments.
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CRAPaymentsUpdateView view) {
            view.showLoading();
        }
    }

    /**
     * Like ShowLoadingCommand it has no state, and it does not remove a queued ShowLoadingCommand;
     * each is applied once in turn.
     */
    public class HideLoadingCommand extends ViewCommand<CRAPaymentsUpdateView> {
        HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CRAPaymentsUpdateView view) {
            view.hideLoading();
        }
    }
}
