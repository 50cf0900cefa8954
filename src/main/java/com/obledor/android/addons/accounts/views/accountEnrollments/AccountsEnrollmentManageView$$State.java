/*
 * Relays view calls from a presenter to any attached AccountsEnrollmentManageView instances,
 * wrapping each call in a ViewCommand. Every method follows the same sequence: build the command,
 * pass it to viewCommands.beforeApply, return early when no view is attached, otherwise call the
 * same method on each entry of views, then call viewCommands.afterApply. Every command uses
 * OneExecutionStateStrategy. A call made while no view is attached stays queued and is replayed
 * once, through the command's apply, when a view attaches. A call delivered live is dropped from
 * the queue right after the loop.
 */
package com.obledor.android.addons.accounts.views.accountEnrollments;

import com.obledor.android.addons.accounts.response.accountEnrollments.AccountEnrollmentManageResponse;
import com.obledor.android.addons.accounts.response.accountEnrollments.DefaultDecisionsResponse;
import com.obledor.android.addons.accounts.response.accountEnrollments.MatchingTypesResponse;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * The views set and the viewCommands queue are inherited from MvpViewState and shared by every
 * method below. Removing a method from AccountsEnrollmentManageView, or adding one, requires the
 * matching override and command class here.
 */
public class AccountsEnrollmentManageView$$State extends MvpViewState<AccountsEnrollmentManageView> implements AccountsEnrollmentManageView {


    @Override
    public void onGetAddAccountEnrollmentSuccess(AccountEnrollmentManageResponse accountEnrollmentManageResponse) {
        // The command is created before checking for views because the queue needs it whether or
        // not anyone is attached right now.
        AccountsEnrollmentManageView$$State.OnGetAddAccountEnrollmentSuccessCommand command = new AccountsEnrollmentManageView$$State.OnGetAddAccountEnrollmentSuccessCommand(accountEnrollmentManageResponse);
        // Under OneExecutionStateStrategy this appends the command to the pending queue. It must
        // come before the hasNotView check, or a result arriving while detached would be lost.
        viewCommands.beforeApply(command);
        // With no attached view the method returns with the command still queued. The first view
        // that attaches later then gets this response through
        // OnGetAddAccountEnrollmentSuccessCommand.apply.
        if (hasNotView()) {
            return;
        }
        // Attached views receive the call directly with the original argument; the command object
        // is only kept for replay.
        for (AccountsEnrollmentManageView view : views) {
            view.onGetAddAccountEnrollmentSuccess(accountEnrollmentManageResponse);
        }
        // Removing the command after live delivery means a view attaching later does not see the
        // add result a second time. Skipping this line would make the success callback repeat on
        // every reattach.
        viewCommands.afterApply(command);
    }

    /**
     * Holds the add-enrollment response until it can be delivered. The tag passed to super is the
     * view method's name.
     */
    public class OnGetAddAccountEnrollmentSuccessCommand extends ViewCommand<AccountsEnrollmentManageView> {

        public final AccountEnrollmentManageResponse accountEnrollmentManageResponse;

        /**
         * Package-private, so only this state class creates these commands.
         */
        OnGetAddAccountEnrollmentSuccessCommand(AccountEnrollmentManageResponse accountEnrollmentManageResponse) {
            super("onGetAddAccountEnrollmentSuccess", OneExecutionStateStrategy.class);
            this.accountEnrollmentManageResponse = accountEnrollmentManageResponse;
        }

        /**
         * Runs when the queue is replayed to a newly attached view. It forwards the stored
         * response exactly as it was captured.
         */
        @Override
        public void apply(AccountsEnrollmentManageView copyMvpView) {
            copyMvpView.onGetAddAccountEnrollmentSuccess(accountEnrollmentManageResponse);
        }
    }

