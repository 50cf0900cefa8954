/*
 * Relays the results of three stop-cheque operations to every attached stop-cheques list view:
 * listing stopped cheques, cancelling a stop and fetching one stop's detail. It also relays
 * loading calls from a presenter. Each of the eight interface methods wraps its arguments in a
 * matching command and registers it with viewCommands.beforeApply. It then either returns early
 * when no view is attached, or calls the same method on each view before afterApply. All commands
 * use OneExecutionStateStrategy, so a call made while detached waits in the queue until a view
 * attaches and is removed once delivered. Success and failure commands are queued independently,
 * so several can be pending together.
 */
package com.obledor.android.addons.cheques.views;

import com.obledor.android.addons.cheques.response.EBMKCancelStopCheque;
import com.obledor.android.addons.cheques.response.EBMKGetStopChequeDetail;
import com.obledor.android.addons.cheques.response.EBMKGetStopChequesList;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class StopChequesListView$$State extends MvpViewState<StopChequesListView> implements StopChequesListView {

    @Override
    public void onGetStopChequesSuccess(EBMKGetStopChequesList ebmkGetStopChequesList) {
        StopChequesListView$$State.OnGetStopChequesSuccessCommand onGetStopChequesSuccessCommand = new StopChequesListView$$State.OnGetStopChequesSuccessCommand(ebmkGetStopChequesList);
        // Queuing first is what lets a list result survive while no view is attached; checking
        // hasNotView before this line would lose it.
        viewCommands.beforeApply(onGetStopChequesSuccessCommand);

        // Returning here skips afterApply and leaves the command queued for replay on attach.
        if (hasNotView()) {
            return;
        }

        // Every view in views receives the same list object reference.
        for (StopChequesListView view : views) {
            view.onGetStopChequesSuccess(ebmkGetStopChequesList);
        }

        // Drops the delivered command, so a later reattach does not redisplay the list.
        viewCommands.afterApply(onGetStopChequesSuccessCommand);
    }

    @Override
    public void onGetStopChequesFailed(String message, ErrorObj errorObj) {
        StopChequesListView$$State.OnGetStopChequesFailedCommand onGetStopChequesFailedCommand = new StopChequesListView$$State.OnGetStopChequesFailedCommand(message, errorObj);
        // The failure follows the same order; message and errorObj go into the command as given,
        // null included.
        viewCommands.beforeApply(onGetStopChequesFailedCommand);

        if (hasNotView()) {
            return;
        }

        for (StopChequesListView view : views) {
            view.onGetStopChequesFailed(message, errorObj);
        }

        viewCommands.afterApply(onGetStopChequesFailedCommand);
    }

    @Override
    public void onCancelStopChequeSuccess(EBMKCancelStopCheque ebmkCancelStopCheque) {
        StopChequesListView$$State.OnCancelStopChequeSuccessCommand onCancelStopChequeSuccessCommand = new StopChequesListView$$State.OnCancelStopChequeSuccessCommand(ebmkCancelStopCheque);
        // The cancel result is queued before delivery for the same reason as the list result, so a
        // detached screen still learns of it on reattach.
        viewCommands.beforeApply(onCancelStopChequeSuccessCommand);

        if (hasNotView()) {
            return;
        }

        for (StopChequesListView view : views) {
            view.onCancelStopChequeSuccess(ebmkCancelStopCheque);
        }

        // After delivery the cancel command is removed, so it is not replayed and does not repeat
        // the confirmation.
        viewCommands.afterApply(onCancelStopChequeSuccessCommand);
    }

    @Override
    public void onCancelStopChequeFailed(String message, ErrorObj errorObj) {
        StopChequesListView$$State.OnCancelStopChequeFailedCommand onCancelStopChequeFailedCommand = new StopChequesListView$$State.OnCancelStopChequeFailedCommand(message, errorObj);
        // A cancel failure while detached stays queued alongside any other pending commands,
        // without replacing them.
        viewCommands.beforeApply(onCancelStopChequeFailedCommand);

        if (hasNotView()) {
            return;
        }

        for (StopChequesListView view : views) {
            view.onCancelStopChequeFailed(message, errorObj);
        }

        viewCommands.afterApply(onCancelStopChequeFailedCommand);
    }

    @Override
    public void onGetStopChequeDetailSuccess(EBMKGetStopChequeDetail ebmkGetStopChequeDetail) {
        StopChequesListView$$State.OnGetStopChequeDetailSuccessCommand onGetStopChequeDetailSuccessCommand = new StopChequesListView$$State.OnGetStopChequeDetailSuccessCommand(ebmkGetStopChequeDetail);
        // The detail result is queued first, so detail fetched while no view is attached is shown
        // when one attaches.
        viewCommands.beforeApply(onGetStopChequeDetailSuccessCommand);

        if (hasNotView()) {
            return;
        }

        for (StopChequesListView view : views) {
            view.onGetStopChequeDetailSuccess(ebmkGetStopChequeDetail);
        }

        viewCommands.afterApply(onGetStopChequeDetailSuccessCommand);
    }

    @Override
    public void onGetStopChequeDetailFailed(String message, ErrorObj errorObj) {
        StopChequesListView$$State.OnGetStopChequeDetailFailedCommand onGetStopChequeDetailFailedCommand = new StopChequesListView$$State.OnGetStopChequeDetailFailedCommand(message, errorObj);
        // A detail failure uses the same one-shot queuing, so the error reaches a view at most
        // once after delivery.
        viewCommands.beforeApply(onGetStopChequeDetailFailedCommand);

        if (hasNotView()) {
            return;
        }

        for (StopChequesListView view : views) {
            view.onGetStopChequeDetailFailed(message, errorObj);
        }

        viewCommands.afterApply(onGetStopChequeDetailFailedCommand);
    }

    @Override
    public void showLoading() {
        StopChequesListView$$State.ShowLoadingCommand showLoadingCommand = new StopChequesListView$$State.ShowLoadingCommand();
        // A showLoading call made while detached is replayed on attach; if hideLoading was also
        // queued, both are replayed in the order they were recorded.
        viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (StopChequesListView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(showLoadingCommand);
    }

    @Override
    public void hideLoading() {
        StopChequesListView$$State.HideLoadingCommand hideLoadingCommand = new StopChequesListView$$State.HideLoadingCommand();
        // Queuing hideLoading as well keeps a replayed spinner from staying on screen after a view
        // attaches.
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (StopChequesListView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    /**
     * Keeps the list response in a public final field so apply can replay it to a view that
     * attaches later; the string passed to super is the command's tag.
     */
    public class OnGetStopChequesSuccessCommand extends ViewCommand<StopChequesListView> {
        public final EBMKGetStopChequesList ebmkGetStopChequesList;

        OnGetStopChequesSuccessCommand(EBMKGetStopChequesList ebmkGetStopChequesList) {
            super("onGetStopChequesSuccess", OneExecutionStateStrategy.class);
            this.ebmkGetStopChequesList = ebmkGetStopChequesList;
        }

        @Override
        public void apply(StopChequesListView mvpView) {
            mvpView.onGetStopChequesSuccess(this.ebmkGetStopChequesList);
        }
    }

    /**
     * Stores message and errorObj in the same order apply passes them back to the view.
     */
    public class OnGetStopChequesFailedCommand extends ViewCommand<StopChequesListView> {
        public final String message;
        public final ErrorObj errorObj;

        OnGetStopChequesFailedCommand(String message, ErrorObj errorObj) {
            super("onGetStopChequesFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(StopChequesListView mvpView) {
            mvpView.onGetStopChequesFailed(this.message, this.errorObj);
        }
    }

    /**
     * Holds the cancel response for replay through apply.
     */
    public class OnCancelStopChequeSuccessCommand extends ViewCommand<StopChequesListView> {
        public final EBMKCancelStopCheque ebmkCancelStopCheque;

        OnCancelStopChequeSuccessCommand(EBMKCancelStopCheque ebmkCancelStopCheque) {
            super("onCancelStopChequeSuccess", OneExecutionStateStrategy.class);
            this.ebmkCancelStopCheque = ebmkCancelStopCheque;
        }

        @Override
        public void apply(StopChequesListView mvpView) {
            mvpView.onCancelStopChequeSuccess(this.ebmkCancelStopCheque);
        }
    }

    /**
     * Failure arguments are kept as given and passed back unchanged on replay.
     */
    public class OnCancelStopChequeFailedCommand extends ViewCommand<StopChequesListView> {
        public final String message;
        public final ErrorObj errorObj;

        OnCancelStopChequeFailedCommand(String message, ErrorObj errorObj) {
            super("onCancelStopChequeFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(StopChequesListView mvpView) {
            mvpView.onCancelStopChequeFailed(this.message, this.errorObj);
        }
    }

    /**
     * Holds the fetched detail so apply can deliver it to a view attached after the call.
     */
    public class OnGetStopChequeDetailSuccessCommand extends ViewCommand<StopChequesListView> {
        public final EBMKGetStopChequeDetail ebmkGetStopChequeDetail;

        OnGetStopChequeDetailSuccessCommand(EBMKGetStopChequeDetail ebmkGetStopChequeDetail) {
            super("onGetStopChequeDetailSuccess", OneExecutionStateStrategy.class);
            this.ebmkGetStopChequeDetail = ebmkGetStopChequeDetail;
        }

        @Override
        public void apply(StopChequesListView mvpView) {
            mvpView.onGetStopChequeDetailSuccess(this.ebmkGetStopChequeDetail);
        }
    }

    /**
     * Same layout as the other failure commands: message first, then errorObj.
     */
    public class OnGetStopChequeDetailFailedCommand extends ViewCommand<StopChequesListView> {
        public final String message;
        public final ErrorObj errorObj;

        OnGetStopChequeDetailFailedCommand(String message, ErrorObj errorObj) {
            super("onGetStopChequeDetailFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(StopChequesListView mvpView) {
            mvpView.onGetStopChequeDetailFailed(this.message, this.errorObj);
        }
    }

    /**
     * Has no fields; a replay only repeats showLoading.
     */
    public class ShowLoadingCommand extends ViewCommand<StopChequesListView> {

        ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(StopChequesListView mvpView) {
            mvpView.showLoading();
        }
    }

    /**
     * Has no fields; a replay only repeats hideLoading.
     */
    public class HideLoadingCommand extends ViewCommand<StopChequesListView> {

        HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(StopChequesListView mvpView) {
            mvpView.hideLoading();
        }
    }
}
