/*
 * Supplies the view state that TransactionWorkflowPresenter sends its commands through, by way of
 * Moxy's ViewStateProvider.
 */
package com.obledor.android.core.features.presenters.transactionWorkflow;

import com.obledor.android.core.features.views.transactionWorkflow.TransactionWorkflowView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Each call returns a new TransactionWorkflowView$$State for the presenter's view commands.
 */
public class TransactionWorkflowPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    // A new instance on each call, so each presenter gets its own record of commands.
    return new TransactionWorkflowView$$State();
  }
}
