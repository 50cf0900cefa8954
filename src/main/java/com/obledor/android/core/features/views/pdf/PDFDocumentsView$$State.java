/*
 * Delivers the results of three PDF requests (transactions, an operation and details) to the views
 * attached to PDFDocumentsView, along with showing and hiding the loader. Each success carries a
 * ResponseBase64 and each failure carries a message with an ErrorObj. Every method wraps its
 * arguments in a command, queues it, calls the same method on each attached view, then dequeues
 * it. With no view attached it stops after queueing, so the result waits for the next view and is
 * delivered to it once.
 */
package com.obledor.android.core.features.views.pdf;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.generic.ResponseBase64;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

/**
 * Stands between PDFDocumentsView and its views: every call is recorded as a command, applied to the
 * attached views, and kept for a view that attaches later until it has run once.
 */
public class PDFDocumentsView$$State extends MvpViewState<PDFDocumentsView> implements PDFDocumentsView {

    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        // Queued before the attach check so a loader request made while no view is attached is
        // replayed on the next one.
        viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (PDFDocumentsView view : views) {
            view.showLoading();
        }

        // Removal happens only after every attached view has run showLoading, so at any time the
        // queue holds just the calls no view has seen.
        viewCommands.afterApply(showLoadingCommand);
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (PDFDocumentsView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void onGenerateDocumentTransactionsPdfSuccess(ResponseBase64 response) {
        OnGenerateDocumentTransactionsPdfSuccessCommand onGenerateDocumentTransactionsPdfSuccessCommand = new OnGenerateDocumentTransactionsPdfSuccessCommand(response);
        // A ResponseBase64 held in this command stays in memory until a view receives it; several
        // PDFs produced while detached are all kept and replayed in call order.
        viewCommands.beforeApply(onGenerateDocumentTransactionsPdfSuccessCommand);

        // Returning here skips afterApply, which keeps the command pending for the next view.
        if (hasNotView()) {
            return;
        }

        // Each attached view gets the same response object; with two views attached, both receive
        // it and the command is dequeued once afterwards.
        for (PDFDocumentsView view : views) {
            view.onGenerateDocumentTransactionsPdfSuccess(response);
        }

        viewCommands.afterApply(onGenerateDocumentTransactionsPdfSuccessCommand);
    }

    @Override
    public void onGenerateDocumentTransactionsPdfFailed(String message, ErrorObj error) {
        OnGenerateDocumentTransactionsPdfFailedCommand onGenerateDocumentTransactionsPdfFailedCommand = new OnGenerateDocumentTransactionsPdfFailedCommand(message, error);
        // A failure queued after a success for the same document is not merged with it; a late
        // view sees the success callback and then the failure callback.
        viewCommands.beforeApply(onGenerateDocumentTransactionsPdfFailedCommand);

        if (hasNotView()) {
            return;
        }

        for (PDFDocumentsView view : views) {
            view.onGenerateDocumentTransactionsPdfFailed(message, error);
        }

        viewCommands.afterApply(onGenerateDocumentTransactionsPdfFailedCommand);
    }

    @Override
    public void onGenerateDocumentOperationPdfSuccess(ResponseBase64 response) {
        OnGenerateDocumentOperationPdfSuccessCommand onGenerateDocumentOperationPdfSuccessCommand = new OnGenerateDocumentOperationPdfSuccessCommand(response);
        // Operation and details results use commands separate from the transactions ones, so
        // results for different documents never displace each other in the queue.
        viewCommands.beforeApply(onGenerateDocumentOperationPdfSuccessCommand);

        if (hasNotView()) {
            return;
        }

        for (PDFDocumentsView view : views) {
            view.onGenerateDocumentOperationPdfSuccess(response);
        }

        viewCommands.afterApply(onGenerateDocumentOperationPdfSuccessCommand);
    }

    @Override
    public void onGenerateDocumentOperationPdfFailed(String message, ErrorObj error) {
        OnGenerateDocumentOperationPdfFailedCommand onGenerateDocumentOperationPdfFailedCommand = new OnGenerateDocumentOperationPdfFailedCommand(message, error);
        viewCommands.beforeApply(onGenerateDocumentOperationPdfFailedCommand);

        if (hasNotView()) {
            return;
        }

        for (PDFDocumentsView view : views) {
            view.onGenerateDocumentOperationPdfFailed(message, error);
        }

        viewCommands.afterApply(onGenerateDocumentOperationPdfFailedCommand);
    }

    @Override
    public void onGenerateDocumentDetailsPdfSuccess(ResponseBase64 response) {
        OnGenerateDocumentDetailsPdfSuccessCommand onGenerateDocumentDetailsPdfSuccessCommand = new OnGenerateDocumentDetailsPdfSuccessCommand(response);
        // This method follows the same queue, check, loop and dequeue order as every method here;
        // changing the order in one method would make its replay behaviour differ from the rest.
        viewCommands.beforeApply(onGenerateDocumentDetailsPdfSuccessCommand);

        if (hasNotView()) {
            return;
        }

        for (PDFDocumentsView view : views) {
            view.onGenerateDocumentDetailsPdfSuccess(response);
        }

        viewCommands.afterApply(onGenerateDocumentDetailsPdfSuccessCommand);
    }

    @Override
    public void onGenerateDocumentDetailsPdfFailed(String message, ErrorObj error) {
        OnGenerateDocumentDetailsPdfFailedCommand onGenerateDocumentDetailsPdfFailedCommand = new OnGenerateDocumentDetailsPdfFailedCommand(message, error);
        viewCommands.beforeApply(onGenerateDocumentDetailsPdfFailedCommand);

        if (hasNotView()) {
            return;
        }

        for (PDFDocumentsView view : views) {
            view.onGenerateDocumentDetailsPdfFailed(message, error);
        }

        viewCommands.afterApply(onGenerateDocumentDetailsPdfFailedCommand);
    }

    /**
     * Each command class records a method tag and OneExecutionStateStrategy; the strategy adds the
     * command to the queue before the call and removes that same instance after it.
     */
    public class ShowLoadingCommand extends ViewCommand<PDFDocumentsView> {

        ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PDFDocumentsView mvpView) {
            // apply is what the queue runs when replaying to a view that attaches while this
            // command is pending.
            mvpView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<PDFDocumentsView> {

        HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PDFDocumentsView mvpView) {
            mvpView.hideLoading();
        }
    }

    public class OnGenerateDocumentTransactionsPdfSuccessCommand extends ViewCommand<PDFDocumentsView> {
        /**
         * The response reference taken at call time; the replay passes this same object, so the
         * view sees any change made to it in between.
         */
        public final ResponseBase64 response;

        OnGenerateDocumentTransactionsPdfSuccessCommand(ResponseBase64 response) {
            super("onGenerateDocumentTransactionsPdfSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(PDFDocumentsView mvpView) {
            mvpView.onGenerateDocumentTransactionsPdfSuccess(response);
        }
    }

    public class OnGenerateDocumentTransactionsPdfFailedCommand extends ViewCommand<PDFDocumentsView> {
        /**
         * Message and ErrorObj from the failing call, stored unchanged, null included, for replay.
         */
        public final String message;
        public final ErrorObj error;

        OnGenerateDocumentTransactionsPdfFailedCommand(String message, ErrorObj error) {
            super("onGenerateDocumentTransactionsPdfFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(PDFDocumentsView mvpView) {
            mvpView.onGenerateDocumentTransactionsPdfFailed(message, error);
        }
    }

    public class OnGenerateDocumentOperationPdfSuccessCommand extends ViewCommand<PDFDocumentsView> {
        public final ResponseBase64 response;

        OnGenerateDocumentOperationPdfSuccessCommand(ResponseBase64 response) {
            super("onGenerateDocumentOperationPdfSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(PDFDocumentsView mvpView) {
            mvpView.onGenerateDocumentOperationPdfSuccess(response);
        }
    }

    public class OnGenerateDocumentOperationPdfFailedCommand extends ViewCommand<PDFDocumentsView> {
        public final String message;
        public final ErrorObj error;

        OnGenerateDocumentOperationPdfFailedCommand(String message, ErrorObj error) {
            super("onGenerateDocumentOperationPdfFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(PDFDocumentsView mvpView) {
            mvpView.onGenerateDocumentOperationPdfFailed(message, error);
        }
    }

    public class OnGenerateDocumentDetailsPdfSuccessCommand extends ViewCommand<PDFDocumentsView> {
        /**
         * Holds the details PDF response until it has been delivered once.
         */
        public final ResponseBase64 response;

        /**
         * The constructor has no access modifier, so only code in this package with a state
         * instance can create one; views read the public fields.
         */
        OnGenerateDocumentDetailsPdfSuccessCommand(ResponseBase64 response) {
            super("onGenerateDocumentDetailsPdfSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(PDFDocumentsView mvpView) {
            mvpView.onGenerateDocumentDetailsPdfSuccess(response);
        }
    }

    public class OnGenerateDocumentDetailsPdfFailedCommand extends ViewCommand<PDFDocumentsView> {
        /**
         * Read by apply at replay; being final, they cannot be pointed at a different message or
         * error after the failure is recorded.
         */
        public final String message;
        public final ErrorObj error;

        OnGenerateDocumentDetailsPdfFailedCommand(String message, ErrorObj error) {
            super("onGenerateDocumentDetailsPdfFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(PDFDocumentsView mvpView) {
            mvpView.onGenerateDocumentDetailsPdfFailed(message, error);
        }
    }
}
