/*
 * Sits between a presenter and any attached history views, making each view call replayable. Each
 * interface method wraps its arguments in a command object, lets the shared viewCommands queue
 * record it, calls the same method on every view in views, and then tells the queue it has run.
 * Every command here uses OneExecutionStateStrategy. A call made while no view is attached
 * therefore waits in the queue, is delivered when a view next attaches, and is then removed.
 */
package com.obledor.android.addons.accounts.views.accountEnrollments;

import com.obledor.android.addons.accounts.response.accountEnrollments.AccountEnrollmentHistoryListResponse;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class AccountEnrollmentHistoryListView$$State extends MvpViewState<AccountEnrollmentHistoryListView>
    implements AccountEnrollmentHistoryListView {

  @Override
  public void onAccountEnrollmentHistoryListSuccess(
      AccountEnrollmentHistoryListResponse accountEnrollmentHistoryListResponse) {
    OnAccountEnrollmentHistoryListSuccessCommand onAccountEnrollmentHistoryListSuccessCommand
        = new OnAccountEnrollmentHistoryListSuccessCommand(accountEnrollmentHistoryListResponse);
    // beforeApply must run before the no-view check so the strategy queues the command even when
    // nothing is attached; otherwise a result arriving while the view is detached would be lost.
    viewCommands.beforeApply(onAccountEnrollmentHistoryListSuccessCommand);

    // With no view attached the method stops here and the command stays queued; the queue later
    // replays it through the command's apply.
    if (hasNotView()) return;

    for (AccountEnrollmentHistoryListView view : views) {
      view.onAccountEnrollmentHistoryListSuccess(accountEnrollmentHistoryListResponse);
    }

    // afterApply lets OneExecutionStateStrategy drop the command once the attached views have run
    // it, so a view attaching later does not get the same result twice.
    viewCommands.afterApply(onAccountEnrollmentHistoryListSuccessCommand);
  }

  /**
   * Same record, deliver, then release sequence as the success path; message and error travel
   * together so a replay shows the same failure.
   */
  @Override
  public void onAccountEnrollmentListFailed(String message, ErrorObj error) {
    OnAccountEnrollmentListFailedCommand onAccountEnrollmentListFailedCommand
        = new OnAccountEnrollmentListFailedCommand(message, error);
    viewCommands.beforeApply(onAccountEnrollmentListFailedCommand);

    if (hasNotView()) return;

    for (AccountEnrollmentHistoryListView view : views) {
      view.onAccountEnrollmentListFailed(message, error);
    }

    viewCommands.afterApply(onAccountEnrollmentListFailedCommand);
  }

  /**
   * The loading calls are one-shot as well: a showLoading and then a hideLoading queued with no
   * view both replay, in that order, on the next view.
   */
  @Override
  public void showLoading() {
    ShowLoadingCommand showLoadingCommand
        = new ShowLoadingCommand();
    viewCommands.beforeApply(showLoadingCommand);

    if (hasNotView()) return;

    for (AccountEnrollmentHistoryListView view : views) {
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

    for (AccountEnrollmentHistoryListView view : views) {
      view.hideLoading();
    }

    viewCommands.afterApply(hideLoadingCommand);
  }

  public class OnAccountEnrollmentHistoryListSuccessCommand extends
      ViewCommand<AccountEnrollmentHistoryListView> {
    public final AccountEnrollmentHistoryListResponse accountEnrollmentHistoryListResponse;

    OnAccountEnrollmentHistoryListSuccessCommand(
        AccountEnrollmentHistoryListResponse accountEnrollmentHistoryListResponse) {
      // The name string identifies the command inside the queue, and the strategy class decides
      // how long the queue keeps it.
      super("onAccountEnrollmentHistoryListSuccess", OneExecutionStateStrategy.class);
      this.accountEnrollmentHistoryListResponse = accountEnrollmentHistoryListResponse;
    }

    /**
     * Used only when the queue replays the command on a view; the direct loop above calls the view
     * without going through apply.
     */
    @Override
    public void apply(AccountEnrollmentHistoryListView mvpView) {
      mvpView.onAccountEnrollmentHistoryListSuccess(
          accountEnrollmentHistoryListResponse);
    }
  }

  public class OnAccountEnrollmentListFailedCommand extends ViewCommand<AccountEnrollmentHistoryListView> {
    public final String message;
    public final ErrorObj error;

    OnAccountEnrollmentListFailedCommand(String message, ErrorObj error) {
      super("onAccountEnrollmentListFailed", OneExecutionStateStrategy.class);
      this.message = message;
      this.error = error;
    }

    @Override
    public void apply(AccountEnrollmentHistoryListView mvpView) {
      mvpView.onAccountEnrollmentListFailed(message, error);
    }
  }

  public class ShowLoadingCommand extends ViewCommand<AccountEnrollmentHistoryListView> {
    ShowLoadingCommand() {
      super("showLoading", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(AccountEnrollmentHistoryListView mvpView) {
      mvpView.showLoading();
    }
  }

  public class HideLoadingCommand extends ViewCommand<AccountEnrollmentHistoryListView> {
    HideLoadingCommand() {
      super("hideLoading", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(AccountEnrollmentHistoryListView mvpView) {
      mvpView.hideLoading();
    }
  }
}
