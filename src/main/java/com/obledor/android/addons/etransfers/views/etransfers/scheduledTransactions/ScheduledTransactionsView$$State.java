/*
 * Buffers and forwards calls to the scheduled-transactions list screen, so list results reach the
 * screen even if it was detached when they arrived. Every public method wraps its arguments in a
 * ViewCommand, queues it, calls each attached view and then marks it applied.
 * OneExecutionStateStrategy adds the command in beforeApply and removes it in afterApply. A
 * command sent with no view attached waits and is replayed once on the next attach. The inner
 * classes store the arguments for that replay.
 */
package com.obledor.android.addons.etransfers.views.etransfers.scheduledTransactions;

import com.obledor.android.addons.etransfers.response.etransfers.scheduledTransactions.EBMKInteracETransfersGetSchedulesResponse;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

// Target: com.obledor.android.addons.etransfers.views.etransfers.scheduledTransactions.ScheduledTransactionsView
public class ScheduledTransactionsView$$State extends MvpViewState<com.obledor.android.addons.etransfers.views.etransfers.scheduledTransactions.ScheduledTransactionsView> implements com.obledor.android.addons.etransfers.views.etransfers.scheduledTransactions.ScheduledTransactionsView {
  public void onScheduledTransactionsSuccess(EBMKInteracETransfersGetSchedulesResponse response) {
    OnScheduledTransactionsSuccessCommand onScheduledTransactionsSuccessCommand = new OnScheduledTransactionsSuccessCommand(response);
    viewCommands.beforeApply(onScheduledTransactionsSuccessCommand);
    // The early return skips afterApply, leaving the list result queued until a view attaches.
    // Moving beforeApply below this check would lose such results.
    if (hasNotView()) return;

    for(ScheduledTransactionsView view : views) {
      view.onScheduledTransactionsSuccess(response);
    }
    viewCommands.afterApply(onScheduledTransactionsSuccessCommand);
  }

  /**
   * statusMessage is saved as the command's errorMessage and returned first on replay, so queued
   * and direct calls look the same to the view.
   */
  public void onScheduledTransactionsFailed(String statusMessage, ErrorObj errorObj) {
    OnScheduledTransactionsFailedCommand onScheduledTransactionsFailedCommand = new OnScheduledTransactionsFailedCommand(statusMessage, errorObj);
    viewCommands.beforeApply(onScheduledTransactionsFailedCommand);
    if (hasNotView()) return;

    for(ScheduledTransactionsView view : views) {
      view.onScheduledTransactionsFailed(statusMessage, errorObj);
    }
    viewCommands.afterApply(onScheduledTransactionsFailedCommand);
  }

  /**
   * Both loading calls queue one-shot commands, so detached show and hide calls are both replayed
   * in their original order.
   */
  public void showLoading() {
    ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
    viewCommands.beforeApply(showLoadingCommand);
    if (hasNotView()) return;

    for(ScheduledTransactionsView view : views) {
      view.showLoading();
    }
    viewCommands.afterApply(showLoadingCommand);
  }

  public void hideLoading() {
    HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
    viewCommands.beforeApply(hideLoadingCommand);
    if (hasNotView()) return;

    for(ScheduledTransactionsView view : views) {
      view.hideLoading();
    }
    viewCommands.afterApply(hideLoadingCommand);
  }

  public class OnScheduledTransactionsSuccessCommand extends ViewCommand<com.obledor.android.addons.etransfers.views.etransfers.scheduledTransactions.ScheduledTransactionsView> {
    /**
     * Retained so the list response can be handed to a view that attaches later.
     */
    public final EBMKInteracETransfersGetSchedulesResponse response;

    OnScheduledTransactionsSuccessCommand(EBMKInteracETransfersGetSchedulesResponse response) {
      // The tag and strategy identify the command to the queue and must match the view method it
      // replays.
      super("onScheduledTransactionsSuccess", OneExecutionStateStrategy.class);
      this.response = response;
    }

    /**
     * Used only for replaying queued commands to a newly attached view.
     */
    public void apply(ScheduledTransactionsView mvpView) {
      mvpView.onScheduledTransactionsSuccess(response);
    }
  }

  public class OnScheduledTransactionsFailedCommand extends ViewCommand<com.obledor.android.addons.etransfers.views.etransfers.scheduledTransactions.ScheduledTransactionsView> {
    public final String errorMessage;

    public final ErrorObj errorObj;

    OnScheduledTransactionsFailedCommand(String errorMessage, ErrorObj errorObj) {
      super("onScheduledTransactionsFailed", OneExecutionStateStrategy.class);
      this.errorMessage = errorMessage;
      this.errorObj = errorObj;
    }

    public void apply(ScheduledTransactionsView mvpView) {
      mvpView.onScheduledTransactionsFailed(errorMessage, errorObj);
    }
  }

  public class ShowLoadingCommand extends ViewCommand<com.obledor.android.addons.etransfers.views.etransfers.scheduledTransactions.ScheduledTransactionsView> {
    ShowLoadingCommand() {
      super("showLoading", OneExecutionStateStrategy.class);
    }

    public void apply(ScheduledTransactionsView mvpView) {
      mvpView.showLoading();
    }
  }

  public class HideLoadingCommand extends ViewCommand<com.obledor.android.addons.etransfers.views.etransfers.scheduledTransactions.ScheduledTransactionsView> {
    /**
     * Carries no arguments, so each replay simply repeats hideLoading.
     */
    HideLoadingCommand() {
      super("hideLoading", OneExecutionStateStrategy.class);
    }

    public void apply(ScheduledTransactionsView mvpView) {
      mvpView.hideLoading();
    }
  }
}
