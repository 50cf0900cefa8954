/*
 * Gives the manage-profile presenter its Moxy view state, building a new state object on each
 * getViewState call.
 */
package com.obledor.android.addons.etransfers.presenters.etransfers;

import com.obledor.android.addons.etransfers.views.etransfers.ManageProfileView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class ManageProfilePresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new ManageProfileView$$State();
  }
}
