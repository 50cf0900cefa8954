/*
 * Buffers and forwards the calls a presenter makes to the scheduled-transaction delete screen, so
 * results are not lost while no screen is attached. Each public method wraps its arguments in a
 * ViewCommand and hands it to the viewCommands queue. It then calls the same method on every
 * attached view and finally reports the command as applied. Under Moxy's
 * OneExecutionStateStrategy, beforeApply adds the command to the queue and afterApply removes it.
 * A command issued with no view attached therefore waits and is replayed once on the next attach.
 * The inner command classes keep the captured arguments for that replay.
 */
package com.obledor.android.addons.etransfers.views.etransfers.scheduledTransactions;

import com.obledor.android.addons.etransfers.response.etransfers.scheduledTransactions.EBMKInteracETransfersDeleteScheduleResponse;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

// Target: com.obledor.android.addons.etransfers.views.etransfers.scheduledTransactions.ScheduledTransactionsDeleteView
public class ScheduledTransactionsDeleteView$$State extends MvpViewState<com.obledor.android.addons.etransfers.views.etransfers.scheduledTransactions.ScheduledTransactionsDeleteView> implements com.obledor.android.addons.etransfers.views.etransfers.scheduledTransactions.ScheduledTransactionsDeleteView {
  public void onScheduleTransactionDeleteSuccess(EBMKInteracETransfersDeleteScheduleResponse response) {
    OnScheduleTransactionDeleteSuccessCommand onScheduleTransactionDeleteSuccessCommand = new OnScheduleTransactionDeleteSuccessCommand(response);
    viewCommands.beforeApply(onScheduleTransactionDeleteSuccessCommand);
    // The command is queued before this check on purpose. Returning here skips afterApply, so the
    // command stays queued for the next view that attaches. When views are present, each gets the
    // call and the command is then removed.
    if (hasNotView()) return;

    for(ScheduledTransactionsDeleteView view : views) {
      view.onScheduleTransactionDeleteSuccess(response);
    }
    viewCommands.afterApply(onScheduleTransactionDeleteSuccessCommand);
  }

  /**
   * The status message is stored in the command's errorMessage field and passed back in the same
   * position, so a replayed call matches a direct one.
   */
  public void onScheduleTransactionDeleteFailed(String statusMessage, ErrorObj errorObj) {
    OnScheduleTransactionDeleteFailedCommand onScheduleTransactionDeleteFailedCommand = new OnScheduleTransactionDeleteFailedCommand(statusMessage, errorObj);
    viewCommands.beforeApply(onScheduleTransactionDeleteFailedCommand);
    if (hasNotView()) return;

    for(ScheduledTransactionsDeleteView view : views) {
      view.onScheduleTransactionDeleteFailed(statusMessage, errorObj);
    }
    viewCommands.afterApply(onScheduleTransactionDeleteFailedCommand);
  }

  /**
   * The loading calls use the one-shot strategy here too. A showLoading and a later hideLoading
   * sent while detached are both queued and replayed in that order. The second does not replace
   * the first.
   */
  public void showLoading() {
    ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
    viewCommands.beforeApply(showLoadingCommand);
    if (hasNotView()) return;

    for(ScheduledTransactionsDeleteView view : views) {
      view.showLoading();
    }
    viewCommands.afterApply(showLoadingCommand);
  }

  public void hideLoading() {
    HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
    viewCommands.beforeApply(hideLoadingCommand);
    if (hasNotView()) return;

    for(ScheduledTransactionsDeleteView view : views) {
      view.hideLoading();
    }
    viewCommands.afterApply(hideLoadingCommand);
  }

  public class OnScheduleTransactionDeleteSuccessCommand extends ViewCommand<com.obledor.android.addons.etransfers.views.etransfers.scheduledTransactions.ScheduledTransactionsDeleteView> {
    /**
     * Held so apply can hand the same response to a view that attaches after the call was made.
     */
    public final EBMKInteracETransfersDeleteScheduleResponse response;

    OnScheduleTransactionDeleteSuccessCommand(EBMKInteracETransfersDeleteScheduleResponse response) {
      // The tag names the view method this command replays, and the class picks how the queue
      // keeps or drops it.
      super("onScheduleTransactionDeleteSuccess", OneExecutionStateStrategy.class);
      this.response = response;
    }

    /**
     * Run when the queue is replayed to a newly attached view, never together with the direct loop
     * above for the same view.
     */
    public void apply(ScheduledTransactionsDeleteView mvpView) {
      mvpView.onScheduleTransactionDeleteSuccess(response);
    }
  }

  public class OnScheduleTransactionDeleteFailedCommand extends ViewCommand<com.obledor.android.addons.etransfers.views.etransfers.scheduledTransactions.ScheduledTransactionsDeleteView> {
    public final String errorMessage;

    public final ErrorObj errorObj;

    OnScheduleTransactionDeleteFailedCommand(String errorMessage, ErrorObj errorObj) {
      super("onScheduleTransactionDeleteFailed", OneExecutionStateStrategy.class);
      this.errorMessage = errorMessage;
      this.errorObj = errorObj;
    }

    public void apply(ScheduledTransactionsDeleteView mvpView) {
      mvpView.onScheduleTransactionDeleteFailed(errorMessage, errorObj);
    }
  }

  public class ShowLoadingCommand extends ViewCommand<com.obledor.android.addons.etransfers.views.etransfers.scheduledTransactions.ScheduledTransactionsDeleteView> {
    ShowLoadingCommand() {
      super("showLoading", OneExecutionStateStrategy.class);
    }

    public void apply(ScheduledTransactionsDeleteView mvpView) {
      mvpView.showLoading();
    }
  }

  public class HideLoadingCommand extends ViewCommand<com.obledor.android.addons.etransfers.views.etransfers.scheduledTransactions.ScheduledTransactionsDeleteView> {
    /**
     * Carries no arguments, so each queued instance just repeats the bare call.
     */
    HideLoadingCommand() {
      super("hideLoading", OneExecutionStateStrategy.class);
    }

    public void apply(ScheduledTransactionsDeleteView mvpView) {
      mvpView.hideLoading();
    }
  }
}