    /**
     * The failure path queues the message and ErrorObj together, so a replayed failure reaches the
     * view with both values it would have had live.
     */
    @Override
    public void oGetAddAccountEnrollmentFailed(String message, ErrorObj error) {
        AccountsEnrollmentManageView$$State.OGetAddAccountEnrollmentFailedCommand command = new AccountsEnrollmentManageView$$State.OGetAddAccountEnrollmentFailedCommand(message, error);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (AccountsEnrollmentManageView view : views) {
            view.oGetAddAccountEnrollmentFailed(message, error);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Both values are final and are not checked here, so a null message or null ErrorObj is queued
     * and replayed as given.
     */
    public class OGetAddAccountEnrollmentFailedCommand extends ViewCommand<AccountsEnrollmentManageView> {

        public final String errorMessage;
        public final ErrorObj errorObj;

        OGetAddAccountEnrollmentFailedCommand(String errorMessage, ErrorObj errorObj) {
            super("oGetAddAccountEnrollmentFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(AccountsEnrollmentManageView view) {
            view.oGetAddAccountEnrollmentFailed(errorMessage, errorObj);
        }
    }

    /**
     * Same queue-then-deliver flow as the add success path, with a separate command type, so an
     * edit result and an add result can both sit in the queue at once.
     */
    @Override
    public void onGetEditAccountEnrollmentSuccess(AccountEnrollmentManageResponse ebmkEditAccountSweepsResponse) {
        AccountsEnrollmentManageView$$State.OnGetEditAccountEnrollmentSuccessCommand command = new AccountsEnrollmentManageView$$State.OnGetEditAccountEnrollmentSuccessCommand(ebmkEditAccountSweepsResponse);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (AccountsEnrollmentManageView view : views) {
            view.onGetEditAccountEnrollmentSuccess(ebmkEditAccountSweepsResponse);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Stores the edit response for one later replay, keyed by the
     * onGetEditAccountEnrollmentSuccess tag.
     */
    public class OnGetEditAccountEnrollmentSuccessCommand extends ViewCommand<AccountsEnrollmentManageView> {

        public final AccountEnrollmentManageResponse ebmkEditAccountSweepsResponse;

        OnGetEditAccountEnrollmentSuccessCommand(AccountEnrollmentManageResponse ebmkEditAccountSweepsResponse) {
            super("onGetEditAccountEnrollmentSuccess", OneExecutionStateStrategy.class);
            this.ebmkEditAccountSweepsResponse = ebmkEditAccountSweepsResponse;
        }

        @Override
        public void apply(AccountsEnrollmentManageView copyMvpView) {
            copyMvpView.onGetEditAccountEnrollmentSuccess(ebmkEditAccountSweepsResponse);
        }
    }

    /**
     * Edit failures are queued independently of add failures, so each reaches the view through its
     * own callback.
     */
    @Override
    public void onGetEditAccountEnrollmentFailed(String message, ErrorObj error) {
        AccountsEnrollmentManageView$$State.OnGetEditAccountEnrollmentFailedCommand command = new AccountsEnrollmentManageView$$State.OnGetEditAccountEnrollmentFailedCommand(message, error);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (AccountsEnrollmentManageView view : views) {
            view.onGetEditAccountEnrollmentFailed(message, error);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Carries the edit failure's message and ErrorObj unchanged until apply forwards them.
     */
    public class OnGetEditAccountEnrollmentFailedCommand extends ViewCommand<AccountsEnrollmentManageView> {

        public final String errorMessage;
        public final ErrorObj errorObj;

        OnGetEditAccountEnrollmentFailedCommand(String errorMessage, ErrorObj errorObj) {
            super("onGetEditAccountEnrollmentFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(AccountsEnrollmentManageView view) {
            view.onGetEditAccountEnrollmentFailed(errorMessage, errorObj);
        }
    }

    /**
     * Delivers the DefaultDecisionsResponse, or queues it while detached, following the same
     * before, deliver, after order as every other method here.
     */
    @Override
    public void onGetDecisionChequesSuccess(DefaultDecisionsResponse response) {
        AccountsEnrollmentManageView$$State.OnGetDecisionChequesSuccessCommand command = new AccountsEnrollmentManageView$$State.OnGetDecisionChequesSuccessCommand(response);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (AccountsEnrollmentManageView view : views) {
            view.onGetDecisionChequesSuccess(response);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Keeps the DefaultDecisionsResponse reference for replay. The response object is stored, not
     * copied, so later changes to it are what the view sees.
     */
    public class OnGetDecisionChequesSuccessCommand extends ViewCommand<AccountsEnrollmentManageView> {

        public final DefaultDecisionsResponse response;

        OnGetDecisionChequesSuccessCommand(DefaultDecisionsResponse response) {
            super("onGetDecisionChequesSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(AccountsEnrollmentManageView view) {
            view.onGetDecisionChequesSuccess(response);
        }
    }

    /**
     * Failure counterpart of onGetDecisionChequesSuccess, using the same queue-then-deliver
     * pattern.
     */
    @Override
    public void onGetDecisionChequesFailed(String message, ErrorObj error) {
        AccountsEnrollmentManageView$$State.OnGetDecisionChequesFailedCommand command =
                new AccountsEnrollmentManageView$$State.OnGetDecisionChequesFailedCommand(message, error);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (AccountsEnrollmentManageView view : views) {
            view.onGetDecisionChequesFailed(message, error);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Holds the message and ErrorObj for a replay of onGetDecisionChequesFailed.
     */
    public class OnGetDecisionChequesFailedCommand extends ViewCommand<AccountsEnrollmentManageView> {

        public final String errorMessage;
        public final ErrorObj errorObj;

        OnGetDecisionChequesFailedCommand(String errorMessage, ErrorObj errorObj) {
            super("onGetDecisionChequesFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(AccountsEnrollmentManageView view) {
            view.onGetDecisionChequesFailed(errorMessage, errorObj);
        }
    }

    /**
     * Delivers or queues the MatchingTypesResponse in the same way as the other success callbacks.
     */
    @Override
    public void onGetMatchingTypesSuccess(MatchingTypesResponse response) {
        AccountsEnrollmentManageView$$State.OnGetMatchingTypesSuccessCommand command =
                new AccountsEnrollmentManageView$$State.OnGetMatchingTypesSuccessCommand(response);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (AccountsEnrollmentManageView view : views) {
            view.onGetMatchingTypesSuccess(response);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Stores the MatchingTypesResponse for one replay under the onGetMatchingTypesSuccess tag.
     */
    public class OnGetMatchingTypesSuccessCommand extends ViewCommand<AccountsEnrollmentManageView> {

        public final MatchingTypesResponse response;

        OnGetMatchingTypesSuccessCommand(MatchingTypesResponse response) {
            super("onGetMatchingTypesSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(AccountsEnrollmentManageView view) {
            view.onGetMatchingTypesSuccess(response);
        }
    }

    /**
     * Failure counterpart of onGetMatchingTypesSuccess.
     */
    @Override
    public void onGetMatchingTypesFailed(String message, ErrorObj error) {
        AccountsEnrollmentManageView$$State.OnGetMatchingTypesFailedCommand command =
                new AccountsEnrollmentManageView$$State.OnGetMatchingTypesFailedCommand(message, error);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (AccountsEnrollmentManageView view : views) {
            view.onGetMatchingTypesFailed(message, error);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Carries the message and ErrorObj to onGetMatchingTypesFailed on replay.
     */
    public class OnGetMatchingTypesFailedCommand extends ViewCommand<AccountsEnrollmentManageView> {

        public final String errorMessage;
        public final ErrorObj errorObj;

        OnGetMatchingTypesFailedCommand(String errorMessage, ErrorObj errorObj) {
            super("onGetMatchingTypesFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(AccountsEnrollmentManageView view) {
            view.onGetMatchingTypesFailed(errorMessage, errorObj);
        }
    }

    /**
     * The loading callbacks are queued like results. If showLoading and then hideLoading both
     * arrive while detached, both are replayed in call order, so the view ends with loading
     * hidden.
     */
    @Override
    public void showLoading() {
        AccountsEnrollmentManageView$$State.ShowLoadingCommand command = new AccountsEnrollmentManageView$$State.ShowLoadingCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (AccountsEnrollmentManageView view : views) {
            view.showLoading();
        }
        viewCommands.afterApply(command);
    }

    /**
     * Carries no data; replaying it just calls showLoading on the attached view.
     */
    public class ShowLoadingCommand extends ViewCommand<AccountsEnrollmentManageView> {
        ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(AccountsEnrollmentManageView view) {
            view.showLoading();
        }
    }

    /**
     * If hideLoading arrives live but an earlier showLoading is still queued from a detached
     * period, the queued show is replayed only when a view next attaches.
     */
    @Override
    public void hideLoading() {
        AccountsEnrollmentManageView$$State.HideLoadingCommand command = new AccountsEnrollmentManageView$$State.HideLoadingCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (AccountsEnrollmentManageView view : views) {
            view.hideLoading();
        }
        viewCommands.afterApply(command);
    }

    /**
     * Carries no data; replaying it just calls hideLoading on the attached view.
     */
    public class HideLoadingCommand extends ViewCommand<AccountsEnrollmentManageView> {
        HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(AccountsEnrollmentManageView view) {
            view.hideLoading();
        }
    }

}
