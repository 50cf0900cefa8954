/*
 * Delivers the digital document callbacks to every attached DigitalDocumentsView, covering the
 * document types request, the document list request and the print request, plus loading indicator
 * calls. Each public method wraps its arguments in a command and queues it through
 * viewCommands.beforeApply. When any view is attached, it calls the same method on each view in
 * views and then calls afterApply. Every command uses OneExecutionStateStrategy, so a call made
 * while no view is attached stays queued and is replayed once when a view attaches, while a
 * delivered call leaves the queue at once. The views set and the command queue come from
 * MvpViewState and are shared by all methods here.
 */
package com.obledor.android.core.features.views.digitalDocuments;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.digitalDocuments.ResponseDigitalDocumentTypes;
import com.obledor.android.core.model.network.response.digitalDocuments.ResponseDigitalDocuments;
import com.obledor.android.core.model.network.response.digitalDocuments.ResponseDocumentPrint;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

/**
 * Stands between DigitalDocumentsView and its views: every call is recorded as a command, applied to the
 * attached views, and kept for a view that attaches later until it has run once.
 */
public class DigitalDocumentsView$$State extends MvpViewState<DigitalDocumentsView> implements DigitalDocumentsView {

    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        // Queuing before the view check is what lets a showLoading made during a detach reach the
        // next view.
        viewCommands.beforeApply(showLoadingCommand);

        // No view attached: the command is left queued and afterApply is skipped, so the next
        // attach replays it.
        if (hasNotView()) {
            return;
        }

        // Every attached view gets the call; with two views, both show the indicator before the
        // command is removed.
        for (DigitalDocumentsView view : views) {
            view.showLoading();
        }

        // Removes the delivered command, so a view attaching later is not shown the loader again
        // by replay.
        viewCommands.afterApply(showLoadingCommand);
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (DigitalDocumentsView view : views) {
            view.hideLoading();
        }

        // When both showLoading and hideLoading are called while detached, both are queued and
        // replayed in that order, so the view ends with the indicator hidden.
        viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void onDigitalDocumentTypesFailed(String message, ErrorObj error) {
        // The message and ErrorObj are held by reference in the command and passed unchanged to
        // each view, now or on replay.
        OnDigitalDocumentTypesFailedCommand onDigitalDocumentTypesFailedCommand = new OnDigitalDocumentTypesFailedCommand(message, error);
        viewCommands.beforeApply(onDigitalDocumentTypesFailedCommand);

        if (hasNotView()) {
            return;
        }

        for (DigitalDocumentsView view : views) {
            view.onDigitalDocumentTypesFailed(message, error);
        }

        viewCommands.afterApply(onDigitalDocumentTypesFailedCommand);
    }

    @Override
    public void onDigitalDocumentTypesSuccess(ResponseDigitalDocumentTypes response) {
        // The types response is stored as is; a replay hands the view the same object, with any
        // changes made to it since.
        OnDigitalDocumentTypesSuccessCommand onDigitalDocumentTypesSuccessCommand = new OnDigitalDocumentTypesSuccessCommand(response);
        viewCommands.beforeApply(onDigitalDocumentTypesSuccessCommand);

        if (hasNotView()) {
            return;
        }

        for (DigitalDocumentsView view : views) {
            view.onDigitalDocumentTypesSuccess(response);
        }

        viewCommands.afterApply(onDigitalDocumentTypesSuccessCommand);
    }

    @Override
    public void onGetDigitalDocumentsFailed(String message, ErrorObj error) {
        // Same queue-then-deliver sequence as the types failure; only the view method and command
        // class differ.
        OnGetDigitalDocumentsFailedCommand onGetDigitalDocumentsFailedCommand = new OnGetDigitalDocumentsFailedCommand(message, error);
        viewCommands.beforeApply(onGetDigitalDocumentsFailedCommand);

        if (hasNotView()) {
            return;
        }

        for (DigitalDocumentsView view : views) {
            view.onGetDigitalDocumentsFailed(message, error);
        }

        viewCommands.afterApply(onGetDigitalDocumentsFailedCommand);
    }

    @Override
    public void onGetDigitalDocumentsSuccess(ResponseDigitalDocuments response) {
        // A document list that arrives while detached is not lost: the queued command delivers it
        // once on the next attach.
        OnGetDigitalDocumentsSuccessCommand onGetDigitalDocumentsSuccessCommand = new OnGetDigitalDocumentsSuccessCommand(response);
        viewCommands.beforeApply(onGetDigitalDocumentsSuccessCommand);

        if (hasNotView()) {
            return;
        }

        for (DigitalDocumentsView view : views) {
            view.onGetDigitalDocumentsSuccess(response);
        }

        viewCommands.afterApply(onGetDigitalDocumentsSuccessCommand);
    }

