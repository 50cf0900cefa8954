/*
 * Hands Moxy a new AutoDepositManageView$$State on every getViewState call, giving
 * AutoDepositManagePresenter the view state that records and replays its view commands.
 */
package com.obledor.android.addons.etransfers.presenters.autodeposits;

import com.obledor.android.addons.etransfers.views.autodeposits.AutoDepositManageView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class AutoDepositManagePresenter$$ViewStateProvider extends ViewStateProvider {

  @Override public MvpViewState<? extends MvpView> getViewState() {
    return new AutoDepositManageView$$State();
  }
}
