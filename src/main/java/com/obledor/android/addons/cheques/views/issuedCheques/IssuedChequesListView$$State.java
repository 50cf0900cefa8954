/*
 * Passes the eight result callbacks of IssuedChequesListView, which are a success and a failure
 * for four operations, plus the two loading toggles, from a presenter to every attached view. Each
 * method builds the matching inner ViewCommand from its arguments and records it through
 * viewCommands.beforeApply. It returns early if hasNotView is true; otherwise it calls the same
 * method on each view in the inherited views set and then calls afterApply. All ten commands use
 * OneExecutionStateStrategy, so a call made while detached is replayed once through apply when a
 * view attaches and then dropped, and a call that already reached a view is not replayed.
 */
package com.obledor.android.addons.cheques.views.issuedCheques;

import com.obledor.android.addons.cheques.response.issuedCheques.EBMKCancelIssuedCheques;
import com.obledor.android.addons.cheques.response.issuedCheques.EBMKGetIssuedChequesDetail;
import com.obledor.android.addons.cheques.response.issuedCheques.EBMKGetIssuedChequesList;
import com.obledor.android.addons.cheques.response.issuedCheques.EBMKIssuedChequeHistory;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.Iterator;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Hands itself to the presenter as the view; views and viewCommands come from MvpViewState and are
 * shared by every method below, so all ten commands sit in one queue in the order they were
 * called.
 */
public class IssuedChequesListView$$State extends MvpViewState<IssuedChequesListView> implements IssuedChequesListView {
    @Override
    public void onGetIssuedChequeSuccess(EBMKGetIssuedChequesList ebmkGetIssuedChequesList) {
        OnGetIssuedChequeSuccessCommand command = new OnGetIssuedChequeSuccessCommand(ebmkGetIssuedChequesList);
        // Recorded before the view check so a list result that arrives while the screen is
        // detached stays queued and reaches the next view that attaches.
        this.viewCommands.beforeApply(command);

        // In this method, returning here is the path that leaves the command pending, because
        // afterApply is never reached.
        if (this.hasNotView()) {
            return;
        }

        Iterator viewIterator = this.views.iterator();

        // Several views may be attached; each receives the same list object, in the iteration
        // order of the views set.
        while(viewIterator.hasNext()) {
            ((IssuedChequesListView)viewIterator.next()).onGetIssuedChequeSuccess(ebmkGetIssuedChequesList);
        }

        // Runs only when at least one view received the call; the strategy then removes the
        // command so later attaches do not repeat it.
        this.viewCommands.afterApply(command);
    }

