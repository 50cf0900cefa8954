/*
 * Carries the outcome of a relationship-to-beneficiary list request, and the loading indicator
 * calls, from a presenter to the attached EBMKWiresGetRelationshipToBeneficiaryListView instances.
 * Each call is turned into a command, offered to viewCommands, and then either delivered to every
 * attached view and released, or kept queued when no view is attached. A kept command is replayed
 * through its apply method when a view attaches, once only, because of OneExecutionStateStrategy.
 */
package com.obledor.android.addons.wires.views;

import com.obledor.android.addons.wires.response.EBMKWiresGetRelationshipToBeneficiaryListResponse;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class EBMKWiresGetRelationshipToBeneficiaryListView$$State extends MvpViewState<EBMKWiresGetRelationshipToBeneficiaryListView> implements EBMKWiresGetRelationshipToBeneficiaryListView {
  @Override
  public void onGetRelationshipToBeneficiarySuccess(EBMKWiresGetRelationshipToBeneficiaryListResponse.EBMKWiresGetRelationshipToBeneficiaryListResult relationshipList) {
    OnGetRelationshipToBeneficiarySuccessCommand onGetRelationshipToBeneficiarySuccessCommand = new OnGetRelationshipToBeneficiarySuccessCommand(relationshipList);
    // Registering the command before checking for views means a result that arrives during a
    // configuration change or while the screen is detached is not lost.
    viewCommands.beforeApply(onGetRelationshipToBeneficiarySuccessCommand);

    // The early return leaves the command in the queue; delivery then happens later through apply,
    // not through the loop below.
    if (hasNotView()) return;

    for(EBMKWiresGetRelationshipToBeneficiaryListView v : views) {
      v.onGetRelationshipToBeneficiarySuccess(relationshipList);
    }
    // Clears the command after direct delivery so the list is not pushed to views that attach
    // afterwards.
    viewCommands.afterApply(onGetRelationshipToBeneficiarySuccessCommand);
  }

  @Override
  public void onGetRelationshipToBeneficiaryFailed(String message, ErrorObj errorObj) {
    OnGetRelationshipToBeneficiaryFailedCommand onGetRelationshipToBeneficiaryFailedCommand = new OnGetRelationshipToBeneficiaryFailedCommand(message, errorObj);
    viewCommands.beforeApply(onGetRelationshipToBeneficiaryFailedCommand);

    if (hasNotView()) return;

    for(EBMKWiresGetRelationshipToBeneficiaryListView v : views) {
      v.onGetRelationshipToBeneficiaryFailed(message, errorObj);
    }
    viewCommands.afterApply(onGetRelationshipToBeneficiaryFailedCommand);
  }

  @Override
  public void showLoading() {
    // Loading state travels the same route as results, so a view that attaches mid-request can
    // still be told that loading started.
    ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
    viewCommands.beforeApply(showLoadingCommand);

    if (hasNotView()) return;

    for(EBMKWiresGetRelationshipToBeneficiaryListView v : views) {
      v.showLoading();
    }
    viewCommands.afterApply(showLoadingCommand);
  }

  @Override
  public void hideLoading() {
    HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
    viewCommands.beforeApply(hideLoadingCommand);

    if (hasNotView()) return;

    for(EBMKWiresGetRelationshipToBeneficiaryListView v : views) {
      v.hideLoading();
    }
    viewCommands.afterApply(hideLoadingCommand);
  }

  public class OnGetRelationshipToBeneficiarySuccessCommand extends ViewCommand<EBMKWiresGetRelationshipToBeneficiaryListView> {
    /**
     * The field name differs from the outer method's relationshipList parameter, but it holds the
     * same object passed in through the constructor.
     */
    public final EBMKWiresGetRelationshipToBeneficiaryListResponse.EBMKWiresGetRelationshipToBeneficiaryListResult relationshipToBeneficiaryListResult;

    OnGetRelationshipToBeneficiarySuccessCommand(EBMKWiresGetRelationshipToBeneficiaryListResponse.EBMKWiresGetRelationshipToBeneficiaryListResult relationshipToBeneficiaryListResult) {
      super("onGetRelationshipToBeneficiarySuccess", OneExecutionStateStrategy.class);
      this.relationshipToBeneficiaryListResult = relationshipToBeneficiaryListResult;
    }

    @Override
    public void apply(EBMKWiresGetRelationshipToBeneficiaryListView mvpView) {
      mvpView.onGetRelationshipToBeneficiarySuccess(relationshipToBeneficiaryListResult);
    }
  }

  public class OnGetRelationshipToBeneficiaryFailedCommand extends ViewCommand<EBMKWiresGetRelationshipToBeneficiaryListView> {
    /**
     * Stores the message exactly as passed; apply hands it back as the first argument with
     * errorObj second, matching the view method.
     */
    public final String message;

    public final ErrorObj errorObj;

    OnGetRelationshipToBeneficiaryFailedCommand(String message, ErrorObj errorObj) {
      super("onGetRelationshipToBeneficiaryFailed", OneExecutionStateStrategy.class);
      this.message = message;
      this.errorObj = errorObj;
    }

    @Override
    public void apply(EBMKWiresGetRelationshipToBeneficiaryListView mvpView) {
      mvpView.onGetRelationshipToBeneficiaryFailed(message, errorObj);
    }
  }

  public class ShowLoadingCommand extends ViewCommand<EBMKWiresGetRelationshipToBeneficiaryListView> {
    ShowLoadingCommand() {
      super("showLoading", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(EBMKWiresGetRelationshipToBeneficiaryListView mvpView) {
      mvpView.showLoading();
    }
  }

  public class HideLoadingCommand extends ViewCommand<EBMKWiresGetRelationshipToBeneficiaryListView> {
    HideLoadingCommand() {
      super("hideLoading", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(EBMKWiresGetRelationshipToBeneficiaryListView mvpView) {
      mvpView.hideLoading();
    }
  }
}
