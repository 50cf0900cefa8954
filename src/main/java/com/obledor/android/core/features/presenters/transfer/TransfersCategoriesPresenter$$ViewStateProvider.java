/*
 * Supplies the view state that TransfersCategoriesPresenter sends its commands through, by way of
 * Moxy's ViewStateProvider.
 */
package com.obledor.android.core.features.presenters.transfer;

import com.obledor.android.core.features.views.transfer.TransfersCategoriesView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Each call returns a new TransfersCategoriesView$$State for the presenter's view commands.
 */
public class TransfersCategoriesPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    // A new instance on each call, so the recorded commands are never shared.
    return new TransfersCategoriesView$$State();
  }
}