    @Override
    public void onGetIssuedChequeFailed(String errorResponse, ErrorObj errorObj) {
        // errorResponse is stored in the command's errorMessage field; neither it nor errorObj is
        // checked for null before queuing or dispatch.
        OnGetIssuedChequeFailedCommand command = new OnGetIssuedChequeFailedCommand(errorResponse, errorObj);
        this.viewCommands.beforeApply(command);

        if (this.hasNotView()) {
            return;
        }

        Iterator viewIterator = this.views.iterator();

        while(viewIterator.hasNext()) {
            ((IssuedChequesListView)viewIterator.next()).onGetIssuedChequeFailed(errorResponse, errorObj);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void onDeleteIssuedChequeSuccess(EBMKCancelIssuedCheques ebmkCancelIssuedCheques) {
        // The response is kept in the command under the field name cancelledCheques but reaches
        // each view as the same object.
        OnDeleteIssuedChequeSuccessCommand command = new OnDeleteIssuedChequeSuccessCommand(ebmkCancelIssuedCheques);
        this.viewCommands.beforeApply(command);

        if (this.hasNotView()) {
            return;
        }

        Iterator viewIterator = this.views.iterator();

        while(viewIterator.hasNext()) {
            ((IssuedChequesListView)viewIterator.next()).onDeleteIssuedChequeSuccess(ebmkCancelIssuedCheques);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void onDeleteIssuedChequeFailed(String errorResponse, ErrorObj errorObj) {
        OnDeleteIssuedChequeFailedCommand command = new OnDeleteIssuedChequeFailedCommand(errorResponse, errorObj);
        this.viewCommands.beforeApply(command);

        if (this.hasNotView()) {
            return;
        }

        Iterator viewIterator = this.views.iterator();

        while(viewIterator.hasNext()) {
            ((IssuedChequesListView)viewIterator.next()).onDeleteIssuedChequeFailed(errorResponse, errorObj);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void onGetIssuedChequeDetailSuccess(EBMKGetIssuedChequesDetail ebmkGetIssuedChequeDetail) {
        // Same record, check, dispatch and release order as the list result; skipping beforeApply
        // here would lose a detail result that arrives while detached.
        OnGetIssuedChequeDetailSuccessCommand command = new OnGetIssuedChequeDetailSuccessCommand(ebmkGetIssuedChequeDetail);
        this.viewCommands.beforeApply(command);

        if (this.hasNotView()) {
            return;
        }

        Iterator viewIterator = this.views.iterator();

        while(viewIterator.hasNext()) {
            ((IssuedChequesListView)viewIterator.next()).onGetIssuedChequeDetailSuccess(ebmkGetIssuedChequeDetail);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void onGetIssuedChequeDetailFailed(String errorResponse, ErrorObj errorObj) {
        OnGetIssuedChequeDetailFailedCommand command = new OnGetIssuedChequeDetailFailedCommand(errorResponse, errorObj);
        this.viewCommands.beforeApply(command);

        if (this.hasNotView()) {
            return;
        }

        Iterator viewIterator = this.views.iterator();

        while(viewIterator.hasNext()) {
            ((IssuedChequesListView)viewIterator.next()).onGetIssuedChequeDetailFailed(errorResponse, errorObj);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void onGetIssuedChequeHistorySuccess(EBMKIssuedChequeHistory ebmkIssuedChequeHistory) {
        // The history response follows the same path; a replay passes it to
        // onGetIssuedChequeHistorySuccess unchanged.
        OnGetIssuedChequeHistorySuccessCommand command = new OnGetIssuedChequeHistorySuccessCommand(ebmkIssuedChequeHistory);
        this.viewCommands.beforeApply(command);

        if (this.hasNotView()) {
            return;
        }

        Iterator viewIterator = this.views.iterator();

        while(viewIterator.hasNext()) {
            ((IssuedChequesListView)viewIterator.next()).onGetIssuedChequeHistorySuccess(ebmkIssuedChequeHistory);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void onGetIssuedChequeHistoryFailed(String errorResponse, ErrorObj errorObj) {
        OnGetIssuedChequeHistoryFailedCommand command = new OnGetIssuedChequeHistoryFailedCommand(errorResponse, errorObj);
        this.viewCommands.beforeApply(command);

        if (this.hasNotView()) {
            return;
        }

        Iterator viewIterator = this.views.iterator();

        while(viewIterator.hasNext()) {
            ((IssuedChequesListView)viewIterator.next()).onGetIssuedChequeHistoryFailed(errorResponse, errorObj);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void showLoading() {
        // Trace: hideLoading is called while detached, then onGetIssuedChequeSuccess is called
        // while detached, leaving two queued commands. The next attach calls hideLoading and then
        // onGetIssuedChequeSuccess on that view, and both are removed after running.
        ShowLoadingCommand command = new ShowLoadingCommand();
        this.viewCommands.beforeApply(command);

        if (this.hasNotView()) {
            return;
        }

        Iterator viewIterator = this.views.iterator();

        while(viewIterator.hasNext()) {
            ((IssuedChequesListView)viewIterator.next()).showLoading();
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void hideLoading() {
        // Queued like showLoading, so a replay can run a show and a later hide in call order and
        // end with the indicator hidden.
        HideLoadingCommand command = new HideLoadingCommand();
        this.viewCommands.beforeApply(command);

        if (this.hasNotView()) {
            return;
        }

        Iterator viewIterator = this.views.iterator();

        while(viewIterator.hasNext()) {
            ((IssuedChequesListView)viewIterator.next()).hideLoading();
        }

        this.viewCommands.afterApply(command);
    }

    /**
     * Carries no data; apply just repeats hideLoading on the view being restored.
     */
    public class HideLoadingCommand extends ViewCommand<IssuedChequesListView> {
        HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        public void apply(IssuedChequesListView mIssuedChequesListView) {
            mIssuedChequesListView.hideLoading();
        }
    }

    /**
     * Like HideLoadingCommand, it holds nothing, and each showLoading call queues its own
     * instance.
     */
    public class ShowLoadingCommand extends ViewCommand<IssuedChequesListView> {
        ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        public void apply(IssuedChequesListView mIssuedChequesListView) {
            mIssuedChequesListView.showLoading();
        }
    }

    /**
     * Keeps the error string and ErrorObj from the original call so a replay passes the same pair
     * in the same argument order.
     */
    public class OnGetIssuedChequeHistoryFailedCommand extends ViewCommand<IssuedChequesListView> {
        public final String errorMessage;
        public final ErrorObj errorObj;

        OnGetIssuedChequeHistoryFailedCommand(String errorMessage, ErrorObj errorObj) {
            super("onGetIssuedChequeHistoryFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }

        public void apply(IssuedChequesListView mIssuedChequesListView) {
            mIssuedChequesListView.onGetIssuedChequeHistoryFailed(this.errorMessage, this.errorObj);
        }
    }

    /**
     * The field issuedChequeHistory is the value apply hands back to
     * onGetIssuedChequeHistorySuccess.
     */
    public class OnGetIssuedChequeHistorySuccessCommand extends ViewCommand<IssuedChequesListView> {
        public final EBMKIssuedChequeHistory issuedChequeHistory;

        OnGetIssuedChequeHistorySuccessCommand(EBMKIssuedChequeHistory issuedChequeHistory) {
            super("onGetIssuedChequeHistorySuccess", OneExecutionStateStrategy.class);
            this.issuedChequeHistory = issuedChequeHistory;
        }

        public void apply(IssuedChequesListView mIssuedChequesListView) {
            mIssuedChequesListView.onGetIssuedChequeHistorySuccess(this.issuedChequeHistory);
        }
    }

    /**
     * The tag passed to super matches the view method name, as in every command here.
     */
    public class OnGetIssuedChequeDetailFailedCommand extends ViewCommand<IssuedChequesListView> {
        public final String errorMessage;
        public final ErrorObj errorObj;

        OnGetIssuedChequeDetailFailedCommand(String errorMessage, ErrorObj errorObj) {
            super("onGetIssuedChequeDetailFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }

        public void apply(IssuedChequesListView mIssuedChequesListView) {
            mIssuedChequesListView.onGetIssuedChequeDetailFailed(this.errorMessage, this.errorObj);
        }
    }

    /**
     * Holds the detail response reference; the object itself is not copied, so changes made to it
     * before replay are seen by the view.
     */
    public class OnGetIssuedChequeDetailSuccessCommand extends ViewCommand<IssuedChequesListView> {
        public final EBMKGetIssuedChequesDetail ebmkGetIssuedChequeDetail;

        OnGetIssuedChequeDetailSuccessCommand(EBMKGetIssuedChequesDetail ebmkGetIssuedChequeDetail) {
            super("onGetIssuedChequeDetailSuccess", OneExecutionStateStrategy.class);
            this.ebmkGetIssuedChequeDetail = ebmkGetIssuedChequeDetail;
        }

        public void apply(IssuedChequesListView mIssuedChequesListView) {
            mIssuedChequesListView.onGetIssuedChequeDetailSuccess(this.ebmkGetIssuedChequeDetail);
        }
    }

    /**
     * errorMessage maps to the errorResponse parameter of onDeleteIssuedChequeFailed.
     */
    public class OnDeleteIssuedChequeFailedCommand extends ViewCommand<IssuedChequesListView> {
        public final String errorMessage;
        public final ErrorObj errorObj;

        OnDeleteIssuedChequeFailedCommand(String errorMessage, ErrorObj errorObj) {
            super("onDeleteIssuedChequeFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }

        public void apply(IssuedChequesListView mIssuedChequesListView) {
            mIssuedChequesListView.onDeleteIssuedChequeFailed(this.errorMessage, this.errorObj);
        }
    }

    /**
     * Its type is EBMKCancelIssuedCheques although the method it replays is
     * onDeleteIssuedChequeSuccess; apply passes the stored object through as is.
     */
    public class OnDeleteIssuedChequeSuccessCommand extends ViewCommand<IssuedChequesListView> {
        public final EBMKCancelIssuedCheques cancelledCheques;

        OnDeleteIssuedChequeSuccessCommand(EBMKCancelIssuedCheques cancelledCheques) {
            super("onDeleteIssuedChequeSuccess", OneExecutionStateStrategy.class);
            this.cancelledCheques = cancelledCheques;
        }

        public void apply(IssuedChequesListView mIssuedChequesListView) {
            mIssuedChequesListView.onDeleteIssuedChequeSuccess(this.cancelledCheques);
        }
    }

    /**
     * Failure counterpart of the list fetch; it is queued and replayed like the other failures.
     */
    public class OnGetIssuedChequeFailedCommand extends ViewCommand<IssuedChequesListView> {
        public final String errorMessage;
        public final ErrorObj errorObj;

        OnGetIssuedChequeFailedCommand(String errorMessage, ErrorObj errorObj) {
            super("onGetIssuedChequeFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }

        public void apply(IssuedChequesListView mIssuedChequesListView) {
            mIssuedChequesListView.onGetIssuedChequeFailed(this.errorMessage, this.errorObj);
        }
    }

    /**
     * Within this class, only the outer onGetIssuedChequeSuccess creates it; apply repeats that
     * call with the stored list.
     */
    public class OnGetIssuedChequeSuccessCommand extends ViewCommand<IssuedChequesListView> {
        public final EBMKGetIssuedChequesList ebmkGetIssuedChequesList;

        OnGetIssuedChequeSuccessCommand(EBMKGetIssuedChequesList ebmkGetIssuedChequesList) {
            super("onGetIssuedChequeSuccess", OneExecutionStateStrategy.class);
            this.ebmkGetIssuedChequesList = ebmkGetIssuedChequesList;
        }

        public void apply(IssuedChequesListView mIssuedChequesListView) {
            mIssuedChequesListView.onGetIssuedChequeSuccess(this.ebmkGetIssuedChequesList);
        }
    }
}
