/*
 * Delivers the outcome of an update-process-by-action request, and the loading indicator calls,
 * from a presenter to every attached EBMKWiresUpdateProcessByActionView. Each call is wrapped in a
 * command object that viewCommands holds until it has been applied. If views are attached they are
 * called directly and the command is released. If none is attached, the command waits in the queue
 * and is applied once, via apply, to the view that attaches next.
 */
package com.obledor.android.addons.wires.views;

import com.obledor.android.addons.wires.response.EBMKWiresUpdateProcessByActionResponse;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class EBMKWiresUpdateProcessByActionView$$State extends MvpViewState<EBMKWiresUpdateProcessByActionView> implements EBMKWiresUpdateProcessByActionView {
  @Override
  public void onGetWiresUpdateProcessByActionSuccess(EBMKWiresUpdateProcessByActionResponse.EBMKWiresUpdateProcessByActionResult validationsListResult) {
    OnGetWiresUpdateProcessByActionSuccessCommand onGetWiresUpdateProcessByActionSuccessCommand = new OnGetWiresUpdateProcessByActionSuccessCommand(validationsListResult);
    // Queueing first keeps the result available to a view that attaches after the request
    // finishes.
    viewCommands.beforeApply(onGetWiresUpdateProcessByActionSuccessCommand);

    // The method stops here when no view is attached, so neither the loop nor afterApply runs and
    // the command remains pending.
    if (hasNotView()) return;

    for(EBMKWiresUpdateProcessByActionView v : views) {
      v.onGetWiresUpdateProcessByActionSuccess(validationsListResult);
    }
    // Releases the command after all attached views have been called, so a later attach does not
    // see the same result again.
    viewCommands.afterApply(onGetWiresUpdateProcessByActionSuccessCommand);
  }

  @Override
  public void onGetWiresUpdateProcessByActionFailed(String message, ErrorObj errorObj) {
    OnGetWiresUpdateProcessByActionFailedCommand onGetWiresUpdateProcessByActionFailedCommand = new OnGetWiresUpdateProcessByActionFailedCommand(message, errorObj);
    viewCommands.beforeApply(onGetWiresUpdateProcessByActionFailedCommand);

    if (hasNotView()) return;

    for(EBMKWiresUpdateProcessByActionView v : views) {
      v.onGetWiresUpdateProcessByActionFailed(message, errorObj);
    }
    viewCommands.afterApply(onGetWiresUpdateProcessByActionFailedCommand);
  }

  @Override
  public void showLoading() {
    ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
    viewCommands.beforeApply(showLoadingCommand);

    if (hasNotView()) return;

    for(EBMKWiresUpdateProcessByActionView v : views) {
      v.showLoading();
    }
    viewCommands.afterApply(showLoadingCommand);
  }

  @Override
  public void hideLoading() {
    HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
    viewCommands.beforeApply(hideLoadingCommand);

    if (hasNotView()) return;

    for(EBMKWiresUpdateProcessByActionView v : views) {
      v.hideLoading();
    }
    viewCommands.afterApply(hideLoadingCommand);
  }

  public class OnGetWiresUpdateProcessByActionSuccessCommand extends ViewCommand<EBMKWiresUpdateProcessByActionView> {
    /**
     * Only the nested result object is captured; apply passes this same reference back to the
     * view.
     */
    public final EBMKWiresUpdateProcessByActionResponse.EBMKWiresUpdateProcessByActionResult validationsListResult;

    OnGetWiresUpdateProcessByActionSuccessCommand(EBMKWiresUpdateProcessByActionResponse.EBMKWiresUpdateProcessByActionResult validationsListResult) {
      super("onGetWiresUpdateProcessByActionSuccess", OneExecutionStateStrategy.class);
      this.validationsListResult = validationsListResult;
    }

    @Override
    public void apply(EBMKWiresUpdateProcessByActionView mvpView) {
      mvpView.onGetWiresUpdateProcessByActionSuccess(validationsListResult);
    }
  }

  public class OnGetWiresUpdateProcessByActionFailedCommand extends ViewCommand<EBMKWiresUpdateProcessByActionView> {
    /**
     * Stores the message argument as given; apply forwards it with errorObj in the same order as
     * the view method's parameters.
     */
    public final String message;

    public final ErrorObj errorObj;

    OnGetWiresUpdateProcessByActionFailedCommand(String message, ErrorObj errorObj) {
      super("onGetWiresUpdateProcessByActionFailed", OneExecutionStateStrategy.class);
      this.message = message;
      this.errorObj = errorObj;
    }

    @Override
    public void apply(EBMKWiresUpdateProcessByActionView mvpView) {
      mvpView.onGetWiresUpdateProcessByActionFailed(message, errorObj);
    }
  }

  public class ShowLoadingCommand extends ViewCommand<EBMKWiresUpdateProcessByActionView> {
    ShowLoadingCommand() {
      super("showLoading", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(EBMKWiresUpdateProcessByActionView mvpView) {
      mvpView.showLoading();
    }
  }

  public class HideLoadingCommand extends ViewCommand<EBMKWiresUpdateProcessByActionView> {
    HideLoadingCommand() {
      // Like showLoading, this is its own queued command, so an attaching view receives show and
      // hide as separate calls in the order they were made.
      super("hideLoading", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(EBMKWiresUpdateProcessByActionView mvpView) {
      mvpView.hideLoading();
    }
  }
}
