/*
 * Gives the get-status presenter its Moxy view state; each call to getViewState builds a new state
 * object instead of reusing an earlier one.
 */
package com.obledor.android.addons.etransfers.presenters.etransfers;

import com.obledor.android.addons.etransfers.views.EBMKInteracETransfersGetStatusView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class EBMKInteracETransfersGetStatusPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new EBMKInteracETransfersGetStatusView$$State();
  }
}
