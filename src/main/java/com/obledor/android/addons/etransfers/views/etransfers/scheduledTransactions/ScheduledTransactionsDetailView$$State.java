/*
 * Buffers and forwards the calls a presenter makes to the scheduled-transaction detail screen, so
 * results survive moments with no screen attached. Each public method builds a ViewCommand holding
 * its arguments, queues it through viewCommands, calls every attached view directly and then marks
 * the command applied. With OneExecutionStateStrategy, beforeApply adds to the queue and
 * afterApply removes it. A call made while detached is therefore delivered exactly once when a
 * view next attaches. The nested command classes carry the data needed for that delayed delivery.
 */
package com.obledor.android.addons.etransfers.views.etransfers.scheduledTransactions;

import com.obledor.android.addons.etransfers.response.etransfers.scheduledTransactions.EBMKInteracETransfersDetailSchedulesResponse;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

// Target: com.obledor.android.addons.etransfers.views.etransfers.scheduledTransactions.ScheduledTransactionsDetailView
public class ScheduledTransactionsDetailView$$State extends MvpViewState<com.obledor.android.addons.etransfers.views.etransfers.scheduledTransactions.ScheduledTransactionsDetailView> implements com.obledor.android.addons.etransfers.views.etransfers.scheduledTransactions.ScheduledTransactionsDetailView {
  public void onScheduleTransactionDetailSuccess(EBMKInteracETransfersDetailSchedulesResponse response) {
    OnScheduleTransactionDetailSuccessCommand onScheduleTransactionDetailSuccessCommand = new OnScheduleTransactionDetailSuccessCommand(response);
    viewCommands.beforeApply(onScheduleTransactionDetailSuccessCommand);
    // Leaving before afterApply keeps the command queued. A detail response that arrives while no
    // view is attached is thus applied to the next view instead of being dropped.
    if (hasNotView()) return;

    for(ScheduledTransactionsDetailView view : views) {
      view.onScheduleTransactionDetailSuccess(response);
    }
    viewCommands.afterApply(onScheduleTransactionDetailSuccessCommand);
  }

  /**
   * The incoming statusMessage becomes the command's errorMessage field, and apply passes it back
   * first, matching the interface order.
   */
  public void onScheduleTransactionDetailFailed(String statusMessage, ErrorObj errorObj) {
    OnScheduleTransactionDetailFailedCommand onScheduleTransactionDetailFailedCommand = new OnScheduleTransactionDetailFailedCommand(statusMessage, errorObj);
    viewCommands.beforeApply(onScheduleTransactionDetailFailedCommand);
    if (hasNotView()) return;

    for(ScheduledTransactionsDetailView view : views) {
      view.onScheduleTransactionDetailFailed(statusMessage, errorObj);
    }
    viewCommands.afterApply(onScheduleTransactionDetailFailedCommand);
  }

  /**
   * Loading calls are queued one-shot as well, so a detached showLoading followed by hideLoading
   * replays both in order rather than only the last.
   */
  public void showLoading() {
    ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
    viewCommands.beforeApply(showLoadingCommand);
    if (hasNotView()) return;

    for(ScheduledTransactionsDetailView view : views) {
      view.showLoading();
    }
    viewCommands.afterApply(showLoadingCommand);
  }

  public void hideLoading() {
    HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
    viewCommands.beforeApply(hideLoadingCommand);
    if (hasNotView()) return;

    for(ScheduledTransactionsDetailView view : views) {
      view.hideLoading();
    }
    viewCommands.afterApply(hideLoadingCommand);
  }

  public class OnScheduleTransactionDetailSuccessCommand extends ViewCommand<com.obledor.android.addons.etransfers.views.etransfers.scheduledTransactions.ScheduledTransactionsDetailView> {
    /**
     * Kept so a later attach receives the same detail response that the presenter passed in.
     */
    public final EBMKInteracETransfersDetailSchedulesResponse response;

    OnScheduleTransactionDetailSuccessCommand(EBMKInteracETransfersDetailSchedulesResponse response) {
      // The tag and strategy here must match the view method, since the queue uses them to decide
      // when the command leaves.
      super("onScheduleTransactionDetailSuccess", OneExecutionStateStrategy.class);
      this.response = response;
    }

    /**
     * Invoked only when queued commands are replayed to a view that attached after the call.
     */
    public void apply(ScheduledTransactionsDetailView mvpView) {
      mvpView.onScheduleTransactionDetailSuccess(response);
    }
  }

  public class OnScheduleTransactionDetailFailedCommand extends ViewCommand<com.obledor.android.addons.etransfers.views.etransfers.scheduledTransactions.ScheduledTransactionsDetailView> {
    public final String errorMessage;

    public final ErrorObj errorObj;

    OnScheduleTransactionDetailFailedCommand(String errorMessage, ErrorObj errorObj) {
      super("onScheduleTransactionDetailFailed", OneExecutionStateStrategy.class);
      this.errorMessage = errorMessage;
      this.errorObj = errorObj;
    }

    public void apply(ScheduledTransactionsDetailView mvpView) {
      mvpView.onScheduleTransactionDetailFailed(errorMessage, errorObj);
    }
  }

  public class ShowLoadingCommand extends ViewCommand<com.obledor.android.addons.etransfers.views.etransfers.scheduledTransactions.ScheduledTransactionsDetailView> {
    ShowLoadingCommand() {
      super("showLoading", OneExecutionStateStrategy.class);
    }

    public void apply(ScheduledTransactionsDetailView mvpView) {
      mvpView.showLoading();
    }
  }

  public class HideLoadingCommand extends ViewCommand<com.obledor.android.addons.etransfers.views.etransfers.scheduledTransactions.ScheduledTransactionsDetailView> {
    /**
     * Holds no data, so replaying it just repeats the bare hideLoading call.
     */
    HideLoadingCommand() {
      super("hideLoading", OneExecutionStateStrategy.class);
    }

    public void apply(ScheduledTransactionsDetailView mvpView) {
      mvpView.hideLoading();
    }
  }
}
