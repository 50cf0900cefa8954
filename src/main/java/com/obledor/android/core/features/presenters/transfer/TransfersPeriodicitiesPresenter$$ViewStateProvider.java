/*
 * Supplies the view state that TransfersPeriodicitiesPresenter sends its commands through, by way
 * of Moxy's ViewStateProvider.
 */
package com.obledor.android.core.features.presenters.transfer;

import com.obledor.android.core.features.views.transfer.TransfersPeriodicitiesView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Each call returns a new TransfersPeriodicitiesView$$State for the presenter's view commands.
 */
public class TransfersPeriodicitiesPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    // Built fresh on each call, so a presenter's state starts with no recorded commands.
    return new TransfersPeriodicitiesView$$State();
  }
}
