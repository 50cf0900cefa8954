/*
 * Hands Moxy a new AutodepositsGetView$$State on every getViewState call, giving
 * AutodepositsGetPresenter the view state that records and replays its view commands.
 */
package com.obledor.android.addons.etransfers.presenters.autodeposits;

import com.obledor.android.addons.etransfers.views.autodeposits.AutodepositsGetView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class AutodepositsGetPresenter$$ViewStateProvider extends ViewStateProvider {

  @Override public MvpViewState<? extends MvpView> getViewState() {
    return new AutodepositsGetView$$State();
  }
}
