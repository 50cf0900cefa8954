/*
 * Forwards the outcome of a wires tracker request, and the loading indicator calls, to all
 * attached EBMKWiresTrackerView instances. Every call is wrapped in a command and queued before
 * any view is touched, so a call made while no view is attached is replayed once when one
 * attaches. When views are present, each one is called directly and the command is then released
 * through afterApply.
 */
package com.obledor.android.addons.wires.views;

import com.obledor.android.addons.wires.response.EBMKWiresTrackerResponse;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class EBMKWiresTrackerView$$State extends MvpViewState<EBMKWiresTrackerView> implements EBMKWiresTrackerView {
  @Override
  public void onEBMKWiresTrackerSuccess(EBMKWiresTrackerResponse response) {
    OnEBMKWiresTrackerSuccessCommand onEBMKWiresTrackerSuccessCommand = new OnEBMKWiresTrackerSuccessCommand(response);
    // This must precede the hasNotView check; otherwise a tracker result arriving with no view
    // attached would be dropped.
    viewCommands.beforeApply(onEBMKWiresTrackerSuccessCommand);

    // No attached view means the command stays pending and afterApply is skipped until a later
    // attach applies it.
    if (hasNotView()) return;

    for(EBMKWiresTrackerView v : views) {
      v.onEBMKWiresTrackerSuccess(response);
    }
    // Reached only after the loop has called every attached view; the one-execution strategy then
    // removes the command from the queue.
    viewCommands.afterApply(onEBMKWiresTrackerSuccessCommand);
  }

  @Override
  public void onEBMKWiresTrackerFailed(String message, ErrorObj errorObj) {
    OnEBMKWiresTrackerFailedCommand onEBMKWiresTrackerFailedCommand = new OnEBMKWiresTrackerFailedCommand(message, errorObj);
    viewCommands.beforeApply(onEBMKWiresTrackerFailedCommand);

    if (hasNotView()) return;

    for(EBMKWiresTrackerView v : views) {
      v.onEBMKWiresTrackerFailed(message, errorObj);
    }
    viewCommands.afterApply(onEBMKWiresTrackerFailedCommand);
  }

  @Override
  public void showLoading() {
    ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
    viewCommands.beforeApply(showLoadingCommand);

    if (hasNotView()) return;

    for(EBMKWiresTrackerView v : views) {
      v.showLoading();
    }
    viewCommands.afterApply(showLoadingCommand);
  }

  @Override
  public void hideLoading() {
    HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
    viewCommands.beforeApply(hideLoadingCommand);

    if (hasNotView()) return;

    for(EBMKWiresTrackerView v : views) {
      v.hideLoading();
    }
    viewCommands.afterApply(hideLoadingCommand);
  }

  public class OnEBMKWiresTrackerSuccessCommand extends ViewCommand<EBMKWiresTrackerView> {
    /**
     * Holds the whole tracker response, not a nested result, as the view method expects.
     */
    public final EBMKWiresTrackerResponse response;

    OnEBMKWiresTrackerSuccessCommand(EBMKWiresTrackerResponse response) {
      super("onEBMKWiresTrackerSuccess", OneExecutionStateStrategy.class);
      this.response = response;
    }

    @Override
    public void apply(EBMKWiresTrackerView mvpView) {
      mvpView.onEBMKWiresTrackerSuccess(response);
    }
  }

  public class OnEBMKWiresTrackerFailedCommand extends ViewCommand<EBMKWiresTrackerView> {
    /**
     * Keeps the message argument under the name errorMessage; apply returns it as the first
     * argument alongside errorObj.
     */
    public final String errorMessage;

    public final ErrorObj errorObj;

    OnEBMKWiresTrackerFailedCommand(String message, ErrorObj errorObj) {
      super("onEBMKWiresTrackerFailed", OneExecutionStateStrategy.class);
      this.errorMessage = message;
      this.errorObj = errorObj;
    }

    @Override
    public void apply(EBMKWiresTrackerView mvpView) {
      mvpView.onEBMKWiresTrackerFailed(errorMessage, errorObj);
    }
  }

  public class ShowLoadingCommand extends ViewCommand<EBMKWiresTrackerView> {
    ShowLoadingCommand() {
      super("showLoading", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(EBMKWiresTrackerView mvpView) {
      mvpView.showLoading();
    }
  }

  public class HideLoadingCommand extends ViewCommand<EBMKWiresTrackerView> {
    HideLoadingCommand() {
      super("hideLoading", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(EBMKWiresTrackerView mvpView) {
      mvpView.hideLoading();
    }
  }
}
