/*
 * Sits between a presenter and any attached EBMKWiresEditView instances. Each of the four view
 * calls becomes a command object that is queued in viewCommands, delivered to every attached view,
 * and then released. Under OneExecutionStateStrategy, a call made while no view is attached stays
 * queued, so a view that attaches later receives it once. A call made while views are attached is
 * not replayed afterwards.
 */
package com.obledor.android.addons.wires.views;

import com.obledor.android.addons.wires.response.EBMKWiresEditResponse;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class EBMKWiresEditView$$State extends MvpViewState<EBMKWiresEditView> implements EBMKWiresEditView {
  @Override
  public void onEBMKWiresEditSuccess(EBMKWiresEditResponse ebmkWiresEditResponse) {
    OnEBMKWiresEditSuccessCommand onEBMKWiresEditSuccessCommand = new OnEBMKWiresEditSuccessCommand(ebmkWiresEditResponse);
    // The command is queued before the view check so it is kept even when nothing is attached; the
    // early return then skips afterApply and leaves it pending for the next attach.
    viewCommands.beforeApply(onEBMKWiresEditSuccessCommand);

    if (hasNotView()) return;

    // Each attached view is called directly with the argument; the command's apply is only used
    // when the queue replays it later.
    for(EBMKWiresEditView v : views) {
      v.onEBMKWiresEditSuccess(ebmkWiresEditResponse);
    }
    // Under the one-execution strategy this takes the command back out of the queue, so a view
    // that attaches later is not shown the same result a second time.
    viewCommands.afterApply(onEBMKWiresEditSuccessCommand);
  }

  @Override
  public void onEBMKWiresEditFailed(String message, ErrorObj errorObj) {
    OnEBMKWiresEditFailedCommand onEBMKWiresEditFailedCommand = new OnEBMKWiresEditFailedCommand(message, errorObj);
    viewCommands.beforeApply(onEBMKWiresEditFailedCommand);

    if (hasNotView()) return;

    for(EBMKWiresEditView v : views) {
      v.onEBMKWiresEditFailed(message, errorObj);
    }
    viewCommands.afterApply(onEBMKWiresEditFailedCommand);
  }

  @Override
  public void showLoading() {
    ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
    viewCommands.beforeApply(showLoadingCommand);

    if (hasNotView()) return;

    for(EBMKWiresEditView v : views) {
      v.showLoading();
    }
    viewCommands.afterApply(showLoadingCommand);
  }

  @Override
  public void hideLoading() {
    HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
    viewCommands.beforeApply(hideLoadingCommand);

    if (hasNotView()) return;

    for(EBMKWiresEditView v : views) {
      v.hideLoading();
    }
    viewCommands.afterApply(hideLoadingCommand);
  }

  public class OnEBMKWiresEditSuccessCommand extends ViewCommand<EBMKWiresEditView> {
    public final EBMKWiresEditResponse ebmkWiresEditResponse;

    OnEBMKWiresEditSuccessCommand(EBMKWiresEditResponse ebmkWiresEditResponse) {
      // The name string and strategy class tell the queue how to treat this command; apply repeats
      // the call with the response captured here.
      super("onEBMKWiresEditSuccess", OneExecutionStateStrategy.class);
      this.ebmkWiresEditResponse = ebmkWiresEditResponse;
    }

    @Override
    public void apply(EBMKWiresEditView mvpView) {
      mvpView.onEBMKWiresEditSuccess(ebmkWiresEditResponse);
    }
  }

  public class OnEBMKWiresEditFailedCommand extends ViewCommand<EBMKWiresEditView> {
    /**
     * Stores the message argument under a different name; apply passes it back as the first
     * argument, so the order of message and errorObj is kept.
     */
    public final String errorMessage;

    public final ErrorObj errorObj;

    OnEBMKWiresEditFailedCommand(String message, ErrorObj errorObj) {
      super("onEBMKWiresEditFailed", OneExecutionStateStrategy.class);
      this.errorMessage = message;
      this.errorObj = errorObj;
    }

    @Override
    public void apply(EBMKWiresEditView mvpView) {
      mvpView.onEBMKWiresEditFailed(errorMessage, errorObj);
    }
  }

  public class ShowLoadingCommand extends ViewCommand<EBMKWiresEditView> {
    ShowLoadingCommand() {
      super("showLoading", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(EBMKWiresEditView mvpView) {
      mvpView.showLoading();
    }
  }

  public class HideLoadingCommand extends ViewCommand<EBMKWiresEditView> {
    HideLoadingCommand() {
      super("hideLoading", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(EBMKWiresEditView mvpView) {
      mvpView.hideLoading();
    }
  }
}