    @Override
    public void onPrintDigitalDocumentFailed(String message, ErrorObj error) {
        // Print failures and successes are separate commands, so two prints finishing while
        // detached replay as two callbacks in call order.
        OnPrintDigitalDocumentFailedCommand onPrintDigitalDocumentFailedCommand = new OnPrintDigitalDocumentFailedCommand(message, error);
        viewCommands.beforeApply(onPrintDigitalDocumentFailedCommand);

        if (hasNotView()) {
            return;
        }

        for (DigitalDocumentsView view : views) {
            view.onPrintDigitalDocumentFailed(message, error);
        }

        viewCommands.afterApply(onPrintDigitalDocumentFailedCommand);
    }

    @Override
    public void onPrintDigitalDocumentSuccess(ResponseDocumentPrint response) {
        OnPrintDigitalDocumentSuccessCommand onPrintDigitalDocumentSuccessCommand = new OnPrintDigitalDocumentSuccessCommand(response);
        viewCommands.beforeApply(onPrintDigitalDocumentSuccessCommand);

        if (hasNotView()) {
            return;
        }

        for (DigitalDocumentsView view : views) {
            view.onPrintDigitalDocumentSuccess(response);
        }

        viewCommands.afterApply(onPrintDigitalDocumentSuccessCommand);
    }

    /**
     * The first super argument is the command tag, set to the name of the view method it calls;
     * the strategy class decides how long the command stays queued.
     */
    public class ShowLoadingCommand extends ViewCommand<DigitalDocumentsView> {

        ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(DigitalDocumentsView mvpView) {
            mvpView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<DigitalDocumentsView> {

        HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(DigitalDocumentsView mvpView) {
            mvpView.hideLoading();
        }
    }

    /**
     * Captures the arguments of onDigitalDocumentTypesFailed so apply can repeat the call on a
     * view that attaches later.
     */
    public class OnDigitalDocumentTypesFailedCommand extends ViewCommand<DigitalDocumentsView> {
        public final String message;
        public final ErrorObj error;

        OnDigitalDocumentTypesFailedCommand(String message, ErrorObj error) {
            super("onDigitalDocumentTypesFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(DigitalDocumentsView mvpView) {
            mvpView.onDigitalDocumentTypesFailed(message, error);
        }
    }

    public class OnDigitalDocumentTypesSuccessCommand extends ViewCommand<DigitalDocumentsView> {
        public final ResponseDigitalDocumentTypes response;

        OnDigitalDocumentTypesSuccessCommand(ResponseDigitalDocumentTypes response) {
            super("onDigitalDocumentTypesSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(DigitalDocumentsView mvpView) {
            mvpView.onDigitalDocumentTypesSuccess(response);
        }
    }

    public class OnGetDigitalDocumentsFailedCommand extends ViewCommand<DigitalDocumentsView> {
        public final String message;
        public final ErrorObj error;

        OnGetDigitalDocumentsFailedCommand(String message, ErrorObj error) {
            super("onGetDigitalDocumentsFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(DigitalDocumentsView mvpView) {
            mvpView.onGetDigitalDocumentsFailed(message, error);
        }
    }

    /**
     * Like the other commands, its fields are public and final, fixed when the wrapping method
     * creates it.
     */
    public class OnGetDigitalDocumentsSuccessCommand extends ViewCommand<DigitalDocumentsView> {
        public final ResponseDigitalDocuments response;

        OnGetDigitalDocumentsSuccessCommand(ResponseDigitalDocuments response) {
            super("onGetDigitalDocumentsSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(DigitalDocumentsView mvpView) {
            mvpView.onGetDigitalDocumentsSuccess(response);
        }
    }

    public class OnPrintDigitalDocumentFailedCommand extends ViewCommand<DigitalDocumentsView> {
        public final String message;
        public final ErrorObj error;

        OnPrintDigitalDocumentFailedCommand(String message, ErrorObj error) {
            super("onPrintDigitalDocumentFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(DigitalDocumentsView mvpView) {
            mvpView.onPrintDigitalDocumentFailed(message, error);
        }
    }

    /**
     * apply is the replay path for a newly attached view: it repeats onPrintDigitalDocumentSuccess
     * with the stored response.
     */
    public class OnPrintDigitalDocumentSuccessCommand extends ViewCommand<DigitalDocumentsView> {
        public final ResponseDocumentPrint response;

        OnPrintDigitalDocumentSuccessCommand(ResponseDocumentPrint response) {
            super("onPrintDigitalDocumentSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(DigitalDocumentsView mvpView) {
            mvpView.onPrintDigitalDocumentSuccess(response);
        }
    }
}
