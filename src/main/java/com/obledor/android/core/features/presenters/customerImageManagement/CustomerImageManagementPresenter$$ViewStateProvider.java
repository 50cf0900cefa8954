/*
 * Supplies Moxy with the view state that CustomerImageManagementPresenter uses to send its
 * commands to CustomerImageManagementView.
 */
package com.obledor.android.core.features.presenters.customerImageManagement;

import com.obledor.android.core.features.views.customerImageManagement.CustomerImageManagementView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Each call returns a new CustomerImageManagementView$$State for the presenter's view commands.
 */
public class CustomerImageManagementPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    // The provider holds no state, so every caller receives an independent command history.
    return new CustomerImageManagementView$$State();
  }
}
