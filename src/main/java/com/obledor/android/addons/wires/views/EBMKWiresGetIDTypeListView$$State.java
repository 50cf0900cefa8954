/*
 * Relays the outcome of an ID-type list request, plus the loading indicator calls, from a
 * presenter to every attached EBMKWiresGetIDTypeListView. Every call first wraps its arguments in
 * a command and hands it to viewCommands, then forwards the call to each attached view, then
 * reports completion. With the one-execution strategy, a result that arrives while no view is
 * attached is held until a view attaches and is then applied once.
 */
package com.obledor.android.addons.wires.views;

import com.obledor.android.addons.wires.response.EBMKWiresGetIDTypeListResponse;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class EBMKWiresGetIDTypeListView$$State extends MvpViewState<EBMKWiresGetIDTypeListView> implements EBMKWiresGetIDTypeListView {
  @Override
  public void onGetIDTypeListSuccess(EBMKWiresGetIDTypeListResponse.EBMKWiresGetIDTypeListResponseResult idTypeListResponseResult) {
    OnGetIDTypeListSuccessCommand onGetIDTypeListSuccessCommand = new OnGetIDTypeListSuccessCommand(idTypeListResponseResult);
    // Queueing comes first so the command still exists if the next check finds no view; that is
    // what lets a late-attaching view receive the list.
    viewCommands.beforeApply(onGetIDTypeListSuccessCommand);

    // With no attached view, the method stops here and afterApply is not reached, so the command
    // stays queued.
    if (hasNotView()) return;

    for(EBMKWiresGetIDTypeListView v : views) {
      v.onGetIDTypeListSuccess(idTypeListResponseResult);
    }
    // Runs only after every attached view has been called, and releases the command so it is not
    // delivered again.
    viewCommands.afterApply(onGetIDTypeListSuccessCommand);
  }

  @Override
  public void onGetIDTypeListFailed(String message, ErrorObj errorObj) {
    OnGetIDTypeListFailedCommand onGetIDTypeListFailedCommand = new OnGetIDTypeListFailedCommand(message, errorObj);
    viewCommands.beforeApply(onGetIDTypeListFailedCommand);

    if (hasNotView()) return;

    for(EBMKWiresGetIDTypeListView v : views) {
      v.onGetIDTypeListFailed(message, errorObj);
    }
    viewCommands.afterApply(onGetIDTypeListFailedCommand);
  }

  @Override
  public void showLoading() {
    ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
    // Show and hide loading are separate queued commands. If both are issued while no view is
    // attached, an attaching view receives both in the order they were queued.
    viewCommands.beforeApply(showLoadingCommand);

    if (hasNotView()) return;

    for(EBMKWiresGetIDTypeListView v : views) {
      v.showLoading();
    }
    viewCommands.afterApply(showLoadingCommand);
  }

  @Override
  public void hideLoading() {
    HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
    viewCommands.beforeApply(hideLoadingCommand);

    if (hasNotView()) return;

    for(EBMKWiresGetIDTypeListView v : views) {
      v.hideLoading();
    }
    viewCommands.afterApply(hideLoadingCommand);
  }

  public class OnGetIDTypeListSuccessCommand extends ViewCommand<EBMKWiresGetIDTypeListView> {
    /**
     * Only the nested result object is captured, not the whole response, matching the parameter
     * type of the view method.
     */
    public final EBMKWiresGetIDTypeListResponse.EBMKWiresGetIDTypeListResponseResult idTypeListResponseResult;

    OnGetIDTypeListSuccessCommand(EBMKWiresGetIDTypeListResponse.EBMKWiresGetIDTypeListResponseResult idTypeListResponseResult) {
      super("onGetIDTypeListSuccess", OneExecutionStateStrategy.class);
      this.idTypeListResponseResult = idTypeListResponseResult;
    }

    @Override
    public void apply(EBMKWiresGetIDTypeListView mvpView) {
      mvpView.onGetIDTypeListSuccess(idTypeListResponseResult);
    }
  }

  public class OnGetIDTypeListFailedCommand extends ViewCommand<EBMKWiresGetIDTypeListView> {
    /**
     * Keeps the message argument under the name errorMessage; apply forwards it together with
     * errorObj unchanged.
     */
    public final String errorMessage;

    public final ErrorObj errorObj;

    OnGetIDTypeListFailedCommand(String message, ErrorObj errorObj) {
      super("onGetIDTypeListFailed", OneExecutionStateStrategy.class);
      this.errorMessage = message;
      this.errorObj = errorObj;
    }

    @Override
    public void apply(EBMKWiresGetIDTypeListView mvpView) {
      mvpView.onGetIDTypeListFailed(errorMessage, errorObj);
    }
  }

  public class ShowLoadingCommand extends ViewCommand<EBMKWiresGetIDTypeListView> {
    ShowLoadingCommand() {
      super("showLoading", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(EBMKWiresGetIDTypeListView mvpView) {
      mvpView.showLoading();
    }
  }

  public class HideLoadingCommand extends ViewCommand<EBMKWiresGetIDTypeListView> {
    HideLoadingCommand() {
      super("hideLoading", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(EBMKWiresGetIDTypeListView mvpView) {
      mvpView.hideLoading();
    }
  }
}
