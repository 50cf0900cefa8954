/*
 * Supplies Moxy with the view state that CorporateGroupsPresenter uses to send its commands to
 * CorporateGroupsView.
 */
package com.obledor.android.core.features.presenters.corporate;

import com.obledor.android.core.features.views.corporate.CorporateGroupsView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Each call returns a new CorporateGroupsView$$State for the presenter's view commands.
 */
public class CorporateGroupsPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    // Nothing is cached here, so each caller receives a state with its own history.
    return new CorporateGroupsView$$State();
  }
}
