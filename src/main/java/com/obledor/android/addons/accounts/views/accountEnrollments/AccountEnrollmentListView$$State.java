/*
 * Relays enrollment list, cancel and detail outcomes from a presenter to attached views while
 * keeping each call replayable. Each interface method builds a command holding its arguments, lets
 * the shared viewCommands queue record it, calls the same method on every view in views, and then
 * tells the queue it has run. All eight commands use OneExecutionStateStrategy. A call made while
 * no view is attached waits in the queue, is delivered when a view next attaches, and is then
 * removed. Queued commands keep their arrival order, so pending list and cancel results replay in
 * the order they came.
 */
package com.obledor.android.addons.accounts.views.accountEnrollments;

import com.obledor.android.addons.accounts.response.accountEnrollments.AccountEnrollmentDeleteResponse;
import com.obledor.android.addons.accounts.response.accountEnrollments.AccountEnrollmentDetailsResponse;
import com.obledor.android.addons.accounts.response.accountEnrollments.AccountEnrollmentListResponse;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class AccountEnrollmentListView$$State extends MvpViewState<AccountEnrollmentListView>
        implements AccountEnrollmentListView {

    /**
     * The command keeps a reference to the response rather than a copy, so a replay hands the view
     * the same instance.
     */
    @Override
    public void onAccountEnrollmentListSuccess(
            AccountEnrollmentListResponse accountEnrollmentListResponse) {
        OnAccountEnrollmentListSuccessCommand onAccountEnrollmentListSuccessCommand
                = new OnAccountEnrollmentListSuccessCommand(accountEnrollmentListResponse);
        // Recording comes first so the result survives while no view is attached; moving this
        // after the check would drop results that arrive while the view is detached.
        viewCommands.beforeApply(onAccountEnrollmentListSuccessCommand);

        // The early return leaves the command queued for the next view to attach.
        if (hasNotView()) return;

        for (AccountEnrollmentListView view : views) {
            view.onAccountEnrollmentListSuccess(accountEnrollmentListResponse);
        }

        // Removes the command after delivery so it is not replayed later. If a view throws inside
        // the loop above, this line is never reached and the command stays queued.
        viewCommands.afterApply(onAccountEnrollmentListSuccessCommand);
    }

    /**
     * The message and ErrorObj are stored and forwarded without any checks, so this class passes
     * on whatever values it receives.
     */
    @Override
    public void onAccountEnrollmentListFailed(String message, ErrorObj error) {
        OnAccountEnrollmentListFailedCommand onAccountEnrollmentListFailedCommand
                = new OnAccountEnrollmentListFailedCommand(message, error);
        viewCommands.beforeApply(onAccountEnrollmentListFailedCommand);

        if (hasNotView()) return;

        for (AccountEnrollmentListView view : views) {
            view.onAccountEnrollmentListFailed(message, error);
        }

        viewCommands.afterApply(onAccountEnrollmentListFailedCommand);
    }

    /**
     * Cancelling an enrollment reports success with a delete response, using the same
     * queue-then-deliver path as the list result.
     */
    @Override
    public void onCancelAccountEnrollmentSuccess(
            AccountEnrollmentDeleteResponse accountEnrollmentDeleteResponse) {
        OnCancelAccountEnrollmentSuccessCommand onCancelAccountEnrollmentSuccessCommand
                = new OnCancelAccountEnrollmentSuccessCommand(accountEnrollmentDeleteResponse);
        viewCommands.beforeApply(onCancelAccountEnrollmentSuccessCommand);

        if (hasNotView()) return;

        for (AccountEnrollmentListView view : views) {
            view.onCancelAccountEnrollmentSuccess(accountEnrollmentDeleteResponse);
        }

        viewCommands.afterApply(onCancelAccountEnrollmentSuccessCommand);
    }

    @Override
    public void onCancelAccountEnrollmentFailed(String message, ErrorObj error) {
        OnCancelAccountEnrollmentFailedCommand onCancelAccountEnrollmentFailedCommand
                = new OnCancelAccountEnrollmentFailedCommand(message, error);
        viewCommands.beforeApply(onCancelAccountEnrollmentFailedCommand);

        if (hasNotView()) return;

        for (AccountEnrollmentListView view : views) {
            view.onCancelAccountEnrollmentFailed(message, error);
        }

        viewCommands.afterApply(onCancelAccountEnrollmentFailedCommand);
    }

    /**
     * Detail results share the queue with list and cancel results. If several are pending, they
     * replay in the order they were called.
     */
    @Override
    public void onAccountEnrollmentDetailSuccess(
            AccountEnrollmentDetailsResponse accountEnrollmentDetailsResponse) {
        OnAccountEnrollmentDetailSuccessCommand onAccountEnrollmentDetailSuccessCommand
                = new OnAccountEnrollmentDetailSuccessCommand(accountEnrollmentDetailsResponse);
        viewCommands.beforeApply(onAccountEnrollmentDetailSuccessCommand);

        if (hasNotView()) return;

        for (AccountEnrollmentListView view : views) {
            view.onAccountEnrollmentDetailSuccess(accountEnrollmentDetailsResponse);
        }

        viewCommands.afterApply(onAccountEnrollmentDetailSuccessCommand);
    }

    @Override
    public void onAccountEnrollmentDetailFailed(String message, ErrorObj error) {
        OnAccountEnrollmentDetailFailedCommand onAccountEnrollmentDetailFailedCommand
                = new OnAccountEnrollmentDetailFailedCommand(message, error);
        viewCommands.beforeApply(onAccountEnrollmentDetailFailedCommand);

        if (hasNotView()) return;

        for (AccountEnrollmentListView view : views) {
            view.onAccountEnrollmentDetailFailed(message, error);
        }

        viewCommands.afterApply(onAccountEnrollmentDetailFailedCommand);
    }

    /**
     * A showLoading queued with no view replays on the next view unless it has been removed first,
     * so a later hideLoading queued after it also replays, after it.
     */
    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand
                = new ShowLoadingCommand();
        viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) return;

        for (AccountEnrollmentListView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(showLoadingCommand);
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand
                = new HideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) return;

        for (AccountEnrollmentListView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    /**
     * Each class below mirrors one interface method. Its constructor gives ViewCommand a name and
     * a strategy, its fields keep the arguments, and apply repeats the call on one view.
     */
    public class OnAccountEnrollmentListSuccessCommand extends
            ViewCommand<AccountEnrollmentListView> {
        public final AccountEnrollmentListResponse accountEnrollmentListResponse;

        OnAccountEnrollmentListSuccessCommand(
                AccountEnrollmentListResponse accountEnrollmentListResponse) {
            // OneExecutionStateStrategy makes the queue keep this command only until it has been
            // applied once.
            super("onAccountEnrollmentListSuccess", OneExecutionStateStrategy.class);
            this.accountEnrollmentListResponse = accountEnrollmentListResponse;
        }

        @Override
        public void apply(AccountEnrollmentListView mvpView) {
            mvpView.onAccountEnrollmentListSuccess(accountEnrollmentListResponse);
        }
    }

    /**
     * The name string matches the history view's failure command, but this class is bound to
     * AccountEnrollmentListView and lives in its own queue.
     */
    public class OnAccountEnrollmentListFailedCommand extends ViewCommand<AccountEnrollmentListView> {
        public final String message;
        public final ErrorObj error;

        OnAccountEnrollmentListFailedCommand(String message, ErrorObj error) {
            super("onAccountEnrollmentListFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(AccountEnrollmentListView mvpView) {
            mvpView.onAccountEnrollmentListFailed(message, error);
        }
    }

    /**
     * Holds the delete response from a cancel so a view attaching after the cancel finished still
     * receives it.
     */
    public class OnCancelAccountEnrollmentSuccessCommand extends
            ViewCommand<AccountEnrollmentListView> {
        public final AccountEnrollmentDeleteResponse accountEnrollmentDeleteResponse;

        OnCancelAccountEnrollmentSuccessCommand(
                AccountEnrollmentDeleteResponse accountEnrollmentDeleteResponse) {
            super("onCancelAccountEnrollmentSuccess", OneExecutionStateStrategy.class);
            this.accountEnrollmentDeleteResponse = accountEnrollmentDeleteResponse;
        }

        @Override
        public void apply(AccountEnrollmentListView mvpView) {
            mvpView.onCancelAccountEnrollmentSuccess(accountEnrollmentDeleteResponse);
        }
    }

    /**
     * The cancel failure keeps its own command, separate from the list failure, so the view can
     * tell which request failed.
     */
    public class OnCancelAccountEnrollmentFailedCommand extends ViewCommand<AccountEnrollmentListView> {
        public final String message;
        public final ErrorObj error;

        OnCancelAccountEnrollmentFailedCommand(String message, ErrorObj error) {
            super("onCancelAccountEnrollmentFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(AccountEnrollmentListView mvpView) {
            mvpView.onCancelAccountEnrollmentFailed(message, error);
        }
    }

    public class OnAccountEnrollmentDetailSuccessCommand extends
            ViewCommand<AccountEnrollmentListView> {
        public final AccountEnrollmentDetailsResponse accountEnrollmentDetailsResponse;

        OnAccountEnrollmentDetailSuccessCommand(
                AccountEnrollmentDetailsResponse accountEnrollmentDetailsResponse) {
            super("onAccountEnrollmentDetailSuccess", OneExecutionStateStrategy.class);
            this.accountEnrollmentDetailsResponse = accountEnrollmentDetailsResponse;
        }

        @Override
        public void apply(AccountEnrollmentListView mvpView) {
            mvpView.onAccountEnrollmentDetailSuccess(accountEnrollmentDetailsResponse);
        }
    }

    /**
     * The detail failure is kept apart from the list and cancel failures for the same reason: a
     * replay calls the matching view method.
     */
    public class OnAccountEnrollmentDetailFailedCommand extends
            ViewCommand<AccountEnrollmentListView> {
        public final String message;
        public final ErrorObj error;

        OnAccountEnrollmentDetailFailedCommand(String message, ErrorObj error) {
            super("onAccountEnrollmentDetailFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(AccountEnrollmentListView mvpView) {
            mvpView.onAccountEnrollmentDetailFailed(message, error);
        }
    }

    /**
     * It carries no arguments, so a replay only calls showLoading on the view.
     */
    public class ShowLoadingCommand extends ViewCommand<AccountEnrollmentListView> {
        ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(AccountEnrollmentListView mvpView) {
            mvpView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<AccountEnrollmentListView> {
        HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        /**
         * The queue calls this during replay; the direct loop in hideLoading above bypasses it.
         */
        @Override
        public void apply(AccountEnrollmentListView mvpView) {
            mvpView.hideLoading();
        }
    }
}
